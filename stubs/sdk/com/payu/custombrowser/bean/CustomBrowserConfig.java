// Stand-in for CustomBrowserConfig of PayU's custom browser (com.payu.custombrowser); payu-custom-browser 7.10.1 is served but left out, as its Bank lacks transactionID and the handlers the app names.
package com.payu.custombrowser.bean;

/** The merchant's settings for a custom browser payment; the app only holds and passes one. */
public class CustomBrowserConfig {
}
