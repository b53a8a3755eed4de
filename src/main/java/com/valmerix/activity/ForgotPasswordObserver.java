/*
 * Receives the reply to a forgot-password OTP request and either moves on to OTP entry or reports
 * the failure. On status 200 it opens OTPInputActivity with the forgot-password flag, the reply's
 * message as the security code, and the phone number and country code captured when the observer
 * was built. On any other status, and on a stream error, it clears the login screen's
 * isRequestInProgress flag so another request can be sent. A non-200 status also shows an error
 * dialog with the server's message.
 */
package com.valmerix.activity;

import android.content.Intent;

import com.valmerix.StringRes;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.OtpResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ForgotPasswordObserver implements Observer {

    public final LoginOtpActivity loginActivity;
    public final String phoneNumber;
    public final String countryCode;

    public ForgotPasswordObserver(LoginOtpActivity loginActivity, String phoneNumber, String countryCode) {
        this.loginActivity = loginActivity;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        // The cast assumes the stream emits OtpResponse items; any other type throws
        // ClassCastException here.
        OtpResponse response = (OtpResponse) o;
        if (response.getStatus() == 200) {
            Intent intent = new Intent(loginActivity, OTPInputActivity.class);
            intent.putExtra("forgotPassword", true);
            intent.putExtra("securityCode", response.getMessage());
            intent.putExtra("phoneNumber", phoneNumber);
            intent.putExtra("countryCode", countryCode);
            loginActivity.startActivity(intent);
            // On success isRequestInProgress is left as it was; only the failure paths reset it.
            return;
        }
        // Any status other than 200 clears the in-progress flag and shows a dialog.
        if (response.getStatus() != 200) {
            loginActivity.isRequestInProgress = false;
            CommonDialog dialogCancel = new CommonDialog(loginActivity);
            dialogCancel.showDialog(loginActivity.getString(StringRes.error), response.getMessage(), loginActivity.getString(StringRes.okay), false, new LoginOtpDialogListener());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A stream error only resets the flag; unlike a non-200 status, it shows no dialog.
        loginActivity.isRequestInProgress = false;
    }

    @Override
    public void onComplete() {
    }
}
