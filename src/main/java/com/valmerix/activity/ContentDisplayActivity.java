package com.valmerix.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.R;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.ContentViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A video of a course or a list. Reads the extras DocViewerActivity reads ("conId", "contentType",
 * "docsVideosList", "position"); shows the video's title and plays its file.
 */
public class ContentDisplayActivity extends BaseActivity {

    private ContentViewModel mContVModel;
    private ContentPageList page;
    /** How many time-spent reports this screen has sent. */
    private int timeCallCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_display);
        TextView titleView = findViewById(R.id.content_title);
        mContVModel = new ViewModelProvider(this).get(ContentViewModel.class);
        page = DocViewerActivity.pageOf(getIntent().getExtras());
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

    public ContentViewModel getMContVModel() {
        return mContVModel;
    }

    public int getTimeCallCount() {
        return timeCallCount;
    }

    public void setTimeCallCount(int timeCallCount) {
        this.timeCallCount = timeCallCount;
    }

    /** Reports timeSpent milliseconds spent on this video to the server (saveTimeSpent). */
    public void apiCallToSaveTimeSpent(long timeSpent) {
        if (page == null) return;
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(this).getToken(), "token")
                .add(page.getConId(), "conId")
                .add(timeSpent, "milliSeconds")
                .build();
        RestClient.getApiService().saveTimeSpent(params.getMap())
                .enqueue(new ResponseResolver<ApiResponse>(this, false, false, "saveTimeSpent", params.toString()) {
                    @Override
                    public void success(ApiResponse response) {
                    }
                });
    }

    /** Writes bitmap (a frame of the video, to share) into file as a PNG. */
    public static void saveBitmap(File file, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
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
