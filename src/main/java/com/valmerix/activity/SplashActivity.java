package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;
import com.valmerix.util.UserCacheManager;

/**
 * The launcher screen: shows the app's name, then opens the home screen for a signed-in learner and sign-up for
 * everyone else (also after a logout, which clears the cached user before it comes back here), with the launch's
 * extras.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Intent next = new Intent(this, new UserCacheManager(this).isLoggedIn()
                ? HomeActivity.class
                : NewSignUpActivity.class).putExtras(getIntent());
        // A class invite link that opened the app goes on as the "token" Home joins the group by.
        if (getIntent().getData() != null) {
            next.putExtra("token", getIntent().getDataString());
        }
        startActivity(next);
        finish();
    }
}
