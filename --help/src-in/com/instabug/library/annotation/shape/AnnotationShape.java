package com.instabug.library.annotation.shape;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.instabug.library.annotation.AnnotationRect;
import com.instabug.library.annotation.ControlPoint;

import java.io.Serializable;

/**
 * Base for annotation shapes; paint holds the stroke style and is not final, so subclasses may
 * replace it.
 */
public abstract class AnnotationShape implements Serializable {

    public Paint paint;
    public final Paint shadowPaint;
    public boolean selected = false;

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public AnnotationShape(@ColorInt int color, float width) {
        // Shapes are stroked, not filled, and round caps soften line ends at every width.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeCap(Paint.Cap.ROUND);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Half-transparent black, used as the shadow colour.
        shadowPaint.setColor(0x80000000);
    }

    /**
     * Draw corner points of the bounds.
     */
    public abstract void drawCorners(Canvas canvas, PointF topLeft, PointF topRight, PointF bottomRight, PointF bottomLeft);

    /**
     * Push translated bounds of the shape geometry without changing the shape instance.
     */
    public abstract void translate(AnnotationRect newBounds, AnnotationRect bounds, int dx, int dy);

    /**
     * Draw transformed annotation within the given bounds.
     * @param canvas to draw annotation into.
     * @param viewBounds the bounds the annotation is drawn within.
     * @param annotationBounds the bounds that receive the transformed geometry.
     */
    public abstract void drawTransformed(Canvas canvas, AnnotationRect viewBounds, AnnotationRect annotationBounds);

    /**
     * Translate annotation path to a Path instance.
     */
    public abstract Path toPath(AnnotationRect bounds);

    /**
     * Tells whether this annotation contains or touches the point or not.
     */
    public abstract boolean containsPoint(PointF point, AnnotationRect bounds);

    /**
     * Apply the updates on the target rect to the given bounds (restoreAA indicates whether bounds should be restored from the target or not).
     */
    public abstract void resizeTo(AnnotationRect target, AnnotationRect bounds, boolean restoreAA);

    /**
     * Draw the control points that surrounds the annotation geometry.
     */
    public abstract void drawControlPoints(Canvas canvas, AnnotationRect bounds, ControlPoint[] pts);

    /**
     * This is default stroke width.
     */
    public float getStrokeWidth() {
        return paint.getStrokeWidth();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
