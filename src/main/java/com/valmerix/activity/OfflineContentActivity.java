package com.valmerix.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.adapter.ProfileRowHolder;

import java.io.File;
import java.util.ArrayList;

/**
 * The documents and videos saved for offline reading (the folders CommonUtil.clearDownloads
 * empties), for the screens that offer them when there is no network.
 */
public class OfflineContentActivity extends BaseActivity {

    public final ArrayList<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_content);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        addFiles(new File(getFilesDir(), "downloads"));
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
                holder.bind(files.get(position).getName(), null, null);
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        });
        findViewById(R.id.tvEmpty).setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void addFiles(File dir) {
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
