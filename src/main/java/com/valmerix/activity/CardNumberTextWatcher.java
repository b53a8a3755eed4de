/*
 * Formats a card number field as it is typed and tracks its issuer. The text watcher callbacks are
 * the only entry points, and attach keeps a single instance per field. onTextChanged runs on every
 * change, including the ones that afterTextChanged causes with its own setText. The updating flag
 * makes afterTextChanged skip those nested calls. The cached issuer drives the card image, the CVV
 * filter and the number filter, and is dropped once the text is 6 characters or fewer.
 */
package com.valmerix.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.valmerix.databinding.PaymentCardBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Objects;

/**
 * Reformats the card number as it is typed and sets field length limits from the issuer detected
 * once the text exceeds 6 characters. The issuer's image and the CVV limit go to the card form
 * (the payment screen's, or the one the home screen shows).
 */
public final class CardNumberTextWatcher implements TextWatcher {
    /**
     * Issuer cached from the first change that leaves more than 6 characters. It stays fixed while
     * the text stays that long, so editing the leading digits keeps the earlier issuer until the
     * text is cut to 6 or fewer.
     */
    public String cardType;
    public final PaymentOptionActivity activity;
    public final PaymentCardBinding card;
    public final PaymentUtil paymentUtil;
    public final EditText editText;
    /**
     * True only while afterTextChanged writes the formatted text back, so the nested
     * afterTextChanged call that setText triggers returns at once instead of formatting again.
     */
    public boolean updating;

    public CardNumberTextWatcher(PaymentOptionActivity paymentOptionActivity, PaymentUtil paymentUtil, TextInputEditText textInputEditText) {
        this.activity = paymentOptionActivity;
        // The card form comes from the activity's binding, so that binding must be inflated before
        // this constructor runs.
        this.card = paymentOptionActivity.binding.llCardRazorPay;
        this.paymentUtil = paymentUtil;
        this.editText = textInputEditText;
        updating = false;
    }

    /**
     * Becomes the card field's watcher in place of the one attached before, which the field keeps
     * as its tag, so choosing the card option again does not stack watchers.
     */
    public void attach() {
        Object oldWatcher = editText.getTag();
        if (oldWatcher instanceof CardNumberTextWatcher) {
            editText.removeTextChangedListener((CardNumberTextWatcher) oldWatcher);
        }
        editText.addTextChangedListener(this);
        editText.setTag(this);
    }

    public CardNumberTextWatcher(PaymentCardBinding card, PaymentUtil paymentUtil, TextInputEditText textInputEditText) {
        this.activity = null;
        this.card = card;
        this.paymentUtil = paymentUtil;
        this.editText = textInputEditText;
        updating = false;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText textInputEditText = editText;

        if (updating) return;

        try {
            String obj = editable.toString();

            // A null result leaves the typed text as it is.
            String str3 = CommonUtil.Companion.formatCardNumber(obj);
            if (str3 != null) {
                updating = true;
                // setText replaces the whole text and resets the cursor, so the next line moves
                // the cursor to the end; onTextChanged also runs again on the formatted text.
                textInputEditText.setText((CharSequence) str3);
                textInputEditText.setSelection(str3.length());
                updating = false;
            }
        } catch (Exception e) {
            // Any exception from formatting is printed and swallowed, leaving the text as typed.
            e.printStackTrace();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The length counts spaces too, so "1234 56" (7 characters) already passes.
        if (charSequence.length() > 6) {
            if (cardType == null) {
                // Spaces are removed before detection, so the issuer lookup sees digits only.
                cardType = PaymentUtil.getIssuer(charSequence.toString().replace(" ", ""));
            }
            androidx.appcompat.graphics.drawable.d.o(new StringBuilder("isssues"), cardType, "sss");
            String str2 = cardType;
            // A null or one-character issuer leaves the image and both filters unchanged.
            if (str2 != null && str2.length() > 1) {
                int d = PaymentUtil.getIssuerImage(cardType);
                ((ImageView) card.imageCardType).setImageResource(d);

                if (Objects.equals(cardType, "AMEX")) {
                    ((TextInputEditText) card.tiECvv).setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                } else {
                    ((TextInputEditText) card.tiECvv).setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                }
                // The check above means cardType is never null here, where a switch on a null
                // String would throw. The limits count every character of the field, spaces
                // included, and unknown issuers get 19.
                switch (cardType) {
                    case "AMEX":
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                        break;
                    case "DINR":
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
                        break;
                    case "MAES":
                    case "SMAE":
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
                        break;
                    default:
                        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
                        break;
                }
            }
        } else {
            // This runs on every change that leaves 6 or fewer characters, so the CVV is emptied
            // whenever the number is cut back. The number field keeps its last length filter.
            cardType = null;
            ((ImageView) card.imageCardType).setImageResource(com.payu.payuui.e.icon_card);
            ((TextInputEditText) card.tiECvv).getText().clear();
        }
    }
}
