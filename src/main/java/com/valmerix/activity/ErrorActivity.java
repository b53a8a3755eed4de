package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valmerix.R;

/**
 * A server call of another screen failed: its "error_message" and "error_code" are shown, and the
 * retry button goes back to that screen (a fragment's host gets RESULT_OK and asks again; a screen
 * named by "destination_class" is opened again).
 */
public class ErrorActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        String message = getIntent().getStringExtra("error_message");
        ((TextView) findViewById(R.id.tvMessage))
                .setText(TextUtils.isEmpty(message) ? getString(R.string.something_went_wrong) : message);
        ((TextView) findViewById(R.id.tvSubTitle))
                .setText(getString(R.string.error_code_text, getIntent().getIntExtra("error_code", 0)));
        findViewById(R.id.btnRetry).setOnClickListener(v -> onButtonClick(this, v));
    }

    /** The retry button. */
    public static void onButtonClick(ErrorActivity activity, View view) {
        Intent intent = activity.getIntent();
        String destination = intent.getStringExtra("destination_class");
        if (!intent.getBooleanExtra("isFragment", false) && !TextUtils.isEmpty(destination)) {
            activity.startActivity(new Intent().setClassName(activity, destination));
        } else {
            activity.setResult(RESULT_OK, new Intent().putExtra("api_name", intent.getStringExtra("api_name")));
        }
        activity.finish();
    }
}
