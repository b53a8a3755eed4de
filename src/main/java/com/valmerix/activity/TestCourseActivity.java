/*
 * Chapter-picking screen for one course: onCreate binds the layout, reads the course from the
 * intent, asks the server for its sub-course list and wires up the proceed button. Proceed either
 * shows a bottom sheet when AppConstants.dynamicTestCount is above 1, or joins the selected
 * chapter ids and opens TestModeHostFragment. A local dynamic_test_started broadcast closes the
 * screen, and onDestroy removes that receiver. onResume requests the dynamic test count for a
 * signed-in user who is not subscribed.
 */
package com.valmerix.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.StringRes;
import com.valmerix.ViewIds;
import com.valmerix.adapter.ChapterAdapter;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ActionBarBinding;
import com.valmerix.databinding.DynamicTestBottomSheetBinding;
import com.valmerix.databinding.InfinityBottomSheetBinding;
import com.valmerix.databinding.PhoneNumberDialogBinding;
import com.valmerix.datamodels.TestChapter;
import com.valmerix.fragment.TestModeHostFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class TestCourseActivity extends AppCompatActivity implements ChapterAdapter.ChapterListener {
  public BottomSheetDialog bottomSheet;
  public static final int  DEFAULT_VALUE = 0;

  /**
   * Reads binding, so it may only run after onCreate assigns binding.
   */
  private void setupActionBar() {
    ((ActionBarBinding) binding.message).tvTitle.setText(StringRes.select_a_chapter);
    ((ActionBarBinding) binding.message).ivBackButton.setVisibility(View.VISIBLE);
    ((ActionBarBinding) binding.message).ivBackButton.setOnClickListener(new SwitchClickListener(self, 2));
  }

  public ChapterAdapter chapterAdapter;
  public String courseId, courseName, catId, catName;
  public SharedPreferences prefs;
  public String selectedChapterIds = "";
  public ArrayList<TestChapter> chapters;
  public TestCourseActivity self;
  public TestModeHostFragment dynamicDialog;
  public FirebaseAnalytics analytics;
  public ArrayList<String> chapterNames;
  /**
   * Both start at 0 and onCreate sets neither; the proceed handler compares them against the
   * chapter lists.
   */
  public int selectedPosition = DEFAULT_VALUE, selectedChapterCount;

  public PhoneNumberDialogBinding binding;
  public UserCacheManager userCacheManager;
  public int bundleId = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CommonUtil.Companion.setupActivity(this);
    self = this;
    View root = getLayoutInflater().inflate(LayoutIds.activity_test_course, null, false);
    // Bind the layout's required views; the first missing one is reported
    PhoneNumberDialogBinding viewBinding = null;
    // missingId is updated before each lookup, so when a lookup returns null it still names that
    // view; for example, a null rvTestsChapter leaves missingId at rvTestsChapter for the
    // exception. tvPopularTestTitle is checked but not kept.
    int missingId = ViewIds.cvProceed;
    LinearLayout cvProceed = (LinearLayout) androidx.cardview.widget.a.l(missingId, root);
    if (cvProceed != null) {
      missingId = ViewIds.rvTestsChapter;
      RecyclerView rvTestsChapter = (RecyclerView) androidx.cardview.widget.a.l(missingId, root);
      if (rvTestsChapter != null) {
        missingId = ViewIds.toolbar;
        View toolbar = androidx.cardview.widget.a.l(missingId, root);
        if (toolbar != null) {
          ActionBarBinding toolbarBinding = ActionBarBinding.bind(toolbar);
          missingId = ViewIds.tvPopularTestTitle;
          if ((TextView) androidx.cardview.widget.a.l(missingId, root) != null) {
            viewBinding = new PhoneNumberDialogBinding((RelativeLayout) root, cvProceed, rvTestsChapter, toolbarBinding);
          }
        }
      }
    }
    if (viewBinding == null) {
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // setupActionBar below reads binding, so this assignment must come first.
    binding = viewBinding;
    setContentView(root);
    userCacheManager = new UserCacheManager(this);
    prefs = PreferenceManager.getDefaultSharedPreferences(this);
    setupActionBar();

    // Both fall back to the string 0 when the entry is absent.
    catId = prefs.getString("catId", "0");
    catName = prefs.getString("catName", "0");
    analytics = FirebaseAnalytics.getInstance(this);
    bottomSheet = new BottomSheetDialog(self);
    DynamicTestBottomSheetBinding.inflate(self.getLayoutInflater());
    userCacheManager.isSubscribed();
    // Without an intent onCreate stops here, so no request is sent and neither the receiver nor
    // the proceed click is registered.
    if (getIntent() == null)
      return;
    courseId = getIntent().getStringExtra("courseId");
    courseName = getIntent().getStringExtra("name");
    bundleId = getIntent().getIntExtra("bundleId", 0);
    String cid = courseId;

    CommonParams.Builder builder = androidx.appcompat.graphics.drawable.d.g("apiKey", "YOUR_API_KEY");
    // add takes the value first and the key second; getMap feeds the request, while toString is
    // handed to SubCoursesResolver.
    builder.add(userCacheManager.getToken(), "token");
    builder.add(cid, "courseId");
    CommonParams commonParams = new CommonParams(builder);
    RestClient.getApiService().getSubCoursesListWithCourseId(commonParams.getMap()).enqueue(new SubCoursesResolver(this, self, commonParams.toString()));

    LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter("dynamic_test_started"));
    ((LinearLayout) binding.root).setOnClickListener(v -> {
      analytics.logEvent("DynamicTest_select_chapter_proceed", null);
      // A selectedChapterCount of 0 or less blocks proceeding and shows a toast instead.
      if (selectedChapterCount <= 0) {
        Toast.makeText(self, "Select atleast one chapter.", Toast.LENGTH_SHORT).show();
      } else {
        // With more than one dynamic test counted, the bottom sheet replaces the direct start; the
        // finishing and destroyed checks keep the dialog off a window that is going away.
        if (AppConstants.dynamicTestCount > 1) {
          InfinityBottomSheetBinding sheetBinding = InfinityBottomSheetBinding.inflate(self.getLayoutInflater());
          ((TextView) sheetBinding.secondaryView).setOnClickListener(new StartTestClickListener(this));
          bottomSheet.setContentView((LinearLayout) sheetBinding.rootLayout);
          if (!self.isFinishing() && !self.isDestroyed()) {
            bottomSheet.show();
          }
        } else {
          // Ids are rebuilt from scratch on each press and comma-joined in list order; selecting
          // chapters 4 and 9 gives 4,9.
          selectedChapterIds = "";
          for (TestChapter chapter : chapters) {
            if (chapter.isSelected()) {
              if (selectedChapterIds.equalsIgnoreCase(""))
                selectedChapterIds = chapter.getId();
              else
                selectedChapterIds += ("," + chapter.getId());
            }
          }

          // When the selected position is the last chapter entry, TestModeHostFragment receives an
          // empty id string.
          if (selectedPosition == chapters.size() - 1) {
            selectedChapterIds = "";
          }
          TextUtils.isEmpty(selectedChapterIds);
          String testName = "";
          // The test name is the course name only for that last entry and empty otherwise;
          // courseId fills two of the fragment's arguments.
          if (selectedPosition == (chapterNames.size() - 1)) {
            testName = courseName;
          }
          dynamicDialog = new TestModeHostFragment(testName, courseId, selectedChapterIds, courseId, false);
          if (!isFinishing() && !isDestroyed()) {
            dynamicDialog.show(getSupportFragmentManager(), "DynamicDialog");
          }
        }
      }
    });
  }

  /**
   * Any dynamic_test_started broadcast finishes this screen, whatever extras the intent carries.
   */
  public final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      finish();
    }
  };

  @Override
  public final void onDestroy() {
    // Unregistering before super.onDestroy keeps broadcasts from reaching a destroyed activity.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    super.onDestroy();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Subscribed users return early; for any other cached user, every resume sends a fresh request
    // for their dynamic test count.
    if (userCacheManager != null) {
      if (userCacheManager.getUser() != null) {
        if (userCacheManager.isSubscribed()) {
          return;
        }
        CommonParams.Builder builder1 = new CommonParams.Builder();
        builder1.add(userCacheManager.getToken(), "token");
        builder1.add("YOUR_API_KEY", "apiKey");
        CommonParams params1 = new CommonParams(builder1);
        RestClient.getApiService().getUserDynamicTestCount(params1.getMap()).enqueue(new UserDynamicTestCountResolver(this, self, params1.toString()));
      }
    }
  }
}
