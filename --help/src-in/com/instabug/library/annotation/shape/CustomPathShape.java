package com.instabug.library.annotation.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.instabug.library.annotation.AnnotationRect;
import com.instabug.library.annotation.utility.GeometryUtils;

import java.util.List;

public class CustomPathShape extends OutlineShape {

    public final Paint pathPaint;

    public Path originalPath;
    public Matrix matrix;
    public final RectF bounds;
    public List<PointF> points;

    /**
     * Creates an instance of CustomPathShape
     *
     * @param path        path object
     * @param strokeWidth width of stroke or border to be used
     * @param paint       paint object to be used to draw
     * @param points      exact list of points animating the whole path
     */
    public CustomPathShape(
            final Path path, final float strokeWidth,
            final Paint paint, final List<PointF> points
    ) {
        super(paint.getColor(), strokeWidth, 0);

        this.originalPath = path;
        // The paint is copied, so later changes to the caller's paint don't affect this shape.
        this.pathPaint = new Paint(paint);
        this.points = points;
        bounds = new RectF();
        // The bounds of the original path are taken once and used as the source rect for every
        // later mapping.
        path.computeBounds(bounds, true);
        matrix = new Matrix();
    }

    @Override
    public void draw(final Canvas canvas, final AnnotationRect oldRect, final AnnotationRect newRect) {
        matrix.reset();

        // The original path is copied and transformed on each draw, so repeated draws don't
        // compound scaling.
        final Path transformedPath = new Path(originalPath);

        // map the original path bounds onto the target rectangle
        matrix.setRectToRect(bounds, new RectF(oldRect), Matrix.ScaleToFit.FILL);

        // transform path using matrix
        transformedPath.transform(matrix);

        canvas.drawPath(transformedPath, pathPaint);
    }

    @Override
    public boolean containsPoint(final PointF point, final AnnotationRect bounds) {
        final float pointRadius = 50;

        final RectF controlPoint = new RectF(point.x - pointRadius, point.y - pointRadius, point.x + pointRadius, point.y + pointRadius);

        // Hit testing checks only the recorded points, mapped by the matrix from the last draw. A
        // touch within 50 px of any point counts; touches between widely spaced points may miss.
        // An empty list never hits.
        for (final PointF pointPath : points) {
            final float[] toTransform = {pointPath.x, pointPath.y};

            final float[] transformedPoint = new float[2];

            // transform points using matrix
            matrix.mapPoints(transformedPoint, toTransform);

            // RectF.contains excludes the right and bottom edges.
            if (controlPoint.contains(transformedPoint[0], transformedPoint[1])) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void resizeTo(AnnotationRect oldRect, AnnotationRect newRect, boolean isPreservedRatio) {
        // Changes under 1 px in both dimensions are treated as no resize, which avoids drift from
        // tiny scaling.
        if (
                Math.abs(newRect.width() - oldRect.width()) < 1
                        && Math.abs(newRect.height() - oldRect.height()) < 1
        ) {
            newRect.copyFrom(oldRect);
        } else {
            // larger of the width and height ratios between old and new rectangles
            final float science = Math.max(oldRect.width() / newRect.width(), oldRect.height() / newRect.height());

            final Matrix scaleMatrix = new Matrix();

            // scale the new rectangle around its center by that ratio
            scaleMatrix.postScale(science, science, newRect.centerX(), newRect.centerY());

            // mapRect writes the scaled result back into newRect in place.
            scaleMatrix.mapRect(newRect);
        }
    }

    @Override
    public void drawCorners(
            final Canvas canvas, final PointF topLeft,
            final PointF topRight, final PointF bottomRight, final PointF bottomLeft
    ) {
        GeometryUtils.drawLine(canvas, topLeft, topRight, color);
        GeometryUtils.drawLine(canvas, topLeft, bottomLeft, color);
        GeometryUtils.drawLine(canvas, topRight, bottomRight, color);
        GeometryUtils.drawLine(canvas, bottomRight, bottomLeft, color);
    }
}
