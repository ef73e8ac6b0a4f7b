package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.instabug.library.annotation.AnnotationRect;
import com.instabug.library.annotation.utility.GeometryUtils;

public class CurvedShape extends OutlineShape {

    public CurvedShape(@ColorInt final int color, final float strokeWidth, final int angle) {
        super(color, strokeWidth, angle);
    }

    @Override
    public void drawShape(final Canvas canvas, final AnnotationRect rect) {
        final Path path = createPath(rect);
        canvas.drawPath(path, paint);
    }

    @Override
    public void updatePath(final AnnotationRect rect) {
        path.reset();

        // At 0 or 180 degrees the rect is axis-aligned, so a plain oval fits it. Any other angle
        // needs curves through the rotated corner points.
        if (angle == 0 || angle == 180) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            // ellipse-like outline built from cubic curves through the side midpoints
            final PointF topCenter = GeometryUtils.midpoint(rect.topLeft, rect.topRight);
            // Each cubic runs from one side midpoint to the next. Its control points sit halfway
            // between each midpoint and the shared corner, which bends the curve toward that
            // corner.
            final PointF tLeftCenterLeft = GeometryUtils.midpoint(rect.topLeft, topCenter);
            final PointF tRightCenterRight = GeometryUtils.midpoint(rect.topRight, topCenter);

            final PointF rightCenter = GeometryUtils.midpoint(rect.topRight, rect.bottomRight);
            final PointF tRightCenterTop = GeometryUtils.midpoint(rect.topRight, rightCenter);
            final PointF bRightCenterBottom = GeometryUtils.midpoint(rect.bottomRight, rightCenter);

            final PointF bottomCenter = GeometryUtils.midpoint(rect.bottomRight, rect.bottomLeft);
            final PointF bRightCenterRight = GeometryUtils.midpoint(rect.bottomRight, bottomCenter);
            final PointF bLeftCenterLeft = GeometryUtils.midpoint(rect.bottomLeft, bottomCenter);

            final PointF leftCenter = GeometryUtils.midpoint(rect.bottomLeft, rect.topLeft);
            final PointF bLeftCenterBottom = GeometryUtils.midpoint(rect.bottomLeft, leftCenter);
            final PointF tLeftCenterTop = GeometryUtils.midpoint(rect.topLeft, leftCenter);

            path.moveTo(topCenter.x, topCenter.y);

            path.cubicTo(tRightCenterRight.x, tRightCenterRight.y, tRightCenterTop.x, tRightCenterTop.y, rightCenter.x, rightCenter.y);

            path.cubicTo(bRightCenterBottom.x, bRightCenterBottom.y, bRightCenterRight.x, bRightCenterRight.y, bottomCenter.x, bottomCenter.y);

            path.cubicTo(bLeftCenterLeft.x, bLeftCenterLeft.y, bLeftCenterBottom.x, bLeftCenterBottom.y, leftCenter.x, leftCenter.y);

            // The last curve returns to topCenter, so the outline is closed before path.close().
            path.cubicTo(tLeftCenterTop.x, tLeftCenterTop.y, tLeftCenterLeft.x, tLeftCenterLeft.y, topCenter.x, topCenter.y);

            path.close();
        }
    }

    @Override
    public void drawCorners(
            final Canvas canvas, final PointF topLeft,
            final PointF topRight, final PointF bottomRight, final PointF bottomLeft
    ) {
        // Draws the four edges of the shape's bounding quad between the supplied corners.
        GeometryUtils.drawLine(canvas, topLeft, topRight, color);
        GeometryUtils.drawLine(canvas, topLeft, bottomLeft, color);
        GeometryUtils.drawLine(canvas, topRight, bottomRight, color);
        GeometryUtils.drawLine(canvas, bottomRight, bottomLeft, color);
    }
}
