package androidx.appcompat.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

/**
 * Helpers the app shares: text builders and dialog windows. An instance is the page transformer of
 * a ViewPager.
 */
public final class O implements ViewPager.PageTransformer {

    /** The builder's text followed by the four texts. */
    public static String k(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /** before, the count, then after: g(3, "& ", " videos ") is "& 3 videos ". */
    public static String g(int count, String before, String after) {
        return before + count + after;
    }

    /** A builder started with text and then separator. */
    public static StringBuilder l(String text, String separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(separator);
        return builder;
    }

    /** Gives the window a plain background of color (0 is transparent), so only the dialog's layout shows. */
    public static void m(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /** Pages shrink as they move away from the centre, as with ScalePageTransformer. */
    @Override
    public void transformPage(View page, float position) {
        new androidx.activity.b().transformPage(page, position);
    }
}
