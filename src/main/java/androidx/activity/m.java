package androidx.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.valmerix.activity.SearchActivity;

/**
 * The project's own deferred action, chosen by its kind, on its target (a name the shrinker gave).
 * Kind 4: the search screen, once resumed, puts the cursor in its search field and raises the
 * keyboard.
 */
public final class m implements Runnable {
    public final Object target;
    public final int kind;

    public m(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            SearchActivity activity = (SearchActivity) target;
            activity.searchField.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(activity.searchField, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
