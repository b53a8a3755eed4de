package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.callback.ApiCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.DrawerContentBinding;
import com.valmerix.util.AppShareHelper;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.PaymentApiUtility;
import com.valmerix.viewmodels.SubscriptionViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuResponse;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity3 implements ApiCallback, PaymentRelatedDetailsListener,
		com.payu.india.Interfaces.c, PaymentResultListener, AppShareHelper.ActionCallback {

	public static long lastExitPressTime;
	public boolean exitArmed;
	public boolean adsDisabled;
	public long backPressCount;
	public String transactionId;
	public SharedPreferences answersPrefs;
	public SharedPreferences sessionPrefs;
	public BottomSheetDialog bottomSheetDialog;
	public Long lastBackTapTime = 0L;
	public FirebaseAnalytics firebaseAnalytics;
	public RelativeLayout relativeLayout;
	public SubscriptionViewModel subscriptionViewModel;
	public ActivityHomeBinding binding2;

	public Razorpay razorpay;
	public PayUtilUseCases payUtilUseCases;

	public int counter = 0;

	public interface ExitHandler {
		boolean canHandleExit();

		void handleExit();
	}

	public ExitHandler exitHandler;

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 777 || resultCode == 777) {
			if (data != null && data.getExtras() != null) {
				onPaymentResultOk(transactionId);
				logPurchaseEvent();
			}
		} else if (requestCode == 100 || requestCode == 101) {
			if (requestCode == 101) {
				Objects.toString(razorpay);
				if (data != null && data.getExtras() != null && TextUtils.isEmpty(transactionId)) {
					if (data.getExtras().getString("txnId","") != null && !data.getExtras().getString("txnId", "").isEmpty()) {
						transactionId = data.getExtras().getString("txnId", "");
					}
					else {
						try {
							if (data.getExtras().getString("payu_response") != null) {
								JSONObject json = new JSONObject(data.getExtras().getString("payu_response"));
								json.toString();
								JSONObject json2 = json.getJSONObject("result");
								if (!TextUtils.isEmpty(json.getString("txnId"))) {
									transactionId = json.getString("txnId");
								} else if (!TextUtils.isEmpty(json2.getString("txnId"))) {
									transactionId = json2.getString("txnId");
								}
							}
						}
						catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}

				logPurchaseEvent();
				if (resultCode == -1) {
					onPaymentResultOk(transactionId);
				} else if (resultCode == 3) {
					onPaymentFailed("Transaction Failed");
				} else if (resultCode == 0) {
					onPaymentFailed("Transaction Cancelled");
				}

				subscriptionViewModel.paymentLiveData.postValue(null);
			} else if (requestCode == 3554) { // in-app update request
				switch (resultCode) {
					case -1: // RESULT_OK
						Toast.makeText(this, "Downloading update...", Toast.LENGTH_SHORT).show();
						break;
					case 0: // RESULT_CANCELED
						Toast.makeText(this, "App Update Cancelled", Toast.LENGTH_SHORT).show();
						break;
					case 1: // RESULT_IN_APP_UPDATE_FAILED
						Toast.makeText(this, "App Update Failed", Toast.LENGTH_SHORT).show();
						break;
				}
			} else if (requestCode == 100) {
				TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
			}
		} else {
			PaymentApiUtility utility = payUtilUseCases;
			if (utility != null) {
				utility.handleActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public final void onBackPressed() {
		if (adsDisabled) {
			finish();
		}

		Long currentTime = System.currentTimeMillis();
		if (currentTime - lastBackTapTime > 1000) {
			lastBackTapTime = currentTime;

			long totalDuration = sessionPrefs.getLong("streak_duration", 0) / 60;
			String dateString = sessionPrefs.getString("streak_date", "");
			Date date = new Date(System.currentTimeMillis());

			if (!TextUtils.isEmpty(dateString)) {
				try {
					Date savedDate = AppConstants.DATE_FORMAT.parse(dateString);
					Calendar sdc = Calendar.getInstance();
					sdc.setTimeInMillis(savedDate.getTime());
					Calendar cc = Calendar.getInstance();
					cc.setTimeInMillis(date.getTime());
					if (!(cc.get(Calendar.DATE) == sdc.get(Calendar.DATE) && cc.get(Calendar.MONTH) == sdc.get(Calendar.MONTH) && cc.get(Calendar.YEAR) == sdc.get(Calendar.YEAR))) {
						totalDuration = 0L;
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (((DrawerContentBinding) binding2.titleView).popupLayout.rootLayout.getVisibility() == View.VISIBLE) {
				((DrawerContentBinding) binding2.titleView).popupLayout.rootLayout.setVisibility(View.GONE);
			} else if (((NestedScrollView) ((DrawerContentBinding) binding2.titleView).menuLayout.scrollView).getVisibility() == View.VISIBLE) {
				((NestedScrollView) ((DrawerContentBinding) binding2.titleView).menuLayout.scrollView).setVisibility(View.GONE);
			} else if (((DrawerContentBinding) binding2.titleView).fullscreenLayout.getVisibility() == View.VISIBLE) {
				super.onBackPressed();
			} else if (((DrawerLayout) binding2.messageView).isDrawerOpen(GravityCompat.START)) {
				((DrawerLayout) binding2.messageView).closeDrawers();
				exitArmed = true;
			} else if (((DrawerContentBinding) binding2.titleView).viewPager.getCurrentItem() != 0) {
				((DrawerContentBinding) binding2.titleView).viewPager.setCurrentItem(0);
			} else if (exitArmed) {
				finish();
			} else if (totalDuration < 10 && backPressCount % 3 != 0) {
				int minutesLeft = (int)(10 - totalDuration);
				bottomSheetDialog = new BottomSheetDialog(HomeActivity.this);
				View mViewSheet = LayoutInflater.from(HomeActivity.this).inflate(LayoutIds.dialog_exit_streaks_new, null);
				TextView tvContinue = mViewSheet.findViewById(ViewIds.tvContinueLearn);
				TextView tvQuit = mViewSheet.findViewById(ViewIds.tvQuit);
				ImageView ivStreakFullFire = mViewSheet.findViewById(ViewIds.ivStreakFullFire);
				ImageView imageView13 = mViewSheet.findViewById(ViewIds.imageView13);
				TextView tvTimeRemaining = mViewSheet.findViewById(ViewIds.tvTimeRemaining);
				MaterialTextView tvMessage = mViewSheet.findViewById(ViewIds.tvMessage);
				CircularProgressIndicator cirProgressBar = mViewSheet.findViewById(ViewIds.cirStreakTimePg);

				if (totalDuration == 0) {
					imageView13.setVisibility(View.GONE);
					ivStreakFullFire.setVisibility(View.VISIBLE);
					cirProgressBar.setVisibility(View.INVISIBLE);
					tvTimeRemaining.setVisibility(View.INVISIBLE);
				}
				else {
					imageView13.setVisibility(View.VISIBLE);
					int progress = (int)(100*totalDuration/10f);
					cirProgressBar.setProgress(progress);
					tvTimeRemaining.setText(totalDuration + " MINS");
					ivStreakFullFire.setVisibility(View.GONE);
					cirProgressBar.setVisibility(View.VISIBLE);
					tvTimeRemaining.setVisibility(View.VISIBLE);
				}

				tvMessage.setText(getString(StringRes.only) + " " + (minutesLeft) + " " + getString(StringRes.more_minutes_left));
				tvContinue.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View arg0) {
						firebaseAnalytics.logEvent("Act_streaks_Exitpop_continue", null);
						bottomSheetDialog.dismiss();
					}
				});

				tvQuit.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View v) {
						firebaseAnalytics.logEvent("Act_streaks_Exitpop_quit", null);

						bottomSheetDialog.dismiss();
						finish();
					}
				});

				bottomSheetDialog.setContentView(mViewSheet);
				bottomSheetDialog.setCancelable(false);
				bottomSheetDialog.setCanceledOnTouchOutside(true);
				try {
					if (!isFinishing() && !isDestroyed()) {
						firebaseAnalytics.logEvent("Act_streaks_Exitpop_view", null);
						bottomSheetDialog.show();
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}

			} else if (backPressCount % 3 == 0 && totalDuration >= 10) {
				bottomSheetDialog = new BottomSheetDialog(HomeActivity.this);
				View mViewSheet = LayoutInflater.from(HomeActivity.this).inflate(LayoutIds.dialog_exit_correct_questions, null);
				TextView tvContinueLearn = mViewSheet.findViewById(ViewIds.tvContinue);
				TextView tvQuit = mViewSheet.findViewById(ViewIds.tvQuit);
				TextView tvQuestionsLeft = mViewSheet.findViewById(ViewIds.tvQuestionsLeft);

				int correctAnswers = answersPrefs.getInt("correct_answers", 0);
				int answersLeft = (10 - (correctAnswers % 10));

				tvQuestionsLeft.setText(getString(StringRes.give) + " " + (answersLeft) + " " + getString(StringRes.more_correct_answers));
				tvContinueLearn.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View arg0) {
						startActivity(new Intent(HomeActivity.this, RecommendedTestActivity.class));
						firebaseAnalytics.logEvent("Act_levelup_Exitpop_continue", null);
						bottomSheetDialog.dismiss();
					}
				});

				tvQuit.setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View v) {
						firebaseAnalytics.logEvent("Act_levelup_Exitpop_quit", null);
						bottomSheetDialog.dismiss();
						finish();
					}
				});

				bottomSheetDialog.setContentView(mViewSheet);
				bottomSheetDialog.setCancelable(false);
				bottomSheetDialog.setCanceledOnTouchOutside(true);
				try {
					if (!isFinishing() && !isDestroyed()) {
						firebaseAnalytics.logEvent("Act_levelup_Exitpop_view", null);
						bottomSheetDialog.show();
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				if (exitHandler != null && exitHandler.canHandleExit()) {
					exitHandler.handleExit();
				} else if (lastExitPressTime + 2000 > System.currentTimeMillis()) {
					finish();
				} else {
					Toast.makeText(this, "Press once again to exit!", Toast.LENGTH_SHORT).show();
				}
			}

			exitArmed = false;
			lastExitPressTime = System.currentTimeMillis();
		}
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		switch (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
			case Configuration.UI_MODE_NIGHT_NO:
				// Night mode is not active, we're using the light theme
				break;
			case Configuration.UI_MODE_NIGHT_YES:
				// Night mode is active, we're using dark theme
				break;
		}
	}

	@Override
	public final void m(PayuResponse payuResponse) {
	}
}
