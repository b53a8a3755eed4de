package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

/**
 * Asks the learner for a contact number after a payment ("isSuccess": whether it went through),
 * under the caller's "header", naming the plan ("BundleTitle"). The number is sent to the server
 * as a call-back request about that plan; then the number counts as given
 * ("number_already_verified") and the screen closes. On opening (when online) it also keeps the
 * learner's currency and the e-money a referral earns in it (CurrencyConverterObserver).
 */
public class PhoneVerifyActivity extends BaseActivity {

    public SharedPreferences prefs;
    public boolean isSuccess;
    public String bundleTitle;
    public String bundleIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_verify);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        bundleTitle = getIntent().getStringExtra("BundleTitle");
        bundleIcon = getIntent().getStringExtra("BundleIcon");
        ((TextView) findViewById(R.id.tvHeader)).setText(getIntent().getStringExtra("header"));
        ((TextView) findViewById(R.id.tvBundleTitle)).setText(bundleTitle);
        ((EditText) findViewById(R.id.etName)).setText(CommonUtil.Companion.getUserName(this));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        findViewById(R.id.actionButton).setOnClickListener(v -> submit());
        // The learner's currency and the e-money a call-back request earns in it (CurrencyConverterObserver).
        if (CommonUtil.Companion.isNetworkAvailable(this)) {
            CommonParams params = new CommonParams.Builder()
                    .add("YOUR_API_KEY", "apiKey")
                    .add(new UserCacheManager(this).getToken(), "token")
                    .build();
            RestClient.getApiService().getUserCurrencyTypeAndSymbol(params.getMap())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CurrencyConverterObserver(this));
        }
    }

    /** Sends the name and number as a call-back request about the plan. */
    public void submit() {
        String phone = ((EditText) findViewById(R.id.etPhone)).getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, R.string.phone_verify_enter_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(this).getToken(), "token")
                .add(((EditText) findViewById(R.id.etName)).getText().toString().trim(), "name")
                .add(phone, "phone")
                .add(bundleTitle == null ? "" : bundleTitle, "purpose")
                .add(0, "slot")
                .add("", "calldate")
                .add(getIntent().getStringExtra("header"), "details")
                .build();
        RestClient.getApiService().scheduleCallApi(params.getMap())
                .enqueue(new ResponseResolver<ApiResponse>(this, "scheduleCallApi", params.toString()) {
                    @Override
                    public void success(ApiResponse response) {
                        prefs.edit().putBoolean("number_already_verified", true).apply();
                        if (response != null && !TextUtils.isEmpty(response.getMessage())) {
                            Toast.makeText(PhoneVerifyActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    }
                });
    }
}
