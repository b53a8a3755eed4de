/*
 * Calls verifyVpa, by name through reflection, on the UPI wrapper object held by a
 * UpiPaymentWrapper, passing the given hash. Each call builds a fresh UpiPaymentWrapper and copies
 * the browser callback from the BrowserState singleton into it when one is set. It then loads the
 * wrapper instance if needed and invokes the method. Any failure along the way is only logged and
 * never reaches the caller.
 */
package com.payu.custombrowser;

import com.payu.custombrowser.bean.BrowserState;
import com.payu.custombrowser.util.Logger;
import com.payu.custombrowser.wrapper.UpiPaymentWrapper;

import java.lang.reflect.Method;

public class PackageListDialogFragment {

    /**
     * This method is used to make a call to com.payu.upisdk.UpiWrapper.verifyVpa() method
     * in reflection pattern.
     */
    public void verifyVpa(String hash) {

        UpiPaymentWrapper upiPaymentWrapper = new UpiPaymentWrapper();

        try {
            Logger.log("Class Name: " + UpiPaymentWrapper.class.getCanonicalName() + "verifyVpa called with Hash" + hash);
            // The callback goes into b so that the wrapper's handler can forward the SDK's later
            // events to it.
            if (BrowserState.SINGLETON.getPayuCustomBrowserCallback() != null)
                upiPaymentWrapper.b = BrowserState.SINGLETON.getPayuCustomBrowserCallback();
            // If loading fails, initUpiWrapper only logs, so the instance stays null and the
            // getClass call below throws into the catch.
            if (upiPaymentWrapper.upiWrapperInstance == null) upiPaymentWrapper.initUpiWrapper();
            Method upiSdkMethod = upiPaymentWrapper.upiWrapperInstance.getClass().getMethod("verifyVpa", new Class[]{String.class});
            upiSdkMethod.invoke(upiPaymentWrapper.upiWrapperInstance, hash);

        } catch (Exception e) {
            Logger.log("Class Name: " + UpiPaymentWrapper.class.getCanonicalName() + "Exception make payment " + e.getMessage());
            Logger.log("Class Name: " + UpiPaymentWrapper.class.getCanonicalName() + "Cause make payment " + e.getCause());
        }
    }

}
