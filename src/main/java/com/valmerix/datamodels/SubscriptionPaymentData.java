/*
 * Describes a bundle's subscription offer as parsed by Gson, with two nested types.
 * DefaultPaymentGateway maps each payment method to a gateway code and can pass between Android
 * components as a Parcelable. BundleFAQ holds a single FAQ title. The outer class and BundleFAQ
 * are read-only after parsing; DefaultPaymentGateway is filled either by Gson or from a Parcel.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A bundle's subscription offer: its plans, the running offer (label and coupon code), the end date
 * of the learner's current plan, and which gateway each payment method uses. Cached as JSON
 * ("subscription_cached_data").
 */
public class SubscriptionPaymentData {
    @SerializedName("bundleId")
    private String bundleId;
    /**
     * The plans reuse ViewMorePlansModel.ViewMorePlan, so each entry parses with that type's
     * fields; the list is null when the reply omits it.
     */
    @SerializedName("planList")
    private ArrayList<ViewMorePlansModel.ViewMorePlan> planList;
    @SerializedName("offerLabel")
    private String offerLabel;
    @SerializedName("offerCode")
    private String offerCode;
    /**
     * Kept as the raw string from the reply; nothing here parses it.
     */
    @SerializedName("currentPlanEndDateMMddyyyy")
    private String currentPlanEndDateMMddyyyy;
    /** The number the success statement names for the purchase's confirmation. */
    @SerializedName("contactNumber")
    private String contactNumber;

    public String getBundleId() {
        return bundleId;
    }

    public ArrayList<ViewMorePlansModel.ViewMorePlan> getPlanList() {
        return planList;
    }

    public String getOfferLabel() {
        return offerLabel;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getCurrentPlanEndDateMMddyyyy() {
        return currentPlanEndDateMMddyyyy;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    /**
     * The gateway each payment method goes through (8 selects the alternative gateway). The payment
     * screen receives it as the Parcelable extra "defaultPaymentGateway".
     */
    public static class DefaultPaymentGateway implements Parcelable {
        @SerializedName("gpayGateway")
        private int gpayGateway;
        @SerializedName("upiGateway")
        private int upiGateway;
        @SerializedName("phonePeGateway")
        private int phonePeGateway;
        @SerializedName("paytmGateway")
        private int paytmGateway;
        @SerializedName("cardGateway")
        private int cardGateway;
        @SerializedName("netBankingGateway")
        private int netBankingGateway;

        /**
         * Public no-argument constructor for Gson and for plain creation; the Parcel constructor
         * below serves CREATOR.
         */
        public DefaultPaymentGateway() {
        }

        public int getGpayGateway() {
            return gpayGateway;
        }

        public int getUpiGateway() {
            return upiGateway;
        }

        public int getPhonePeGateway() {
            return phonePeGateway;
        }

        public int getPaytmGateway() {
            return paytmGateway;
        }

        public int getCardGateway() {
            return cardGateway;
        }

        public int getNetBankingGateway() {
            return netBankingGateway;
        }

        /**
         * Reads the six gateway codes in exactly the order writeToParcel writes them. Adding or
         * reordering a field means changing both methods the same way, or values land in the wrong
         * field.
         */
        protected DefaultPaymentGateway(Parcel in) {
            gpayGateway = in.readInt();
            upiGateway = in.readInt();
            phonePeGateway = in.readInt();
            paytmGateway = in.readInt();
            cardGateway = in.readInt();
            netBankingGateway = in.readInt();
        }

        /**
         * Flattens the six codes as ints; flags go unused since every field is a primitive.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(gpayGateway);
            dest.writeInt(upiGateway);
            dest.writeInt(phonePeGateway);
            dest.writeInt(paytmGateway);
            dest.writeInt(cardGateway);
            dest.writeInt(netBankingGateway);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the object holds no file descriptors.
            return 0;
        }

        /**
         * CREATOR is the static field Android looks up to rebuild this type from a Parcel;
         * newArray supplies typed arrays when arrays of it are parcelled.
         */
        public static final Creator<DefaultPaymentGateway> CREATOR = new Creator<DefaultPaymentGateway>() {
            @Override
            public DefaultPaymentGateway createFromParcel(Parcel in) {
                return new DefaultPaymentGateway(in);
            }

            @Override
            public DefaultPaymentGateway[] newArray(int size) {
                return new DefaultPaymentGateway[size];
            }
        };
    }

    /**
     * A question in the bundle's FAQ, searchable by its title.
     */
    public static class BundleFAQ {
        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
