package androidx.compose.animation.core;

import android.content.Context;
import android.widget.Toast;

import com.valmerix.R;

/** The notice screens show when an action needs the network and there is none. */
public final class c {

    private c() {}

    /** Tells the user to check the internet connection; does nothing without a context. */
    public static void L(Context context) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, context.getString(R.string.check_connection), Toast.LENGTH_SHORT).show();
    }
}
