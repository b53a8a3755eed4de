// Stand-in for PaymentOption of PayU's custom browser (com.payu.custombrowser); payu-custom-browser 7.10.1 is served but left out, as its Bank lacks transactionID and the handlers the app names.
package com.payu.custombrowser.util;

/** The wallet and UPI apps the custom browser can hand a payment to. */
public enum PaymentOption {
    PHONEPE,
    SAMSUNGPAY,
    TEZ
}
