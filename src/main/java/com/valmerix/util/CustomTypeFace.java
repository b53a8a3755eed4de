package com.valmerix.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Draws the spanned text (such as a menu title) in the given typeface. */
public class CustomTypeFace extends MetricAffectingSpan {

    private final Typeface typeface;

    public CustomTypeFace(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        CustomTypefaceSpan.apply(paint, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        CustomTypefaceSpan.apply(paint, typeface);
    }
}
