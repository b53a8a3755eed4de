package com.valmerix.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.MediaController;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.datamodels.ContentItem3;

/**
 * The older content page, opened with a video's extras ("conId", "url", "title", "contentType"), as
 * the upload screen does after an upload: shows the title and plays the video. Its routers read the
 * fields below (the open content, whether it came from a course, the rating and banner views).
 */
public class ContentPageActivity_Depricated extends BaseActivity {
    public Activity activityContext;
    public FirebaseAnalytics firebaseAnalytics;
    public String contentType;
    /** The details of the open content; null until they are known. */
    public ContentItem3 currentContent;
    public boolean isCalledFromCourse;
    public boolean darkMode;
    public boolean isPurchased;
    public boolean isBannerShown;
    public boolean delayedTaskPosted;
    public long touchDownTime;
    public ScrollView scrollView;
    public View bannerCard;
    public TextView noticeText;
    public EditText commentEdit;
    public Dialog practiceDialog;
    private VideoView videoView;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_page);
        activityContext = this;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        darkMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        scrollView = findViewById(R.id.page_scroll);
        bannerCard = findViewById(R.id.page_banner);
        noticeText = findViewById(R.id.page_notice);
        commentEdit = findViewById(R.id.page_comment);
        videoView = findViewById(R.id.page_video);
        scrollView.setOnTouchListener(new ContentPageTouchListener(this));
        contentType = getIntent().getStringExtra("contentType");
        isCalledFromCourse = getIntent().getBooleanExtra("isCalledFromCourse", false);
        url = getIntent().getStringExtra("url");
        ((TextView) findViewById(R.id.page_title)).setText(getIntent().getStringExtra("title"));
        videoView.setMediaController(new MediaController(this));
        retryRequest("onCreate");
    }

    /** Loads the content again (its retry button); source names the caller. */
    public void retryRequest(String source) {
        if (TextUtils.isEmpty(url)) {
            noticeText.setText(R.string.doc_not_available);
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    /** The page's content request; its retry button runs the page's retryRequest. */
    public final class ContentDetailResolver {
        public final ContentPageActivity_Depricated outer = ContentPageActivity_Depricated.this;
    }
}
