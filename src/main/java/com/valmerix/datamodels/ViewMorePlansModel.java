package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The plans reply: the plans a bundle can be bought for.
 */
public class ViewMorePlansModel {
    @SerializedName("plans")
    private ArrayList<ViewMorePlan> plans;

    public ArrayList<ViewMorePlan> getPlans() {
        return plans;
    }

    /**
     * One plan: its length, prices (original, showing, discounted, final, per month), messages and
     * badges, the money and coupon applied, and the courses it includes. The plan lists mark the chosen
     * plan selected.
     */
    public static class ViewMorePlan {
        @SerializedName("title")
        private String title;
        @SerializedName("message")
        private String message;
        @SerializedName("shortMessage")
        private String shortMessage;
        @SerializedName("badgeText")
        private String badgeText;
        @SerializedName("popularText")
        private String popularText;
        @SerializedName("months")
        private Integer months;
        @SerializedName("durationMonths")
        private int durationMonths;
        @SerializedName("totalCourses")
        private int totalCourses;
        @SerializedName("price")
        private String price;
        @SerializedName("originalPrice")
        private Double originalPrice;
        @SerializedName("showingPrice")
        private Double showingPrice;
        @SerializedName("discountedPrice")
        private double discountedPrice;
        @SerializedName("finalPrice")
        private double finalPrice;
        @SerializedName("perMonthCost")
        private Double perMonthCost;
        @SerializedName("emoneyAmount")
        private String emoneyAmount;
        @SerializedName("usedEmoney")
        private String usedEmoney;
        @SerializedName("couponDiscount")
        private String couponDiscount;
        @SerializedName("finalPriceAfterUseEmoney")
        private String finalPriceAfterUseEmoney;
        @SerializedName("purchasedType")
        private String purchasedType;
        @SerializedName("planItems")
        private ArrayList<String> planItems;
        @SerializedName("bestValue")
        private boolean bestValue;
        @SerializedName("preselected")
        private boolean preselected;
        @SerializedName("selected")
        private boolean selected;
        /** 1 for a monthly plan, on which no coupon can be applied. */
        @SerializedName("monthlyFlag")
        private int monthlyFlag;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getShortMessage() {
            return shortMessage;
        }

        public String getBadgeText() {
            return badgeText;
        }

        public String getPopularText() {
            return popularText;
        }

        public Integer getMonths() {
            return months;
        }

        public int getDurationMonths() {
            return durationMonths;
        }

        public int getTotalCourses() {
            return totalCourses;
        }

        public String getPrice() {
            return price;
        }

        public Double getOriginalPrice() {
            return originalPrice;
        }

        public Double getShowingPrice() {
            return showingPrice;
        }

        public double getDiscountedPrice() {
            return discountedPrice;
        }

        public double getFinalPrice() {
            return finalPrice;
        }

        public Double getPerMonthCost() {
            return perMonthCost;
        }

        public String getEmoneyAmount() {
            return emoneyAmount;
        }

        public String getUsedEmoney() {
            return usedEmoney;
        }

        public String getCouponDiscount() {
            return couponDiscount;
        }

        public String getFinalPriceAfterUseEmoney() {
            return finalPriceAfterUseEmoney;
        }

        public String getPurchasedType() {
            return purchasedType;
        }

        public ArrayList<String> getPlanItems() {
            return planItems;
        }

        public boolean isBestValue() {
            return bestValue;
        }

        public boolean isPreselected() {
            return preselected;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /** The showing price as text, as the gift screens read it; the same value as {@link #getShowingPrice()}. */
        public String getShowingprice() {
            return showingPrice == null ? "0" : String.valueOf(showingPrice);
        }

        public int getMonthlyFlag() {
            return monthlyFlag;
        }

        /** Marks this plan as the chosen one, when its row is bound as selected. */
        public void onSelected() {
            selected = true;
        }

        /** Clears the selection flag, before the list marks the chosen row again. */
        public void resetSelection() {
            selected = false;
        }
    }
}
