/*
 * Shares one type among a survey prompt, a wallet card and other layouts, each with a root, a
 * container, one text slot and one image slot. bindSurvey and bindWallet check their layout's
 * required children in order and throw naming the first id that came back null. Otherwise they
 * build a binding whose variant tells getRoot which cast applies. In both methods root and
 * container are the same view.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.cardview.widget.a;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class SurveyBinding implements ViewBinding {

    @NonNull
    public final View image;

    @NonNull
    public final ViewGroup root;

    @NonNull
    public final TextView text;
    public final int variant;

    /**
     * variant is taken as given, and image is typed TextView here, so a binding built this way
     * holds a text view in its image slot.
     */
    public SurveyBinding(ViewGroup root, ViewGroup container, TextView text, TextView image, int variant) {
        this.variant = variant;
        this.root = root;
        this.container = container;
        this.text = text;
        this.image = image;
    }

    /**
     * This cast works only when root is a ConstraintLayout, as with variant 1; for a
     * CardView-rooted binding it throws ClassCastException.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return (ConstraintLayout) this.root;
    }

    @Override
    @NonNull
    public View getRoot() {
        // 0 maps to LinearLayout and 1 to ConstraintLayout. Any other value, including 2 from the
        // CardView constructor, maps to CardView.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            default:
                return (CardView) this.root;
        }
    }

    public SurveyBinding(@NonNull CardView root, @NonNull CardView container, @NonNull ImageView image, @NonNull TextView text) {
        this.variant = 2;
        this.root = root;
        this.container = container;
        this.image = image;
        this.text = text;
    }

    @NonNull
    public final ViewGroup container;

    @NonNull
    public static SurveyBinding bindWallet(@NonNull View rootView) {
        CardView root = (CardView) rootView;
        int i = ViewIds.ivMoney;
        ImageView ivMoney = (ImageView) a.l(i, rootView);
        if (ivMoney != null) {
            i = ViewIds.llApplyWallet;
            LinearLayout llApplyWallet = (LinearLayout) a.l(i, rootView);
            if (llApplyWallet != null) {
                i = ViewIds.llEduMoneyLabel;
                LinearLayout llEduMoneyLabel = (LinearLayout) a.l(i, rootView);
                if (llEduMoneyLabel != null) {
                    i = ViewIds.tvApplyWallet;
                    TextView tvApplyWallet = (TextView) a.l(i, rootView);
                    if (tvApplyWallet != null) {
                        i = ViewIds.tvWalletAmount;
                        TextView tvWalletAmount = (TextView) a.l(i, rootView);
                        if (tvWalletAmount != null) {
                            // The four-argument constructor sets variant 2, with ivMoney as image
                            // and tvWalletAmount as text. The two LinearLayouts and tvApplyWallet
                            // are only checked.
                            return new SurveyBinding(root, root, ivMoney, tvWalletAmount);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static SurveyBinding bindSurvey(@NonNull View rootView) {
        ConstraintLayout root = (ConstraintLayout) rootView;
        int i = ViewIds.cvStartSurvey;
        TextView cvStartSurvey = (TextView) a.l(i, rootView);
        if (cvStartSurvey != null) {
            i = ViewIds.guideline;
            if (((Guideline) a.l(i, rootView)) != null) {
                i = ViewIds.tvLikeToUSe;
                if (((TextView) a.l(i, rootView)) != null) {
                    i = ViewIds.tvSurvey;
                    TextView tvSurvey = (TextView) a.l(i, rootView);
                    if (tvSurvey != null) {
                        // cvStartSurvey, a TextView, fills the text slot and tvSurvey fills the
                        // image slot. guideline and tvLikeToUSe are only checked.
                        return new SurveyBinding(root, root, cvStartSurvey, tvSurvey, 1);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
