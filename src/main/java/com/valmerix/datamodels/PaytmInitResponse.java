package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

/**
 * The Paytm order the server starts: order id, merchant id, amount and callback URL, with Paytm's own
 * initiate-transaction reply (which carries the transaction token) in {@code PaytmResponse}.
 */
public class PaytmInitResponse {
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("mid")
    private String mid;
    @SerializedName("amount")
    private String amount;
    @SerializedName("callbackUrl")
    private String callbackUrl;
    @SerializedName("PaytmResponse")
    public Initiation PaytmResponse;

    public String getOrderId() {
        return orderId;
    }

    public String getMid() {
        return mid;
    }

    public String getAmount() {
        return amount;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    /**
     * Paytm's initiate-transaction reply.
     */
    public static class Initiation {
        @SerializedName("body")
        public Body body;
    }

    /**
     * The body of Paytm's initiate-transaction reply.
     */
    public static class Body {
        @SerializedName("txnToken")
        private String txnToken;

        public String getTxnToken() {
            return txnToken;
        }
    }
}
