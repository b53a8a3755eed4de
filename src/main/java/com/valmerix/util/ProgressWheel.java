/*
 * Draws a 100-degree arc that turns at a steady rate and asks for a new animation frame on every
 * draw, so it keeps turning while spinning is set. spin() restarts that loop, and stopSpinning()
 * ends it, because onDraw then returns before drawing or scheduling again.
 */
package com.valmerix.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

// A spinning arc shown while content loads.
public class ProgressWheel extends View {
    private static final float DEGREES_PER_SECOND = 230f;
    private static final float ARC_SWEEP = 100f;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private boolean spinning = true;
    private float angle;
    private long lastFrameTime = -1;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        barPaint.setColor(0xFF1E88E5);
    }

    public void spin() {
        spinning = true;
        // Forgets the last frame so that the time spent stopped is not added to the angle.
        lastFrameTime = -1;
        invalidate();
    }

    public void stopSpinning() {
        spinning = false;
        angle = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48dp is the size it asks for; resolveSize gives way to an exact spec or to a smaller
        // at-most spec.
        int defaultSize = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!spinning) {
            return;
        }
        float inset = barPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the largest square in the padded area: 200x100 with no padding gives size 100,
        // left 50 and top 0.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        long now = SystemClock.uptimeMillis();
        if (lastFrameTime != -1) {
            // Advances by elapsed time rather than by frames, so a 16 ms frame adds 3.68 degrees.
            angle = (angle + (now - lastFrameTime) * DEGREES_PER_SECOND / 1000f) % 360f;
        }
        lastFrameTime = now;
        // Minus 90 starts the arc at the top, since drawArc measures angles from three o'clock.
        canvas.drawArc(bounds, angle - 90, ARC_SWEEP, false, barPaint);
        postInvalidateOnAnimation();
    }
}
