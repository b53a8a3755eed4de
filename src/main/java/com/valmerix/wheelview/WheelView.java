/*
 * A vertical picker wheel whose only position state is scrollPos, the pixels the wheel has turned,
 * so entry i is drawn i * itemHeight - scrollPos pixels from the centre line. A drag moves
 * scrollPos directly. Release hands it to a Scroller that flings or settles onto a whole row.
 * computeScroll copies the Scroller back into scrollPos each frame and commits currentIndex when
 * it stops. onDraw passes each nearby entry to drawItem, which Wheel3DView overrides, and both
 * draw their text through drawEntry.
 */
package com.valmerix.wheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

// A vertical picker wheel over the entries of android:entries; the centred row is the selected one.
public class WheelView extends View {
    /**
     * onMeasure asks for this many rows of height, plus padding.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final CharSequence[] entries;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int maxFlingVelocity;
    private final int minFlingVelocity;
    private final int itemHeight;
    private VelocityTracker velocityTracker;
    private float lastY;
    /**
     * A value of 0 centres entry 0; clampScroll keeps it within 0 to (entries.length - 1) *
     * itemHeight.
     */
    private float scrollPos;
    /**
     * This changes only in setCurrentIndex and when a scroller animation finishes, not while the
     * finger drags.
     */
    private int currentIndex;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] fromXml = a.getTextArray(0);
        a.recycle();
        // With no entries the array is empty, and onTouchEvent then ignores every touch.
        entries = fromXml != null ? fromXml : new CharSequence[0];
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Each row is 44 dp tall, for example 132 px at density 3.
        itemHeight = (int) (44 * density);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setCurrentIndex(int index) {
        // A negative index (an entry not found) selects the first entry.
        currentIndex = Math.max(0, Math.min(index, entries.length - 1));
        // A fling still running would otherwise move scrollPos away from the new index in
        // computeScroll.
        scroller.forceFinished(true);
        scrollPos = currentIndex * itemHeight;
        invalidate();
    }

    public CharSequence getCurrentItem() {
        return entries[currentIndex];
    }

    protected int getItemHeight() {
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (CharSequence entry : entries) {
            textWidth = Math.max(textWidth, textPaint.measureText(entry, 0, entry.length()));
        }
        // The width is the widest entry's text plus one row height of margin.
        int width = (int) textWidth + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // This counts the rows drawn on each side of the middle one: a 660 px wheel with 132 px
        // rows gives 6.
        int reach = getHeight() / itemHeight + 1;
        // This finds the entry nearest the centre; for example, scrollPos 200 with 132 px rows
        // gives round(1.52) = 2.
        int middle = Math.round(scrollPos / itemHeight);
        for (int i = Math.max(0, middle - reach); i <= Math.min(entries.length - 1, middle + reach); i++) {
            drawItem(canvas, entries[i], centerX, centerY, i * itemHeight - scrollPos);
        }
    }

    // Draws one entry whose centre lies offset pixels below the wheel's centre line.
    protected void drawItem(Canvas canvas, CharSequence text, float centerX, float centerY, float offset) {
        drawEntry(canvas, text, centerX, centerY + offset, Math.abs(offset) < itemHeight / 2f);
    }

    protected final void drawEntry(Canvas canvas, CharSequence text, float centerX, float y, boolean selected) {
        textPaint.setColor(selected ? 0xFF212121 : 0xFF9E9E9E);
        // The baseline is shifted so that the box from ascent to descent is centred on y.
        float baseline = y - (textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText(text, 0, text.length(), centerX, baseline, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (entries.length == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Without this, a scrolling parent could take over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down (positive dy) lowers scrollPos, which brings earlier
                // entries to the centre.
                scrollPos = clampScroll(scrollPos - (event.getY() - lastY));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The velocity is in pixels per second, capped at the system's maximum fling
                // speed.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                int maxScroll = (entries.length - 1) * itemHeight;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // The velocity is negated because an upward swipe (negative velocity) must
                    // raise scrollPos.
                    scroller.fling(0, (int) scrollPos, 0, -velocity, 0, 0, 0, maxScroll);
                    // The landing point snaps to a whole row: a final 300 with 132 px rows gives
                    // round(2.27) = 2, so 264.
                    scroller.setFinalY(Math.round((float) scroller.getFinalY() / itemHeight) * itemHeight);
                } else {
                    // A slow release settles on the nearest row with the Scroller's default
                    // duration.
                    int target = Math.round(scrollPos / itemHeight) * itemHeight;
                    scroller.startScroll(0, (int) scrollPos, 0, target - (int) scrollPos);
                }
                // This starts the frame loop that calls computeScroll until the Scroller stops.
                postInvalidateOnAnimation();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Clamping here too keeps an animation from carrying the wheel past the first or last
            // entry.
            scrollPos = clampScroll(scroller.getCurrY());
            if (scroller.isFinished()) {
                currentIndex = Math.round(scrollPos / itemHeight);
            }
            postInvalidateOnAnimation();
        }
    }

    private float clampScroll(float pos) {
        return Math.max(0, Math.min(pos, (entries.length - 1) * itemHeight));
    }
}
