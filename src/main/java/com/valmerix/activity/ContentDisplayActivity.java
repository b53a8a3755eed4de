package com.valmerix.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.R;
import com.valmerix.databinding.ActivityContentDisplayBinding;
import com.valmerix.databinding.ContentDisplayDialogBinding;
import com.valmerix.databinding.FeedbackDialogBinding3;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.FeedbackUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.ContentViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Ref;

/**
 * A video of a course or a list. Reads the extras DocViewerActivity reads ("conId", "contentType",
 * "docsVideosList", "position"; or "conId" alone, as it asks the server for that content) and the course's
 * "baseCourseId" and "bundleId"; shows the video's title
 * and plays its file unless it is locked, loads the content's extra details, shows whether the learner's subscription
 * covers the course (else its buy button) and, once the video plays, asks for feedback a while later.
 */
public class ContentDisplayActivity extends BaseActivity {
    /** How long the video plays before the feedback sheet opens. */
    static final long FEEDBACK_DELAY_MS = 30000L;

    public final String tag = "ContentDisplayActivity";
    public ActivityContentDisplayBinding binding;
    /** The course the content was opened from. */
    public String baseCourseID;
    private ContentViewModel mContVModel;
    private ContentPageList page;
    /** How many time-spent reports this screen has sent. */
    private int timeCallCount;
    /** When the screen was last resumed (elapsed real time), to report the time spent watching. */
    private long resumedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_display);
        binding = ActivityContentDisplayBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mContVModel = new ViewModelProvider(this).get(ContentViewModel.class);
        mContVModel.setUserCacheManager(new UserCacheManager(this));
        mContVModel.setCurrentBundleId(getIntent().getIntExtra("bundleId", 0));
        baseCourseID = getIntent().getStringExtra("baseCourseId");
        page = DocViewerActivity.pageOf(getIntent().getExtras());
        long conId = getIntent().getLongExtra("conId", 0);
        if (page == null && conId != 0) {
            DocViewerActivity.fetchPage(this, conId, fetched -> {
                page = fetched;
                showPage();
            });
            return;
        }
        showPage();
    }

    /** Shows and plays the video of page (a locked one only shows), or that it is not available. */
    private void showPage() {
        TextView titleView = findViewById(R.id.content_title);
        if (page == null || TextUtils.isEmpty(page.getUrl())) {
            titleView.setText(R.string.doc_not_available);
            return;
        }
        titleView.setText(page.getTitle());
        mContVModel.setConId(page.getConId());
        mContVModel.setCourseId(page.getCourseId());
        binding.contentBottomLayout.buyLayout.setOnClickListener(new ContentDisplayClickListener(this, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new CourseSubscriptionUpdater(this));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> new ContentExtatDetailsCoroutine(this).invoke(continuation));
        // A locked video (of a course the learner hasn't bought) is not played; its bar offers the course.
        if (!page.isUnlocked()) return;
        binding.placeholderLayout.setOnClickListener(new ContentDisplayClickListener(this, 0));
        VideoPlayerHelper playerHelper = new VideoPlayerHelper();
        binding.videoView.setMediaController(playerHelper.controller);
        binding.videoView.setOnPreparedListener(new ContentDisplayPreparedListener(this, playerHelper));
        binding.videoView.setVideoURI(Uri.parse(page.getUrl()));
        binding.videoView.start();
    }

    /** The player's controls over the video. */
    public final class VideoPlayerHelper {
        public final MediaController controller = new MediaController(ContentDisplayActivity.this);
    }

    /** Loads the content's extra details (its course and base course) from the server (getContentExtraDetails). */
    public void getContenExtatDetails() {
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(mContVModel.getUserCacheManager().getToken(), "token")
                .add(page.getConId(), "conId")
                .build();
        RestClient.getApiService().getContentExtraDetails(params.getMap())
                .enqueue(new ResponseResolver<ContentItem3>(this, false, false, "getContentExtraDetails", params.toString()) {
                    @Override
                    public void success(ContentItem3 content) {
                        mContVModel.getContentDetailLiveData.setValue(content);
                        mContVModel.setCourseId(content.getCourseId());
                    }
                });
    }

    /** Once the video has played FEEDBACK_DELAY_MS, the feedback sheet opens; not while the content is unknown. */
    public void showFeedbackCountDown(ContentItem3 content) {
        if (content == null) return;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isFinishing() || isDestroyed()) return;
            FeedbackDialogBinding3 feedbackBinding = FeedbackDialogBinding3.inflate(getLayoutInflater());
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            sheet.setContentView(feedbackBinding.getRoot());
            feedbackBinding.closeButton.setOnClickListener(new FeedbackCloseClickListener(sheet, 2));
            feedbackBinding.submitButton.setOnClickListener(v -> FeedbackUtil.submit(3, this, feedbackBinding));
            FeedbackUtil.dialog = sheet;
            sheet.show();
        }, FEEDBACK_DELAY_MS);
    }

    /** A tap on the placeholder: the video is loaded again. */
    public static void onPrimaryViewClick(ContentDisplayActivity activity, View view) {
        activity.binding.progressLoader.setVisibility(View.VISIBLE);
        activity.binding.videoView.setVideoURI(Uri.parse(activity.page.getUrl()));
        activity.binding.videoView.start();
    }

    /** The bottom bar's buy button: the payment screen for the content's course. */
    public static void onSecondaryViewClick(ContentDisplayActivity activity, View view) {
        Intent intent = new Intent(activity, PaymentBaseActivity.class)
                .putExtra("courseId", activity.mContVModel.getCourseId())
                .putExtra("source", "Content Page Unlock option")
                .putExtra("bundleId", activity.mContVModel.getCurrentBundleId())
                .putExtra("id", "did=" + activity.mContVModel.getConId());
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedAt = SystemClock.elapsedRealtime();
    }

    /** The time watched since the screen was resumed goes to the server (TimeSaveRunnable). */
    @Override
    protected void onPause() {
        super.onPause();
        new Handler(Looper.getMainLooper()).post(new TimeSaveRunnable(this, SystemClock.elapsedRealtime() - resumedAt));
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
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed");
            }
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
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

    /** An option of the screen's options dialog (binding): the options close. */
    public static void onDialogOptionClick(ContentDisplayActivity activity, ContentDisplayDialogBinding binding,
                                           Ref.ObjectRef<?> contentBookmarkChecked, View view) {
        binding.getRoot().setVisibility(View.GONE);
    }

    /** An item of the screen's options sheet: the sheet closes. */
    public static void onBottomSheetItemClick(ContentDisplayActivity activity, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }
}
