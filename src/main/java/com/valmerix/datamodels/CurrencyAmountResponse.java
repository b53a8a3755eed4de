package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A plan's price converted for the learner: the amount to show, any extra discount, and the price in
 * each currency the learner may choose.
 */
public class CurrencyAmountResponse {
    @SerializedName("showingAmount")
    private String showingAmount;
    @SerializedName("additionalDiscount")
    private String additionalDiscount;
    @SerializedName("currencyList")
    private ArrayList<CurrencyOption> currencyList;

    public String getShowingAmount() {
        return showingAmount;
    }

    public String getAdditionalDiscount() {
        return additionalDiscount;
    }

    public ArrayList<CurrencyOption> getCurrencyList() {
        return currencyList;
    }

    /** The currency choices; same as {@link #getCurrencyList()}. */
    public ArrayList<CurrencyOption> items() {
        return currencyList;
    }

    /**
     * The plan's price in one currency; the payment screen marks the chosen one selected.
     */
    public static class CurrencyOption {
        @SerializedName("currencyType")
        private String currencyType;
        @SerializedName("currencyCode")
        private String currencyCode;
        @SerializedName("currencyName")
        private String currencyName;
        @SerializedName("currencySymbol")
        private String currencySymbol;
        @SerializedName("amount")
        private String amount;
        @SerializedName("selected")
        private boolean selected;

        public String getCurrencyType() {
            return currencyType;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getAmount() {
            return amount;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
