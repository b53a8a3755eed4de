package com.valmerix.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

// A WheelView drawn as a turning drum: rows flatten and close up towards the top and bottom edges.
public class Wheel3DView extends WheelView {
    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawItem(Canvas canvas, CharSequence text, float centerX, float centerY, float offset) {
        // The drum's radius is half the wheel's height; offset is the arc length from the centre.
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (radius <= 0 || Math.abs(offset / radius) >= Math.PI / 2) {
            return;
        }
        double angle = offset / radius;
        float y = centerY + (float) (radius * Math.sin(angle));
        canvas.save();
        canvas.scale(1f, (float) Math.cos(angle), centerX, y);
        drawEntry(canvas, text, centerX, y, Math.abs(offset) < getItemHeight() / 2f);
        canvas.restore();
    }
}
