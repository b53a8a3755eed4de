/*
 * Shows a test's instruction screen. It reads the launch extras, asks the server for the quiz, and
 * then takes one of three paths: it fills in the details and start button, forwards straight to
 * payment or the test screen, or, for an attempted test, offers an attempt-again sheet. Locked or
 * paid routes open PaymentBaseActivity with request code 200, so a successful payment reloads the
 * quiz through onActivityResult. State lives in public fields that onCreate sets from the extras,
 * and loadQuiz, the click handlers and the static helpers read them. loadQuiz must run only after
 * onCreate has looked up the views, because its callbacks touch them.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ChapterListAdapter;
import com.valmerix.adapter.CourseListAdapter3;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.FilterByCategoryBinding;
import com.valmerix.databinding.FormScrollBinding;
import com.valmerix.databinding.ImageOverlayBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppShareHelper;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateFormatter;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class TestInstructionsActivity extends BaseActivity implements AppShareHelper.ActionCallback {

    public TextView questionCountText;
    public TextView titleText, startQuizText, timeText, startingOnText, endingOnText;
    public TextView placeholderText, tryAgainText, totalMarksText;
    public RelativeLayout startingOnLayout, endingOnLayout, placeholderLayout, startQuizLayout;
    public ProgressWheel progressWheel;
    public LinearLayout noInternetLayout;
    public Button okButton;
    public CheckBox skipCheckBox;
    /**
     * These are launch extras read in onCreate, each defaulting to an empty string when absent.
     * All stay null if the activity started with no extras at all, because onCreate returns before
     * reading them.
     */
    public String quizId, quizGuid, courseId, sourceUrl, subCourseId, source;
    /**
     * catId and catName come from default shared preferences with "0" as the fallback and are
     * forwarded to payment screens. calendarDescription is only read here, and when it is empty
     * the calendar icon requests a web link instead of opening the calendar.
     */
    public String catId, catName, sourceId, calendarDescription;
    /**
     * Courses parsed from the "unattemptedTestCourses" preference; this is null when that key is
     * absent, since Gson returns null for null input.
     */
    public ArrayList<Course> unattemptedCourses;
    public SharedPreferences prefs;
    public FirebaseAnalytics analytics;
    /**
     * Stays null until loadQuiz succeeds; while it is null, a tap on the start button does nothing
     * but the skip-preference write.
     */
    public StartQuiz quiz;
    /**
     * -1 means no position was passed; only a real position makes the start button forward
     * position and docsVideosList to TestActivity.
     */
    public int position;
    public ArrayList<ContentPageList> docsVideosList;
    public int sourceType;
    /**
     * Built during construction, before onCreate runs, with this activity as both arguments;
     * register and unregister are paired across onCreate and onDestroy.
     */
    public final AppShareHelper helper = new AppShareHelper(this, this);
    /**
     * Same instance as this; used as the context of the attempt-again bottom sheet and in the
     * special-offer call.
     */
    public TestInstructionsActivity selfActivity;
    /**
     * bundleId and isInfinity are copied from the quiz on each successful load and sent with every
     * payment launch; before the first load they are 0 and false.
     */
    public int bundleId;
    public boolean isInfinity;
    public UserCacheManager userCache;
    /**
     * Elapsed-realtime stamp of the last course tap in the practice sheet, used to drop taps that
     * come within one second of the previous one.
     */
    public long lastClickTime = 0;
    public ArrayList<Test> practiceTestsList = new ArrayList<>();
    /**
     * practiceTestsMap and practiceTestsList are replaced by new instances each time the practice
     * sheet opens, and the chapter adapter is given those same instances.
     */
    public HashMap<String, ArrayList<Test>> practiceTestsMap;
    public final ArrayList<ContentPageList> contentPages = new ArrayList<>();
    public RecyclerView chapterRecyclerView, courseRecyclerView;
    public ImageOverlayBinding binding;
    public ChapterListAdapter practiceAdapter;
    public TextView practiceTitle;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every payment launch in this class uses request code 200. Only a RESULT_OK from it
        // reloads the quiz, using the ids stored from the launch extras.
        if((requestCode == 200)){
            if(resultCode == Activity.RESULT_OK)
                loadQuiz(quizId, quizGuid, courseId);
        }
    }

    /**
     * Inflates and checks the layout, reads the launch extras, wires every click handler, then
     * starts the quiz request and the web-link request. With no extras it stops after a toast and
     * leaves all listeners unset.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.setupActivity(this);
        View root = getLayoutInflater().inflate(R.layout.activity_test_instructions, null, false);

        // Binds the layout by hand; the first missing view stops it with that view's resource name
        ImageOverlayBinding inflatedBinding = null;
        View missingParent = root;
        // missingId is updated before each lookup, so when a check fails and the block is left, it
        // still names the view that was not found.
        int missingId = R.id.cbSkip;
        bind:
        {
            // Several lookups are only null-checked and not kept; views needed later, such as the
            // skip box, are fetched again with findViewById after setContentView.
            if ((CheckBox) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.imageView61;
            ImageView imageView61 = (ImageView) androidx.cardview.widget.a.l(missingId, root);
            if (imageView61 == null) break bind;
            missingId = R.id.imageView62;
            ImageView imageView62 = (ImageView) androidx.cardview.widget.a.l(missingId, root);
            if (imageView62 == null) break bind;
            missingId = R.id.ivAddToCal;
            ImageView addToCalImage = (ImageView) androidx.cardview.widget.a.l(missingId, root);
            if (addToCalImage == null) break bind;
            missingId = R.id.ivBackButton;
            ImageView backImage = (ImageView) androidx.cardview.widget.a.l(missingId, root);
            if (backImage == null) break bind;
            missingId = R.id.ivShare2;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.rlEndingOn;
            if ((RelativeLayout) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.rlLeftSideIcon;
            if ((RelativeLayout) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.rlRightSideIcon;
            if ((LinearLayout) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.rlStartQuiz;
            if ((RelativeLayout) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.rlStartingOn;
            if ((RelativeLayout) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.scheduledTest;
            View scheduledTest = androidx.cardview.widget.a.l(missingId, root);
            if (scheduledTest == null) break bind;

            // From here the lookups search inside the scheduled-test panel, and missingParent
            // follows so the error is reported against the view being searched.
            missingParent = scheduledTest;
            missingId = R.id.attemptTest;
            CardView attemptTestCard = (CardView) androidx.cardview.widget.a.l(missingId, scheduledTest);
            if (attemptTestCard == null) break bind;
            missingId = R.id.cvBackToHome;
            CardView backToHomeCard = (CardView) androidx.cardview.widget.a.l(missingId, scheduledTest);
            if (backToHomeCard == null) break bind;
            missingId = R.id.cvView;
            if ((CardView) androidx.cardview.widget.a.l(missingId, scheduledTest) == null) break bind;
            missingId = R.id.exploreCourse;
            CardView exploreCourseCard = (CardView) androidx.cardview.widget.a.l(missingId, scheduledTest);
            if (exploreCourseCard == null) break bind;
            missingId = R.id.ivIcon;
            ImageView iconImage = (ImageView) androidx.cardview.widget.a.l(missingId, scheduledTest);
            if (iconImage == null) break bind;
            missingId = R.id.llBackToHome;
            if ((LinearLayout) androidx.cardview.widget.a.l(missingId, scheduledTest) == null) break bind;
            missingId = R.id.llOr;
            LinearLayout orLayout = (LinearLayout) androidx.cardview.widget.a.l(missingId, scheduledTest);
            if (orLayout == null) break bind;
            missingId = R.id.llUnlockTests;
            LinearLayout unlockTestsLayout = (LinearLayout) androidx.cardview.widget.a.l(missingId, scheduledTest);
            if (unlockTestsLayout == null) break bind;
            missingId = R.id.rvDocsImprove;
            RecyclerView docsImproveList = (RecyclerView) androidx.cardview.widget.a.l(missingId, scheduledTest);
            if (docsImproveList == null) break bind;
            // The panel view is cast here, so it has to be a NestedScrollView or a
            // ClassCastException is thrown.
            NestedScrollView scheduledTestRoot = (NestedScrollView) scheduledTest;
            missingId = R.id.tvBackToHome;
            if ((TextView) androidx.cardview.widget.a.l(missingId, scheduledTest) == null) break bind;
            missingId = R.id.tvDate;
            TextView dateText = (TextView) androidx.cardview.widget.a.l(missingId, scheduledTest);
            if (dateText == null) break bind;
            missingId = R.id.tvDocVids;
            TextView docVidsText = (TextView) androidx.cardview.widget.a.l(missingId, scheduledTest);
            if (docVidsText == null) break bind;
            missingId = R.id.tvUnlockQues;
            if ((TextView) androidx.cardview.widget.a.l(missingId, scheduledTest) == null) break bind;
            missingId = R.id.viewDoc;
            CardView viewDocCard = (CardView) androidx.cardview.widget.a.l(missingId, scheduledTest);
            if (viewDocCard == null) break bind;
            missingId = R.id.watchVid;
            CardView watchVidCard = (CardView) androidx.cardview.widget.a.l(missingId, scheduledTest);
            if (watchVidCard == null) break bind;
            // Groups the panel's cards and texts into one binding, which the click handlers later
            // reach through binding.tag.
            FormScrollBinding scheduledTestBinding = new FormScrollBinding(scheduledTestRoot, attemptTestCard,
                    backToHomeCard, exploreCourseCard, iconImage, orLayout, unlockTestsLayout, docsImproveList,
                    dateText, docVidsText, viewDocCard, watchVidCard);

            // Lookups switch back to the activity root for the remaining required views.
            missingParent = root;
            missingId = R.id.textView91;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.textView94;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.textView97;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.toolbar;
            if ((LinearLayout) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.tvContentTitle;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.tvEndingOn;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.tvEndingOnLabel;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.tvFour;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.tvOne;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.tvStartQuiz;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.tvStartingOn;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.tvStartingOnLabel;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.tvTestName;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.tvThree;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.tvTime;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.tvTotalMarks;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.tvTotalQuestions;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;
            missingId = R.id.tvTwo;
            if ((TextView) androidx.cardview.widget.a.l(missingId, root) == null) break bind;

            // Reached only when every check passed; the panel binding becomes the tag that the
            // handlers below cast back to FormScrollBinding.
            inflatedBinding = new ImageOverlayBinding((RelativeLayout) root, imageView61, imageView62, addToCalImage,
                    backImage, scheduledTestBinding, 0);
        }
        // getResourceName turns the failing id into its package:type/name form for the exception
        // message.
        if (inflatedBinding == null)
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingParent.getResources().getResourceName(missingId)));
        binding = inflatedBinding;
        // setContentView must come before the findViewById calls below, since those search the
        // content view.
        setContentView(root);
        selfActivity = TestInstructionsActivity.this;

        // Pairs with helper.unregister in onDestroy.
        helper.register();
        analytics = FirebaseAnalytics.getInstance(this);
        userCache = new UserCacheManager(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // "0" is the fallback when no category is saved; these values are forwarded unchanged to
        // payment and course screens.
        catId = prefs.getString("catId", "0");
        catName = prefs.getString("catName", "0");

        // Without extras nothing can be loaded. position and docsVideosList get fallback values, a
        // toast is shown, and onCreate returns before any view lookup, listener or request, so the
        // screen stays unwired.
        if (getIntent().getExtras() == null) {
            position = -1;
            docsVideosList = new ArrayList<>();
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
            return;
        }

        // For launches from in-app notifications, matched on the source text ignoring case, the
        // notification title, description and types go to the shared handler. The screen still
        // loads normally afterwards.
        if(getIntent().getExtras().get("source") != null
                && getIntent().getExtras().get("source").toString().equalsIgnoreCase("Infinity In-App Notifications"))
            CommonUtil.Companion.handleInAppNotification(this, getIntent().getExtras().getString("notiTitle"),
                    getIntent().getExtras().getString("notiDes"), getIntent().getExtras().getString("notificationType"),
                    getIntent().getExtras().getString("notificationTypeName"));

        // Every id and source extra defaults to an empty string and position defaults to -1, so
        // later checks use TextUtils.isEmpty and -1 rather than null.
        quizId = getIntent().getExtras().getString("quizId", "");
        quizGuid = getIntent().getExtras().getString("quizGuid", "");
        courseId = getIntent().getExtras().getString("courseId","");
        position = getIntent().getExtras().getInt("position",-1);
        source = getIntent().getExtras().getString("source","");
        subCourseId = getIntent().getExtras().getString("subCourseId", "");
        sourceType = getIntent().getExtras().getInt("sourceType", 0);
        sourceId = getIntent().getExtras().getString("sourceId", "");
        sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
        getIntent().getExtras().getBoolean("isActiveSubscription", false);

        Gson gson1 = new Gson();
        // The JSON of an empty list, "[]", is the default, so a missing extra parses to an empty
        // list instead of null.
        String json2 = gson1.toJson(new ArrayList<ContentPageList>());
        json2 = getIntent().getExtras().getString("docsVideosList", json2);
        docsVideosList = gson1.fromJson(json2, new TypeToken<ArrayList<ContentPageList>>() {}.getType());

        ImageView backButton = findViewById(R.id.ivBackButton);
        questionCountText = findViewById(R.id.tvTotalQuestions);
        titleText = findViewById(R.id.tvTestName);
        startQuizText = findViewById(R.id.tvStartQuiz);
        timeText = findViewById(R.id.tvTime);
        startingOnText = findViewById(R.id.tvStartingOn);
        endingOnText = findViewById(R.id.tvEndingOn);
        placeholderText = findViewById(R.id.tvPlaceholder);
        tryAgainText = findViewById(R.id.tvTryAgain);
        totalMarksText = findViewById(R.id.tvTotalMarks);
        startingOnLayout = findViewById(R.id.rlStartingOn);
        endingOnLayout = findViewById(R.id.rlEndingOn);
        placeholderLayout = findViewById(R.id.rlPlaceholder);
        startQuizLayout = findViewById(R.id.rlStartQuiz);
        progressWheel = findViewById(R.id.progress_wheel);
        okButton = findViewById(R.id.btnOk);
        skipCheckBox = findViewById(R.id.cbSkip);
        noInternetLayout = findViewById(R.id.llNoInternet);

        // The OK button and the back arrow both just close the screen.
        okButton.setOnClickListener(v -> finish());

        // Logs the tap with the shown question count, then checks the loaded quiz in order. Locked
        // paid tests go to payment, tests not started or expired show a notice unless always
        // available, and any other test opens TestActivity.
        startQuizLayout.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("QuestionCount", questionCountText.getText().toString());
            analytics.logEvent("TestScr_instruction_start_test_btn", bundle);
            if(quiz != null) {
                // Locked paid test: opens the payment screen with request code 200 and closes this
                // screen.
                if (!quiz.isUnlocked() && quiz.isPaid()) {

                    CommonUtil.Companion.setPaymentSource(TestInstructionsActivity.this, "Test Instructions paid test");

                    Bundle bundle1 = new Bundle();
                    bundle1.putString("courseId", quiz.getCourseId());
                    bundle1.putString("catId", catId);
                    bundle1.putString("catName", catName);
                    bundle1.putString("source", "Paid Test");
                    // The id extra carries the quiz id with a qid= prefix.
                    bundle1.putString("id", "qid=" + quiz.getQuizId());
                    bundle1.putString("loader", "Locked Test \nPart of ValmeRix Infinity Package");
                    bundle1.putInt("bundleId", bundleId);
                    bundle1.putBoolean("isInfinity", isInfinity);
                    Intent intent1 = new Intent(this, PaymentBaseActivity.class);
                    intent1.putExtras(bundle1);
                    startActivityForResult(intent1, 200);
                    finish();
                }
                else if (!quiz.isStarted() && !quiz.isAlwaysAvailable()) {
                    // Reached when the quiz is unlocked or free but has not started and is not
                    // marked always available.
                    CommonDialog dialog = new CommonDialog(this);
                    dialog.show(null, "This test has not started yet!", getString(R.string.ok), true, () -> {});
                }
                else if (quiz.isExpired() && !quiz.isAlwaysAvailable()) {
                    CommonDialog dialog = new CommonDialog(this);
                    // This is only checked after the not-started case, so a test that is both not
                    // started and expired shows the not-started notice.
                    dialog.show(null, "This test has expired!", getString(R.string.ok), true, () -> {});
                }
                else {
                    // finish runs before the new activity starts; the intent below is still
                    // launched from this activity's context.
                    finish();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("sourceType", sourceType);
                    bundle1.putString("sourceId", sourceId);
                    bundle1.putString("quizGuid", quiz.getQuizGuid());
                    bundle1.putString("courseId", quiz.getCourseId());
                    bundle1.putString("QuestionCount", questionCountText.getText().toString());
                    // The subCourseId extra wins unless it is empty or "0"; for example, "0" falls
                    // back to the quiz's own subCourseId.
                    bundle1.putString("subCourseId", !TextUtils.isEmpty(subCourseId) && !subCourseId.equalsIgnoreCase("0")?subCourseId:quiz.getSubCourseId());
                    // -1 means no position was passed, so neither position nor the docs and videos
                    // list is forwarded.
                    if(position != -1) {
                        bundle1.putInt("position", position);
                        Gson gson = new Gson();
                        String json = gson.toJson(docsVideosList);
                        bundle1.putString("docsVideosList", json);
                    }
                    Intent intent = new Intent(this, TestActivity.class);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }
            }

            // Runs after whichever branch above was taken, even when quiz is still null, so a
            // checked box is saved on any tap.
            if(skipCheckBox.isChecked())
                prefs.edit().putBoolean("skip_test_instructions", true).apply();

        });

        ((ImageView) binding.middleView).setOnClickListener(view -> {
            // If there is no calendar description yet, a web link is requested with link type 1
            // instead; a description already present goes straight to the calendar editor.
            analytics.logEvent("test_calendar_click", null);
            if(TextUtils.isEmpty(calendarDescription)) fetchWebUrl(1);
            else addToCalendar(TestInstructionsActivity.this);
        });

        backButton.setOnClickListener(v -> finish());

        // With neither an id nor a guid there is nothing to request, and the dialog's action
        // closes the screen.
        if(TextUtils.isEmpty(quizId) && TextUtils.isEmpty(quizGuid)){

            CommonDialog removedDialog = new CommonDialog(this);
            removedDialog.show(null, getString(R.string.test_removed), "OK", false, TestInstructionsActivity.this::finish);
        }
        else loadQuiz(quizId, quizGuid, courseId);

        SharedPreferences.Editor editable = prefs.edit();
        // Counts screen openings in preferences: the first visit stores 1, and apply writes the
        // value in the background.
        editable.putInt("special_offer_iteration_TEST", prefs.getInt("special_offer_iteration_TEST", 0) + 1).apply();

        CommonUtil.Companion.showSpecialOffer(selfActivity, 2);

        ((CardView) ((FormScrollBinding) binding.tag).buttonOk).setOnClickListener(v -> {
            // Opens JoinNewCourseActivity with show_all_courses as the default selection and
            // category courses turned on.
            Bundle bundle2 = new Bundle();
            bundle2.putString("default_selection", "show_all_courses");
            bundle2.putBoolean("show_category_courses", true);
            Intent intent = new Intent(this, JoinNewCourseActivity.class);
            intent.putExtras(bundle2);
            this.startActivity(intent);
        });
        ((CardView) ((FormScrollBinding) binding.tag).ivRedBond).setOnClickListener(v -> {
            // Opens RecommendedDocActivity with the recommended flag set.
            Bundle bundle1 = new Bundle();
            bundle1.putBoolean("recommended", true);
            analytics.logEvent("MyProfile_DocVidTab_viewDoc", null);
            Intent intent = new Intent(this, RecommendedDocActivity.class);
            intent.putExtras(bundle1);
            startActivity(intent);
        });
        ((FormScrollBinding) binding.tag).cvOneTitle.setOnClickListener(v -> {
            // Opens a practice sheet that starts on the unattempted course list and also holds a
            // chapter list for a chosen course's tests.
            analytics.logEvent("MyProfile_DocVidTab_prctSession", null);
            BottomSheetDialog attemptATestSheet = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme2);
            View vRev = LayoutInflater.from(this).inflate(R.layout.bsd_attempt_a_practice_test, null);
            attemptATestSheet.setContentView(vRev);
            attemptATestSheet.show();
            courseRecyclerView = vRev.findViewById(R.id.rvEnrolledCourses2);
            chapterRecyclerView = vRev.findViewById(R.id.rvChapterList);
            practiceTitle = vRev.findViewById(R.id.tv1);
            practiceTitle.setText("Practice & Revise");

            // New map and list each time the sheet opens, handed to ChapterListAdapter, so the
            // adapter never starts with entries from an earlier opening.
            practiceTestsMap = new HashMap<>();
            practiceTestsList = new ArrayList<>();

            practiceAdapter = new ChapterListAdapter(TestInstructionsActivity.this, practiceTestsMap, practiceTestsList);
            chapterRecyclerView.setAdapter(practiceAdapter);
            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
            chapterRecyclerView.setLayoutManager(new LinearLayoutManager(TestInstructionsActivity.this, 1, false));

            courseRecyclerView.setVisibility(View.VISIBLE);
            // Inside this lambda, position is the adapter row and shadows the activity's position
            // field.
            CourseListAdapter3 adapter = new CourseListAdapter3(TestInstructionsActivity.this, unattemptedCourses, "",
                    (position, view) -> {
                long currentClickTime = SystemClock.elapsedRealtime();
                // A tap counts only if more than 1000 ms have passed since the last one, and
                // lastClickTime is updated even for dropped taps. For example, taps at 5000, 5600
                // and 6400 ms load only once, since each gap is under 1000.
                if ((currentClickTime - lastClickTime) > 1000) loadUnattemptedTests(TestInstructionsActivity.this, unattemptedCourses.get(position).getCourseId(), unattemptedCourses.get(position).getName());
                lastClickTime = currentClickTime;
            });
            // Back steps from the chapter list to the course list and resets the title; it only
            // dismisses the sheet when the course list is already showing. Only the key-up of back
            // is handled.
            attemptATestSheet.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && courseRecyclerView.getVisibility() != View.VISIBLE) {
                    chapterRecyclerView.setVisibility(View.GONE);
                    courseRecyclerView.setVisibility(View.VISIBLE);
                    practiceTitle.setText("Practice & Revise");
                    return true;
                }
                else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && courseRecyclerView.getVisibility() == View.VISIBLE) {
                    attemptATestSheet.dismiss();
                    return true;
                }
                return false;
            });
            courseRecyclerView.setAdapter(adapter);
            courseRecyclerView.setLayoutManager(new LinearLayoutManager(TestInstructionsActivity.this, 1, false));
            attemptATestSheet.show();
        });

        ((CardView) ((FormScrollBinding) binding.tag).llProgress).setOnClickListener(view ->{
            // Opens RecommendedDocActivity with the viewed flag instead of the recommended one.
            Intent intent1 = new Intent(TestInstructionsActivity.this, RecommendedDocActivity.class);
            Bundle bundle2 = new Bundle();
            bundle2.putBoolean("viewed", true);
            intent1.putExtras(bundle2);
            startActivity(intent1);
        });
        ((CardView) ((FormScrollBinding) binding.tag).rlOne).setOnClickListener(view ->{
            // CLEAR_TOP with SINGLE_TOP returns to an existing HomeActivity, closing the screens
            // above it, instead of stacking a new one.
            Intent intent1 = new Intent(TestInstructionsActivity.this, HomeActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent1);
        });
        ((LinearLayout) ((FormScrollBinding) binding.tag).etOneDigit).setOnClickListener(view ->{
            // Opens payment for the course rather than one quiz: there is no id or loader extra,
            // and source falls back to "Paid Test" when the launch gave none. It uses request code
            // 200 but does not finish, so a successful result reloads the quiz here.
            Bundle bundle2 = new Bundle();
            bundle2.putString("courseId", courseId);
            bundle2.putString("catId", catId);
            bundle2.putString("catName", catName);
            bundle2.putString("source", !TextUtils.isEmpty(source)?source:"Paid Test");
            bundle2.putInt("bundleId", bundleId);
            bundle2.putBoolean("isInfinity", isInfinity);
            Intent intent1 = new Intent(TestInstructionsActivity.this, PaymentBaseActivity.class);
            intent1.putExtras(bundle2);
            startActivityForResult(intent1, 200);
        });

        Type type = new TypeToken<ArrayList<Course>>() {}.getType();

        unattemptedCourses = new Gson().fromJson(prefs.getString("unattemptedTestCourses", null), type);
        // Requests a web link with link type 2 on every creation, separately from the quiz
        // request.
        fetchWebUrl(2);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        // Unregisters the share helper that was registered in onCreate.
        helper.unregister();
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
    }

    /**
     * Requests a web link for quizId. The body always sends type 3 and linkType 30; the linkType
     * argument only reaches CreateWebUrlResolver, which gets 1 from the calendar icon and 2 from
     * onCreate.
     */
    public final void fetchWebUrl(int linkType) {
        // Sets the analytics screen name on each call, including calls from the calendar tap.
        CommonUtil.Companion.setScreenName(this, "Test Instructions Screen");

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(quizId, "Id");
        builder.add(3, "type");
        builder.add(userCache.getUserId(), "userId");
        // The category is reread from preferences here rather than taken from the catId and
        // catName fields.
        builder.add(prefs.getString("catId", "0"), "catId");
        builder.add(prefs.getString("catName", "0"), "catName");
        builder.add(30, "linkType");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getClient().createWebUrl(commonParams.getParams())
                .enqueue(new CreateWebUrlResolver(this, this, commonParams.toString(), linkType));
    }

    /**
     * Opens the system event editor with a reminder that starts now, lasts 24 hours, is titled
     * with the test name on screen and carries calendarDescription.
     */
    public static void addToCalendar(TestInstructionsActivity activity) {
        Calendar beginTime = Calendar.getInstance();
        beginTime.setTimeInMillis(System.currentTimeMillis());
        Calendar endTime = Calendar.getInstance();
        // 1000*60*60*24 = 86,400,000 ms, so the event ends exactly one day after it starts; the
        // int product fits under Integer.MAX_VALUE before widening to long.
        endTime.setTimeInMillis(System.currentTimeMillis()+1000*60*60*24);

        Intent intent = new Intent(Intent.ACTION_EDIT);
        // This MIME type with ACTION_EDIT targets a calendar event editor, which reads the title,
        // beginTime, endTime, allDay and description extras.
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra("title", "Study Reminder: "+activity.titleText.getText().toString());
        intent.putExtra("beginTime", beginTime.getTimeInMillis());
        intent.putExtra("endTime", endTime.getTimeInMillis());
        intent.putExtra("allDay", false);
        intent.putExtra("description", activity.calendarDescription);
        // resolveActivity returns null when no app handles the intent; then nothing is launched,
        // no error is shown and no ActivityNotFoundException can occur.
        if (intent.resolveActivity(activity.getPackageManager()) != null) activity.startActivity(intent);
    }

    /**
     * Shows the loading placeholder and requests the quiz. On success it either skips straight on,
     * shows the details with an attempt-again sheet for attempted tests, or shows the details with
     * the start button.
     */
    public final void loadQuiz(String quizId, String quizGuid, String courseId){

        // Resets to loading: spinner on, OK button and no-internet layout hidden, so a retry
        // starts from the same state.
        placeholderLayout.setVisibility(View.VISIBLE);
        placeholderText.setText(CommonUtil.Companion.getLoadingText(this));
        progressWheel.spin();
        progressWheel.setVisibility(View.VISIBLE);
        okButton.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCache.getToken(), "token");
        builder.add(quizId, "quizId");
        builder.add(quizGuid, "quizguid");
        // An empty courseId is sent as "-1".
        builder.add(!TextUtils.isEmpty(courseId) ? courseId : "-1", "CourseID");
        builder.add(sourceUrl, "sourceUrl");
        CommonParams commonParams = new CommonParams(builder);
        RestClient.getClient().startQuiz(commonParams.getParams()).enqueue(new ResponseResolver<StartQuiz>(TestInstructionsActivity.this,
                "Test_StartQuiz", commonParams.toString()) {
            @Override
            public void success(StartQuiz result) {
                // The quiz and its bundle and infinity values are stored before branching, because
                // the payment launches here and in the click handlers read them.
                quiz = result;
                isInfinity = quiz.isInfinity();
                bundleId = quiz.getBundleId();

                // When instructions are skipped, the loader is cleared and the user goes to
                // payment or straight to the test; this screen finishes in both cases.
                if (quiz.shouldSkipInstructions()) {

                    placeholderLayout.setVisibility(View.GONE);
                    progressWheel.stopSpinning();
                    progressWheel.setVisibility(View.GONE);

                    if (!quiz.isUnlocked() && quiz.isPaid()) {
                        CommonUtil.Companion.setPaymentSource(TestInstructionsActivity.this, "Test Instructions Screen paid test");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("courseId", quiz.getCourseId());
                        bundle1.putString("catId", catId);
                        bundle1.putString("catName", catName);
                        bundle1.putString("source", !TextUtils.isEmpty(source) ? source : "Paid Test");
                        bundle1.putString("id", "qid=" + quiz.getQuizId());
                        bundle1.putInt("bundleId", bundleId);
                        bundle1.putBoolean("isInfinity", isInfinity);
                        Intent intent1 = new Intent(TestInstructionsActivity.this, PaymentBaseActivity.class);
                        intent1.putExtras(bundle1);
                        startActivityForResult(intent1, 200);
                    }
                    else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("sourceType", sourceType);
                        bundle.putString("sourceId", sourceId);
                        bundle.putString("quizGuid", quiz.getQuizGuid());
                        bundle.putString("courseId", quiz.getCourseId());
                        // Uses the same subCourseId rule as the start button, but unlike it
                        // forwards no question count, position or docs list.
                        bundle.putString("subCourseId", !TextUtils.isEmpty(subCourseId)&& !subCourseId.equalsIgnoreCase("0")?subCourseId:quiz.getSubCourseId());
                        Intent intent = new Intent(TestInstructionsActivity.this, TestActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                    finish();

                } else if (quiz.isAttempted()) {

                    // For an attempted test, the details are shown without the start button, and a
                    // bottom sheet offers another attempt or other tests.
                    placeholderLayout.setVisibility(View.GONE);
                    progressWheel.stopSpinning();
                    progressWheel.setVisibility(View.GONE);
                    startQuizLayout.setVisibility(View.GONE);
                    populateQuizDetails(TestInstructionsActivity.this, quiz);

                    BottomSheetDialog dialog = new BottomSheetDialog(selfActivity);

                    FilterByCategoryBinding attemptAgainBinding = FilterByCategoryBinding.inflateAttemptAgain((getLayoutInflater()));
                    boolean subscribed = userCache.isSubscribed();
                    TextView myTest = (TextView) attemptAgainBinding.categoryList;
                    // Subscribers see this option with all four compound drawables cleared.
                    if (subscribed) myTest.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    myTest.setOnClickListener(v1 -> {
                        // The subscription state is read again at tap time rather than reusing the
                        // value from when the sheet was built.
                        boolean subscribedNow = userCache.isSubscribed();

                        if (subscribedNow) {
                            // Subscribed: the server is asked about a one-time attempt for this
                            // quizId, and OneTimeAttemptResolver handles the answer.
                            CommonParams.Builder builder = new CommonParams.Builder();
                            builder.add(userCache.getToken(), "token");
                            builder.add("YOUR_API_KEY", "apiKey");
                            builder.add(TestInstructionsActivity.this.quizId, "quizId");
                            CommonParams commonParams2 = new CommonParams(builder);
                            RestClient.getClient().checkForOneTimeAttempt(commonParams2.getParams())
                                    .enqueue(new OneTimeAttemptResolver(TestInstructionsActivity.this,
                                            TestInstructionsActivity.this, commonParams2.toString()));
                        }
                        else {
                            // Not subscribed: opens payment for the attempt-again feature with
                            // code 200, then closes this screen.
                            CommonUtil.Companion.setPaymentSource(TestInstructionsActivity.this, "Test Instructions attempt again");
                            Bundle bundle = new Bundle();
                            bundle.putString("courseId", result.getCourseId());
                            bundle.putString("catId", catId);
                            bundle.putString("catName", catName);
                            bundle.putString("source", "Attempt Again");
                            bundle.putString("id", "qid=" + result.getQuizId());
                            bundle.putString("loader", "Attempt Again \nFeature of ValmeRix Infinity Package");
                            bundle.putBoolean("loader_icon_Invisible", true);
                            bundle.putInt("bundleId", bundleId);
                            bundle.putBoolean("isInfinity", isInfinity);
                            Intent intent1 = new Intent(TestInstructionsActivity.this, PaymentBaseActivity.class);
                            intent1.putExtras(bundle);
                            startActivityForResult(intent1, 200);
                            finish();
                        }
                    });

                    ExploreOtherClickListener exploreOtherClickListener = new ExploreOtherClickListener(TestInstructionsActivity.this, result);

                    View exploreOtherText = attemptAgainBinding.exploreOtherText;
                    exploreOtherText.setOnClickListener(exploreOtherClickListener);

                    LinearLayout linearLayout = (LinearLayout) attemptAgainBinding.root;
                    dialog.setContentView(linearLayout);

                    // The sheet is shown only while the activity is alive; showing a dialog on a
                    // finished activity's window throws BadTokenException.
                    if(!isFinishing() && !isDestroyed()) {
                        analytics.logEvent("TestScr_practice_popup_view", null);
                        BottomSheetDialog sheet = dialog;
                        sheet.setCancelable(true);
                        BottomSheetBehavior<FrameLayout> bb = sheet.getBehavior();
                        // Opens the sheet fully expanded rather than peeking.
                        bb.setState(BottomSheetBehavior.STATE_EXPANDED);
                        dialog.show();
                    }

                    // Sent whenever an attempted test loads, even if the sheet was not shown;
                    // local receivers get the quizId under AttemptedTestID.
                    Intent intent1 = new Intent("test_attempted");
                    intent1.putExtra("AttemptedTestID", quizId);
                    LocalBroadcastManager.getInstance(TestInstructionsActivity.this).sendBroadcast(intent1);
                }
                else {

                    // For a test not yet attempted, the loader is cleared, the start button shown
                    // and the details filled.
                    placeholderLayout.setVisibility(View.GONE);
                    progressWheel.stopSpinning();
                    progressWheel.setVisibility(View.GONE);
                    startQuizLayout.setVisibility(View.VISIBLE);
                    populateQuizDetails(TestInstructionsActivity.this, quiz);
                }
            }

            @Override
            public void onError(APIError apiError) {
                // The placeholder stays visible with the spinner stopped, which the no-internet
                // case relies on.
                placeholderLayout.setVisibility(View.VISIBLE);
                progressWheel.stopSpinning();
                progressWheel.setVisibility(View.GONE);
                if (apiError.isNoInternet()) {
                    noInternetLayout.setVisibility(View.VISIBLE);
                    // Try again retries with the same arguments this call received.
                    tryAgainText.setOnClickListener(view -> loadQuiz(quizId, quizGuid, courseId));
                }
                else {
                    // For a real course id (not empty, "0" or "-1"), the course content next to
                    // and before this quiz is requested. This checks the field, which equals the
                    // argument in every call shown.
                    if(!TextUtils.isEmpty(TestInstructionsActivity.this.courseId) && !TestInstructionsActivity.this.courseId.equalsIgnoreCase("0")
                            && !TestInstructionsActivity.this.courseId.equalsIgnoreCase("-1")) {
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add(userCache.getToken(), "token");
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(TestInstructionsActivity.this.courseId, "CourseId");
                        builder.add(TestInstructionsActivity.this.quizId, "ContentId");
                        builder.add(1, "contenttype");
                        CommonParams commonParams = new CommonParams(builder);
                        RestClient.getClient().getCourseNextPreviousContent(commonParams.getParams())
                                .enqueue(new NextPreviousContentResolver(TestInstructionsActivity.this,
                                        TestInstructionsActivity.this, commonParams.toString()));
                    }
                    // Any error other than no-internet hides the placeholder and shows the
                    // scheduled-test panel with the server's message, hiding the layout that opens
                    // course payment.
                    placeholderLayout.setVisibility(View.GONE);
                    ((NestedScrollView) ((FormScrollBinding) binding.tag).rootView).setVisibility(View.VISIBLE);
                    ((FormScrollBinding) binding.tag).tvEnterOneTimePassword.setText(apiError.getMessage());
                    ((LinearLayout) ((FormScrollBinding) binding.tag).etOneDigit).setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the detail texts from the quiz; it is static and takes the activity so it can reach
     * that activity's views.
     */
    public static void populateQuizDetails(TestInstructionsActivity activity, StartQuiz quiz){

        activity.questionCountText.setText(String.valueOf(quiz.getTotalQuestions()));
        activity.titleText.setText(quiz.getTestName());
        activity.titleText.setOnClickListener(new TestTitleClickListener(activity, quiz));
        activity.totalMarksText.setText(quiz.getTotalMarks());
        // Under 1440 minutes the time is shown; for example, 90 gives "90 min". 1440 or more shows
        // the no-limit text.
        if (quiz.getTimeInMinutes() < 24 * 60) activity.timeText.setText(String.format(Locale.ENGLISH, "%s min", quiz.getTimeInMinutes()));
        else activity.timeText.setText(R.string.no_limit);

        // Each date row shows only for a non-empty date that DateFormatter reports as under 365
        // days away and not past; otherwise the row is hidden.
        if (!TextUtils.isEmpty(quiz.getStartDate())) {
            activity.startingOnLayout.setVisibility(View.VISIBLE);
            if (DateFormatter.getDayDifference(quiz.getStartDate()) >= 365 || DateFormatter.isPastDate(quiz.getStartDate()))
                activity.startingOnLayout.setVisibility(View.GONE);
            else activity.startingOnText.setText(DateFormatter.formatDate(quiz.getStartDate()));
        }
        else activity.startingOnLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(quiz.getEndDate())) {
            activity.endingOnLayout.setVisibility(View.VISIBLE);
            if (DateFormatter.getDayDifference(quiz.getEndDate()) >= 365 || DateFormatter.isPastDate(quiz.getEndDate()))
                activity.endingOnLayout.setVisibility(View.GONE);
            else activity.endingOnText.setText(DateFormatter.formatDate(quiz.getEndDate()));
        }
        else activity.endingOnLayout.setVisibility(View.GONE);

        // A resumable quiz shows the resume label on the start button instead of the start label.
        if (quiz.isResumable()) activity.startQuizText.setText(R.string.resume_test);
        else activity.startQuizText.setText(R.string.start_quiz);
    }

    /**
     * Requests the course's unattempted tests through the Rx client and delivers them to
     * UnattemptedTestsConsumer with the course name and id.
     */
    public static void loadUnattemptedTests(TestInstructionsActivity activity, String courseId, String courseName) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.userCache.getToken(), "token");
        builder.add(courseId, "courseId");

        CommonParams params = new CommonParams(builder);
        params.getParams().toString();
        Bundle bundle = new Bundle();
        bundle.putString("apiname", "getUnAttemptedTestWithCourseId");
        bundle.putString("userid", "" + activity.userCache.getUserId());
        RestClient.getRxClient().getUnAttemptedTestWithCourseId(params.getParams())
                .doOnError(new UnattemptedTestsErrorConsumer(activity))
                .onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new androidx.compose.animation.core.j0(6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnattemptedTestsConsumer(activity, courseName, courseId));
    }
}
