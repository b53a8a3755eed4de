package com.valmerix.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Checks form fields and shows the problem on the field itself. */
public class EditTextValidator {

    /** Shortest question the learner may ask. */
    private static final int MIN_QUESTION_LENGTH = 15;

    /** The screen the form belongs to. */
    public final Context context;

    /** The screen's analytics, for the callers' validation events. */
    public final FirebaseAnalytics analytics;

    public EditTextValidator(Context context) {
        this.context = context;
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    /** True when the field holds nothing but spaces. */
    public static boolean isEmpty(TextView field) {
        return field == null || TextUtils.isEmpty(field.getText().toString().trim());
    }

    /** Puts message on the field and moves the cursor there. */
    public void showError(EditText field, String message) {
        if (field == null) {
            return;
        }
        field.setError(message);
        field.requestFocus();
    }

    /** True when the field is filled in; otherwise shows message on it. */
    public boolean checkRequired(EditText field, String message) {
        if (isEmpty(field)) {
            showError(field, message);
            return false;
        }
        field.setError(null);
        return true;
    }

    /**
     * True when the field holds at least MIN_QUESTION_LENGTH characters (spaces at the ends not
     * counted); otherwise shows message on it.
     */
    public boolean validate(EditText field, String message) {
        if (field == null || field.getText().toString().trim().length() < MIN_QUESTION_LENGTH) {
            showError(field, message);
            return false;
        }
        field.setError(null);
        return true;
    }

    /** True when the field holds an e-mail address; otherwise says what is wrong on it. */
    public boolean validateEmail(EditText field) {
        if (isEmpty(field)) {
            showError(field, "Please enter your email address");
            return false;
        }
        String email = field.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showError(field, "Please enter a valid email address");
            return false;
        }
        field.setError(null);
        return true;
    }
}
