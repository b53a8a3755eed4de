package com.valmerix.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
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

    /** A click on the screen's own controls (its back arrow): the screen closes. */
    public static void handleClick(ContentDisplayActivity activity, View view) {
        activity.finish();
    }

    /** A click in one of the screen's bottom sheets: the sheet closes. */
    public static void handleSheetClick(BottomSheetDialog sheet, View view) {
        sheet.dismiss();
    }

    /** An item of the screen's options sheet: the sheet closes. */
    public static void onBottomSheetItemClick(ContentDisplayActivity activity, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }
}
