package com.valmerix.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.R;

/** The launcher screen: shows the app's name while the app starts. */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }
}
