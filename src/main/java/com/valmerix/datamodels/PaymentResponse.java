package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The order the server creates before a payment: ids, the gateway key, the amount (as text, "0" when
 * nothing is to be paid), and the payer's details to prefill.
 */
public class PaymentResponse {
    @SerializedName("txnId")
    private String txnId;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("razorpayKey")
    private String razorpayKey;
    @SerializedName("keyId")
    private String keyId;
    @SerializedName("amount")
    private String amount;
    @SerializedName("description")
    private String description;
    @SerializedName("email")
    private String email;
    @SerializedName("contact")
    private String contact;

    public String getTxnId() {
        return txnId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRazorpayKey() {
        return razorpayKey;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public String getContact() {
        return contact;
    }
}
