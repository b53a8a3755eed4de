package kotlin.jvm.internal;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The shrinker's name for the app's listener of a failed one-tap sign-in request
 * (androidx.compose.runtime.collection.e): no account could be offered, so the reason is logged
 * and the screen stays as it is.
 */
public final class D implements OnFailureListener {
    @Override
    public void onFailure(Exception exception) {
        Log.d("SliderActivity", String.valueOf(exception.getLocalizedMessage()));
    }
}
