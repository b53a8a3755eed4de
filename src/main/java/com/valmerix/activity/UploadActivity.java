/*
 * Shows the upload form. On the share button it builds CommonParams from the key, the cached user
 * token, classId, the trimmed note and the prefixed link, then posts them with RestClient's
 * postToClassGroup. A success sets RESULT_OK and closes the screen, and an error shows its message
 * and keeps the form open.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

/**
 * "Upload" of the class chat (classId): the learner shares a file by its link, with a note, to the
 * class group (api/postToClassGroup, attachment "link:URL"); the screen closes with RESULT_OK.
 * The backend takes no file bodies, so the file itself stays where the link points.
 */
public class UploadActivity extends AppCompatActivity {
    public int classId;
    public EditText linkInput;
    public EditText noteInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        // Without a classId extra, the class id is 0.
        classId = getIntent().getIntExtra("classId", 0);
        linkInput = findViewById(R.id.etLink);
        noteInput = findViewById(R.id.etNote);
        findViewById(R.id.btnShare).setOnClickListener(v -> share());
    }

    private void share() {
        String link = linkInput.getText().toString().trim();
        // The link is trimmed before this check, so an empty or spaces-only link stops with a
        // toast and sends nothing. The note may be empty.
        if (TextUtils.isEmpty(link)) {
            Toast.makeText(this, R.string.upload_link_missing, Toast.LENGTH_SHORT).show();
            return;
        }
        CommonParams params = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(this).getToken(), "token").add(classId, "classId")
                .add(noteInput.getText().toString().trim(), "message").add("link:" + link, "attachment").build();
        RestClient.getApiService().postToClassGroup(params.getMap())
                .enqueue(new ResponseResolver<ApiResponse>(this, "Class_Upload", params.toString()) {
                    @Override
                    public void success(ApiResponse response) {
                        // The result is set before finish so that the caller receives RESULT_OK.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(APIError error) {
                        // The screen stays open, so the learner can correct the link and share
                        // again.
                        Toast.makeText(UploadActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
