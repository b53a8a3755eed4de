/*
 * Picasso runs transform on each loaded bitmap. The middle square is cut out and painted through a
 * clamped BitmapShader as a filled circle on a new bitmap of the same side, then optionally
 * ringed.
 */
package com.valmerix.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Crops a Picasso image to a circle (profile pictures). The argument is the width in pixels of a
 * white ring drawn around it; 0 draws none.
 */
public class CircleTransform implements Transformation {

    private final int borderWidth;

    public CircleTransform(int borderWidth) {
        this.borderWidth = Math.max(0, borderWidth);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // Centre crop: a 300×200 source gives size 200, x 50 and y 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can hand back the source itself; Picasso expects a transformation to
        // recycle its input only when it returns a different bitmap.
        if (squared != source) {
            source.recycle();
        }
        Bitmap.Config config = squared.getConfig() != null ? squared.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap circle = Bitmap.createBitmap(size, size, config);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        if (borderWidth > 0) {
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setStyle(Paint.Style.STROKE);
            ring.setColor(Color.WHITE);
            ring.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so the radius shrinks by half the width to keep the
            // ring inside; size 200 and width 4 draw at radius 98.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, ring);
        }
        squared.recycle();
        return circle;
    }

    @Override
    public String key() {
        return "circle(" + borderWidth + ")";
    }
}
