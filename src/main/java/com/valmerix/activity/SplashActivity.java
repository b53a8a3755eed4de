package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;
import com.valmerix.util.UserCacheManager;

/**
 * The launcher screen: shows the app's name, then opens the home screen for a signed-in learner and sign-up for
 * everyone else (also after a logout, which clears the cached user before it comes back here). Both are started by
 * class name until they join the build.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Intent next = new Intent().setClassName(this, new UserCacheManager(this).isLoggedIn()
                ? "com.valmerix.activity.HomeActivity"
                : "com.valmerix.activity.NewSignUpActivity");
        startActivity(next);
        finish();
    }
}
