package com.instabug.library.annotation.shape;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.ColorInt;

import com.instabug.library.annotation.AnnotationRect;
import com.instabug.library.annotation.ControlPoint;
import com.instabug.library.annotation.utility.GeometryUtils;

/**
 * Shape that needs to be drawn in its
 * center with a certain rotation value.
 */
public class RotatedShape extends AnnotationShape {

    /**
     * Rotation in degrees; 0, 90 and 180 count as unrotated, and every other value switches
     * drawing, hit-testing and control points to the four corner points of the bounds.
     */
    public int rotation;
    /**
     * Reused by updatePath on every call, so the Path returned by toPath is this same instance and
     * changes on the next update.
     */
    public Path path = new Path();

    public RotatedShape(@ColorInt int color, float width, int rotation) {
        super(color, width);
        this.rotation = rotation;
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public void drawShape(Canvas canvas, AnnotationRect bounds) {
        // toPath may write rotated corners into bounds and mark it transformed, so drawing has a
        // side effect on bounds the first time.
        canvas.drawPath(toPath(bounds), paint);
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public void drawCorners(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft) {
        // Since we are drawing the shape within a rotated rectangle
        // Corners will be ignored here
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public void moveTopLeft(float x, float y, AnnotationRect bounds) {
        // For unrotated values the corner drag does nothing here; resizing then goes through
        // resizeTo, which copies the target rect.
        if (isRotated()) {
            moveTopLeft(x, y, bounds, true);
            // The path is not rebuilt in between, so the axis-aligned box comes from the path as
            // last built by updatePath, not from the corners just moved.
            updateBounds(bounds);
        }
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public void moveTopRight(float x, float y, AnnotationRect bounds) {
        if (isRotated()) {
            moveTopRight(x, y, bounds, true);
            updateBounds(bounds);
        }
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public void moveBottomRight(float x, float y, AnnotationRect bounds) {
        if (isRotated()) {
            moveBottomRight(x, y, bounds, true);
            updateBounds(bounds);
        }
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public void moveBottomLeft(float x, float y, AnnotationRect bounds) {
        if (isRotated()) {
            moveBottomLeft(x, y, bounds, true);
            updateBounds(bounds);
        }
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public void drawTransformed(Canvas canvas, AnnotationRect viewBounds, AnnotationRect annotationBounds) {
        // The transformed flag is read from viewBounds but set on annotationBounds, so repeated
        // calls with an unflagged viewBounds recompute the corners each time.
        if (isRotated() && !viewBounds.transformed) {
            annotationBounds.transformed = true;

            float centerX = viewBounds.centerX();
            float centerY = viewBounds.centerY();

            // Each corner of the unrotated box is turned by rotation degrees about the box center;
            // for a 100x50 box at 45 degrees the corners sit about 53 units from the center.
            PointF topLeft = GeometryUtils.rotatePoint(centerX, centerY, rotation, new PointF(viewBounds.left, viewBounds.top));
            PointF topRight = GeometryUtils.rotatePoint(centerX, centerY, rotation, new PointF(viewBounds.right, viewBounds.top));
            PointF bottomRight = GeometryUtils.rotatePoint(centerX, centerY, rotation, new PointF(viewBounds.right, viewBounds.bottom));
            PointF bottomLeft = GeometryUtils.rotatePoint(centerX, centerY, rotation, new PointF(viewBounds.left, viewBounds.bottom));

            annotationBounds.topLeft.set(topLeft);
            annotationBounds.topRight.set(topRight);
            annotationBounds.bottomRight.set(bottomRight);
            annotationBounds.bottomLeft.set(bottomLeft);
        }
        // drawShape goes through toPath, which may rotate and flag viewBounds as well.
        drawShape(canvas, viewBounds);
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public final void moveTopLeft(float x, float y, AnnotationRect bounds, boolean translate) {
        bounds.topLeft.set(x, y);

        float topEdgeAngle = (float) (GeometryUtils.angleBetween(bounds.bottomRight, bounds.topRight, bounds.topLeft));
        // The comparison picks which way the top edge points, so rotation or rotation + 180 is
        // used for its direction; when both points coincide neither branch runs and top-right
        // stays put.
        if (bounds.topLeft.x < bounds.topRight.x || bounds.topLeft.y < bounds.topRight.y) {
            GeometryUtils.placeEdge(topEdgeAngle, rotation, bounds.topLeft, bounds.topRight);
        } else if (bounds.topLeft.x > bounds.topRight.x || bounds.topLeft.y > bounds.topRight.y) {
            GeometryUtils.placeEdge(topEdgeAngle, rotation + 180, bounds.topLeft, bounds.topRight);
        }

        float leftEdgeAngle = (float) (GeometryUtils.angleBetween(bounds.bottomRight, bounds.bottomLeft, bounds.topLeft));
        // The left edge runs at rotation + 90 or + 270, depending on which side of top-left the
        // bottom-left corner lies.
        if (bounds.topLeft.y < bounds.bottomLeft.y || bounds.topLeft.x > bounds.bottomLeft.x) {
            GeometryUtils.placeEdge(leftEdgeAngle, rotation + 90, bounds.topLeft, bounds.bottomLeft);
        } else if (bounds.topLeft.y > bounds.bottomLeft.y || bounds.topLeft.x < bounds.bottomLeft.x) {
            GeometryUtils.placeEdge(leftEdgeAngle, rotation + 270, bounds.topLeft, bounds.bottomLeft);
        }

        if (translate) {
            // Re-anchors from the opposite corner so the two corners not adjacent to the dragged
            // one are also realigned; the bottom-right point itself is passed unchanged.
            moveBottomRight(bounds.bottomRight.x, bounds.bottomRight.y, bounds, false);
        }
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public final void moveTopRight(float x, float y, AnnotationRect bounds, boolean translate) {
        // Mirror of moveTopLeft for the top-right corner; the direction checks are reversed
        // because top-right is the other end of the top edge.
        bounds.topRight.set(x, y);

        float topEdgeAngle = (float) (GeometryUtils.angleBetween(bounds.bottomLeft, bounds.topLeft, bounds.topRight));
        if (bounds.topRight.x > bounds.topLeft.x || bounds.topRight.y > bounds.topLeft.y) {
            GeometryUtils.placeEdge(topEdgeAngle, rotation + 180, bounds.topRight, bounds.topLeft);
        } else if (bounds.topRight.x < bounds.topLeft.x || bounds.topRight.y < bounds.topLeft.y) {
            GeometryUtils.placeEdge(topEdgeAngle, rotation, bounds.topRight, bounds.topLeft);
        }

        float rightEdgeAngle = (float) (GeometryUtils.angleBetween(bounds.bottomLeft, bounds.bottomRight, bounds.topRight));
        if (bounds.topRight.y < bounds.bottomRight.y || bounds.topRight.x > bounds.bottomRight.x) {
            GeometryUtils.placeEdge(rightEdgeAngle, rotation + 90, bounds.topRight, bounds.bottomRight);
        } else if (bounds.topRight.y > bounds.bottomRight.y || bounds.topRight.x < bounds.bottomRight.x) {
            GeometryUtils.placeEdge(rightEdgeAngle, rotation + 270, bounds.topRight, bounds.bottomRight);
        }

        if (translate) {
            // Nested call with translate false, so bottom-left realigns its edges only once.
            moveBottomLeft(bounds.bottomLeft.x, bounds.bottomLeft.y, bounds, false);
        }
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public final void moveBottomRight(float x, float y, AnnotationRect bounds, boolean translate) {
        // Mirror of moveTopLeft for the bottom-right corner, using the right and bottom edges.
        bounds.bottomRight.set(x, y);

        float rightEdgeAngle = (float) (GeometryUtils.angleBetween(bounds.topLeft, bounds.topRight, bounds.bottomRight));
        if (bounds.bottomRight.y > bounds.topRight.y || bounds.bottomRight.x < bounds.topRight.x) {
            GeometryUtils.placeEdge(rightEdgeAngle, rotation + 270, bounds.bottomRight, bounds.topRight);
        } else if (bounds.bottomRight.y < bounds.topRight.y || bounds.bottomRight.x > bounds.topRight.x) {
            GeometryUtils.placeEdge(rightEdgeAngle, rotation + 90, bounds.bottomRight, bounds.topRight);
        }

        float bottomEdgeAngle = (float) (GeometryUtils.angleBetween(bounds.topLeft, bounds.bottomLeft, bounds.bottomRight));
        if (bounds.bottomRight.x > bounds.bottomLeft.x || bounds.bottomRight.y > bounds.bottomLeft.y) {
            GeometryUtils.placeEdge(bottomEdgeAngle, rotation + 180, bounds.bottomRight, bounds.bottomLeft);
        } else if (bounds.bottomRight.x < bounds.bottomLeft.x || bounds.bottomRight.y < bounds.bottomLeft.y) {
            GeometryUtils.placeEdge(bottomEdgeAngle, rotation, bounds.bottomRight, bounds.bottomLeft);
        }

        if (translate) {
            // Ends the chain started by moveTopLeft or a direct drag; translate false stops a
            // further call back.
            moveTopLeft(bounds.topLeft.x, bounds.topLeft.y, bounds, false);
        }
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public final void moveBottomLeft(float x, float y, AnnotationRect bounds, boolean translate) {
        // Mirror of moveTopRight for the bottom-left corner, using the left and bottom edges.
        bounds.bottomLeft.set(x, y);

        float leftEdgeAngle = (float) (GeometryUtils.angleBetween(bounds.topRight, bounds.topLeft, bounds.bottomLeft));
        if (bounds.bottomLeft.y > bounds.topLeft.y || bounds.bottomLeft.x < bounds.topLeft.x) {
            GeometryUtils.placeEdge(leftEdgeAngle, rotation + 270, bounds.bottomLeft, bounds.topLeft);
        } else if (bounds.bottomLeft.y < bounds.topLeft.y || bounds.bottomLeft.x > bounds.topLeft.x) {
            GeometryUtils.placeEdge(leftEdgeAngle, rotation + 90, bounds.bottomLeft, bounds.topLeft);
        }

        float bottomEdgeAngle = (float) (GeometryUtils.angleBetween(bounds.topRight, bounds.bottomRight, bounds.bottomLeft));
        if (bounds.bottomLeft.x < bounds.bottomRight.x || bounds.bottomLeft.y < bounds.bottomRight.y) {
            GeometryUtils.placeEdge(bottomEdgeAngle, rotation, bounds.bottomLeft, bounds.bottomRight);
        } else if (bounds.bottomLeft.x > bounds.bottomRight.x || bounds.bottomLeft.y > bounds.bottomRight.y) {
            GeometryUtils.placeEdge(bottomEdgeAngle, rotation + 180, bounds.bottomLeft, bounds.bottomRight);
        }

        if (translate) {
            // Nested call with translate false, so the chain stops after top-right.
            moveTopRight(bounds.topRight.x, bounds.topRight.y, bounds, false);
        }
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public void translate(AnnotationRect newBounds, AnnotationRect bounds, int dx, int dy) {
        // Corners and the axis-aligned box are both shifted, so they stay consistent; bounds
        // itself is left unchanged.
        newBounds.topLeft.set(bounds.topLeft.x + dx, bounds.topLeft.y + dy);
        newBounds.topRight.set(bounds.topRight.x + dx, bounds.topRight.y + dy);
        newBounds.bottomRight.set(bounds.bottomRight.x + dx, bounds.bottomRight.y + dy);
        newBounds.bottomLeft.set(bounds.bottomLeft.x + dx, bounds.bottomLeft.y + dy);

        newBounds.left = bounds.left + dx;
        newBounds.top = bounds.top + dy;
        newBounds.right = bounds.right + dx;
        newBounds.bottom = bounds.bottom + dy;
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public final boolean isRotated() {
        // Only these three values are exempt; 270 and negative or >= 360 values are treated as
        // rotated.
        return rotation != 0 &&
                rotation != 180 &&
                rotation != 90;
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public void updatePath(AnnotationRect bounds) {
        // Reset first so the path never keeps segments from an earlier shape.
        path.reset();
        if (isRotated()) {
            path.moveTo(bounds.topLeft.x, bounds.topLeft.y);
            path.lineTo(bounds.topRight.x, bounds.topRight.y);
            path.lineTo(bounds.bottomRight.x, bounds.bottomRight.y);
            path.lineTo(bounds.bottomLeft.x, bounds.bottomLeft.y);
            path.close();
        } else {
            // Unrotated shapes ignore the corner points and use the axis-aligned box directly.
            path.addRect(bounds, Path.Direction.CW);
        }
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public Path toPath(AnnotationRect bounds) {
        // The flag makes the rotation apply once per bounds; after that the stored corners, which
        // may have been dragged, are kept instead of being recomputed from the box.
        if (isRotated() && !bounds.transformed) {
            bounds.transformed = true;

            float centerX = bounds.centerX();
            float centerY = bounds.centerY();

            PointF topLeft = GeometryUtils.rotatePoint(centerX, centerY, rotation, new PointF(bounds.left, bounds.top));
            PointF topRight = GeometryUtils.rotatePoint(centerX, centerY, rotation, new PointF(bounds.right, bounds.top));
            PointF bottomRight = GeometryUtils.rotatePoint(centerX, centerY, rotation, new PointF(bounds.right, bounds.bottom));
            PointF bottomLeft = GeometryUtils.rotatePoint(centerX, centerY, rotation, new PointF(bounds.left, bounds.bottom));

            bounds.topLeft.set(topLeft);
            bounds.topRight.set(topRight);
            bounds.bottomRight.set(bottomRight);
            bounds.bottomLeft.set(bottomLeft);
        }
        updatePath(bounds);
        return path;
    }

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public final void updateBounds(AnnotationRect bounds) {
        final RectF boundsRectF = new RectF();
        // The exact (true) bounds of the current path; bounds.set overwrites only the box, not the
        // corners.
        path.computeBounds(boundsRectF, true);
        bounds.set(boundsRectF);
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public boolean containsPoint(PointF point, AnnotationRect bounds) {
        if (!isRotated()) {
            RectF innerRect = new RectF(bounds);
            // Hits count only within 50 units either side of the outline; points deep inside the
            // rectangle are rejected, so the outline is what gets grabbed.
            innerRect.inset(50f, 50f);
            RectF outerRect = new RectF(bounds);
            outerRect.inset(-50f, -50f);
            return outerRect.contains(point.x, point.y) && !innerRect.contains(point.x, point.y);
        } else {
            float extra = 50f;
            RectF rect = new RectF(point.x - extra, point.y - extra, point.x + extra, point.y + extra);
            // For rotated shapes a hit is any sampled path point inside a 100x100 square around
            // the touch.
            for (PointF p : GeometryUtils.getPathPoints(path)) {
                if (rect.contains(p.x, p.y)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public void resizeTo(AnnotationRect target, AnnotationRect bounds, boolean restore) {
        // When rotated, the target is copied only if restore is set; other resizes go through the
        // corner moves instead.
        if (!isRotated() || restore) {
            bounds.copyFrom(target);
        }
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public void drawControlPoints(Canvas canvas, AnnotationRect bounds, ControlPoint[] pts) {
        // Exactly four control points are expected in pts, in top-left, top-right, bottom-right,
        // bottom-left order.
        if (!isRotated()) {
            pts[0].setPosition(bounds.left, bounds.top);
            pts[1].setPosition(bounds.right, bounds.top);
            pts[2].setPosition(bounds.right, bounds.bottom);
            pts[3].setPosition(bounds.left, bounds.bottom);
        } else {
            pts[0].setPosition(bounds.topLeft.x, bounds.topLeft.y);
            pts[1].setPosition(bounds.topRight.x, bounds.topRight.y);
            pts[2].setPosition(bounds.bottomRight.x, bounds.bottomRight.y);
            pts[3].setPosition(bounds.bottomLeft.x, bounds.bottomLeft.y);
        }
        int color = paint.getColor();
        for (int i = 0; i < pts.length; i++) {
            pts[i].setColor(color);
            pts[i].draw(canvas);
        }
    }
}
