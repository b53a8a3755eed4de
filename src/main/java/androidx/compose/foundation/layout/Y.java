package androidx.compose.foundation.layout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.commondialog.CommonDialog;
import com.valmerix.retrofit2.CommonParams;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.functions.Function;

/**
 * Helpers the app's screens share: the last parameter of a backend request, list layouts and time
 * parts. An instance stands for one of the app's callbacks, chosen by the number it is made with:
 * 7 is the OK of a message dialog that needs no follow-up, 8 the fallback of a backend Observable
 * (onErrorResumeNext).
 */
@SuppressWarnings("rawtypes")
public final class Y implements Function, CommonDialog.DialogCallback {

    private final int kind;

    public Y(int kind) {
        this.kind = kind;
    }

    /** Puts value under key into builder, then freezes result, which callers pass as builder again. */
    public static CommonParams k(CommonParams.Builder builder, String key, Object value, CommonParams.Builder result) {
        builder.add(value, key);
        return new CommonParams(result);
    }

    /** Lays the list out in a LinearLayoutManager of the given orientation (1 is vertical). */
    public static void n(int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    /** The three parts joined, e.g. (42, " / ", 50) gives "42 / 50". */
    public static String m(Object first, String second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /**
     * The minutes past the whole hours of duration, e.g. 130 for 2 h 10 min gives 10: minutes less
     * hours' whole hours of duration, in minutes.
     */
    public static long j(TimeUnit unit, long duration, TimeUnit hours, long minutes) {
        return minutes - hours.toMinutes(unit.toHours(duration));
    }

    /** Kind 8: the same fallback as androidx.activity.b's. */
    @Override
    public Object apply(Object error) {
        return new androidx.activity.b().apply(error);
    }

    /** Kind 7: OK only closes the dialog. */
    public void onOkClick() {
    }
}
