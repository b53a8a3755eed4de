/*
 * Lets a user ask for a callback: the screen shows their name and phone number, takes a purpose
 * and a message, and sends them to the server as a schedule-call request. onCreate binds the
 * views, starts a fetch of schedule-call data when a token is cached, and wires the click
 * handlers. onResume reloads the cached profile and fills in userName and phoneNumber, which the
 * submit handler reads later. The phone number can also change through the Truecaller SDK, a
 * PhoneInputActivity launched for a result, or a local "user_data_updated" broadcast.
 * truecallerSdk is set in onStart, so the verification paths depend on onStart having run.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;

import com.valmerix.ColorRes;
import com.valmerix.DrawableRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.ActivityCallBackBinding;
import com.valmerix.datamodels.ScheduleCallResponse;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.sdkSingletonClasses.TruecallerSdkProvider;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.ToastUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.truecaller.android.sdk.TruecallerSDK;

import retrofit2.Call;

/**
 * Most state lives in public fields shared by the lifecycle callbacks, the listeners and the
 * broadcast receiver.
 */
public class ScheduleCallBackActivity extends AppCompatActivity {
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics firebaseAnalytics;
    public ActivityCallBackBinding binding;
    public UserProfile userProfile;
    public SharedPreferences prefs;
    /**
     * Both start empty and are filled by onResume or callReceiver. An empty phoneNumber blocks
     * submission.
     */
    public String userName = "", phoneNumber = "";
    public TruecallerSDK truecallerSdk;
    /**
     * Guards against sending the same request twice. It is cleared on the first valid submit.
     */
    public boolean canSubmit = true;
    public ActivityResultLauncher<Intent> phoneInputLauncher;

    /**
     * Stands for "no purpose chosen". The submit handler refuses to send while selectedPurpose
     * still equals it.
     */
    public static final int DEFAULT_PURPOSE = 0;
    /**
     * Tracks whether the purpose list is showing, so toggleDropDown knows whether to open or close
     * it.
     */
    public boolean dropDownExpanded;
    public ArrayAdapter<String> purposeAdapter;
    public int selectedPurpose = DEFAULT_PURPOSE;

    public String[] requiredPermissions;
    public AlertDialog alertDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 100 go to the Truecaller SDK so it can finish its profile
        // flow. Other codes only reach the superclass.
        if (requestCode == 100) {
            truecallerSdk.onActivityResultObtained(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(LayoutIds.activity_call_back, null, false);
        ActivityCallBackBinding viewBinding = null;
        // Holds the ID being checked, so after an early break it names the view that was missing.
        int id;
        // Every view of the layout must be present; the first missing one is reported below
        findViews:
        {
            id = ViewIds.btnCallBack;
            TextView btnCallBack = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (btnCallBack == null) {
                break findViews;
            }
            id = ViewIds.btnOk;
            if ((Button) androidx.cardview.widget.a.l(id, rootView) == null) {
                break findViews;
            }
            id = ViewIds.cvPurpose;
            CardView cvPurpose = (CardView) androidx.cardview.widget.a.l(id, rootView);
            if (cvPurpose == null) {
                break findViews;
            }
            id = ViewIds.cvRetry;
            if ((CardView) androidx.cardview.widget.a.l(id, rootView) == null) {
                break findViews;
            }
            id = ViewIds.dropDown;
            ImageView dropDown = (ImageView) androidx.cardview.widget.a.l(id, rootView);
            if (dropDown == null) {
                break findViews;
            }
            id = ViewIds.etMessage;
            EditText etMessage = (EditText) androidx.cardview.widget.a.l(id, rootView);
            if (etMessage == null) {
                break findViews;
            }
            id = ViewIds.ivBackButton;
            ImageView ivBackButton = (ImageView) androidx.cardview.widget.a.l(id, rootView);
            if (ivBackButton == null) {
                break findViews;
            }
            id = ViewIds.ivPlaceholder;
            ImageView ivPlaceholder = (ImageView) androidx.cardview.widget.a.l(id, rootView);
            if (ivPlaceholder == null) {
                break findViews;
            }
            id = ViewIds.layoutBefore;
            if ((LinearLayout) androidx.cardview.widget.a.l(id, rootView) == null) {
                break findViews;
            }
            id = ViewIds.lvPurpose;
            ListView lvPurpose = (ListView) androidx.cardview.widget.a.l(id, rootView);
            if (lvPurpose == null) {
                break findViews;
            }
            id = ViewIds.progress_wheel;
            ProgressWheel progressWheel = (ProgressWheel) androidx.cardview.widget.a.l(id, rootView);
            if (progressWheel == null) {
                break findViews;
            }
            id = ViewIds.progress_wheel_small;
            if ((ProgressWheel) androidx.cardview.widget.a.l(id, rootView) == null) {
                break findViews;
            }
            id = ViewIds.rlChange;
            if ((RelativeLayout) androidx.cardview.widget.a.l(id, rootView) == null) {
                break findViews;
            }
            id = ViewIds.rlParent;
            LinearLayout rlParent = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (rlParent == null) {
                break findViews;
            }
            id = ViewIds.rlPlaceholder;
            RelativeLayout rlPlaceholder = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
            if (rlPlaceholder == null) {
                break findViews;
            }
            id = ViewIds.rlPurpose;
            RelativeLayout rlPurpose = (RelativeLayout) androidx.cardview.widget.a.l(id, rootView);
            if (rlPurpose == null) {
                break findViews;
            }
            id = ViewIds.tvChange;
            TextView tvChange = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvChange == null) {
                break findViews;
            }
            id = ViewIds.tvMsg;
            if ((TextView) androidx.cardview.widget.a.l(id, rootView) == null) {
                break findViews;
            }
            id = ViewIds.tvName;
            TextView tvName = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvName == null) {
                break findViews;
            }
            id = ViewIds.tvPhoneNumber;
            TextView tvPhoneNumber = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvPhoneNumber == null) {
                break findViews;
            }
            id = ViewIds.tvPlaceholder;
            TextView tvPlaceholder = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvPlaceholder == null) {
                break findViews;
            }
            id = ViewIds.tvPurpose;
            TextView tvPurpose = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvPurpose == null) {
                break findViews;
            }
            id = ViewIds.tvRetry;
            if ((TextView) androidx.cardview.widget.a.l(id, rootView) == null) {
                break findViews;
            }
            viewBinding = new ActivityCallBackBinding((LinearLayout) rootView, btnCallBack,
                    cvPurpose, dropDown, etMessage, ivBackButton, ivPlaceholder, lvPurpose,
                    progressWheel, rlParent, rlPlaceholder, rlPurpose, tvChange,
                    tvName, tvPhoneNumber, tvPlaceholder, tvPurpose);
        }
        // Reaching here with a null binding means a break happened. The error message gives the
        // resource name of the last ID tried.
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        binding = viewBinding;
        // The inflated root becomes the content view, so binding and screen point at the same view
        // objects.
        setContentView(rootView);

        CommonUtil.Companion.setupActivity(this);

        userCacheManager = new UserCacheManager(this);
        userProfile = userCacheManager.getUserProfile();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Only a profile that exists but is unverified gets the prompt. A null profile shows
        // nothing.
        if (userProfile != null) {
            if (!userProfile.isPhoneVerified()) {
                ToastUtil.show(this, "Please enter phone number to proceed to next step");
            }
        }

        // With a cached token, the form is hidden behind a spinning placeholder while the
        // schedule-call data loads. Without a token no request is made and the form stays as
        // inflated.
        if (!TextUtils.isEmpty(userCacheManager.getToken())) {
            binding.rlPlaceholder.setVisibility(View.VISIBLE);
            binding.tvPlaceholder.setText(CommonUtil.Companion.getPlaceholderMessage(this));
            binding.progressWheel.setVisibility(View.VISIBLE);
            binding.progressWheel.spin();
            binding.rlParent.setVisibility(View.GONE);

            // The builder collects key/value pairs that become the request's parameter map. add
            // takes the value first and the key second.
            CommonParams.Builder commonParamsBuilder = new CommonParams.Builder();
            commonParamsBuilder.add("YOUR_API_KEY", "apiKey");
            commonParamsBuilder.add(userCacheManager.getToken(), "token");
            CommonParams commonParams = new CommonParams(commonParamsBuilder);
            Call<ScheduleCallResponse> scheduleCallData = RestClient.getApiService().getScheduleCallData(commonParams.getMap());
            // The callback gets this activity twice, as context and as owner, plus the parameters
            // as text and as an object.
            scheduleCallData.enqueue(new ScheduleCallCallback(this, this, commonParams.toString(), commonParams));
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent("ScheduleCall_view", null);

        binding.ivBackButton.setVisibility(View.VISIBLE);
        binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startPhoneVerification();
            }
        });
        binding.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPhoneVerification();
            }
        });

        binding.rlPurpose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDropDown();
            }
        });
        binding.dropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDropDown();
            }
        });

        binding.btnCallBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and only the first failure is shown: phone, then purpose,
                // then message length.
                if(TextUtils.isEmpty(phoneNumber)){
                    new CommonDialog(ScheduleCallBackActivity.this)
                            .show(null,
                                    getString(StringRes.error_phone_number_field_empty),
                                    getString(StringRes.okay), true,
                                    new androidx.compose.foundation.layout.Y(7));
                }else if (selectedPurpose == DEFAULT_PURPOSE) {
                    new CommonDialog(ScheduleCallBackActivity.this)
                            .show(null,
                                    getString(StringRes.error_purpose_enter),
                                    getString(StringRes.okay), true,
                                    new androidx.compose.foundation.layout.Y(7));
                } else if (TextUtils.isEmpty(binding.etMessage.getText().toString().trim()) || binding.etMessage.getText().toString().trim().length() < 15) {
                    new CommonDialog(ScheduleCallBackActivity.this)
                            .show(null,
                                    getString(StringRes.your_message_atleast_15_char),
                                    getString(StringRes.okay), true,
                                    new androidx.compose.foundation.layout.Y(7));
                } else {
                    // canSubmit goes false before the request is queued, so later taps do nothing
                    // while it stays false.
                    if (canSubmit) {
                        canSubmit = false;
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(userCacheManager.getToken(), "token");
                        builder.add(userName, "name");
                        builder.add(phoneNumber, "phone");
                        builder.add(selectedPurpose, "purpose");
                        // The slot is always 0 and the call date always empty, so only phone,
                        // purpose and details vary.
                        builder.add(0, "slot");
                        builder.add("", "calldate");
                        // Unlike the length check, the details field sends the message untrimmed.
                        builder.add(binding.etMessage.getText().toString(), "details");
                        CommonParams commonParams = new CommonParams(builder);
                        RestClient.getApiService().scheduleCallApi(commonParams.getMap())
                                .enqueue(new ScheduleCallSubmitCallback(ScheduleCallBackActivity.this, ScheduleCallBackActivity.this, commonParams.toString()));
                    }
                }
            }
        });
        // This replaces the tvPhoneNumber listener set earlier. Both call startPhoneVerification.
        binding.tvPhoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPhoneVerification();
            }
        });
        // The tag records the collapsed arrow icon, matching the initial state where
        // dropDownExpanded is false.
        binding.dropDown.setTag(DrawableRes.ic_arrow_down);

        // Registered in onCreate because a result launcher must exist before the activity reaches
        // STARTED. startPhoneVerification uses it later.
        phoneInputLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only a successful result that carries a data URI changes the screen. The URI
                // text is shown as the number, but the phoneNumber field is left as it was.
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null && data.getData() != null) {
                        Uri contactUri = data.getData();
                        binding.tvPhoneNumber.setText(contactUri.toString());
                    }
                }
            }
        });

        binding.rlPurpose.setOnFocusChangeListener(new ScheduleCallBackActivity$PurposeFocusListener());

        // Paired with the unregister in onDestroy, so the receiver lives exactly as long as the
        // activity.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(callReceiver, new IntentFilter("user_data_updated"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dials only when the request code is 100 and the first permission was granted. A denial
        // or an empty result array does nothing.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dialSupport();
        }
    }

    /**
     * The purpose field always gets the highlighted border, whether the list opens or closes.
     */
    public void toggleDropDown() {
        binding.tvPurpose.setBackground(ResourcesCompat.getDrawable(getResources(), DrawableRes.blue_border_whitecard, null));
        if (!dropDownExpanded) {
            binding.cvPurpose.setVisibility(View.VISIBLE);
            binding.dropDown.setImageResource(DrawableRes.ic_keyboard_arrow_up_16dp);
            dropDownExpanded = true;
        } else {
            binding.cvPurpose.setVisibility(View.GONE);
            binding.dropDown.setImageResource(DrawableRes.ic_arrow_down);
            dropDownExpanded = false;
        }
    }

    /**
     * Takes the number from the "phone_number" extra, stores it without a prefix, and shows it
     * with a leading "+". Intents without that extra are ignored.
     */
    public final BroadcastReceiver callReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("phone_number")) {
                String phoneNo = intent.getStringExtra("phone_number");
                phoneNumber = phoneNo;
                binding.tvPhoneNumber.setText("+" + phoneNumber);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the screen reflects a profile updated while another activity
        // was in front.
        userProfile = userCacheManager.getUserProfile();
        if (userProfile != null) {
            // When the number is unverified, the hint and "verify" label are shown, and
            // phoneNumber keeps whatever value it had before.
            if (!userProfile.isPhoneVerified()) {
                binding.tvPhoneNumber.setText(StringRes.enter_phone_number);
                binding.tvPhoneNumber.setTextColor(getResources().getColor(ColorRes.gray_new));
                binding.tvChange.setText(StringRes.verify);
            } else {
                // phoneNumber is rebuilt from scratch. Country code "44" and number "7000" give
                // "44-7000". If only the code is present, phoneNumber becomes "44-" and the text
                // view is not updated.
                phoneNumber = "";
                binding.tvChange.setText(StringRes.change);
                if (!TextUtils.isEmpty(this.userProfile.getCountryCode())) {
                    phoneNumber += this.userProfile.getCountryCode() + "-";
                }
                if (!TextUtils.isEmpty(this.userProfile.getPhoneNumber())) {
                    phoneNumber += this.userProfile.getPhoneNumber();
                    binding.tvPhoneNumber.setText(phoneNumber);
                }
            }
            // The name updates only when non-empty, so an empty name keeps any earlier userName.
            if (!TextUtils.isEmpty(this.userProfile.getName())) {
                userName = this.userProfile.getName();
                binding.tvName.setText(this.userProfile.getName());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetched on every start, which guarantees a value before the click handlers can reach
        // startPhoneVerification.
        truecallerSdk = TruecallerSdkProvider.getInstance(this);
    }

    public void dialSupport() {
        try {
            // Opens the dialer with the number filled in but does not place the call, so no call
            // permission is needed. The activity closes only if startActivity succeeds.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+91 9000000000", null));
            startActivity(intent);
            finish();
        } catch (Exception ignored) {
        }
    }

    public void startPhoneVerification() {
        try {
            // Falls back to PhoneInputActivity when the SDK cannot be used or the
            // number_already_verified preference is set. Otherwise the Truecaller profile flow
            // starts, and its result returns through onActivityResult with code 100.
            if (!truecallerSdk.isUsable() || prefs.getBoolean("number_already_verified", false)) {
                Intent intent = new Intent(this, PhoneInputActivity.class);
                phoneInputLauncher.launch(intent);
            } else {
                firebaseAnalytics.logEvent("Phone_truecaller_view",null);
                truecallerSdk.getUserProfile(this);
            }
        } catch (Exception e) {
            // Runs the same choice once more after any exception. A second failure is only
            // printed.
            try {
                if (!truecallerSdk.isUsable() || prefs.getBoolean("number_already_verified", false)) {
                    Intent intent = new Intent(this, PhoneInputActivity.class);
                    phoneInputLauncher.launch(intent);
                } else {
                    firebaseAnalytics.logEvent("Phone_truecaller_view",null);
                    truecallerSdk.getUserProfile(this);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
