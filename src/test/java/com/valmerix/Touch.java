package com.valmerix;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

/**
 * A finger's tap: the view is scrolled onto the screen if it lies below, then touched at the middle of where it is
 * drawn, through the window's root view, so the tap lands on whatever lies at that place.
 */
public final class Touch {

    private Touch() {
    }

    public static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        float[] middle = middle(view);
        float x = middle[0];
        float y = middle[1];
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's slow drag up by the given pixels from a view's middle, held still, then let go where it stopped. */
    public static void dragUp(View view, int pixels) {
        float[] middle = middle(view);
        float x = middle[0];
        float y = middle[1];
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 100, MotionEvent.ACTION_MOVE, x, y - pixels * step / 10f, 0));
        }
        // Held still before letting go, so a wheel doesn't fling on.
        for (int held = 1; held <= 5; held++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000 + held * 100, MotionEvent.ACTION_MOVE, x, y - pixels, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 1600, MotionEvent.ACTION_UP, x, y - pixels, 0));
    }

    /** Draws the window's frames for a second, as a device does, so drawers, sheets and wheels finish moving. */
    public static void drawFrames(View screen) {
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(new Canvas(frame));
        }
    }

    /** The middle of where a view is drawn in its window. */
    private static float[] middle(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }
}
