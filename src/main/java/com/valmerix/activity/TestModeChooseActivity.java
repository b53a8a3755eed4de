/*
 * Shows a quiz's details before it starts: onCreate inflates the layout, checks that each required
 * child view is present and builds the binding, then reads the quiz identifiers and source data
 * from the intent extras. startQuiz sends those identifiers to the REST service. On a usable
 * response, showQuizDetails hides the shimmer placeholders and fills in the quiz name, question
 * count, marks and time. The fields set in onCreate are shared state that both later methods read,
 * so they must be filled before startQuiz runs.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.StartQuiz;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.databinding.FragmentTestDiscussionBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class TestModeChooseActivity extends AppCompatActivity {

    public FirebaseAnalytics firebaseAnalytics;
    public FragmentTestDiscussionBinding binding;
    public int sourceType, selectedMode, position;
    public String quizId, quizGuid, courseId, source, subCourseId, sourceId;
    public UserCacheManager userCacheManager;
    public boolean isUserLoggedIn, quizStarted;
    public StartQuiz startQuiz;
    public ArrayList<ContentPageList> docsVideosList;
    public String sourceUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtil.Companion.setupActivity(this);

        View rootView = LayoutInflater.from(this).inflate(com.valmerix.R.layout.activity_test_mode_choose, null, false);
        // Declared outside the block so the exception after it can name the resource that was
        // being checked when the block was left.
        int id;
        // Leaving this block via break means a required view is missing from the layout
        bindViews:
        {
            // Each id is assigned before its lookup, so if a break happens, id still holds the
            // resource whose lookup returned null.
            id = com.valmerix.R.id.ivDecide;
            ImageView ivDecide = (ImageView) androidx.cardview.widget.a.l(id, rootView);
            if (ivDecide == null) break bindViews;
            id = com.valmerix.R.id.lrQuestionTimeShimmer;
            LinearLayout lrQuestionTimeShimmer = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (lrQuestionTimeShimmer == null) break bindViews;
            id = com.valmerix.R.id.lrTestDetail;
            LinearLayout lrTestDetail = (LinearLayout) androidx.cardview.widget.a.l(id, rootView);
            if (lrTestDetail == null) break bindViews;
            id = com.valmerix.R.id.rbPractice;
            RadioButton rbPractice = (RadioButton) androidx.cardview.widget.a.l(id, rootView);
            if (rbPractice == null) break bindViews;
            id = com.valmerix.R.id.rbTest;
            // This result is only checked for null and is not passed to the binding.
            if ((RadioButton) androidx.cardview.widget.a.l(id, rootView) == null) break bindViews;
            id = com.valmerix.R.id.tvStartQuiz;
            TextView tvStartQuiz = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvStartQuiz == null) break bindViews;
            id = com.valmerix.R.id.tvTestName;
            TextView tvTestName = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvTestName == null) break bindViews;
            id = com.valmerix.R.id.tvTime;
            TextView tvTime = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvTime == null) break bindViews;
            id = com.valmerix.R.id.tvTotalMarks;
            TextView tvTotalMarks = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvTotalMarks == null) break bindViews;
            id = com.valmerix.R.id.tvTotalQuestions;
            TextView tvTotalQuestions = (TextView) androidx.cardview.widget.a.l(id, rootView);
            if (tvTotalQuestions == null) break bindViews;
            id = com.valmerix.R.id.vStartQuizShimmer;
            ShimmerFrameLayout vStartQuizShimmer = (ShimmerFrameLayout) androidx.cardview.widget.a.l(id, rootView);
            if (vStartQuizShimmer == null) break bindViews;

            // Reached only when every lookup above returned non-null.
            binding = new FragmentTestDiscussionBinding((LinearLayout) rootView, ivDecide, lrQuestionTimeShimmer,
                    lrTestDetail, rbPractice, tvStartQuiz, tvTestName, tvTime, tvTotalMarks, tvTotalQuestions,
                    vStartQuizShimmer);
            setContentView(rootView);
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            userCacheManager = new UserCacheManager(this);
            isUserLoggedIn = userCacheManager.isLoggedIn();
            // If there are no extras, finish() is called but execution continues. quizId and
            // quizGuid then stay null, and since TextUtils.isEmpty treats null as empty, the
            // removed-test dialog is shown below.
            if (getIntent() != null && getIntent().getExtras() != null) {
                quizId = getIntent().getExtras().getString("quizId", "");
                quizGuid = getIntent().getExtras().getString("quizGuid", "");
                courseId = getIntent().getExtras().getString("courseId", "");
                // -1 marks an absent position, and 0 is the default source type.
                position = getIntent().getExtras().getInt("position", -1);
                source = getIntent().getExtras().getString("source", "");
                subCourseId = getIntent().getExtras().getString("subCourseId", "");
                sourceType = getIntent().getExtras().getInt("sourceType", 0);
                sourceId = getIntent().getExtras().getString("sourceId", "");
                sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
                Gson gson = new Gson();
                // When the extra is missing, the default is the JSON of an empty list, so the list
                // parses to an empty ArrayList instead of null.
                docsVideosList = gson.fromJson(getIntent().getExtras().getString("docsVideosList", gson.toJson(new ArrayList<>())), new TypeToken<List<ContentPageList>>() {
                }.getType());
            } else {
                finish();
            }

            // Once quizStarted is set, any later tap returns early, so finish() runs only once.
            binding.tvStartQuiz.setOnClickListener(view -> {
                if(quizStarted) return;
                quizStarted = true;
                finish();
            });

            // A request needs at least one identifier. Either the id or the guid alone is enough
            // to call startQuiz.
            if (TextUtils.isEmpty(quizId) && TextUtils.isEmpty(quizGuid)) {
                new CommonDialog(this).showDialog(null, getString(com.valmerix.R.string.test_removed), "OK", false, (pos, value) -> finish());
            } else {
                startQuiz(quizId, quizGuid, courseId);
            }
            return;
        }
        // Thrown only after a break out of bindViews. The message uses the full resource name of
        // the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public void startQuiz(String quizId, String quizGuid, String courseId) {
        // Builds the request parameters from the cached token and the quiz identifiers. For
        // example, an empty courseId is sent as CourseID "-1".
        CommonParams.Builder reqBuilder = new CommonParams
                .Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(userCacheManager.getToken(), "token")
                .add(quizId, "quizId")
                .add(quizGuid, "quizguid")
                .add(TextUtils.isEmpty(courseId)?"-1":courseId, "CourseID")
                .add(sourceUrl, "sourceUrl");
        CommonParams reqParams = reqBuilder.build();
        // The request runs asynchronously, and the callback runs later through
        // BaseResponseCallback. The string form of the parameters is handed to that callback
        // together with the activity.
        Call<StartQuiz> startQuizCall = RestClient.getApiService().startQuiz(reqParams.getMap());
        String reqParamsStr = reqParams.toString();
        startQuizCall.enqueue(new BaseResponseCallback<StartQuiz>(reqParamsStr, this) {
            @Override
            public void onFailure(Call<StartQuiz> call, Throwable t, String cachedResponse) {

            }

            @Override
            public void onSuccess(StartQuiz mStartQuiz, String cachedResponse) {

                // A null response, or one with a non-empty error message, changes nothing, so the
                // shimmer placeholders stay visible.
                if (mStartQuiz != null && TextUtils.isEmpty(mStartQuiz.getErrorMessage())) {
                    // A response with zero questions is treated like a removed test: the dialog's
                    // button finishes the activity.
                    if (mStartQuiz.getTotalQuestions() > 0) {

                        startQuiz = mStartQuiz;
                        // Copies the requested quizId (the method parameter) into the response
                        // model before it is stored and shown.
                        startQuiz.setQuizId(quizId);
                        showQuizDetails(startQuiz);
                    } else {
                        new CommonDialog(TestModeChooseActivity.this).showDialog(null, getString(com.valmerix.R.string.test_removed), "OK", false, (pos, value) -> finish());
                    }
                }
            }
        });
    }

    public void showQuizDetails(StartQuiz startQuiz) {
        // Swaps the loading placeholders for the real detail views and the start button.
        binding.lrQuestionTimeShimmer.setVisibility(View.GONE);
        binding.vStartQuizShimmer.setVisibility(View.GONE);
        binding.tvStartQuiz.setVisibility(View.VISIBLE);
        binding.lrTestDetail.setVisibility(View.VISIBLE);
        binding.tvTotalQuestions.setText(String.valueOf(startQuiz.getTotalQuestions()));
        binding.tvTestName.setText(startQuiz.getQuizName());
        // Tapping the name opens sourceUrl only when the intent supplied one; otherwise the tap
        // does nothing.
        binding.tvTestName.setOnClickListener(view -> {
                if(!TextUtils.isEmpty(sourceUrl)) {
                    CommonUtil.Companion.openURL(TestModeChooseActivity.this, sourceUrl);
                }
        });
        binding.tvTotalMarks.setText(startQuiz.getTotalMarks());
        // Durations under 24 * 60 = 1440 minutes are shown as a number, so 90 becomes "90 min". A
        // value of 1440 or more shows the no-limit text instead.
        if (startQuiz.getDuration() < 24 * 60)
            binding.tvTime.setText(String.format(Locale.ENGLISH, "%d min", startQuiz.getDuration()));
        else
            binding.tvTime.setText(com.valmerix.R.string.no_limit);
    }
}
