/*
 * Turns the server's PayU transaction reply into PayU payment parameters and starts the matching
 * PayU step. onNext stores the txnId, the built PaymentParams and a new PayuConfig and PayuHashes
 * on the payment screen for later steps to read. For type 5 it shows a progress dialog and runs
 * PayU's payment-details task with the screen. For any other type it maps the type to a payment
 * mode, builds the post data and starts PayU's PaymentsActivity for request 101. An error
 * dismisses the progress dialog and shows the error message in a toast.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.widget.Toast;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentResponse;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;
import com.payu.payuui.Activity.PaymentsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The PayU transaction the server opened for the payment screen (api/getPayUBizTransactionID):
 * its order becomes PayU's payment parameters. Type 5 asks PayU for its wallets; the other types
 * (0 card, 1 net banking, 2 UPI, 3 Google Pay) open PayU's payment screen, whose answer comes back
 * as request 101.
 */
public final class PayUTransactionObserver implements Observer<PaymentResponse> {
    public final PaymentOptionActivity activity;
    public final int type;
    public final String metaData;
    public final String userMail;
    public final String userPhone;

    public PayUTransactionObserver(PaymentOptionActivity activity, int type, String metaData, String userMail, String userPhone) {
        this.activity = activity;
        this.type = type;
        this.metaData = metaData;
        this.userMail = userMail;
        this.userPhone = userPhone;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(PaymentResponse response) {
        activity.txnId = response.getTxnId();
        PaymentParams params = new PaymentParams();
        params.setKey(response.getKeyId());
        params.setAmount(response.getAmount());
        params.setProductInfo(response.getDescription());
        // With no userData on the screen, the first name is sent empty.
        params.setFirstName(activity.userData != null ? activity.userData.getName() : "");
        params.setEmail(userMail);
        params.setPhone(userPhone);
        params.setTxnId(response.getTxnId());
        params.setSurl("");
        params.setFurl("");
        params.setUdf1(metaData);
        params.setUdf2("");
        params.setUdf3("");
        params.setUdf4("");
        params.setUdf5("");
        params.setUserCredentials(response.getKeyId() + ":" + userMail);
        activity.paymentParams = params;
        activity.payuConfig = new PayuConfig();
        activity.payuHashes = new PayuHashes();
        // The wallet case returns before any post data is built; the screen is passed to the task.
        if (type == 5) {
            ProgressDialogHelper.show(activity);
            new com.payu.india.Tasks.GetPaymentRelatedDetailsTask(activity).execute(activity.payuConfig);
            return;
        }
        // Maps type to PayU's mode codes: 1 gives NB, 2 gives UPI, 3 gives TEZ, and any other
        // value, 0 included, gives CC.
        String mode = type == 1 ? "NB" : type == 2 ? "UPI" : type == 3 ? "TEZ" : "CC";
        PostData postData = null;
        // If building the post data throws, the trace is printed and postData stays null.
        try {
            postData = new com.payu.india.PostParams.PaymentPostParams(params, mode).getPaymentPostParams();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 0 means the post data was built; otherwise the config gets no data, but
        // PaymentsActivity is still started below.
        if (postData != null && postData.getCode() == 0) {
            activity.payuConfig.setData(postData.getResult());
        }
        Intent intent = new Intent(activity, PaymentsActivity.class);
        intent.putExtra("payuConfig", activity.payuConfig);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public void onError(Throwable e) {
        ProgressDialogHelper.dismiss();
        // Prefixing with "" turns a null message into the text "null" instead of failing.
        Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
