/*
 * Lists the files saved for offline use and opens the kept PDFs. onCreate collects the plain files
 * of the app's internal downloads folder and then of the external downloads folder into files, and
 * shows them through an inline adapter. Each row shows the title stored in default preferences
 * under the file's name. Only names of the form doc_<digits>.pdf get a click handler, which builds
 * a one-item ContentPageList for DocViewerActivity. When nothing is found, the empty-state text
 * shows instead of the list.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmerix.R;
import com.valmerix.adapter.ProfileRowHolder;
import com.valmerix.datamodels.contentPage.ContentPageList;

import java.io.File;
import java.util.ArrayList;

/**
 * The documents and videos saved for offline reading (the folders CommonUtil.clearDownloads
 * empties), for the screens that offer them when there is no network; a document the viewer kept opens in it.
 */
public class OfflineContentActivity extends BaseActivity {

    public final ArrayList<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_content);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        // Internal files are added first, so they come first in the list.
        addFiles(new File(getFilesDir(), "downloads"));
        // getExternalFilesDir can return null when external storage is unavailable; addFiles skips
        // a null folder.
        addFiles(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<ProfileRowHolder>() {
            @NonNull
            @Override
            public ProfileRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ProfileRowHolder(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull ProfileRowHolder holder, int position) {
                String name = files.get(position).getName();
                // Only names like doc_42.pdf get a handler; every other file gets null and cannot
                // be tapped. The handler looks the file up by the position it receives.
                holder.bind(title(files.get(position)), null,
                        name.matches("doc_\\d+\\.pdf") ? (pos, view) -> open(files.get(pos)) : null);
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        });
        // This is set once, because files is only filled here in onCreate.
        findViewById(R.id.tvEmpty).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Opens a document the viewer kept (doc_<conId>.pdf) in the viewer, which shows the kept file. */
    private void open(File file) {
        // Removes every non-digit from the name: doc_42.pdf becomes "42", so conId is 42. Only
        // names matching doc_\d+.pdf reach here, so the digits are never empty.
        long conId = Long.parseLong(file.getName().replaceAll("\\D", ""));
        // The page points at the local file's URI and has content type "p", the same type as the
        // "contentType" extra.
        ContentPageList page = new ContentPageList(conId, 1, String.valueOf(conId), title(file), "", "", "", "p",
                Uri.fromFile(file).toString(), true);
        startActivity(new Intent(this, DocViewerActivity.class).putExtra("conId", conId).putExtra("contentType", "p")
                .putExtra("docsVideosList", new Gson().toJson(new ContentPageList[] {page})));
    }

    /** The title the viewer kept with the file, else the file's name. */
    private String title(File file) {
        // Falls back to the file's own name when no title is stored under it.
        return PreferenceManager.getDefaultSharedPreferences(this).getString(file.getName(), file.getName());
    }

    private void addFiles(File dir) {
        // listFiles returns null when the folder is missing or is not a directory. Subfolders are
        // skipped, not searched.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isFile()) {
                    files.add(child);
                }
            }
        }
    }
}
