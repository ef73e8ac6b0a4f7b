/*
 * Shows a draggable round button over the current activity and turns a tap on it into an
 * invocation request. show posts a main-thread task that discards any previous container and
 * builds a FloatingContainer holding a DraggableButton. It places the button at the configured
 * edge, or at a position rescaled to the new screen size, and adds the container to the decor
 * view. hide and a click both tear it down through removeViews. posX, posY, the screen sizes and
 * layoutParams are shared with the inner button: show and setPosition write them, and dragging and
 * the edge-snap animation read them, so show must run before the button moves.
 */
package com.instabug.library.invocation.screenrecording;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.instabug.library.InstabugState;
import com.instabug.library.InstabugStateProvider;
import com.instabug.library.R;
import com.instabug.library._InstabugActivity;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.invocation.util.InstabugFloatingButtonEdge;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.threading.PoolProvider;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

public class FloatingButton implements FloatingButtonCallbacks<Void>, View.OnClickListener {

    /**
     * Same object as the button's layout params, because DraggableButton.setLayoutParams copies
     * every params it receives into this field. While it is null, the next show places the button
     * at its configured edge instead of rescaling the last position.
     */
    @Nullable
    public FrameLayout.LayoutParams layoutParams;
    public int screenWidth;
    /**
     * Full display width including system bars, read with getRealMetrics. setPosition compares it
     * with screenWidth to detect a side navigation bar in landscape.
     */
    public int realScreenWidth = 0;
    public int screenHeight = 0;
    public float density;
    public int buttonSize;
    /**
     * Left margin of the button in pixels. It may lie slightly outside 0..screenWidth, since the
     * edge positions use -10 and screenWidth + 10.
     */
    public int posX;
    public int posY = 0;
    /**
     * Configuration orientation captured at the last show; it is not updated on rotation until
     * show runs again.
     */
    public int orientation = 0;
    @Nullable
    public DraggableButton button;
    @Nullable
    public FloatingContainer container;

    public com.instabug.library.invocation.InvocationRequestListener invocation;

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public FloatingButton(
            com.instabug.library.invocation.InvocationRequestListener invocation) {
        this.invocation = invocation;
    }

    // Implementation of FloatingButtonCallbacks

    @Override
    public boolean isShown() {
        // Looks the container up by its id in the current activity's window, so a container left
        // in another activity does not count as shown.
        Activity currentActivity = InstabugInternalTrackingDelegate.getInstance()
                .getCurrentActivity();
        return currentActivity != null && currentActivity.getWindow().findViewById(R.id
                .instabug_fab_container) != null;
    }

    @Override
    public void hide() {
        // Removal is posted to the main thread because removeViews touches views and is marked
        // MainThread.
        PoolProvider.postMainThreadTask(new Runnable() {
            @Override
            public void run() {
                removeViews();
            }
        });
    }

    /**
     * get button bounds. will return Rect with empty bounds (0,0,0,0) if button is not shown
     *
     * @return Rect
     */
    public Rect getButtonBounds() {
        // Uses the last raw touch coordinates as the top-left corner, so the rect follows where
        // the button was last touched rather than its margins. A zero in either coordinate, as
        // before any touch, gives the empty rect.
        if (button != null && button.lastRawX != 0 && button.lastRawY != 0) {
            return new Rect((int) button.lastRawX, (int) button.lastRawY,
                    (int) (button.lastRawX + button.getWidth()),
                    (int) (button.lastRawY + button.getHeight()));
        } else {
            return new Rect();
        }
    }

    public void refresh() {
        // force rerender our sdk if enabled
        PoolProvider.postMainThreadTask(new Runnable() {
            @Override
            public void run() {
                // Nulling layoutParams between hide and show makes show rebuild the button at the
                // configured edge instead of rescaling the old position.
                if(InstabugStateProvider.getInstance().getState() == InstabugState.ENABLED){
                    hide();
                    layoutParams = null;
                    show();
                }else{
                    PoolProvider.postMainThreadTask(new Runnable() {
                        @Override
                        public void run() {
                            removeViews();
                        }
                    });
                }
            }
        });
    }

    @MainThread
    public final void removeViews() {
        // Without a container there is nothing to detach, and layoutParams is kept.
        if (this.container != null) {
            this.container.removeAllViews();
            this.layoutParams = null;
            this.button = null;
            // If the container has no ViewGroup parent it is kept, emptied, so a later call still
            // finds it non-null.
            if (this.container.getParent() != null && this.container.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.container.getParent()).removeView(this.container);
                this.container = null;
            }
        }
    }


    @Override
    public void onInvoke(Void v) {
    }

    // Implementation of View.OnClickListener

    @Override
    public void onClick(View v) {
        // Embrace click instrumentation hook
        if ($_getClassId() == 4239842239L) {
            // $_getClassId returns this same constant in this class, so the hook runs on each
            // click unless a subclass overrides that method.
            ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
        }
        // The button is removed before the invocation is requested, and this invoker is then
        // recorded as the last one used.
        removeViews();
        invocation.onInvocationRequested();
        InvocationManager.getInstance().setLastUsedInvoker(FloatingButton.this);
    }

    @Override
    public void show() {
        Activity currentActivity = InstabugInternalTrackingDelegate.getInstance()
                .getCurrentActivity();
        // Skips the SDK's own activities and any class whose name contains
        // PlayCoreDialogWrapperActivity; no task is posted for them.
        if (currentActivity == null || currentActivity instanceof _InstabugActivity ||
                currentActivity.getClass().getName().contains("PlayCoreDialogWrapperActivity")){
            return;
        }

        PoolProvider.postMainThreadTask(new Runnable() {
            @Override
            public void run() {
                // Clears any earlier container so that each show leaves a single container in the
                // window.
                FloatingButton.this.removeViews();

                FloatingButton.this.container = new FloatingContainer(currentActivity);
                FloatingButton.this.orientation = currentActivity.getResources().getConfiguration().orientation;
                FloatingButton.this.container.setId(R.id.instabug_fab_container);

                density = currentActivity.getResources().getDisplayMetrics().density;

                final DisplayMetrics metrics = new DisplayMetrics();
                // The old sizes are kept so a remembered position can be rescaled below to the new
                // screen dimensions.
                int temporarlyscreenWidth = screenWidth;
                int temporarlyscreenHeight = screenHeight;
                screenHeight = currentActivity.getResources().getDisplayMetrics().heightPixels;
                screenWidth = currentActivity.getResources().getDisplayMetrics().widthPixels;
                currentActivity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                realScreenWidth = metrics.widthPixels;
                // 56 dp converted to pixels; for example, density 3 gives 168.
                buttonSize = (int) (56 * density);

                button = new DraggableButton(currentActivity);

                ShapeDrawable mDrawable = new ShapeDrawable(new OvalShape());
                ShapeDrawable mOutDrawable = new ShapeDrawable(new OvalShape());
                mOutDrawable.getPaint().setColor(InstabugCore.getPrimaryColor());
                mDrawable.getPaint().setColor(InstabugCore.getPrimaryColor());
                Drawable[] layers = new Drawable[2];
                layers[0] = mOutDrawable;
                layers[1] = mDrawable;
                LayerDrawable backgroundDrawable = new LayerDrawable(layers);
                backgroundDrawable.setLayerInset(0, 0, 0, 0, 0);
                // Layer 0 fills the bounds and layer 1 is inset 2 px on each side. Both ovals take
                // the primary color as read at this moment.
                backgroundDrawable.setLayerInset(1, 2, 2, 2, 2);

                button.setBackgroundDrawable(backgroundDrawable);

                Drawable photo = currentActivity.getResources().getDrawable(R.drawable.ibg_core_ic_floating_btn);
                button.setImageDrawable(photo);
                button.setScaleType(ImageView.ScaleType.CENTER);
                button.setContentDescription(" ");
                // layoutParams is non-null here only when removeViews above found no container and
                // so left it set.
                if (layoutParams == null) {
                    FloatingButtonParams floatingButtonParams = InvocationManager.getInstance().getCurrentInvocationSettings().getFloatingButtonParams();
                    if (floatingButtonParams.edge == InstabugFloatingButtonEdge.LEFT) {
                        layoutParams = new FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.TOP | Gravity.LEFT);
                        button.setLayoutParams(layoutParams);
                        // With LEFT gravity the left margin applies, so -10 puts the button 10 px
                        // past the left edge at the configured initialY.
                        button.setPosition(-10, floatingButtonParams.initialY);
                    } else {
                        layoutParams = new FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.TOP | Gravity.RIGHT);
                        button.setLayoutParams(layoutParams);
                        // x = screenWidth + 10 gives rightMargin -10 in setPosition, which with
                        // RIGHT gravity pushes the button 10 px past the right edge.
                        button.setPosition(FloatingButton.this.screenWidth + 10, floatingButtonParams.initialY);
                    }
                } else {
                    // Scales the old position by the ratio of new to old size. For example, posX
                    // 500 with the width going from 1080 to 2340 gives 500 * 2340 / 1080 = 1083.3,
                    // which rounds to 1083.
                    float xRatio = (float) (posX * screenWidth) / temporarlyscreenWidth;
                    float yRatio = (float) (posY * screenHeight) / temporarlyscreenHeight;
                    posX = Math.round(xRatio);
                    posY = Math.round(yRatio);
                    layoutParams.leftMargin = posX;
                    layoutParams.rightMargin = screenWidth - posX;
                    layoutParams.topMargin = posY;
                    layoutParams.bottomMargin = screenHeight - posY;
                    button.setLayoutParams(layoutParams);
                    // After the margins are restored, the button is animated to an edge chosen by
                    // snapToEdge.
                    button.snapButtonToEdge(button);
                }
                button.setOnClickListener(FloatingButton.this);
                button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                // The container fills the decor view; the cast requires the decor view to be a
                // FrameLayout.
                container.addView(button);
                ((FrameLayout)currentActivity.getWindow().getDecorView()).addView(container, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }

    /**
     * Constant compared in onClick to decide whether the click hook runs.
     */
    public long $_getClassId() {
        return 4239842239L;
    }

    public static class FloatingContainer extends FrameLayout {
        public FloatingContainer(Context context) {
            super(context);
        }
    }
    /**
     * Defaults are the right edge and 250 px from the top.
     */
    public static class FloatingButtonParams {

        public
        InstabugFloatingButtonEdge edge = InstabugFloatingButtonEdge.RIGHT;
        public
        int initialY = 250;

    }

    /**
     * Accepts a fling only for a mostly vertical downward swipe: more than 90 px down and under 90
     * px sideways. For example, dx 40 with dy 120 passes, while dx 100 fails. An accepted fling
     * makes the button snap to an edge.
     */
    public static class SwipeDownListener extends GestureDetector.SimpleOnGestureListener  {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            boolean result = false;
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            if (Math.abs(diffX) < 90
                    && diffY > 90) {
                result = true;
            }
            return result;
        }
    }

    @SuppressLint("AppCompatCustomView")
    public class DraggableButton extends ImageButton {
        /**
         * Time of the last ACTION_DOWN, used on ACTION_UP to tell a tap from a drag.
         */
        private long pressTime;
        /**
         * Raw screen coordinates of the last touch event the fling detector did not take; each
         * move is measured as the difference from these.
         */
        public float lastRawX;
        public float lastRawY;
        private boolean gestureEnabled = true;
        /**
         * True between ACTION_DOWN and ACTION_UP; moves are ignored at other times.
         */
        private boolean dragging = false;

        @Nullable
        private EdgeAnimator snapAnimator;

        @Nullable
        private GestureDetector gestureDetector;

        /**
         * Moves the button toward the target by reposting itself on the main looper until 400 ms
         * after startTime. It stops early once the button has no parent.
         */
        public class EdgeAnimator implements Runnable {
            public float targetX;
            public float targetY;
            public long startTime;
            public Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void run() {
                if (getParent() != null) {
                    // Each frame starts from the current posX/posY, which setPosition has just
                    // updated, so it covers a fraction progress of the remaining distance rather
                    // than of the original one. At progress 1 it lands exactly on the target. For
                    // example, posX 100 with target 0 at progress 0.5 gives 50.
                    float progress = Math.min(1, (float) (System.currentTimeMillis() - startTime) / 400);
                    setPosition((int) (getOuter().posX + (targetX - getOuter().posX) * progress),
                            (int) (getOuter().posY + (targetY - getOuter().posY) * progress));
                    if (progress < 1) {
                        handler.post(this);
                    }
                }
            }
        }

        public DraggableButton(Context context) {
            super(context);
            gestureDetector = new GestureDetector(context, new SwipeDownListener());
            snapAnimator = new EdgeAnimator();
            setId(R.id.instabug_floating_button);
        }

        public void snapButtonToEdge(DraggableButton button) {
            button.snapToEdge();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A fling that SwipeDownListener accepts only snaps the button; lastRawX/lastRawY are
            // not updated in that case.
            boolean gestureHandled = gestureEnabled && gestureDetector != null && gestureDetector.onTouchEvent(event);

            if (gestureHandled) {
                snapToEdge();
            } else {
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                final int action = event.getAction();

                // A new press cancels any pending snap frames so the animation does not keep
                // moving the button during the drag.
                if (action == MotionEvent.ACTION_DOWN) {
                    pressTime = System.currentTimeMillis();
                    if (snapAnimator != null) {
                        snapAnimator.handler.removeCallbacks(snapAnimator);
                    }
                    dragging = true;
                } else if (action == MotionEvent.ACTION_UP) {
                    final long time = System.currentTimeMillis();
                    // A release within 200 ms of the press counts as a click; the button snaps to
                    // an edge either way.
                    if (time - pressTime < 200) {
                        this.performClick();
                    }
                    dragging = false;
                    snapToEdge();
                } else if (action == MotionEvent.ACTION_MOVE && dragging) {
                    drag(rawX - lastRawX, rawY - lastRawY);
                }

                lastRawX = rawX;
                lastRawY = rawY;
            }

            // Always consumes the event, so the click listener runs only through the performClick
            // above.
            return true;
        }

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            // The params must be FrameLayout.LayoutParams or the cast throws; this keeps the outer
            // field pointing at the live params.
            FloatingButton.this.layoutParams = (FrameLayout.LayoutParams) params;
            super.setLayoutParams(params);
        }

        /**
         * Picks the target X by which half of the screen posX lies in. With the LEFT edge,
         * screenWidth 1080 and buttonSize 168, posX 700 (≥ 540) gives 1080 - 168 + 10 = 922, and
         * posX 300 gives -10. Y is kept unless it exceeds screenHeight - buttonSize, in which case
         * it is pulled to screenHeight - 2 * buttonSize; with height 2220, posY 2100 becomes 1884.
         */
        private void snapToEdge() {
            FloatingButtonParams floatingButtonParams =InvocationManager.getInstance().getCurrentInvocationSettings().getFloatingButtonParams();
            if(floatingButtonParams.edge == InstabugFloatingButtonEdge.LEFT){
                float targetX = (posX < screenWidth / 2f) ? -10 : (screenWidth - buttonSize + 10);
                if (snapAnimator != null) {
                    float targetY = posY > (screenHeight - buttonSize) ? (screenHeight - buttonSize * 2) : posY;
                    snapAnimator.targetX = targetX;
                    snapAnimator.targetY = targetY;
                    snapAnimator.startTime = System.currentTimeMillis();
                    snapAnimator.handler.post(snapAnimator);
                }
            }else {
                // With the right edge, the right half snaps to screenWidth + 10 (rightMargin -10)
                // and the left half to buttonSize - 10.
                float targetX;
                if (posX >= screenWidth / 2f) {
                    targetX = screenWidth + 10;
                } else {
                    targetX = buttonSize - 10;
                }
                if (snapAnimator != null) {
                    float targetY = posY > (screenHeight - buttonSize) ? (screenHeight - buttonSize * 2) : posY;
                    snapAnimator.targetX = targetX;
                    snapAnimator.targetY = targetY;
                    snapAnimator.startTime = System.currentTimeMillis();
                    snapAnimator.handler.post(snapAnimator);
                }
            }

        }

        /**
         * Writes both margins on each axis, so whichever side the gravity uses places the button.
         * While layoutParams is null nothing moves on screen, but posX/posY are still stored.
         */
        public void setPosition(int x, int y) {
            posX = x;
            posY = y;

            if (layoutParams != null) {
                layoutParams.leftMargin = x;
                layoutParams.rightMargin = screenWidth - x;
                // In landscape with a side navigation bar, adds 48 dp to the right margin; for
                // example, density 2.75 adds 132 px.
                if (orientation == Configuration.ORIENTATION_LANDSCAPE && realScreenWidth > screenWidth) {
                    layoutParams.rightMargin = (int) (density * 48 + layoutParams.rightMargin);
                }
                layoutParams.topMargin = y;
                layoutParams.bottomMargin = screenHeight - y;
                setLayoutParams(layoutParams);
            }
        }

        public void drag(float dx, float dy) {
            float newY = posY + dy;
            // A move that would bring the top to 50 px or less is dropped entirely, including its
            // X part.
            if (newY > 50) {
                int newX = (int) (posX + dx);
                setPosition(newX, (int) newY);
            }
            if (layoutParams != null && gestureEnabled && !dragging) {

                if (Math.abs(layoutParams.rightMargin) < 50 && Math.abs(layoutParams.topMargin - getContext().getResources().getDisplayMetrics().heightPixels / 2) < 250) {
                    snapToEdge();
                }
            }
        }

        /**
         * Lets EdgeAnimator read the outer posX and posY.
         */
        final FloatingButton getOuter() {
            return FloatingButton.this;
        }
    }
}
