/*
 * Lets the user change their password. Each of the three password fields has an eye toggle that
 * switches between plain and masked input. The submit button hands validation and the network
 * request to SubmitPasswordClickListener, which reads the three public EditText fields. A separate
 * link sends the cached email to ForgotPasswordActivity and closes this screen.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.MiscUtils;
import com.valmerix.util.UserCacheManager;

public class ChangePasswordActivity extends BaseActivity {
	public ImageView oldPasswordToggle, newPasswordToggle, confirmPasswordToggle;
	public EditText oldPasswordField, newPasswordField, confirmPasswordField;
	/**
	 * This flag is read and flipped by the confirm-password toggle.
	 */
	public boolean passwordVisible;
	/**
	 * Flags for the old and new password fields; as Java field defaults they start false, so the
	 * first tap on either toggle reveals its text.
	 */
	private boolean oldPasswordVisible, newPasswordVisible;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonUtil.Companion.setupActivity(this);
		setContentView(R.layout.activity_change_password);

		TextView tvTitle = findViewById(R.id.tvTitle);
		tvTitle.setVisibility(View.GONE);
		passwordVisible = false;

		tvTitle.setText(R.string.change_password);

		findViewById(R.id.toolbar).setBackgroundColor(
			ContextCompat.getColor(ChangePasswordActivity.this, android.R.color.transparent));


		TextView we_will_email_validation_link = findViewById(R.id.tvChangePasswordEmail);
		ImageView ivBackButton = findViewById(R.id.ivBackButton);
		Button submitButton = findViewById(R.id.btnChangePassword);
		oldPasswordField = findViewById(R.id.etOldPassword);
		newPasswordField = findViewById(R.id.etPassword);
		confirmPasswordField = findViewById(R.id.etConfirmPassword);

		oldPasswordToggle = findViewById(R.id.ivShowOldPassword);
		newPasswordToggle = findViewById(R.id.ivShowetPassword);
		confirmPasswordToggle = findViewById(R.id.ivShowConfirmPassword);

		confirmPasswordToggle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each toggle flips its own flag, swaps the icon to the opposite eye and sets
				// either plain text or masked password input.
				if (!passwordVisible) {
					passwordVisible = true;
					confirmPasswordToggle.setImageResource(R.drawable.ic_eye_hide);
					confirmPasswordField.setInputType(InputType.TYPE_CLASS_TEXT);
				} else {
					passwordVisible = false;
					confirmPasswordToggle.setImageResource(R.drawable.ic_eye_show);
					confirmPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				}
				try {
					// Puts the caret back after the input type changes, using the trimmed length:
					// for "abc  " it lands at 3, before the trailing spaces. Any failure is
					// ignored.
					int position = confirmPasswordField.getText().toString().trim().length();
					confirmPasswordField.setSelection(position);
				} catch (Exception ignored) {
				}
			}
		});

		newPasswordToggle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same pattern as the confirm toggle, driven by newPasswordVisible.
				if (!newPasswordVisible) {
					newPasswordVisible = true;
					newPasswordToggle.setImageResource(R.drawable.ic_eye_hide);
					newPasswordField.setInputType(InputType.TYPE_CLASS_TEXT);
				} else {
					newPasswordVisible = false;
					newPasswordToggle.setImageResource(R.drawable.ic_eye_show);
					newPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				}
				try {
					int position = newPasswordField.getText().toString().trim().length();
					newPasswordField.setSelection(position);
				} catch (Exception ignored) {
				}
			}
		});

		oldPasswordToggle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!oldPasswordVisible) {
					oldPasswordVisible = true;
					oldPasswordToggle.setImageResource(R.drawable.ic_eye_hide);
					oldPasswordField.setInputType(InputType.TYPE_CLASS_TEXT);
				} else {
					oldPasswordVisible = false;
					oldPasswordToggle.setImageResource(R.drawable.ic_eye_show);
					oldPasswordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				}
				try {
					int position = oldPasswordField.getText().toString().trim().length();
					oldPasswordField.setSelection(position);
				} catch (Exception ignored) {
				}
			}
		});


		// setFilters replaces any filters already on the field, so a maxLength given in the layout
		// would no longer apply; each field keeps only MiscUtils.altValueHolder.
		oldPasswordField.setFilters(new InputFilter[]{MiscUtils.altValueHolder});
		newPasswordField.setFilters(new InputFilter[]{MiscUtils.altValueHolder});
		confirmPasswordField.setFilters(new InputFilter[]{MiscUtils.altValueHolder});
		oldPasswordField.setTypeface(Typeface.DEFAULT);
		newPasswordField.setTypeface(Typeface.DEFAULT);
		confirmPasswordField.setTypeface(Typeface.DEFAULT);

		ivBackButton.setVisibility(View.VISIBLE);

		ivBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The listener reads oldPasswordField, newPasswordField and confirmPasswordField from this
		// activity, so those fields must stay assigned before any click.
		submitButton.setOnClickListener(new SubmitPasswordClickListener(this));

		we_will_email_validation_link.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserCacheManager cache = new UserCacheManager(ChangePasswordActivity.this);
				// Uses an empty email when no user data is cached. getUserData is called once for
				// the check and again for the value.
				String email = cache.getUserData() == null ? "" :
					cache.getUserData().getEmail();
				Intent intent = new Intent(ChangePasswordActivity.this, ForgotPasswordActivity.class);
				intent.putExtra("user_email", email);
				startActivity(intent);
				// finish() removes this screen, so going back from the reset screen skips it.
				finish();
			}
		});
	}

}
