package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.instabug.library.annotation.AnnotationRect;
import com.instabug.library.annotation.ControlPoint;
import com.instabug.library.annotation.utility.GeometryUtils;

/**
 * Line shape drawn from a start point (tail) to an end point (head). When its type is "arrow",
 * an arrow head is added at the end point.
 * <p>
 * This one draws its own path and verifies if point is within bounds.
 */
@SuppressWarnings("PMD.GodClass")
public class ArrowShape extends AnnotationShape {

    public final Paint paint;
    public PointF start; // start is always tail of arrow
    public PointF end; // and end point is always head of arrow
    public float radius;

    @Nullable
    public String type;

    /**
     * Creates an instance of ArrowShape
     *
     * @param start       start point, start of line segment, tail of arrow
     * @param end         end point, end of line segment, head of arrow
     * @param color       color of the paint
     * @param strokeWidth width of the stroke
     */
    public ArrowShape(PointF start, PointF end, @ColorInt int color, float strokeWidth) {
        super(color, strokeWidth);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        this.start = start;
        this.end = end;
    }

    public void setType(@Nullable String annotationType) {
        this.type = annotationType;
    }

    public void moveStart(final float x, final float y, final AnnotationRect rect) {
        start.set(x, y);
        computeBounds(rect);
    }

    public void moveEnd(final float x, final float y, final AnnotationRect rect) {
        end.set(x, y);
        computeBounds(rect);
    }

    @Override
    public void drawHandles(final Canvas canvas, final AnnotationRect rect, final ControlPoint[] controlPoints) {
        final int color = paint.getColor();

        controlPoints[0].setPosition(start);
        controlPoints[1].setPosition(end);

        for (int i = 0; i < 2; i++) {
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
        // intentionally empty
    }

    @Override
    public void draw(
            final Canvas canvas, final AnnotationRect oldBounds,
            final AnnotationRect currentBounds
    ) {
        // Re-anchors the endpoints to the corners of oldBounds. horizontalStart/verticalStart
        // record which side the tail sat on, as set by computeBounds, so a moved or resized rect
        // carries the arrow's direction with it.
        if (oldBounds.horizontalStart == AnnotationRect.HorizontalSide.RIGHT) {
            start.x = oldBounds.right;
        } else if (oldBounds.horizontalStart == AnnotationRect.HorizontalSide.LEFT) {
            start.x = oldBounds.left;
        }

        if (oldBounds.verticalStart == AnnotationRect.VerticalSide.TOP) {
            start.y = oldBounds.top;
        } else if (oldBounds.verticalStart == AnnotationRect.VerticalSide.BOTTOM) {
            start.y = oldBounds.bottom;
        }


        if (oldBounds.horizontalEnd == AnnotationRect.HorizontalSide.RIGHT) {
            end.x = oldBounds.right;
        } else if (oldBounds.horizontalEnd == AnnotationRect.HorizontalSide.LEFT) {
            end.x = oldBounds.left;
        }

        if (oldBounds.verticalEnd == AnnotationRect.VerticalSide.TOP) {
            end.y = oldBounds.top;
        } else if (oldBounds.verticalEnd == AnnotationRect.VerticalSide.BOTTOM) {
            end.y = oldBounds.bottom;
        }

        // Path is built only after start and end are updated, because createPath reads those
        // fields and not the rect.
        final Path path = createPath(oldBounds);
        canvas.drawPath(path, paint);
    }

    public void setPointsFromBounds(final AnnotationRect bounds) {
        // The longer side of the bounds becomes the line length, centered horizontally. A 40x100
        // rect gives a horizontal segment of 100 before projection.
        final float innerRadius = Math.max(bounds.width(), bounds.height());

        final float centerX = bounds.centerX();
        final float left = centerX - innerRadius / 2;
        final float right = centerX + innerRadius / 2;

        final PointF start = new PointF(left, bounds.centerY()); // to the west from center
        final PointF end = new PointF(right, bounds.centerY()); // to the east from center

        // project both points around the center using the configured radius
        this.start = GeometryUtils.projectPoint(bounds.centerX(), bounds.centerY(), radius, start);
        // Both endpoints are replaced with new objects here, so any PointF handed to the
        // constructor is no longer updated after this call.
        this.end = GeometryUtils.projectPoint(bounds.centerX(), bounds.centerY(), radius, end);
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

    @Override
    public void resizeTo(
            final AnnotationRect oldRect, final AnnotationRect newRect,
            final boolean isPreservedRatio
    ) {
        newRect.copyFrom(oldRect);
    }

    @Override
    public boolean containsPoint(final PointF point, final AnnotationRect bounds) {
        // Refreshes bounds from the current endpoints first, so the hit test and the rect agree
        // even if the points were just changed.
        computeBounds(bounds);

        final float angle = GeometryUtils.angleBetween(end.x, end.y, start.x, start.y);

        // build a polygon reaching touchRadius to either side of the line
        // and check whether the touch point lies inside it.

        final float touchRadius = 60;
        // Offsets of 90 and 270 degrees from the line direction give the two perpendicular sides,
        // so the hit area is a band 120 px wide (touchRadius 60 on each side) running along the
        // line.
        final int rotateClockwiseAngleFromBase = 90;
        final int rotateCounterClockwiseAngleFromBase = 270;

        final PointF topLeft = GeometryUtils.pointAtAngle(touchRadius, angle + rotateClockwiseAngleFromBase, start);
        final PointF topRight = GeometryUtils.pointAtAngle(touchRadius, angle + rotateCounterClockwiseAngleFromBase, start);
        final PointF bottomRight = GeometryUtils.pointAtAngle(touchRadius, angle + rotateCounterClockwiseAngleFromBase, end);
        final PointF bottomLeft = GeometryUtils.pointAtAngle(touchRadius, angle + rotateClockwiseAngleFromBase, end);

        final Region rgn = new Region();
        final RectF rect = new RectF();

        final Path path = new Path();

        path.moveTo(topLeft.x, topLeft.y);

        path.lineTo(topRight.x, topRight.y);

        path.lineTo(bottomRight.x, bottomRight.y);

        path.lineTo(bottomLeft.x, bottomLeft.y);

        path.close();

        path.computeBounds(rect, true);

        // Region.setPath needs a clip region; the path's own bounds are used so no part of the
        // band is cut off. Coordinates are truncated to int.
        rgn.setPath(path, new Region((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom));

        return rgn.contains((int) point.x, (int) point.y);
    }

    /**
     * Fills rect from the endpoints and records which side holds the tail. On equal x or y the
     * else branch applies, so the tail counts as RIGHT or BOTTOM.
     */
    public final void computeBounds(final AnnotationRect rect) {
        if (start.x < end.x) {
            rect.left = start.x;
            rect.right = end.x;

            rect.horizontalStart = AnnotationRect.HorizontalSide.LEFT;
            rect.horizontalEnd = AnnotationRect.HorizontalSide.RIGHT;
        } else {
            rect.right = start.x;
            rect.left = end.x;

            rect.horizontalStart = AnnotationRect.HorizontalSide.RIGHT;
            rect.horizontalEnd = AnnotationRect.HorizontalSide.LEFT;
        }

        if (start.y < end.y) {
            rect.top = start.y;
            rect.bottom = end.y;

            rect.verticalStart = AnnotationRect.VerticalSide.TOP;
            rect.verticalEnd = AnnotationRect.VerticalSide.BOTTOM;
        } else {
            rect.bottom = start.y;
            rect.top = end.y;

            rect.verticalStart = AnnotationRect.VerticalSide.BOTTOM;
            rect.verticalEnd = AnnotationRect.VerticalSide.TOP;
        }
    }

    @Override
    public Path createPath(AnnotationRect rect) {
        final Path path = new Path();

        float angle = GeometryUtils.angleBetween(end.x, end.y, start.x, start.y);

        // Head arms are 60 px long at 135 and 225 degrees from the tail-to-head angle, forming a
        // 90 degree opening at the head.
        PointF arm1 = GeometryUtils.pointAtAngle(60, angle + 225.0f, end);
        PointF arm2 = GeometryUtils.pointAtAngle(60, angle + 135.0f, end);

        // standard drawing of line segment to form line.
        path.moveTo(start.x, start.y);
        // Ends one pixel past the head on both axes, so a zero-length line still draws a visible
        // dot.
        path.lineTo(end.x + 1, end.y + 1);

        // standard drawing of line segment at arrow end.
        if ("arrow".equals(type)) {
            path.moveTo(arm1.x, arm1.y);
            path.lineTo(end.x, end.y);
            path.lineTo(arm2.x, arm2.y);
        }

        return path;
    }

    /**
     * The int radius is stored as a float and used by setPointsFromBounds when projecting the
     * endpoints.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }
}
