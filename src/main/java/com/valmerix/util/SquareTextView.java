/*
 * Makes a TextView square by using its measured width for both sides.
 */
package com.valmerix.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

// A TextView whose height equals its width.
public class SquareTextView extends AppCompatTextView {
    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width comes from the normal measure, so the height ignores its own spec and can be
        // larger than it.
        int size = getMeasuredWidth();
        setMeasuredDimension(size, size);
    }
}
