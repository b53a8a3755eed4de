package com.valmerix.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.datamodels.SavedItem;

/**
 * The learner's questions and answers with the upvotes each earned, from the learner's timeline: the study-activity
 * list with other items and rows. LevelActivity opens it from its upvotes row with "isFromLevelActivity".
 */
public class MyActivity extends StudyActivity {

    public boolean isFromLevelActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFromLevelActivity = getIntent().getBooleanExtra("isFromLevelActivity", false);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.my_activity_title);
        ((TextView) findViewById(R.id.tvEmpty)).setText(R.string.my_activity_empty);
    }

    /** Lists the learner's timeline items rather than the study days. */
    @Override
    public void loadStudyActivity() {
        loadTimeline();
    }

    @Override
    protected boolean shows(SavedItem item) {
        return "question".equals(item.getType()) || "answer".equals(item.getType());
    }

    @Override
    protected String rowInfo(SavedItem item) {
        return getResources().getString(R.string.my_activity_upvotes, item.getUpvoteCount(), item.getInfo());
    }
}
