/*
 * Stores each CurrencyRate it receives for HomeActivity. The rate and symbol go into the
 * activity's prefs, and the symbol also goes into its currencySymbol field.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.CurrencyRate;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Saves the learner's currency (rate from rupees and symbol) that prices on home are shown in. */
public final class CurrencyTypeObserver implements Observer<CurrencyRate> {
    public final HomeActivity activity;

    public CurrencyTypeObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CurrencyRate rate) {
        // apply() writes both keys in one edit, in the background.
        activity.prefs.edit()
                .putString("user_currency_converter", rate.getConversionRate())
                .putString("total_emoney_currency", rate.getCurrencySymbol())
                .apply();
        activity.currencySymbol = rate.getCurrencySymbol();
    }

    @Override
    public void onError(Throwable e) {
        // An error is only printed, so the stored currency keeps its earlier values.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
