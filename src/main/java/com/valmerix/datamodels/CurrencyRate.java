package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The rate that converts rupees into the learner's currency, and that currency's symbol.
 */
public class CurrencyRate {
    @SerializedName("currencySymbol")
    private String currencySymbol;
    @SerializedName("conversionRate")
    private String conversionRate;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getConversionRate() {
        return conversionRate;
    }
}
