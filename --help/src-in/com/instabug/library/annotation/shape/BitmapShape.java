package com.instabug.library.annotation.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.instabug.library.annotation.AnnotationRect;

public abstract class BitmapShape extends AnnotationShape {

    @Nullable
    public Bitmap bitmap;

    public BitmapShape(@ColorInt final int color) {
        super(color, 0f);
    }

    @Override
    public void draw(
            final Canvas canvas, final AnnotationRect boundingBox,
            final AnnotationRect clip
    ) {
        // Clips the bounding box to the bitmap area so createBitmap is never asked for pixels
        // outside it. For example, with left -10 and width 50, the crop starts at 0 with width 40.
        if (bitmap != null) {
            float newLeft = boundingBox.left;
            float newTop = boundingBox.top;

            float newWidth = boundingBox.width();
            float newHeight = boundingBox.height();

            if (newLeft < 0) {
                newWidth += newLeft;
                newLeft = 0;
            }

            if (newTop < 0) {
                newHeight += newTop;
                newTop = 0;
            }

            if (newLeft + newWidth > bitmap.getWidth()) {
                newWidth = bitmap.getWidth() - newLeft;
            }

            if (newTop + newHeight > bitmap.getHeight()) {
                newHeight = bitmap.getHeight() - newTop;
            }

            // A box that is entirely off the bitmap gives a zero or negative size and is skipped,
            // because createBitmap rejects sizes that are not positive.
            if (newWidth > 0 && newHeight > 0) {
                final Bitmap clippedBitmap = Bitmap.createBitmap(
                        bitmap, (int) newLeft, (int) newTop,
                        (int) newWidth, (int) newHeight
                );
                // When the box starts above or left of the origin, the crop is aligned to the
                // box's far edge, so it stays where it was on screen.
                drawBitmap(
                        canvas, clippedBitmap,
                        boundingBox.left < 0 ? boundingBox.right - clippedBitmap.getWidth() : boundingBox.left,
                        boundingBox.top < 0 ? boundingBox.bottom - clippedBitmap.getHeight() : boundingBox.top
                );
            }
        }
    }

    public abstract void drawBitmap(Canvas canvas, Bitmap bitmap, float left, float top);

    @Override
    public boolean containsPoint(final PointF point, final AnnotationRect bounds) {
        // The hit area grows by the stroke width plus 20 px on every side, so touches slightly
        // outside the edge still select the shape.
        final float touchOffset = getStrokeWidth() + 20;

        final RectF rect = new RectF(bounds);
        rect.inset(-touchOffset, -touchOffset);

        return rect.contains((int) point.x, (int) point.y);
    }

    @Override
    public void translate(
            final AnnotationRect destinationRect, final AnnotationRect sourceRect,
            final int dx, final int dy
    ) {
        destinationRect.left = sourceRect.left + dx;
        destinationRect.top = sourceRect.top + dy;

        destinationRect.right = sourceRect.right + dx;
        destinationRect.bottom = sourceRect.bottom + dy;
    }
}
