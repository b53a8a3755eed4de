package com.valmerix.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.valmerix.R;
import com.valmerix.datamodels.contentPage.ContentPageList;

/**
 * A video of a course or a list. Reads the extras DocViewerActivity reads ("conId", "contentType",
 * "docsVideosList", "position"); shows the video's title and plays its file.
 */
public class ContentDisplayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_display);
        TextView titleView = findViewById(R.id.content_title);
        ContentPageList page = DocViewerActivity.pageOf(getIntent().getExtras());
        if (page == null || TextUtils.isEmpty(page.getUrl())) {
            titleView.setText(R.string.doc_not_available);
            return;
        }
        titleView.setText(page.getTitle());
        VideoView videoView = findViewById(R.id.content_video);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(page.getUrl()));
        videoView.start();
    }
}
