/*
 * Builds the screen for adding, changing or removing a class or exam, with its wording picked from
 * the stored catName preference. onCreate inflates the layout by hand and checks that each
 * required view exists. It wraps the views in a PieChartLayoutBinding and wires four cards: two
 * open LeaveCategoryActivity titled with a label's text, and two open JoinNewCourseActivity with
 * different course flags. It also starts an asynchronous enrolled-courses request and keeps a
 * visit count in shared preferences. That count decides between the tutorial card and a toolbar
 * help icon that opens a bottom-sheet video dialog.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.databinding.ActionBarBinding;
import com.valmerix.databinding.IncorrectTestBinding;
import com.valmerix.databinding.PieChartLayoutBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class ChangeAddRemoveClassActivity extends AppCompatActivity {

	public PieChartLayoutBinding binding;
	public UserCacheManager userCacheManager;
	/**
	 * Read from preferences under "catName". It falls back to "0" when the key is absent, so only
	 * a stored empty string reaches the combined class/exam wording.
	 */
	public String catName;
	public SharedPreferences prefs;
	public FirebaseAnalytics analytics;
	public int categoryIndex;
	public ArrayList<String> classList;
	public HashMap<String, String> paramMap;

	@SuppressLint("CommitPrefEdits")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonUtil.Companion.setupActivity(this);

		// Inflated without a parent. The root must be a RelativeLayout, because it is cast to one
		// below and then becomes the content view.
		View root = getLayoutInflater().inflate(R.layout.activity_change_add_remove_class, null, false);
		CardView cvAddClass = (CardView) findRequiredView(root, R.id.cvAddClass);
		CardView cvChangeClass = (CardView) findRequiredView(root, R.id.cvChangeClass);
		CardView cvExploreCourse = (CardView) findRequiredView(root, R.id.cvExploreCourse);
		// Views below without a variable are only checked for presence
		findRequiredView(root, R.id.cvJoinLeave);
		CardView cvRemoveClass = (CardView) findRequiredView(root, R.id.cvRemoveClass);
		findRequiredView(root, R.id.llRandom);
		findRequiredView(root, R.id.mScroll);
		ActionBarBinding toolbarBinding = ActionBarBinding.bind(findRequiredView(root, R.id.toolbar));
		TextView tvAddClass = (TextView) findRequiredView(root, R.id.tvAddClass);
		TextView tvChangeClass = (TextView) findRequiredView(root, R.id.tvChangeClass);
		findRequiredView(root, R.id.tvEnroll);
		findRequiredView(root, R.id.tvExploreAllCourses);
		findRequiredView(root, R.id.tvExplorecourse);
		findRequiredView(root, R.id.tvJoinLeave);
		TextView tvRemoveClass = (TextView) findRequiredView(root, R.id.tvRemoveClass);
		CardView videoTab = (CardView) findRequiredView(root, R.id.video_tab);
		RelativeLayout rootLayout = (RelativeLayout) root;
		// Built only after every required view is found, so a missing id throws before any
		// listener is set.
		binding = new PieChartLayoutBinding(rootLayout, cvAddClass, cvChangeClass, cvExploreCourse, cvRemoveClass,
			toolbarBinding, tvAddClass, tvChangeClass, tvRemoveClass, videoTab);
		setContentView(rootLayout);

		analytics = FirebaseAnalytics.getInstance(this);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		paramMap = new HashMap<>();

		classList  =  new ArrayList<>();
		userCacheManager = new UserCacheManager(this);
		catName = prefs.getString("catName", "0");

		// Worked cases: a stored "Class 10" contains "Class" and gets the class wording, while
		// "Bank Exam" or the absent-key default "0" gets the exam wording. The match covers only
		// the two spellings, so "CLASS" also takes the exam branch.
		if (!TextUtils.isEmpty(catName)) {
			if (catName.contains("Class") || catName.contains("class")) {
				((ActionBarBinding) binding.lastItem).tvTitle.setText(getString(R.string.change_add_class));
				binding.secondLabel.setText(getString(R.string.change_class));
				binding.thirdLabel.setText(getString(R.string.remove_class));
				binding.firstLabel.setText(getString(R.string.add_class));
			} else {
				((ActionBarBinding) binding.lastItem).tvTitle.setText(getString(R.string.change_add_exam));
				binding.secondLabel.setText(getString(R.string.change_exam));
				binding.thirdLabel.setText(getString(R.string.remove_exam));
				binding.firstLabel.setText(getString(R.string.add_exam));

			}
		}
		else {
			((ActionBarBinding) binding.lastItem).tvTitle.setText(getString(R.string.change_add_exam));
			binding.secondLabel.setText(getString(R.string.change_class_exam));
			binding.thirdLabel.setText(getString(R.string.remove_class_exam));
			binding.firstLabel.setText(getString(R.string.add_class_exam));

		}

		((ActionBarBinding) binding.lastItem).ivBackButton.setVisibility(View.VISIBLE);


		((CardView) binding.thirdValue).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				analytics.logEvent("ChooseCat_RemoveExam_click", null);
				Intent intent = new Intent(ChangeAddRemoveClassActivity.this, LeaveCategoryActivity.class);
				// Passes the label text chosen above, so the next screen's title follows the same
				// class or exam wording.
				intent.putExtra("leaveCategoryActivityTitle",
					binding.thirdLabel.getText().toString());
				startActivity(intent);
			}
		});


		((CardView) binding.pieChart).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				analytics.logEvent("ChooseCat_AddExam_click", null);
				Intent intent = new Intent(ChangeAddRemoveClassActivity.this, JoinNewCourseActivity.class);
				// Sends show_all_courses false, unlike the explore card below, which sends true
				// together with show_category_courses.
				intent.putExtra("isFromLeaveActivity", true);
				intent.putExtra("show_all_courses", false);
				intent.putExtra("default_selection", false);
				intent.putExtra("category_notification", false);
				startActivity(intent);
			}
		});

		((CardView) binding.firstValue).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				analytics.logEvent("ChooseCat_ChangeExam_click", null);
				Intent intent = new Intent(ChangeAddRemoveClassActivity.this, LeaveCategoryActivity.class);
				intent.putExtra("leaveCategoryActivityTitle",
					binding.secondLabel.getText().toString());
				startActivity(intent);
			}
		});

		((CardView) binding.secondValue).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				analytics.logEvent("ExploreCourses_view", null);
				Bundle bundle=new Bundle();
				bundle.putBoolean("default_selection", false);
				bundle.putBoolean("show_all_courses", true);
				bundle.putBoolean("show_category_courses", true);
				startActivity(new Intent(ChangeAddRemoveClassActivity.this, JoinNewCourseActivity.class)
					.putExtras(bundle));
			}
		});

		// Request parameters are the apiKey, the cached user id and ShowCourseProgress 0; the next
		// call also receives the key "token".
		CommonParams.Builder builder = new CommonParams.Builder();
		builder.add("YOUR_API_KEY", "apiKey");
		builder.add(userCacheManager.getUserId(), "UserId");
		builder.add(0, "ShowCourseProgress");
		CommonParams params = androidx.compose.animation.core.j0.c(userCacheManager, builder, "token", builder);
		Call<CourseDictionary> enrolledCourses = RestClient.getApiService()
			.getEnrolledCourses(params.toMap());
		String apiName = params.toString();
		// enqueue returns at once, so the rest of onCreate does not wait for the enrolled courses.
		// The response is handled by EnrolledCoursesCallback.
		enrolledCourses.enqueue(new
			EnrolledCoursesCallback(this , this,apiName));


		((ActionBarBinding) binding.lastItem).ivBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		userCacheManager = new UserCacheManager(ChangeAddRemoveClassActivity.this);
		// Number of earlier creations of this screen; 0 when the key has never been written.
		int count = prefs.getInt(AppConstants.CHANGE_CLASS_VISITS, 0);
		// Built on each creation, but shown only from the toolbar help icon through
		// VideoDialogClickListener.
		BottomSheetDialog dialog = new BottomSheetDialog(ChangeAddRemoveClassActivity.this);
		dialog.setContentView(R.layout.activity_video_watch_dialog);

		View sheetRoot = LayoutInflater.from(ChangeAddRemoveClassActivity.this)
			.inflate(R.layout.bottom_sheet_watch_video, null, false);
		TextView cancelButton = (TextView) findRequiredView(sheetRoot, R.id.cancel_button);
		ImageView sheetImage = (ImageView) findRequiredView(sheetRoot, R.id.imageView10);
		findRequiredView(sheetRoot, R.id.textView20);
		findRequiredView(sheetRoot, R.id.textView21);
		findRequiredView(sheetRoot, R.id.textView7);
		findRequiredView(sheetRoot, R.id.textView8);
		TextView watchVideo = (TextView) findRequiredView(sheetRoot, R.id.watch_video);
		LinearLayout sheetLayout = (LinearLayout) sheetRoot;
		IncorrectTestBinding binding2 = new IncorrectTestBinding(sheetLayout, cancelButton, sheetImage, watchVideo);

		watchVideo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				analytics.logEvent("ChangeExam_dialogvid_tutorial_click", null);
				analytics.logEvent("ChangeExam_vid_tutorial_view", null);
				// Uses the same video id as the tutorial card, and closes the sheet after starting
				// the video.
				CommonUtil.Companion.playTutorialVideo(ChangeAddRemoveClassActivity.this, "-0Z9rSrIJlA");
				dialog.dismiss();
			}
		});


		dialog.setContentView(sheetLayout);
		((CardView) binding.topping).setOnClickListener(new TutorialClickListener());
		((CardView) binding.topping).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				analytics.logEvent("ChangeExam_vid_tutorial_click", null);
				CommonUtil.Companion.playTutorialVideo(ChangeAddRemoveClassActivity.this, "-0Z9rSrIJlA");
			}
		});


		// Example: stored 0 shows the tutorial card and saves 1; the next creation reads 1, hides
		// the card, shows the question-mark icon and saves 2.
		if (count == 0) {
			((CardView) binding.topping).setVisibility(View.VISIBLE);
		} else {
			((ActionBarBinding) binding.lastItem).ivSearch.setVisibility(View.VISIBLE);
			((ActionBarBinding) binding.lastItem).ivSearch.setPadding(1, 0, 0, 1);
			((ActionBarBinding) binding.lastItem).ivSearch.setImageResource(R.drawable.ic_ques_mark);
			((CardView) binding.topping).setVisibility(View.GONE);
		}
		// Rises on every onCreate, including re-creation after a configuration change. apply()
		// writes the new value in the background.
		count++;
		prefs.edit().putInt(AppConstants.CHANGE_CLASS_VISITS, count).apply();

		// The help-icon listener below is attached in both branches, but this code makes the icon
		// visible only when count is above 0.
		Log.d("visits", "onCreate: the number of visists" + count);

		((ActionBarBinding) binding.lastItem).ivSearch.setOnClickListener(new VideoDialogClickListener(dialog, binding2));
	}

	// Finds a child of an inflated layout and fails the same way a generated view binding does.
	private static View findRequiredView(View root, int id) {
		View view = androidx.cardview.widget.a.l(id, root);
		if (view == null) {
			// getResourceName returns the full package:type/entry name, so the message names the
			// absent id. The message is built only after the lookup returns null.
			throw new NullPointerException("Missing required view with ID: "
				.concat(root.getResources().getResourceName(id)));
		}
		return view;
	}

	
	@Override
	public void onDestroy() {
		// After this, anything that reads the three static CommonUtil fields gets null.
		super.onDestroy();
		// Releases static references kept by CommonUtil
		CommonUtil.heldDialog = null;
		CommonUtil.heldView = null;
		CommonUtil.heldContext = null;
	}
}
