package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.R;
import com.valmerix.util.EditTextValidator;

/**
 * The phone number screen that the schedule-a-call screen (and the sign-up dialogs) start for a result: the number
 * entered goes to the open screens as "phone_number" of the "user_data_updated" broadcast, and the screen closes with
 * RESULT_OK. No code is sent here, so the number stays unverified.
 */
public class PhoneInputActivity extends BaseActivity {
    public EditText phoneField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_input);
        phoneField = findViewById(R.id.etPhone);
        Button submit = findViewById(R.id.btnSubmitPhone);
        submit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String phone = phoneField.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            new EditTextValidator(this).showError(phoneField, getString(R.string.error_phone_number_field_empty));
            return;
        }
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent("user_data_updated").putExtra("phone_number", phone));
        setResult(RESULT_OK);
        finish();
    }
}
