package androidx.compose.ui.platform;

import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.CommonParams;

/**
 * The last int parameter of a backend request. An instance is the listener of a message dialog
 * whose button needs no follow-up.
 */
public final class b1 implements CommonDialog.PopupListener {

    /** Puts value under key into builder, then freezes result, which callers pass as builder again. */
    public static CommonParams c(int value, CommonParams.Builder builder, String key, CommonParams.Builder result) {
        builder.add(value, key);
        return new CommonParams(result);
    }

    /** The button only closes the dialog. */
    public void onPopupClick(boolean clicked) {
    }
}
