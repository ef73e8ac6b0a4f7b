package com.instabug.library.annotation.shape;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;
import com.instabug.library.annotation.AnnotationRect;
import com.instabug.library.annotation.ControlPoint;
import com.instabug.library.annotation.utility.BlurUtils;
import com.instabug.library.annotation.utility.GeometryUtils;

public class BlurShape extends BitmapShape {

    public final Context context;

    public BlurShape(@Nullable final Bitmap clippedBitmap, Context context) {
        super(Color.RED);
        this.context = context;

        if (clippedBitmap != null) {
            // The bitmap is blurred once here with radius 18 and stored. Later draws only clip
            // this stored copy. A null bitmap leaves the shape without an image, and draw then
            // does nothing.
            bitmap = BlurUtils.blur(clippedBitmap, 18, context);
            setSelected(true);
        }
    }

    /**
     * A null argument keeps the current blurred bitmap rather than clearing it.
     */
    public void setBitmap(@Nullable final Bitmap clippedBitmap) {
        if (clippedBitmap != null) {
            bitmap = BlurUtils.blur(clippedBitmap, 18, context);
        }
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    @Override
    public void drawBitmap(final Canvas canvas, final Bitmap bitmap, final float x, final float y) {
        canvas.drawBitmap(bitmap, x, y, null);
    }

    @Override
    public void resizeTo(
            final AnnotationRect oldRect, final AnnotationRect newRect,
            final boolean isPreservedRatio
    ) {
        // Resizing is ignored: the new rect is reset to the old one, so the blur region keeps its
        // size.
        newRect.copyFrom(oldRect);
    }

    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    @Override
    public Path createPath(final AnnotationRect rect) {
        // blur shape has no path
        return null;
    }

    @Override
    public void drawHandles(final Canvas canvas, final AnnotationRect rect, final ControlPoint[] controlPoints) {
        // get corners
        final PointF[] corners = rect.getCorners();

        // draw a handle on each corner, always in the primary color
        for (int i = 0; i < controlPoints.length; i++) {
            controlPoints[i].setPosition(corners[i]);

            final int color = Instabug.getPrimaryColor();
            controlPoints[i].setColor(color);
            controlPoints[i].draw(canvas);
        }
    }

    @Override
    public void drawCorners(
            final Canvas canvas, final PointF topLeft,
            final PointF topRight, final PointF bottomRight,
            final PointF bottomLeft
    ) {
        GeometryUtils.drawLine(canvas, topLeft, topRight, color);
        GeometryUtils.drawLine(canvas, topLeft, bottomLeft, color);
        GeometryUtils.drawLine(canvas, topRight, bottomRight, color);
        GeometryUtils.drawLine(canvas, bottomRight, bottomLeft, color);
    }
}
