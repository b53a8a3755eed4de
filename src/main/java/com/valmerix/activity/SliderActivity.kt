package com.valmerix.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valmerix.LayoutIds
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient

/**
 * The onboarding screen that offers Google's one-tap sign-in. When a request limited to accounts
 * that signed in before fails, androidx.compose.runtime.collection.e asks signInClient again for
 * every account on the device; BeginSignInSuccessListener shows the chooser it returns.
 */
class SliderActivity : AppCompatActivity() {
    lateinit var signInClient: SignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_slider)
        signInClient = Identity.getSignInClient(this)
    }
}
