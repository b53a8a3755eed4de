package com.valmerix.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.graphics.M;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmerix.Course.CourseClickListener;
import com.valmerix.Course.DialogActionListener;
import com.valmerix.Course.RatingRadioListener;
import com.valmerix.R;
import com.valmerix.databinding.ActivityDocViewerBinding;
import com.valmerix.databinding.DocActionBarBinding;
import com.valmerix.databinding.DocOtherOptionsBinding;
import com.valmerix.databinding.FeedbackDialogBinding;
import com.valmerix.databinding.InfinityBannerBinding;
import com.valmerix.databinding.PdfDocBinding;
import com.valmerix.databinding.RelatedQuestionDialogBinding;
import com.valmerix.databinding.ShareDialogBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.ContentItem3;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ShareUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.ContentViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import kotlin.jvm.internal.Ref;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A document of a course or a list, in the PDF viewer. Reads "conId" and "contentType" and, from a
 * course, "docsVideosList" (the course's items as JSON) and "position"; opened with "conId" alone, it asks the
 * server for that content. The document's title shows at once, its file is fetched and shown page by page.
 * Its text can be read aloud, its page theme
 * (formatMode 1 light, 2 dark, 3 calm) and the text size of web documents set, and its link shared.
 * "Rate" opens the feedback sheet (the rating goes to the server's rateContent), "Report a problem" the
 * report sheet (sent as feedback), the back arrow closes the screen.
 */
public class DocViewerActivity extends BaseActivity {
    public final String tag = "DocViewerActivity";
    public PdfDocBinding binding;
    public ActivityDocViewerBinding bindingDoc;
    public DocActionBarBinding actionBarBinding;
    public DocOtherOptionsBinding otherOptionsBinding;
    public InfinityBannerBinding infinityAdBinding;
    public AlertDialog alertDialog;
    public ActivityResultLauncher<Intent> activityResultPermissionLauncher;
    public int textSizePercent = 100;
    public int formatMode = 1;
    public int currentTtsIndex;
    /** How many time-spent reports this screen has sent. */
    public int saveTimeSpentCount;
    private ContentViewModel mContVModel;
    private ContentPageList page;
    private TextView titleView;
    private TextView statusView;
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    /** The text of the document's file once it is shown, which read aloud reads. */
    private String text = "";
    /** When the screen was last resumed (elapsed real time), to report the time spent reading. */
    private long resumedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_viewer);
        titleView = findViewById(R.id.doc_title);
        statusView = findViewById(R.id.doc_status);
        binding = PdfDocBinding.bind(findViewById(R.id.doc_page));
        bindingDoc = ActivityDocViewerBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        actionBarBinding = DocActionBarBinding.bind(findViewById(R.id.actionBar));
        otherOptionsBinding = DocOtherOptionsBinding.bind(findViewById(R.id.otherOptions));
        infinityAdBinding = bindingDoc.bottomBanner.infinityBanner;
        mContVModel = new ViewModelProvider(this).get(ContentViewModel.class);
        if (mContVModel.getDefaultPreferences().getBoolean("content_hint_dismissed", false)) {
            bindingDoc.bottomLayout.hintLayout.hintContainer.setVisibility(View.GONE);
        }
        bindingDoc.bottomLayout.hintLayout.hintContainer.setOnClickListener(new DocViewerClickListener2(this, 2));
        binding.placeholderBinding.okButton.setOnClickListener(new DocViewerClickListener2(this, 0));
        infinityAdBinding.getRoot().setOnClickListener(new DocViewerClickListener3(this, 0));
        activityResultPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> { });
        mContVModel.setCurrentBundleId(getIntent().getIntExtra("bundleId", 0));
        mContVModel.setInfinity(getIntent().getBooleanExtra("isInfinity", false));
        mContVModel.setContentType(getIntent().getStringExtra("contentType"));
        mContVModel.setUserCacheManager(new UserCacheManager(this));
        findViewById(R.id.ivDocClose).setOnClickListener(new ReportClickListener(this, 0));
        page = pageOf(getIntent().getExtras());
        long conId = getIntent().getLongExtra("conId", 0);
        if (page == null && conId != 0) {
            statusView.setText(R.string.doc_loading);
            fetchPage(this, conId, fetched -> {
                page = fetched;
                showPage();
            });
            return;
        }
        showPage();
    }

    /** Shows the document of page, or that it is not available. */
    private void showPage() {
        if (page == null || TextUtils.isEmpty(page.getUrl())) {
            statusView.setText(R.string.doc_not_available);
            return;
        }
        titleView.setText(page.getTitle());
        mContVModel.setConId(page.getConId());
        findViewById(R.id.tvRateDoc).setOnClickListener(v -> showFeedbackSheet());
        actionBarBinding.askLayout.setOnClickListener(v -> showAskQuestionSheet());
        findViewById(R.id.tvReportDoc).setOnClickListener(new ReportClickListener(this, 1));
        findViewById(R.id.displayLayout).setOnClickListener(new DocViewerClickListener(this, 0));
        binding.playTtsIcon.setOnClickListener(new DocViewerClickListener(this, 2));
        binding.shareButton.setOnClickListener(v -> showSharePopup());
        binding.downloadButton.setOnClickListener(new DocViewerClickListener(this, 5));
        otherOptionsBinding.downloadLayout.setOnClickListener(v -> downloadForOffline());
        actionBarBinding.saveLayout.setOnClickListener(this::saveToMyList);
        findViewById(R.id.tvBottomAsk).setOnClickListener(new DocViewerActionClickListener(this, 0));
        findViewById(R.id.tvBottomSave).setOnClickListener(new DocViewerActionClickListener(this, 2));
        JsonObject detail = new JsonObject();
        detail.addProperty("id", page.getConId());
        detail.addProperty("courseId", page.getCourseId());
        mContVModel.getContentDetailLiveData.setValue(new Gson().fromJson(detail, ContentItem3.class));
        mContVModel.isActiveSubscriptionOfCourseID.setValue(
                CommonUtil.isCourseSubscribed(new UserCacheManager(this), page.getCourseId()));
        statusView.setText(R.string.doc_loading);
        load(page.getUrl());
    }

    /** The item of docsVideosList at position, or the one whose id is conId. */
    static ContentPageList pageOf(Bundle extras) {
        if (extras == null || extras.getString("docsVideosList") == null) return null;
        ContentPageList[] pages = new Gson().fromJson(extras.getString("docsVideosList"), ContentPageList[].class);
        long conId = extras.getLong("conId");
        int position = extras.getInt("position", -1);
        if (position >= 0 && position < pages.length && pages[position].getConId() == conId) return pages[position];
        for (ContentPageList p : pages) {
            if (p.getConId() == conId) return p;
        }
        return null;
    }

    /**
     * For a screen opened with "conId" alone (a notification, a saved item, a recommendation): asks the server for
     * that content (getContentExtraDetails) and hands it to then as a page; null when it can't be had.
     */
    static void fetchPage(Context context, long conId, Consumer<ContentPageList> then) {
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(context).getToken(), "token")
                .add(conId, "conId")
                .build();
        RestClient.getClient().getContentExtraDetails(params.getMap())
                .enqueue(new ResponseResolver<Content>(context, false, false, "getContentExtraDetails", params.toString()) {
                    @Override
                    public void success(Content c) {
                        then.accept(new ContentPageList(c.getConId(), c.getKind(), String.valueOf(c.getConId()), c.getTitle(),
                                c.getQuizId(), c.getPageCount(), c.getSubtitle(), c.getType(), c.getFileUrl(), !c.isLocked(),
                                c.getCourseId()));
                    }

                    @Override
                    public void failure(APIError error) {
                        then.accept(null);
                    }
                });
    }

    private void load(String url) {
        if (offlineFile().exists()) {
            show(offlineFile());
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        loader.execute(() -> {
            File file = new File(getCacheDir(), "doc_" + page.getConId() + ".pdf");
            try {
                fetch(url, file);
                main.post(() -> show(file));
            } catch (Exception e) {
                main.post(() -> statusView.setText(R.string.doc_load_failed));
            }
        });
    }

    /** Writes the file at url into file. */
    private static void fetch(String url, File file) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        }
    }

    /** Where this document is kept for reading offline once downloaded. */
    public File offlineFile() {
        return new File(new File(getFilesDir(), "downloads"), "doc_" + page.getConId() + ".pdf");
    }

    /**
     * Downloads the document for reading offline (the course's learners only), keeping its title under the file's
     * name in the default preferences for the offline screen; the loader shows meanwhile and,
     * once it closes, DocViewerDismissListener tells that the document can be read offline.
     */
    public void downloadForOffline() {
        if (!Boolean.TRUE.equals(mContVModel.isActiveSubscriptionOfCourseID.getValue())) {
            showUnlockPopup(2, "Unlock Download");
            return;
        }
        showProgressDialog();
        Dialog dialog = progressDialog;
        dialog.setOnDismissListener(new DocViewerDismissListener(this));
        Handler main = new Handler(Looper.getMainLooper());
        String url = page.getUrl();
        File file = offlineFile();
        loader.execute(() -> {
            File part = new File(file.getPath() + ".part");
            try {
                file.getParentFile().mkdirs();
                fetch(url, part);
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString(file.getName(), page.getTitle()).apply();
                if (!part.renameTo(file)) throw new IOException("Cannot keep " + file);
                main.post(dialog::dismiss);
            } catch (Exception e) {
                part.delete();
                main.post(() -> {
                    dialog.setOnDismissListener(null);
                    dialog.dismiss();
                    Toast.makeText(this, R.string.doc_download_failed, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    /** The share popup: Share sends the document's link, the cross closes it. */
    public void showSharePopup() {
        ShareDialogBinding shareBinding = ShareDialogBinding.inflate(getLayoutInflater());
        shareBinding.hideReferral.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        shareBinding.shareHeader.setText(R.string.doc_share_header);
        shareBinding.valmeRixShare.setText(R.string.share);
        shareBinding.whatsAppShare.setVisibility(View.GONE);
        shareBinding.hideReferral.setOnClickListener(new DocViewerActionClickListener(this, 1));
        shareBinding.valmeRixShare.setOnClickListener(new DocViewerClickListener(this, 4));
        alertDialog = new AlertDialog.Builder(this).setView(shareBinding.getRoot()).show();
    }

    /** Saves this document to the learner's list (addToSavedList); SaveToMyListResolver keeps what was saved. */
    public void saveToMyList(View view) {
        SharedPreferences preferences = mContVModel.getDefaultPreferences();
        preferences.edit().putInt("SAVED_TO_MY_LIST", preferences.getInt("SAVED_TO_MY_LIST", 0) + 1).apply();
        CommonParams params = new CommonParams.Builder()
                .add(new UserCacheManager(this).getToken(), "token")
                .add("YOUR_API_KEY", "apiKey")
                .add(page.getConId(), "ContentId")
                .add("1", "Type")
                .build();
        RestClient.getApiService().addToSavedList(params.getMap())
                .enqueue(new SaveToMyListResolver(this, view, params.toString()));
    }

    private void show(File file) {
        if (isFinishing()) return;
        statusView.setText("");
        if (!loader.isShutdown()) {
            Handler main = new Handler(Looper.getMainLooper());
            loader.execute(() -> {
                String read = pdfText(file);
                main.post(() -> text = read);
            });
        }
        binding.pdfView.fromFile(file).onError(t -> statusView.setText(R.string.doc_load_failed)).onPageError(new M(this, 1)).load();
    }

    /** Reports timeSpent milliseconds spent reading this document to the server (saveTimeSpent). */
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

    public ContentViewModel getMContVModel() {
        return mContVModel;
    }

    /** Fetches and shows the document again (after a failed load). */
    public void reloadDocument() {
        if (page != null && !TextUtils.isEmpty(page.getUrl())) {
            statusView.setText(R.string.doc_loading);
            load(page.getUrl());
        }
    }

    /** Tells the learner that what they tapped needs the course; title names the feature. */
    public void showUnlockPopup(int type, String title) {
        alertDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(R.string.doc_unlock_message)
                .setPositiveButton(R.string.doc_unlock, null)
                .show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DocViewerClickListener2(this, 1));
    }

    /** Closes the unlock popup once the learner goes on to unlock the content. */
    public void unlockContent() {
        if (alertDialog != null) alertDialog.dismiss();
    }

    /** The document's link to share: the link of its file. */
    public void apiCallForDeepLink(int target, int source, int type) {
        if (page == null || TextUtils.isEmpty(page.getUrl())) return;
        mContVModel.setDeepLinkCal(page.getUrl());
        shareDeepLink(target, mContVModel.getDeepLinkCal());
    }

    public void shareDeepLink(int target, String link) {
        ShareUtil.shareContent(target, this, mContVModel.getFirebaseAnalytics(), page.getTitle() + "\n" + link);
    }

    /** The rating sheet: excellent is sent at once; average or poor first ask for a reason. */
    public void showFeedbackSheet() {
        FeedbackDialogBinding feedbackBinding = FeedbackDialogBinding.inflate(getLayoutInflater());
        Ref.ObjectRef<BottomSheetDialog> sheet = new Ref.ObjectRef<>();
        sheet.element = new BottomSheetDialog(this);
        sheet.element.setContentView(feedbackBinding.getRoot());
        feedbackBinding.rgRating.setOnCheckedChangeListener(new RatingRadioListener(this, feedbackBinding, sheet, 1));
        feedbackBinding.tvSubmit.setOnClickListener(new CourseClickListener(sheet, feedbackBinding, this, 1));
        sheet.element.show();
    }

    /** Sends the learner's rating of this content (set on the view model) with comment; clears etComment once sent. */
    public void apiCallForRating(EditText etComment, String comment, boolean showLoader) {
        if (showLoader) showProgressDialog();
        CommonParams params = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(this).getToken(), "token")
                .add(mContVModel.getConId(), "conId")
                .add(mContVModel.getContentRating(), "rating")
                .add(comment, "comment")
                .build();
        RestClient.getApiService().rateContent(params.getMap())
                .enqueue(new ResponseResolver<ApiResponse>(this, "rateContent", params.toString()) {
                    @Override
                    public void success(ApiResponse response) {
                        if (showLoader) hideProgressDialog();
                        etComment.setText("");
                    }
                });
    }

    /** The ask-a-question sheet: Ask searches the question with this content ("caseAskQ" 4). */
    public void showAskQuestionSheet() {
        RelatedQuestionDialogBinding questionBinding = RelatedQuestionDialogBinding.inflate(getLayoutInflater());
        Ref.ObjectRef<BottomSheetDialog> sheet = new Ref.ObjectRef<>();
        sheet.element = new BottomSheetDialog(this);
        sheet.element.setContentView(questionBinding.getRoot());
        questionBinding.buttons.primaryText.setText(R.string.cancel);
        questionBinding.buttons.secondaryText.setText(R.string.rating_ask_send);
        questionBinding.buttons.primaryText.setOnClickListener(new DismissOnClickListener(sheet.element, 0));
        questionBinding.buttons.secondaryText.setOnClickListener(new DialogActionListener(1, sheet, questionBinding, this));
        sheet.element.show();
    }

    /** Keeps the rating given to this content and counts it in "rating_count". */
    public void cacheRatingForContent() {
        SharedPreferences preferences = mContVModel.getDefaultPreferences();
        preferences.edit()
                .putInt("rating_" + mContVModel.getConId(), mContVModel.getContentRating())
                .putInt("rating_count", preferences.getInt("rating_count", 0) + 1)
                .apply();
    }

    /** The report's details sheet, starting with details; Submit sends the report as feedback. */
    public void showReportDetailsBottomSheet(boolean otherProblem, String details) {
        View sheetView = getLayoutInflater().inflate(R.layout.sheet_report_details, null, false);
        EditText message = sheetView.findViewById(R.id.etReportMessage);
        message.setText(details);
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(sheetView);
        sheetView.findViewById(R.id.tvSendReport).setOnClickListener(v -> {
            if (TextUtils.isEmpty(message.getText().toString().trim())) {
                message.setError(getString(R.string.rating_report_details_hint));
                return;
            }
            CommonParams params = new CommonParams.Builder()
                    .add("YOUR_API_KEY", "apiKey")
                    .add(new UserCacheManager(this).getToken(), "token")
                    .add("Report " + (otherProblem ? "Other" : "Document") + " " + mContVModel.getConId() + "\n "
                            + message.getText().toString().trim(), "message")
                    .add(0, "rating")
                    .build();
            RestClient.getApiService().sendFeedback(params.getMap())
                    .enqueue(new ResponseResolver<ApiResponse>(this, "sendFeedback", params.toString()) {
                        @Override
                        public void success(ApiResponse response) {
                            Toast.makeText(DocViewerActivity.this, R.string.rating_report_sent, Toast.LENGTH_SHORT).show();
                        }
                    });
            sheet.dismiss();
        });
        sheet.show();
    }

    /** Web documents show their text at textSizePercent percent. */
    public void applyTextSize() {
        binding.webDocView.getSettings().setTextZoom(textSizePercent);
        binding.pdfWebView.getSettings().setTextZoom(textSizePercent);
    }

    /** Colours the page for formatMode: 1 light, 2 dark, 3 calm. */
    public void applyFormatMode() {
        int background = formatMode == 2 ? Color.BLACK : formatMode == 3 ? Color.rgb(0xF4, 0xEC, 0xD8) : Color.WHITE;
        int text = formatMode == 2 ? Color.WHITE : Color.BLACK;
        findViewById(android.R.id.content).setBackgroundColor(background);
        titleView.setTextColor(text);
        statusView.setTextColor(text);
        binding.pdfView.setNightMode(formatMode == 2);
        binding.pdfView.invalidate();
    }

    /** Keeps the screen on and the read-aloud card shown while reading. */
    public void updateTtsState(boolean playing) {
        binding.ttsCard.setVisibility(playing ? View.VISIBLE : View.GONE);
        if (playing) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Makes the speech engine; once it is ready, reading starts when speak is true. */
    public void initTextToSpeech(boolean speak) {
        TextToSpeech tts = new TextToSpeech(this, status -> {
            if (status == TextToSpeech.SUCCESS && speak && mContVModel.isPlayingTts()) resumeSpeaking();
            else binding.playTtsIcon.setClickable(true);
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                runOnUiThread(() -> binding.playTtsIcon.setClickable(true));
            }

            @Override
            public void onDone(String utteranceId) {
                runOnUiThread(() -> {
                    currentTtsIndex = Integer.parseInt(utteranceId) + 1;
                    if (currentTtsIndex >= readAloudParts().length && mContVModel.isPlayingTts()) {
                        mContVModel.setPlayingTts(false);
                        updateTtsState(false);
                        binding.playTtsIcon.setImageResource(R.drawable.ic_play_tts_light);
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {
                onDone(utteranceId);
            }
        });
        mContVModel.setTts(tts);
    }

    /** Reads the document's text aloud from part currentTtsIndex on. */
    public void resumeSpeaking() {
        TextToSpeech tts = mContVModel.getTts();
        String[] parts = readAloudParts();
        for (int i = currentTtsIndex; i < parts.length; i++) {
            tts.speak(parts[i], i == currentTtsIndex ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, String.valueOf(i));
        }
        binding.playTtsIcon.setClickable(true);
    }

    public void stopSpeaking() {
        if (mContVModel.getTts() != null) mContVModel.getTts().stop();
        binding.playTtsIcon.setClickable(true);
    }

    /** The sentences and lines of the document's text (its title until its file is shown). */
    private String[] readAloudParts() {
        if (page == null) return new String[0];
        return (TextUtils.isEmpty(text.trim()) ? page.getTitle() : text.trim()).split("(?<=[.!?])\\s+|\\s*\\n\\s*");
    }

    /** A PDF's content streams, and the strings its pages draw in one (Tj, ', " and TJ). */
    private static final Pattern PDF_STREAM = Pattern.compile("stream\r?\n(.*?)\r?\nendstream", Pattern.DOTALL);
    private static final Pattern PDF_SHOWN_TEXT =
            Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\)\\s*(?:Tj|'|\")|\\[((?:\\\\.|[^\\\\\\]])*)\\]\\s*TJ");

    /**
     * The text a PDF file shows: the strings its pages draw (Tj, ', " and TJ), a line each, from its plain or deflated
     * streams; "" when the file can't be read.
     */
    static String pdfText(File file) {
        StringBuilder text = new StringBuilder();
        try {
            String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            Matcher stream = PDF_STREAM.matcher(pdf);
            while (stream.find()) {
                String content = stream.group(1);
                Inflater inflater = new Inflater();
                inflater.setInput(content.getBytes(StandardCharsets.ISO_8859_1));
                ByteArrayOutputStream inflated = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                try {
                    while (!inflater.finished() && !inflater.needsInput() && !inflater.needsDictionary()) {
                        inflated.write(buffer, 0, inflater.inflate(buffer));
                    }
                    if (inflater.finished()) content = inflated.toString("ISO-8859-1");
                } catch (DataFormatException e) {
                    // not deflated: the stream is read as it is
                } finally {
                    inflater.end();
                }
                Matcher shown = PDF_SHOWN_TEXT.matcher(content);
                while (shown.find()) {
                    String line = shown.group(1) != null ? shown.group(1)
                            : shown.group(2).replaceAll("\\)[^(]*\\(", "").replaceAll("^[^(]*\\(|\\)[^)]*$", "");
                    text.append(line.replaceAll("\\\\(.)", "$1")).append('\n');
                }
            }
        } catch (IOException e) {
            return "";
        }
        return text.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedAt = SystemClock.elapsedRealtime();
    }

    /** The time read since the screen was resumed goes to the server (TimeSpentRunnable). */
    @Override
    protected void onPause() {
        super.onPause();
        new Handler(Looper.getMainLooper()).post(new TimeSpentRunnable(this, SystemClock.elapsedRealtime() - resumedAt));
    }

    @Override
    protected void onDestroy() {
        loader.shutdownNow();
        super.onDestroy();
    }
}
