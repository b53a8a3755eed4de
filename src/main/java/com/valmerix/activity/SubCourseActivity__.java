package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.datamodels.ContentItem4;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.fragment.TestFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The old sub-course screen: loads the course passed in "courseId" (with "baseCourseId", "catId",
 * "catName", "hierarchy", "bundleId", "isInfinity") and shows its contents in TestFragment, which
 * calls back here for the up-next data, payment and attempt options.
 */
public class SubCourseActivity__ extends AppCompatActivity {
    public Context context;
    public String upNextTitle;
    public ArrayList<String> selectedIds = new ArrayList<>();
    public View buyNowCard;
    public CourseDetailsObject courseDetails;
    public boolean giftApplied;
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_course__);
        context = this;
        buyNowCard = findViewById(R.id.buyNowCard);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        ArrayList<String> stored = new Gson().fromJson(preferences.getString("recent_course_ids", "[]"),
                new TypeToken<ArrayList<String>>() {
                }.getType());
        if (stored != null) {
            selectedIds = stored;
        }
        // The course's title heads the screen and names the up-next list that TestFragment builds.
        upNextTitle = getIntent().getStringExtra("hierarchy");
        ((TextView) findViewById(R.id.tvSubCourseTitle)).setText(upNextTitle);
        if (savedInstanceState == null) {
            loadCourse();
        }
    }

    private void loadCourse() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(new UserCacheManager(this).getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(getIntent().getStringExtra("courseId"), "courseId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getAllCourseDetails(params.getMap())
                .enqueue(new ResponseResolver<CourseDetailsObject>(this, "getAllCourseDetails", params.toString()) {
                    @Override
                    public void success(CourseDetailsObject details) {
                        showContents(details);
                    }
                });
    }

    /** Hands the course's items to TestFragment, with the extras this screen was started with. */
    public void showContents(CourseDetailsObject details) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        courseDetails = details;
        Bundle arguments = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        arguments.putString("course_content", new Gson().toJson(
                details.getCourseItems() != null ? details.getCourseItems() : new ArrayList<ContentItem4>()));
        TestFragment fragment = new TestFragment();
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.subCourseContainer, fragment).commitAllowingStateLoss();
    }

    public void saveCourseDetails(CourseDetailsObject details) {
        courseDetails = details;
    }

    /** Keeps the ids of the recently opened courses (a JSON list) for the up-next list. */
    public void saveCourseIdList(String courseIdsJson) {
        preferences.edit().putString("recent_course_ids", courseIdsJson).apply();
    }

    /** The payment screen for locked content of the given kind and type. */
    public void showPaymentOptions(int kind, String type) {
        Intent intent = new Intent(this, PaymentBaseActivity.class);
        intent.putExtra("courseId", getIntent().getStringExtra("baseCourseId"));
        intent.putExtra("catId", getIntent().getStringExtra("catId"));
        intent.putExtra("catName", getIntent().getStringExtra("catName"));
        intent.putExtra("bundleId", getIntent().getIntExtra("bundleId", 0));
        intent.putExtra("source", kind == 1 || kind == 4 ? "Paid Content" : "Paid Test");
        intent.putExtra("type", type);
        startActivityForResult(intent, 200);
    }

    /** For an attempted or practice test: attempt it again through its instructions. */
    public void showAttemptOptions(ContentItem4 item) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.sub_course_attempt_options)
                .setPositiveButton(R.string.sub_course_attempt_again, (dialog, which) -> {
                    Intent intent = new Intent(this, TestInstructionsActivity.class);
                    intent.putExtra("quizId", item.getQuizId());
                    intent.putExtra("quizGuid", "");
                    intent.putExtra("courseId", getIntent().getStringExtra("baseCourseId"));
                    intent.putExtra("subCourseId", getIntent().getStringExtra("courseId"));
                    intent.putExtra("sourceType", 2);
                    intent.putExtra("sourceId", getIntent().getStringExtra("courseId"));
                    startActivity(intent);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Whether a gift was applied to the course's purchase: only an eligible, applied gift counts. */
    public static void updateGiftState(SubCourseActivity__ activity, boolean eligible, boolean applied) {
        activity.giftApplied = eligible && applied;
    }
}
