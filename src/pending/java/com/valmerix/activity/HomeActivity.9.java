package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.AlarmReciever;
import com.valmerix.callback.ApiCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ContentBinding;
import com.valmerix.databinding.DynamicDialogBinding;
import com.valmerix.databinding.TitleViewBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.fragment.MyProfileFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.util.AppShareHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseUtil;
import com.valmerix.util.FeedbackUtil;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuResponse;
import com.razorpay.PaymentResultListener;
import com.razorpay.Razorpay;
import com.truecaller.android.sdk.TruecallerSDK;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: hosts the tab pager, handles Razorpay and PayU payment callbacks and schedules the
 * profile and study reminders on every resume.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity extends BaseActivity3 implements ApiCallback, PaymentRelatedDetailsListener,
		com.payu.india.Interfaces.c, PaymentResultListener, AppShareHelper.ActionCallback {

	public final AppShareHelper appShareHelper = new AppShareHelper(this, this);
	public UserProfile currentUser;
	public UserCacheManager userCacheManager;
	public AlertDialog alertDialog;
	public boolean isBannerShown;
	public SharedPreferences prefs, answersPrefs, sessionPrefs;

	public boolean fromStartLearning;
	public String sourceUrl, homeMethod, transactionId, paymentAmount, categoryName;
	public boolean isInfinityMember;
	public Dialog activeDialog;
	public HomeActivity hostActivity;
	public Razorpay razorpay;
	public int onResumeCount, analysisFlag;
	public LocalBroadcastManager localBroadcastManager;
	public HomeNetworkCallback binding;
	public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
	/**
	 * Locale.US keeps digits and the AM/PM marker fixed, so strings written with this format can
	 * be parsed back with it on any device locale.
	 */
	public final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"MM/dd/yyyy hh:mm:ss a", Locale.US);
	public InfinityTimer infinityTimer;
	public long endTime;
	public DynamicDialogBinding binding2;
	public FirebaseAnalytics firebaseAnalytics;

	public final BroadcastReceiver refreshReceiver2 = new BroadcastReceiver() {
		@Override
		public final void onReceive(Context context, Intent intent) {

			if (currentUser != null) {
				currentUser.refresh();
			}
		}
	};

	public final AppUpdateListener permissionHelper = new AppUpdateListener(this);
	public com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;

	/**
	 * Dialogs are dismissed before super.onDestroy() so none outlives the activity window.
	 */
	@Override
	public final void onDestroy() {
		if (activeDialog != null) {
			activeDialog.dismiss();
		}
		if (alertDialog != null) {
			alertDialog.dismiss();
		}
		TruecallerSDK.clear();
		if (FeedbackUtil.dialog != null) {
			FeedbackUtil.dialog.dismiss();
		}
		// The network callback is unregistered only when one was stored in binding.
		if(binding!=null){
			ConnectivityManager c = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			if (c != null) {
				c.unregisterNetworkCallback(binding);
			}
		}

		appUpdateManager.unregisterListener(permissionHelper);
		localBroadcastManager.unregisterReceiver(tabReceiver);
		localBroadcastManager.unregisterReceiver(planStatusReceiver);
		localBroadcastManager.unregisterReceiver(subscriptionReceiver);
		localBroadcastManager.unregisterReceiver(upgradeReceiver);
		localBroadcastManager.unregisterReceiver(batteryReceiver);
		localBroadcastManager.unregisterReceiver(refreshReceiver2);

		if (bottomSheetDialog != null) {
			bottomSheetDialog.dismiss();
		}
		Typeface.createFromAsset(getAssets(),"fonts/lato_bold.ttf");
		Typeface.createFromAsset(getAssets(),"fonts/lato_bold.ttf");
		super.onDestroy();
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// A missing extra selects the first tab.
		int tabIndex = intent.getIntExtra("tab_index", 0);
		analysisFlag = getIntent().getIntExtra("analysis",0);
		((TitleViewBinding) binding2.titleView).viewPager.setCurrentItem(tabIndex);
		// Position 2 of the pager adapter is cast to MyProfileFragment; its inner views may not
		// exist yet, hence the null checks.
		if (intent.hasExtra("profile_tab_index")) {
			MyProfileFragment f = (MyProfileFragment) ((TabPagerAdapter) ((TitleViewBinding) binding2.titleView)
					.viewPager.getAdapter()).getFragment(2);
			if (f.viewPager != null) {
				f.viewPager.setCurrentItem(intent.getIntExtra("profile_tab_index",0));
			}
			if(f.appBarLayout != null) {
				f.appBarLayout.setExpanded(true);
			}
			f.scrollCurrentTabToTop();
		}
	}
	@Override
	@SuppressLint("ApplySharedPref")
	public final void onPause() {
		super.onPause();

		// unregisterReceiver throws if a receiver is not registered, so a failure here is logged
		// rather than allowed to stop onPause.
		try {
			unregisterReceiver(refreshReceiver);
			unregisterReceiver(connectivityReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An endTime of 0 means no infinity timer is running, so nothing is stored.
		if (infinityTimer != null && endTime != 0) {
			Date date = new Date(System.currentTimeMillis());
			String endDate = dateFormat.format(date);

			// commit() writes synchronously, so both values are on disk before the timer is
			// cancelled and the activity may be killed.
			prefs.edit().putLong("infinity_time_long", endTime)
					.commit();
			prefs.edit().putString("infinity_time_date", endDate)
					.commit();

			infinityTimer.cancel();
		}


	}

	@Override
	public void onPaymentError(int val, String response) {
		// Errors are handled only when a Razorpay checkout exists.
		if (razorpay != null) {
			((TitleViewBinding) binding2.titleView).loadingView.setVisibility(View.GONE);
			transactionId = prefs.getString("payment_transactionId", "");
			try {
				if (!isFinishing() && !isDestroyed()) {
					if (ProgressDialogHelper.isShowing()) {
						ProgressDialogHelper.dismiss();
					}
				}
				// With a stored transaction id, completion is still reported, with an empty
				// payment id.
				if (!TextUtils.isEmpty(transactionId)) {
					completeRazorpayPayment("", homeMethod);
				}

				String.valueOf(val);

			} catch (Exception e) {
				e.toString();
			}
		}
	}

	@Override
	public void onPaymentRelatedDetailsResponse(PayuResponse arg0) {
	}

	public void onPaymentResultOk(String razorPayId) {
		ProgressDialogHelper.show(this);
		verifyPaymentTransaction(razorPayId, String.valueOf(paymentAmount));
		new PaymentUtil(this).process();
	}

	@Override
	public void onPaymentSuccess(String razorPayId) {
		((TitleViewBinding) binding2.titleView).loadingView.setVisibility(View.GONE);
		if (!isFinishing() && !isDestroyed()) {
			if (ProgressDialogHelper.isShowing()) {
				ProgressDialogHelper.dismiss();
			}
		}
		// homeMethod is passed as the orderId of the completion request.
		completeRazorpayPayment(razorPayId, homeMethod);
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (razorpay != null) {
			razorpay.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		((TitleViewBinding) binding2.titleView).loadingView.setVisibility(View.GONE);

		boolean givenPrefFb = prefs.getBoolean("offline_subscription__recieved", false);
		String google_id = prefs.getString("AndroidAdvertiserId", "");
		if (!isFinishing() && !isDestroyed()) {
			if (ProgressDialogHelper.isShowing()) {
				ProgressDialogHelper.dismiss();
			}
		}
		// The reminder applies only to a logged-in user (id above 0) whose profile has an empty
		// field or a default picture; a complete profile cancels any pending reminder.
		if(currentUser!=null && currentUser.getUserId()>0) {
			if(TextUtils.isEmpty(currentUser.getName()) ||
					TextUtils.isEmpty(currentUser.getEmail()) ||
					TextUtils.isEmpty(currentUser.getMobile()) ||
					TextUtils.isEmpty(currentUser.getAvatarUrl()) ||
					currentUser.getProfilePicUrl().contains("mdefault") ||
					currentUser.getProfilePicUrl().contains("fdefault")) {

				SharedPreferences sharedPreferences = getSharedPreferences("profile_alarm", 0);
				boolean dontShowAgain = sharedPreferences.getBoolean("profile_alarm_dont_show_again", false);
				if (!dontShowAgain) {
					Calendar cal = Calendar.getInstance();
					cal.setTimeInMillis(System.currentTimeMillis());
					SimpleDateFormat sdf = dateFormat;
					String date = sdf.format(cal.getTime());
					// The first time, alarm_date falls back to now and is stored, so later resumes
					// reuse that first timestamp and the trigger does not move forward.
					String alarm_date = sharedPreferences.getString("alarm_date", date);
					if (alarm_date.equalsIgnoreCase(date)) {
						sharedPreferences.edit().putString("alarm_date", date).apply();
					}
					try {
						Date strDate = sdf.parse(alarm_date);
						long milliseconds = strDate.getTime();

						Intent intent1 = new Intent(HomeActivity.this, EditProfileReminder.class);
						// The same request code 0 and intent give the same PendingIntent each
						// time, so cancel() followed by set replaces the single pending reminder.
						int flags = PendingIntent.FLAG_IMMUTABLE;
						PendingIntent pendingIntent = PendingIntent.getBroadcast(
								this, 0, intent1, flags);

						AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
						// From Android 12, exact alarms need permission; without it the reminder
						// falls back to an inexact set().
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
							if (am != null && am.canScheduleExactAlarms()) {
								am.cancel(pendingIntent);
								// 4 * 24 * 60 * 60 * 1000 = 345,600,000 ms (4 days); it fits in an
								// int before being added to the long.
								am.setExact(0,
										milliseconds + 4 * 24 * 60 * 60 * 1000, pendingIntent);
							} else {
								am.cancel(pendingIntent);
								am.set(0,
										milliseconds + 4 * 24 * 60 * 60 * 1000, pendingIntent);
							}
						} else {
							if(am!=null) {
								am.cancel(pendingIntent);
								am.setExact(0,
										milliseconds + 4 * 24 * 60 * 60 * 1000, pendingIntent);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}else{
				cancelReminderAlarm();
			}
		}
		// currentUser is reloaded after the reminder check, so that check uses the user loaded on
		// the previous pass.
		if(userCacheManager!=null)
			currentUser = userCacheManager.getUserProfile();
		appShareHelper.appUrl = "https://play.google.com/store/apps/details?id=com.valmerix";
		appShareHelper.setupBottomSheet();
		fromStartLearning = prefs.getBoolean("isfromstartlearning", false);
		Log.d("startLearning__", "onCreate: "+fromStartLearning);
		if (fromStartLearning) {
			((DrawerLayout) binding2.messageView).c();
		}
		// "0" marks an unset category, replaced by the stored catName (also "0" if none);
		// categoryName must be non-null here.
		if(categoryName.equalsIgnoreCase("0")){
			categoryName = prefs.getString("catName", "0");
		}

		// The count defaults to -1, so the first resume stores 0 and later ones 1, 2, 3...
		onResumeCount = prefs.getInt("homeOnResumeCalledCount", -1) + 1;

		prefs.edit().putInt("homeOnResumeCalledCount", onResumeCount).apply();

		boolean fullABnnerOneViewedInSession = prefs.getBoolean("fullBAnnerOneViewed_in_a_session", false);

		if (prefs != null) {
			String valmeRixMoney = prefs.getString("total_emoney", "");
			String currencySign = prefs.getString("total_emoney_currency", "₹");
			// Zero, empty or infinity-member balances are not shown; a stored "120.0" shows as
			// "₹120".
			if(!TextUtils.isEmpty(valmeRixMoney) && !valmeRixMoney.equalsIgnoreCase("0")
					&& !valmeRixMoney.equalsIgnoreCase("0.0") && !isInfinityMember){
				valmeRixMoney = valmeRixMoney.replace(".0","");
				((TitleViewBinding) binding2.titleView).tvEmoney.setText(String.format("%s%s", currencySign, valmeRixMoney));
				((ContentBinding) binding2.contentBinding).tvEmoney.setText(String.format("ValmeRix Money: %s%s", currencySign, valmeRixMoney));
				((ContentBinding) binding2.contentBinding).tvEmoney.setVisibility(View.VISIBLE);
			}
		}
		String screenStatus = CommonUtil.screenStatus;
		if(CommonUtil.Companion.isNetworkAvailable(this)){
			((TitleViewBinding) binding2.titleView).noInternetBanner.setVisibility(View.GONE);
		}
		// On API 33 and later, runtime receivers must declare exporting; both are unregistered in
		// onPause, so each resume registers them once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			ContextCompat.registerReceiver(this, refreshReceiver, new IntentFilter("purchased_broadcast"), RECEIVER_NOT_EXPORTED);
			ContextCompat.registerReceiver(this, connectivityReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"), RECEIVER_NOT_EXPORTED);
		}else{
			registerReceiver(refreshReceiver, new IntentFilter("purchased_broadcast"));
			registerReceiver(connectivityReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"));
		}

		// Sent after registration so connectivityReceiver above is already listening when offline
		// at resume.
		if(!CommonUtil.Companion.isNetworkAvailable(this)){
			Intent intent2 = new Intent();
			intent2.setAction("com.valmerix.CONNECTIVITY_CHANGE");
			intent2.putExtra("noConnectivity", false);
			sendBroadcast(intent2);
		}
		showOfferBanner();
		if (isInfinityMember) {
			TextUtils.isEmpty(prefs.getString("CHECKDEVICE_API_CALL_DATE", ""));
			CourseUtil.isCheckDeviceDue(prefs.getString("CHECKDEVICE_API_CALL_DATE", ""));
			// The device check runs only when no date is stored or CourseUtil reports it due, and
			// only online with an access token.
			if (TextUtils.isEmpty(prefs.getString("CHECKDEVICE_API_CALL_DATE", "")) || CourseUtil.isCheckDeviceDue(prefs.getString("CHECKDEVICE_API_CALL_DATE", ""))) {
				if (CommonUtil.Companion.isNetworkAvailable(HomeActivity.this)) {
					String simOperatorName = "";
					TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
					if (telephonyManager != null) {
						simOperatorName = telephonyManager.getSimOperatorName();
						AppConstants.simOperatorName = telephonyManager.getSimOperatorName();
						AppConstants.networkCountryIso = telephonyManager.getNetworkCountryIso();
					}
					if (!TextUtils.isEmpty(userCacheManager.getToken())) {
						String connectionMode = CommonUtil.Companion.getConnectionMode(this);
						String deviceId = "YOUR_API_KEY";

						CommonParams.Builder builder = new CommonParams.Builder();
						builder.add(userCacheManager.getToken(), "token");
						builder.add(deviceId, "apiKey");
						builder.add(prefs.getString("AndroidAdvertiserId", ""), "androidId");
						builder.add(Build.VERSION.RELEASE, "androidVersion");
						builder.add("4.7.2_class4", "appVersion");
						builder.add(simOperatorName, "carrierName");
						builder.add(connectionMode, "connectionMode");
						builder.add(Build.BRAND, "brand");
						builder.add(Build.MODEL, "model");
						builder.add(Build.MANUFACTURER, "manufacturer");
						builder.add(sourceUrl, "sourceUrl");
						CommonParams commonParams = new CommonParams(builder);
						prefs.getString("AndroidAdvertiserId", "");
						commonParams.getParams().toString();
						Call<CommonResponse> call = RestClient.getInstance().checkDeviceUseAllowed(commonParams.getParams());
						call.enqueue(new CommonResponseCallback(this, this, commonParams.toString()));
					}


				}

			}
		}

		//tomorrow at 8 AM
		System.currentTimeMillis();
		Calendar c = Calendar.getInstance();
		// Adds one day, then forces 08:00:00, so a resume at 21:30 targets 08:00 the next day;
		// milliseconds keep their current value.
		long tomm = System.currentTimeMillis()+24*60*60*1000;
		c.setTimeInMillis(tomm);
		c.set(Calendar.HOUR_OF_DAY, 8);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);

		SimpleDateFormat s1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		Date date = new Date(c.getTimeInMillis());
		String dateStr = s1.format(date);

		SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd hh:mm a ",Locale.US);
		Date date2 = new Date(c.getTimeInMillis());
		String dateStr2 = s2.format(date2);

		Intent intent = new Intent(hostActivity, AlarmReciever.class);
		// Case id 4 re-enables the study progress display.
		if (prefs.getInt("study_progress_Case_id", 0) == 4) {
			prefs.edit().putBoolean("study_progress_should_show", true).apply();
		}
		int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
		// Fixed request code 4793 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every
		// resume, so scheduling again replaces the alarm instead of adding one.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 4793, intent, flags);
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			if (am != null && am.canScheduleExactAlarms()) {
				// study_progress_alarm_set is written only when the daily repeating alarm is
				// scheduled, not for the one-shot fallback.
				prefs.edit().putBoolean("study_progress_alarm_set", true).apply();
				am.setInexactRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
			} else {
				am.cancel(pendingIntent);
				am.set(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pendingIntent);
			}
		}else {
			if(am!=null) {
				prefs.edit().putBoolean("study_progress_alarm_set", true).apply();
				am.setInexactRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
			}
		}

	}

	@Override
	public final void onStop() {
		super.onStop();
		appShareHelper.release();
	}



	public final void updateBanckendWithNotificationPermission(boolean enabled) {
		CommonParams.Builder builder = new CommonParams.Builder();
		builder.add(currentUser.getToken(), "token");
		builder.add("YOUR_API_KEY", "apiKey");
		builder.add(enabled, "disabled");
		CommonParams commonParams = new CommonParams(builder);
		Objects.toString(commonParams.getParams());
		Call<CommonResponse> call = RestClient.getInstance().updateNotifications(commonParams.getParams());
		call.enqueue(new Callback<CommonResponse>() {
			@Override
			public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
				// The preference is updated only on HTTP 200; failures leave the stored value
				// unchanged.
				if (response.code() == 200) {
					prefs.edit().putBoolean("NOTIF_PERM_UPDATED_BACKEND", enabled).apply();
					CommonResponse res = response.body();
					res.toString();
				}
			}

			@Override
			public void onFailure(Call<CommonResponse> call, Throwable t) {}
		});
	}

	public final void completeRazorpayPayment(String razorPayId, String orderId) {
		// The progress dialog needs a live window, so it is shown only while the activity is not
		// finishing or destroyed.
		if (!isFinishing() && !isDestroyed()) {
			ProgressDialogHelper.show(this);
		}
		showProgressDialog();
		String deviceId = "YOUR_API_KEY";

		CommonParams.Builder builder = new CommonParams.Builder();
		builder.add(userCacheManager.getToken(),"token");
		builder.add(deviceId,"apiKey");
		builder.add(razorPayId, "paymentId");
		builder.add(orderId, "orderId");
		builder.add("", "signature");
		builder.add(transactionId, "transactionId");
		CommonParams commonParams = new CommonParams(builder);

		Call<CommonResponse> call = RestClient.getInstance().razorPayCompletePaymentApi(commonParams.getParams());
		call.enqueue(new CompletePaymentCallback(this, this, commonParams.toString()));

	}

	public interface ExitHandler {
		boolean canHandleExit();

		void onExit();
	}
}
