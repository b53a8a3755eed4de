package com.valmerix.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.datamodels.contentPage.ContentPageList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A document of a course or a list, in the PDF viewer. Reads "conId" and "contentType" and, from a
 * course, "docsVideosList" (the course's items as JSON) and "position"; the document's title shows at
 * once, its file is fetched and shown page by page.
 */
public class DocViewerActivity extends BaseActivity {
    private ContentPageList page;
    private TextView titleView;
    private TextView statusView;
    private PDFView pdfView;
    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_viewer);
        titleView = findViewById(R.id.doc_title);
        statusView = findViewById(R.id.doc_status);
        pdfView = findViewById(R.id.pdf_view);
        page = pageOf(getIntent().getExtras());
        if (page == null || TextUtils.isEmpty(page.getUrl())) {
            statusView.setText(R.string.doc_not_available);
            return;
        }
        titleView.setText(page.getTitle());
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

    private void load(String url) {
        Handler main = new Handler(Looper.getMainLooper());
        loader.execute(() -> {
            File file = new File(getCacheDir(), "doc_" + page.getConId() + ".pdf");
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                main.post(() -> show(file));
            } catch (Exception e) {
                main.post(() -> statusView.setText(R.string.doc_load_failed));
            }
        });
    }

    private void show(File file) {
        if (isFinishing()) return;
        statusView.setText("");
        pdfView.fromFile(file).onError(t -> statusView.setText(R.string.doc_load_failed)).load();
    }

    @Override
    protected void onDestroy() {
        loader.shutdownNow();
        super.onDestroy();
    }
}
