// Stand-in for the SwipeRevealLayout library (com.chauthai.swipereveallayout, served by no registry):
// a row whose main view slides aside to reveal the view behind it; members the app calls only.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds two children: the first is the secondary view (revealed), the second the main view (on
 * top). Dragging the main view horizontally towards the drag edge opens the row by the width of
 * the secondary view; dragging back, or a tap on the open row, closes it.
 */
public class SwipeRevealLayout extends FrameLayout {
    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 1 << 1;

    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private int dragEdge = DRAG_EDGE_LEFT;
    private boolean opened;
    private float downX;
    private float startTranslation;
    private boolean dragging;
    private final int touchSlop;
    StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
    }

    public int getDragEdge() {
        return dragEdge;
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        moveTo(openOffset(), animation);
        if (!opened) {
            opened = true;
            if (stateListener != null) {
                stateListener.onStateChanged(this, true);
            }
        }
    }

    public void close(boolean animation) {
        moveTo(0f, animation);
        if (opened) {
            opened = false;
            if (stateListener != null) {
                stateListener.onStateChanged(this, false);
            }
        }
    }

    private View mainView() {
        return getChildCount() > 1 ? getChildAt(1) : (getChildCount() == 1 ? getChildAt(0) : null);
    }

    /** The main view moves away from the drag edge by the secondary view's width. */
    private float openOffset() {
        View secondary = getChildCount() > 1 ? getChildAt(0) : null;
        int width = secondary == null ? 0 : secondary.getWidth();
        return dragEdge == DRAG_EDGE_RIGHT ? -width : width;
    }

    private void moveTo(float x, boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        if (animation) {
            main.animate().translationX(x).setDuration(200).start();
        } else {
            main.setTranslationX(x);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                View main = mainView();
                startTranslation = main == null ? 0f : main.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        if (main == null) {
            return false;
        }
        float open = openOffset();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = startTranslation + event.getX() - downX;
                // Kept between closed (0) and fully open.
                main.setTranslationX(open < 0 ? Math.max(open, Math.min(0f, x)) : Math.min(open, Math.max(0f, x)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (open != 0f && Math.abs(main.getTranslationX()) > Math.abs(open) / 2) {
                    open(true);
                } else {
                    close(true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
