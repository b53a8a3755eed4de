/*
 * Takes a currency rate emitted by an RxJava stream and writes it into the preferences of the
 * phone verify screen: the currency symbol through h.p, the raw conversion rate, and a converted
 * amount equal to 50 divided by that rate, placed after the result of d.g on the symbol.
 * Completion, errors and subscription do nothing, so a failed stream leaves the previously saved
 * values in place.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.datamodels.CurrencyRate;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class CurrencyConverterObserver implements Observer {
    public final PhoneVerifyActivity activity;

    public CurrencyConverterObserver(PhoneVerifyActivity phoneVerifyActivity) {
        this.activity = phoneVerifyActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        CurrencyRate currencyRate = (CurrencyRate) obj;
        // A null emission is skipped, keeping whatever was saved before.
        if (currencyRate != null) {
            NumberFormat decimalFormat = new DecimalFormat("#.##");
            String currency = currencyRate.getCurrencySymbol();
            String converterRate = currencyRate.getConversionRate();
            PhoneVerifyActivity phoneVerifyActivity = this.activity;
            android.support.v4.media.session.h.p(phoneVerifyActivity.prefs, "total_emoney_currency", currency);
            phoneVerifyActivity.prefs.edit().putString("user_currency_converter", converterRate).apply();
            // A null or empty rate falls back to a divisor of 1, so 50 is stored unchanged; a rate
            // of 4 gives 12.5, and a rate of 3 gives 16.666…, which the #.## pattern turns into
            // 16.67. A non-numeric rate throws NumberFormatException from parseDouble.
            double d = 50.0d / (!TextUtils.isEmpty(currencyRate.getConversionRate()) ? Double.parseDouble(currencyRate.getConversionRate()) : 1.0d);
            phoneVerifyActivity.prefs.edit().putString("converted_earn_emoney", androidx.appcompat.view.menu.d.g(currency).append(decimalFormat.format(d)).toString()).apply();
        }
    }
}
