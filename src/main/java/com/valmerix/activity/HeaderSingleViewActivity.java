package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.Course.SubCourseActivity;
import com.valmerix.R;
import com.valmerix.adapter.ProfileRowHolder;
import com.valmerix.databinding.ActivityHeaderSingleViewBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.viewmodels.ChapterTestsViewModel;

import java.util.ArrayList;

/**
 * A course's tests ("TYPE" "TEST") or documents ("DOC") by chapter, under the course's "Title" and
 * the caller's "SubTitle"; the course is "courseID". Each chapter row gives its count of tests or
 * documents, from the server; a tap opens the chapter.
 */
public class HeaderSingleViewActivity extends BaseActivity {

    public ActivityHeaderSingleViewBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    /** The chapter picker while it is shown, and the chapter picked (its row is scrolled to). */
    public Dialog chapterDialog;
    public int selectedChapterIndex;
    public String courseId;
    public String type;
    public boolean isActiveSubscription;
    public final ArrayList<Course> chapters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHeaderSingleViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        courseId = getIntent().getStringExtra("courseID");
        type = getIntent().getStringExtra("TYPE");
        isActiveSubscription = getIntent().getBooleanExtra("isActiveSubscriptionOfCourseID", false);
        binding.tvTitle.setText(getIntent().getStringExtra("Title"));
        binding.tvSubTitle.setText(getIntent().getStringExtra("SubTitle"));
        binding.ivBack.setOnClickListener(v -> finish());
        new ChapterTestsViewModel(this, courseId).courseDetailsData.observe(this, details -> {
            chapters.clear();
            if (details != null && details.getCourses() != null) {
                chapters.addAll(details.getCourses());
            }
            showChapters();
        });
    }

    private void showChapters() {
        ViewGroup list = binding.contentLayout;
        list.removeAllViews();
        for (int i = 0; i < chapters.size(); i++) {
            Course chapter = chapters.get(i);
            ProfileRowHolder row = new ProfileRowHolder(list);
            String count = "DOC".equals(type)
                    ? getString(R.string.chapter_docs_count, chapter.getDocCount())
                    : getString(R.string.chapter_tests_count, chapter.getTestCount());
            row.bind(chapter.getTitle(), count, (position, view) -> openChapter(chapter));
            list.addView(row.itemView);
        }
    }

    /** Opens a chapter of the course. */
    public void openChapter(Course chapter) {
        startActivity(new Intent(this, SubCourseActivity.class)
                .putExtra("courseId", chapter.getCourseId()).putExtra("baseCourseId", courseId));
    }
}
