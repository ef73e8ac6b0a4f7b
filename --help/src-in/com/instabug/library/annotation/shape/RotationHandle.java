package com.instabug.library.annotation.shape;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;
import com.instabug.library.annotation.AnnotationRect;
import com.instabug.library.annotation.ControlPoint;
import com.instabug.library.annotation.utility.BlurUtils;
import com.instabug.library.annotation.utility.GeometryUtils;

/**
 * A custom bitmap annotation, that is used
 * to represent a handle for rotation.
 */
public class RotationHandle extends BitmapShape {

    public float centerX;

    public float centerY;

    public float radius;

    @Nullable
    public PointF handle;

    public RotationHandle(@Nullable Bitmap bitmap) {
        super(Color.RED);
        this.bitmap = bitmap;
        setSelected(true);
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    @Override
    public void drawBitmap(Canvas canvas, Bitmap bitmap, float leftEdge, float topEdge) {
        // Integer division, so odd sizes round down: a 41x30 bitmap gives radius 15.
        radius = Math.min(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        centerX = leftEdge + (bitmap.getWidth() / 2f);
        centerY = topEdge + (bitmap.getHeight() / 2f);
        // Handle sits on the circle edge at 45 degrees from the center; it stays null until the
        // first draw.
        handle = GeometryUtils.offsetPoint(radius, 45f, new PointF(centerX, centerY));

        // Blurred twice in a row; the blurred copy is drawn instead of the original.
        Bitmap blurBitmap = BlurUtils.blur(BlurUtils.blur(bitmap, 200));

        canvas.drawBitmap(blurBitmap, leftEdge, topEdge, null);
    }

    @Override
    public boolean containsPoint(PointF point, AnnotationRect bounds) {
        Region region = new Region();
        final RectF boundsRectF = new RectF();
        final Path path = new Path();
        path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        path.computeBounds(boundsRectF, true);
        // The clip region is the circle's box truncated to ints, so hit tests are pixel-grained.
        region.setPath(path, new Region((int) boundsRectF.left, (int) boundsRectF.top, (int) boundsRectF.right, (int) boundsRectF.bottom));
        return region.contains((int) point.x, (int) point.y);
    }

    @Override
    public void resizeTo(AnnotationRect target, AnnotationRect bounds, boolean restore) {
        // Changes under one unit in both sides copy the target; larger changes scale uniformly
        // about the center by the bigger ratio, keeping aspect.
        if (Math.abs(bounds.width() - target.width()) < 1f && Math.abs(bounds.height() - target.height()) < 1f) {
            bounds.copyFrom(target);
        } else {
            // Dividing by a zero-width or zero-height bounds gives an infinite or NaN scale.
            float scale = Math.max(target.width() / bounds.width(), target.height() / bounds.height());
            Matrix m = new Matrix();
            m.postScale(scale, scale, bounds.centerX(), bounds.centerY());
            m.mapRect(bounds);
        }
    }

    @Override
    public void drawControlPoints(Canvas canvas, AnnotationRect bounds, ControlPoint[] pts) {
        // Before the first drawBitmap sets handle, the control point falls back to the bounds
        // center.
        final PointF position = handle == null ? bounds.centerPoint() : handle;
        // Only the third control point is used, so pts must hold at least three entries.
        pts[2].setPosition(position);
        pts[2].setColor(Instabug.getPrimaryColor());
        pts[2].draw(canvas);
    }

    @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
    @Override
    public Path toPath(AnnotationRect bounds) {
        // Rotation handle doesn't require to return a Path instance
        return null;
    }

    @Override
    public void drawCorners(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        // Corners doesn't matter for this shape.
    }
}
