package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.valmerix.R;

/** A new version of the app: the button opens its download ("url", the APK's address). */
public class DownloadApkActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_apk);
        String url = getIntent().getStringExtra("url");
        findViewById(R.id.btnAction).setEnabled(!TextUtils.isEmpty(url));
        findViewById(R.id.btnAction).setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            finish();
        });
    }
}
