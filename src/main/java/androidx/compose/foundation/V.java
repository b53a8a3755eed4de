package androidx.compose.foundation;

import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function3;

/**
 * Helpers the app shares: text replacement, list animation, quiz option states, and the content
 * call of the course screen's hand-written layouts.
 */
public final class V {

    private V() {}

    /**
     * input with every match of regex replaced by replacement. compileMessage and replaceMessage
     * name the two calls for a failure report.
     */
    public static String k(String regex, String compileMessage, String input, String replacement,
            String replaceMessage) {
        return Pattern.compile(regex).matcher(input).replaceAll(replacement);
    }

    /**
     * Runs a layout's content with its updater and composer, then opens the replaceable group
     * of key that the content's caller closes.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void o(int changed, Function3 content, Object updater, Composer composer, int key) {
        content.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Gives the list the default item animations. */
    public static void r(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /** Marks an option selected or not and shows its status text. */
    public static void s(View option, boolean selected, TextView status, int textRes, int visibility) {
        option.setSelected(selected);
        status.setText(textRes);
        status.setVisibility(visibility);
    }
}
