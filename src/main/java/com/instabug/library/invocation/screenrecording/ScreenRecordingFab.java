/*
 * Draws a draggable floating record button over the current activity's window, with two mini
 * actions (an audio toggle and a stop button) and a hint label. subscribe() connects lifecycle and
 * configuration event buses. On resume the whole overlay is rebuilt by attachToActivity; on pause
 * it is detached; on a configuration change the saved position is dropped and the overlay is
 * rebuilt with the new sizes. handleClick expands or collapses the actions, and the first tap
 * starts the RecordingController. The button, its SnapAnimator, layoutButtons and HintPositioner
 * all read and write the shared position state fabX, fabY and fabParams.
 */
package com.instabug.library.invocation.screenrecording;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.instabug.library.Instabug;
import com.instabug.library.R;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.CurrentActivityLifeCycleEventBus;
import com.instabug.library.internal.media.AudioPlayer;
import com.instabug.library.internal.video.InternalScreenRecordHelper;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.tracking.ActivityLifeCycleEvent;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class ScreenRecordingFab implements View.OnClickListener {
    public final RecordingController recorder;
    /**
     * Sizes are in pixels. fabX and fabY are the button's top-left corner inside the container.
     * displayWidth is the real display width from getRealMetrics, which is compared with
     * screenWidth to detect landscape system decorations.
     */
    public int screenWidth = 0, screenHeight = 0, fabX = 0, fabY = 0, displayWidth = 0, orientation = 0;
    /**
     * Filled in by attachToActivity. rightEdge and bottomEdge are the largest snap positions.
     * topEdge is the status bar height. The button sizes and spacing come from dimension
     * resources.
     */
    public int actionsSpacing, topEdge, bottomEdge, rightEdge, normalButtonSize, miniButtonSize;

    /**
     * Holds both event bus subscriptions and every stoppable-state subscription made by
     * attachToActivity. clear() disposes them all but still allows later additions, so subscribe
     * can be called again after unsubscribe.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * hintShown is true only while the hint has been added; removeHint resets it, so the hint can
     * reappear on the next attach. audioEnabled carries the audio choice across overlay rebuilds,
     * and only reset sets it back to true.
     */
    public boolean recording = false, expanded = false, hintShown, audioEnabled = true;

    // Views
    @Nullable
    public FrameLayout.LayoutParams fabParams;
    @Nullable
    public FloatingButton floatingButton;
    @Nullable
    public FrameLayout container;
    @Nullable
    public com.instabug.library.internal.g.b.d stopButton;
    @Nullable
    public com.instabug.library.internal.g.a_2 hintView;

    @Nullable
    public com.instabug.library.internal.g.b.b audioToggle;
    public float density;

    // Timer
    public long startTime;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * timer ticks run on that thread.
     */
    public final Handler handler = new Handler();
    public final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            if (recording) {
                // Elapsed wall-clock time since startTimer. The task reschedules itself every
                // second for as long as recording stays true.
                long uptime = System.currentTimeMillis() - startTime;
                String text = AudioPlayer.getFormattedDurationText(uptime);
                if(floatingButton != null) {
                    floatingButton.a(text, true);
                }
                // With ticks at about 0, 1000, …, 30 000 ms, the 30 000 ms tick is not greater
                // than the limit, so the tick near 31 000 ms is the first to ask the recorder to
                // stop.
                if (uptime > 30 * 1000) {
                    recorder.stop();
                }

                handler.postDelayed(this, 1000);
            }
        }
    };

    public ScreenRecordingFab(RecordingController recorder) {
        this.recorder = recorder;
    }

    /**
     * Each call adds two new listeners. The overlay is then built and torn down purely by the
     * incoming events.
     */
    public void subscribe() {
        disposables.add(CurrentActivityLifeCycleEventBus.getInstance()
                .subscribe(new LifecycleListener(this)));

        disposables.add(com.instabug.library.core.eventbus.a_2.getInstance()
                .subscribe(new ConfigurationListener(this)));
    }

    /**
     * Disposes all subscriptions first, so no late event can rebuild the overlay after reset has
     * cleared it.
     */
    public void unsubscribe() {
        disposables.clear();
        reset();
    }

    /**
     * A static class holding an explicit owner reference. Only RESUMED and PAUSED events are acted
     * upon; all other lifecycle events are ignored.
     */
    public static class LifecycleListener implements Consumer<ActivityLifeCycleEvent> {
        public final ScreenRecordingFab owner;

        public LifecycleListener(ScreenRecordingFab owner) {
            this.owner = owner;
        }
        @Override
        public void accept(ActivityLifeCycleEvent activityLifeCycleEvent) throws Exception {
            switch (activityLifeCycleEvent) {
                case RESUMED:
                    // Resume always rebuilds the overlay from scratch for the newly current
                    // activity.
                    owner.resetOnResume();
                    break;
                case PAUSED:
                    // Pause only detaches the views. recording, fabParams and fabX/fabY survive,
                    // so the next resume restores the same position and state.
                    owner.removeContainer();
                    owner.removeHint();
                    break;

            }
        }
    }

    public static class ConfigurationListener implements Consumer<com.instabug.library.core.eventbus.a_2> {
        public final ScreenRecordingFab owner;

        public ConfigurationListener(ScreenRecordingFab owner) {
            this.owner = owner;
        }

        @Override
        public void accept(com.instabug.library.core.eventbus.a_2 configurationEvent) throws Exception {
            // Events that carry no Configuration are ignored.
            if (configurationEvent.a() != null) {
                owner.handleConfigChange(configurationEvent.a());
            }
        }
    }

    /**
     * Clears the flags, stops the timer, detaches the overlay and drops every view reference.
     * fabParams, fabX/fabY and hintShown are kept, so the next attach reuses the last position.
     */
    public void reset() {
        recording = false;
        audioEnabled = true;
        expanded = false;
        handler.removeCallbacks(timerTask);
        removeContainer();

        floatingButton = null;
        container = null;
        audioToggle = null;
        stopButton = null;
        hintView = null;
    }

    /**
     * Uses pixel display metrics. Without a tracked activity only a warning is logged, and nothing
     * is attached.
     */
    private void resetOnResume() {
        Activity activity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        if (activity != null) {
            screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
            screenWidth = activity.getResources().getDisplayMetrics().widthPixels;

            attachToActivity(activity, screenWidth, screenHeight);
        } else {
            InstabugSDKLogger.w("ScreenRecordingFab", "current activity equal null");
        }
    }

    /**
     * Sizes come from the configuration's dp values times density. For example, 411 dp × 2.625 =
     * 1078.875, which is cast to 1078 px.
     */
    private void handleConfigChange(Configuration configuration) {
        Activity activity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        if (activity != null) {
            removeContainer();
            removeHint();
            // With fabParams null, attachToActivity places the button at its configured default
            // corner instead of reusing margins that may not fit the new size.
            fabParams = null; // config changed, so reset
            screenWidth = (int) (configuration.screenWidthDp * activity.getApplicationContext().getResources().getDisplayMetrics().density);
            screenHeight = (int) (configuration.screenHeightDp * activity.getApplicationContext().getResources().getDisplayMetrics().density);
            attachToActivity(activity, screenWidth, screenHeight);
        }
    }

    public void startTimer() {
        startTime = System.currentTimeMillis();
        // Removing any pending tick first prevents two timer loops after repeated starts. The
        // first tick runs immediately.
        handler.removeCallbacks(timerTask);
        handler.postDelayed(timerTask, 0);
    }

    /**
     * View references are kept, so handleClick can add the same action views back later.
     */
    public final void hideActions() {
        if (container != null && audioToggle != null) {
            container.removeView(audioToggle);
        }
        if (container != null && stopButton != null) {
            container.removeView(stopButton);
        }
        expanded = false;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public final void removeContainer() {

        if (container != null) {
            container.setOnClickListener(null);
            if (container.getParent() != null && container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
        }
    }

    public final void removeHint() {
        // Does nothing unless the hint is currently marked as shown. The flag is cleared even if
        // the views are already gone.
        if ((hintShown)) {
            hintShown = false;
            if (container != null && hintView != null) {
                container.removeView(hintView);
            }
        }
    }

    /**
     * An inner class, so it reads and writes the outer position fields directly. A fling, a drag
     * and a tap are told apart in onTouchEvent.
     */
    public class FloatingButton extends com.instabug.library.internal.g.b.c {
        @Nullable
        private GestureDetector gestureDetector;
        @Nullable
        private SnapAnimator snapper;
        private float lastRawX, lastRawY;
        private boolean dragging = false;
        private long touchDownTime;

        public FloatingButton(Context context) {
            super(context);
            gestureDetector = new GestureDetector(context, new FlingListener());
            snapper = new SnapAnimator();
            setId(R.id.instabug_floating_button);
        }

        /**
         * Snaps the Floating Action Button to the closest screen edge.
         *
         * @param floatingButton the FloatingButton instance to snap
         */
        public void snap(FloatingButton floatingButton) {
            floatingButton.snapToNearestEdge();
        }

        private void snapToNearestEdge() {
            // Picks a corner, not a single edge. For example, with screenWidth 1080 and fabX 400,
            // 400 < 540 gives x 0; with screenHeight 1920 and fabY 1500, the button goes to
            // bottomEdge.
            int nearestX = (fabX < screenWidth / 2) ? 0 : rightEdge;
            int nearestY = (fabY < screenHeight / 2) ? topEdge : bottomEdge;

            // Delegate snapping animation to the SnapAnimator instance
            if (snapper != null) {
                snapper.targetX = nearestX;
                snapper.targetY = nearestY;
                // Resetting the start time restarts the 400 ms animation from wherever the button
                // is now.
                snapper.startTime = System.currentTimeMillis();
                snapper.handler.post(snapper);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Handle fling gestures for snapping or drag gestures
            if (gestureDetector != null && gestureDetector.onTouchEvent(event)) {
                snapToNearestEdge();
            } else {
                // Detect drag movement
                float rawX = event.getRawX(), rawY = event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownTime = System.currentTimeMillis();
                        if (snapper != null) {
                            // Stopping a running snap lets the finger take over the position
                            // immediately.
                            snapper.handler.removeCallbacks(snapper); // cancel any current snap animation
                        }
                        /*
                        This section checks if the duration between ACTION_DOWN and ACTION_UP is less than 200 milliseconds
                        to decide if the action qualifies as a click. If so, it triggers the parent’s `performClick()`
                        method, thereby invoking `OnClickListener`. Otherwise, the touch action is treated as a drag
                        and snap animation is initiated.
                         */
                        dragging = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release within 200 ms counts as a tap. For example, 150 ms calls
                        // performClick, which reaches onClick and then handleClick. The button
                        // snaps to an edge either way.
                        if (System.currentTimeMillis() - touchDownTime < 200) {
                            performClick();
                        }
                        dragging = false;
                        snapToNearestEdge();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Deltas are in raw screen coordinates from the previous event. Because
                        // lastRawX/Y are also stored on ACTION_DOWN, the first move is measured
                        // from the touch-down point.
                        if (dragging) drag(rawX - lastRawX, rawY - lastRawY);
                    default:
                        break;
                }
                lastRawX = rawX;
                lastRawY = rawY;
            }

            // Always consuming the event keeps the rest of the gesture coming to this view.
            return true;
        }

        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            // Any params that are not FrameLayout.LayoutParams throw ClassCastException here.
            // Storing them keeps fabParams pointing at the params last set on the button.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
            fabParams = layoutParams;
            super.setLayoutParams(layoutParams);
        }

        /**
         * Left and top margins place the button, because its gravity is TOP|LEFT. Right and bottom
         * margins are their complements. If fabParams is null, only fabX/fabY are recorded.
         */
        public void moveTo(int x, int y) {
            FloatingButton.this.outer().fabX = x;
            FloatingButton.this.outer().fabY = y;

            if (fabParams != null) {
                fabParams.leftMargin = x;
                fabParams.rightMargin = screenWidth - x;

                // In landscape, widen the right margin by 48dp when the real display is wider than the screen
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    float navigationBarWidth = 48 * density;
                    // Example in landscape: screenWidth 2200, displayWidth 2340, density 3 and x
                    // 2000 give a right margin of 200 + 144 = 344.
                    if (displayWidth > screenWidth) {
                        fabParams.rightMargin = (int) (navigationBarWidth + fabParams.rightMargin);
                    }
                }

                fabParams.topMargin = y;
                fabParams.bottomMargin = screenHeight - y;
                // Goes through the override above, which reassigns fabParams to the same object
                // and applies it.
                setLayoutParams(fabParams);
            }
        }

        final ScreenRecordingFab outer() {
            return ScreenRecordingFab.this;
        }

        /**
         * Runs on the main looper. Each frame interpolates from the button's current position, not
         * the position where the animation started, so the motion slows as it nears the target.
         */
        public class SnapAnimator implements Runnable {

            public final Handler handler;
            public float targetX;
            public float targetY;

            public long startTime;

            public SnapAnimator() {
                handler = new Handler(Looper.getMainLooper());
            }

            @Override
            public void run() {
                if (FloatingButton.this.getParent() != null) {
                    float time = (System.currentTimeMillis() - this.startTime);
                    // Progress is elapsed time over 400 ms, capped at 1. For example, going from
                    // fabX 0 toward 1000, the frame at 100 ms gives 0.25 → 250, and the frame at
                    // 200 ms gives 250 + 750 × 0.5 = 625.
                    float progress = Math.min(1, time / 400);
                    float x = this.targetX;
                    int startX = outer().fabX;
                    float y = this.targetY;
                    int startY = outer().fabY;

                    int finalX = (int) (startX + (x - startX) * progress);
                    int finalY = (int) (startY + (y - startY) * progress);
                    moveTo(finalX, finalY);
                    // Reposts without delay until progress reaches 1. It stops early, without
                    // reposting, once the button has no parent.
                    if (progress < 1) this.handler.post(this);
                }
            }
        }

        /**
         * Handles the dragging motion of the Floating Action Button.
         *
         * @param distX The horizontal distance to move the button.
         * @param distY The vertical distance to move the button.
         */
        public void drag(float distX, float distY) {
            // Move the floating button based on drag distance
           // Ensure the floating button is not dragged above y 50.
            if (outer().fabY + distY > 50) {
                // Only the vertical position is guarded: the new top must stay above 50 px. For
                // example, fabY 60 with distY −15 gives 45, so the whole move is ignored. X is not
                // clamped.
                moveTo((int) (outer().fabX + distX), (int) (outer().fabY + distY));
                // Adjust positions of the audio and stop buttons as the FAB moves
                layoutButtons();

                // Hide the actions when the button moves in both directions
                if (outer().expanded && (distX * distY > 1 || distX * distY < -1))
                    hideActions();  // call only if actions are visible

                // Remove the hint view
                removeHint();
            }

            // Handle snapping of the FAB to screen edges
            if (!dragging && fabParams != null
                    && Math.abs(fabParams.rightMargin) < 50
                    && Math.abs(fabParams.topMargin - (getContext().getResources().getDisplayMetrics().heightPixels / 2)) < 250) {
                // Example: rightMargin 30 and topMargin 1000 on a 1920 px-high display give |1000
                // − 960| = 40 < 250, so the button snaps.
                snapToNearestEdge();
            }
        }

    }

    /*
     * calculate position of audio button and stop button
     *
     * */
    public final void layoutButtons() {
        // The mini buttons are centred horizontally on the main button. For example, normal 168
        // and mini 120 give an offset of (168 − 120) / 2 = 24 on each side.
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(miniButtonSize, miniButtonSize);
        FrameLayout.LayoutParams stopParams = null;

        if (fabParams != null) {
            buttonParams.leftMargin = (fabParams.leftMargin + (normalButtonSize - miniButtonSize) / 2);
            buttonParams.rightMargin = (fabParams.rightMargin + (normalButtonSize - miniButtonSize) / 2);
        }

        if (stopButton != null && fabParams != null){
            stopParams = new FrameLayout.LayoutParams(stopButton.getWidth(), stopButton.getHeight());
            stopParams.leftMargin = (fabParams.leftMargin + (normalButtonSize - miniButtonSize) / 2);
            stopParams.rightMargin = (fabParams.rightMargin + (normalButtonSize - miniButtonSize) / 2);
        }

        // Actions stack upward only if the space above the button fits both minis plus spacing.
        // For example, mini 120 and spacing 24 give a threshold of 288.
        int thresholdHeight = 2 * miniButtonSize + 2 * actionsSpacing;
        if (fabParams != null) {
            int spaceOver = fabParams.topMargin, recordTop, actionsTop;

            if (spaceOver > thresholdHeight) {
                // layout actions upwards
                actionsTop = spaceOver - (miniButtonSize + actionsSpacing);
                // Example: topMargin 1500 puts the stop button at 1356 and the audio toggle at
                // 1212.
                recordTop = actionsTop - (miniButtonSize + actionsSpacing);
            } else {
                // layout actions downwards
                actionsTop = spaceOver + normalButtonSize + actionsSpacing;
                // Example: topMargin 200 and normal 168 put the stop button at 392 and the audio
                // toggle at 536.
                recordTop = actionsTop + miniButtonSize + actionsSpacing;
            }

            if (stopParams != null) stopParams.topMargin = actionsTop;
            buttonParams.topMargin = recordTop;
        }

        // position views
        if (audioToggle != null) audioToggle.setLayoutParams(buttonParams);
        if (stopButton != null && stopParams != null) stopButton.setLayoutParams(stopParams);
    }

    public final void handleClick(View view) {
        // The first branch collapses the actions; otherwise they expand only when the button sits
        // near a corner.
        if (expanded) {
            hideActions();
        } else {
            // The two negated groups mean the button is within 20 px of the left or right edge and
            // also within 20 px of the top or bottom edge. A null fabParams always expands.
            if (fabParams == null || ((!(Math.abs(fabParams.leftMargin + 0) > 20
                    && Math.abs(fabParams.leftMargin - rightEdge) > 20)
                    && !(Math.abs(fabParams.topMargin - topEdge) > 20
                    && Math.abs(fabParams.topMargin - bottomEdge) > 20)))) {
                // expand actions
                layoutButtons();
                // A view that still has a parent would make addView throw, so each action view is
                // detached before it is added.
                if (audioToggle != null && audioToggle.getParent() != null) {
                    ((ViewGroup) audioToggle.getParent()).removeView(audioToggle);
                }
                if (container != null && audioToggle != null) {
                    container.addView(audioToggle);
                }

                if (stopButton != null && stopButton.getParent() != null) {
                    ((ViewGroup) stopButton.getParent()).removeView(stopButton);
                }

                if (container != null && stopButton != null) {
                    container.addView(stopButton);
                }

                expanded = true;
            }
        }
        // Only the first tap while idle starts recording and sets the RECORDING state. Later taps
        // only toggle the actions. The hint is removed on every tap.
        if (!recording) {
            if (floatingButton != null)
                floatingButton.a("00:00", true);
            recording = true;
            if (recorder != null) recorder.start();
            if (floatingButton != null)
                floatingButton.setRecordingState(com.instabug.library.internal.g.b.c.b.RECORDING);
        }
        removeHint();
    }

    /**
     * start is called from the first tap. stop is called from the stop button and from the timer
     * after 30 s.
     */
    public interface RecordingController {
        void start();

        void stop();
    }

    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    /**
     * Rebuilds every view from scratch. Example: screenWidth 1080, normal 168 and spacing 24 give
     * rightEdge 888; screenHeight 1920 gives bottomEdge 1728.
     */
    public final void attachToActivity(final Activity activity, int screenWidth, int screenHeight) {
        if (container != null) container.removeAllViews();

        container = new FrameLayout(activity);

        orientation = activity.getResources().getConfiguration().orientation;
        int statusBarHeight;
        Rect rect = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // The top of the visible frame is used as the status bar height, so the button cannot snap
        // underneath it.
        statusBarHeight = rect.top;

        density = activity.getResources().getDisplayMetrics().density;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        displayWidth = metrics.widthPixels;

        normalButtonSize = (int) activity.getResources().getDimension(R.dimen.instabug_fab_size_normal);
        miniButtonSize = (int) activity.getResources().getDimension(R.dimen.instabug_fab_size_mini);
        actionsSpacing = (int) activity.getResources().getDimension(R.dimen.instabug_fab_actions_spacing);
        rightEdge = screenWidth - normalButtonSize - actionsSpacing;
        topEdge = statusBarHeight;
        bottomEdge = screenHeight - normalButtonSize - actionsSpacing;

        hintView = new com.instabug.library.internal.g.a_2(activity);
        hintView.setText(LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(Instabug.getApplicationContext()),
                R.string.instabug_str_video_recording_hint,
                Instabug.getApplicationContext()));

        audioToggle = new com.instabug.library.internal.g.b.b(activity);
        if (!com.instabug.library.util.f.a() && audioToggle != null && audioToggle.getVisibility() == View.VISIBLE) {
            audioToggle.setVisibility(View.GONE);
        }
        // Restores the last audio choice on the new toggle instance.
        if (audioEnabled) {
            if (audioToggle != null) audioToggle.b();
        } else {
            if (audioToggle != null) audioToggle.c();
        }
        if (audioToggle != null) audioToggle.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NULL_DEREFERENCE")
            @Override
            public void onClick(View v) {
                Context applicationContext = Instabug.getApplicationContext();
                if (applicationContext != null) {
                    // The check on d() decides which way the toggle flips. Nothing changes when
                    // there is no application context.
                    if (audioToggle != null && audioToggle.d()) {
                        com.instabug.library.util.f.b(applicationContext);
                        audioEnabled = false;
                    } else {
                        com.instabug.library.util.f.a(applicationContext);
                        audioEnabled = true;
                    }
                }
            }
        });

        stopButton = new com.instabug.library.internal.g.b.d(activity);
        disposables.add(
                // Observing recording stoppability state
                InternalScreenRecordHelper.getInstance().getIsStoppableObservable().subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            @SuppressLint("NULL_DEREFERENCE")
                            public void accept(Boolean isStoppable) throws Exception {
                                // Reads the field when each event arrives, so the most recently
                                // built stop button receives the enabled state.
                                if (stopButton != null) stopButton.setEnabled(isStoppable);
                            }
                        }
                )
        );
        if (stopButton != null) stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                // Works only while recording. It hides the whole overlay, stops the recorder and
                // cancels the timer.
                if (recording) {
                    removeContainer();
                    // stop recording here
                    if (recorder != null) recorder.stop();
                    recording = false;
                    handler.removeCallbacks(timerTask);
                }
            }
        });
        floatingButton = new FloatingButton(activity);
        // fabParams is null on the first attach and after a configuration change. The button then
        // starts at the corner chosen in the invocation settings, and any unlisted value falls
        // back to bottom-right.
        if (fabParams == null) {
            fabParams = new FrameLayout.LayoutParams(normalButtonSize, normalButtonSize, Gravity.TOP | Gravity.LEFT);
            floatingButton.setLayoutParams(fabParams);
            switch (InvocationManager.getInstance().getCurrentInvocationSettings().getVideoRecordingButtonPosition()) {
                case BOTTOM_RIGHT:
                    floatingButton.moveTo(rightEdge, bottomEdge); // The FloatingButton already has the fabParams set
                    break;
                case BOTTOM_LEFT:
                    floatingButton.moveTo(0, bottomEdge);
                    break;
                case TOP_LEFT:
                    floatingButton.moveTo(0, topEdge);
                    break;
                case TOP_RIGHT:
                    floatingButton.moveTo(rightEdge, topEdge);
                    break;
                default:
                    floatingButton.moveTo(rightEdge, bottomEdge);
                    break;
            }

        } else {
            float x = ((float) (fabX * screenWidth) / screenWidth);
            float y = ((float) (fabY * screenHeight) / screenHeight);
            fabX = Math.round(x);
            fabY = Math.round(y);

            // All four margins are rewritten from the stored position, and the button then
            // animates to its nearest corner.
            fabParams.leftMargin = fabX;
            fabParams.topMargin = fabY;
            fabParams.rightMargin = screenWidth - fabX;
            fabParams.bottomMargin = screenHeight - fabY;

            floatingButton.setLayoutParams(fabParams);
            floatingButton.snap(floatingButton);

        }
        // The hint is added only while idle, when it is not already shown, and when the button is
        // not at x 0.
        if (!recording && fabParams != null && !hintShown && fabParams.leftMargin != 0) {
            hintShown = true;
            FrameLayout.LayoutParams hintParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (hintView != null) {
                hintView.setLayoutParams(hintParams);
                // Posting waits until the hint has been measured, so its width and height are
                // known when it is positioned.
                hintView.post(new HintPositioner(this, hintParams));
            }
            if (container != null && hintView != null) container.addView(hintView);
        }

        // Taps on the button reach handleClick through onClick.
        floatingButton.setOnClickListener(this);
        container.addView(floatingButton);

        // The state is re-applied on every rebuild, so a resumed overlay shows whether recording
        // is in progress.
        com.instabug.library.internal.g.b.c.b state = recording
                ? com.instabug.library.internal.g.b.c.b.RECORDING
                : com.instabug.library.internal.g.b.c.b.STOPPED;
        if (floatingButton != null)
            floatingButton.setRecordingState(state);
        ((FrameLayout) activity.getWindow().getDecorView())
                .addView(container, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

    }

    public static class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            // Uses view-relative coordinates. Only a mostly vertical downward fling counts: dx 30
            // and dy 150 pass, while dy −150 (upward) or dx 120 fail.
            return Math.abs(event2.getX() - event1.getX()) < 90 &&
                    (event2.getY() - event1.getY()) > 90;
        }
    }

    public static class HintPositioner implements Runnable {
        public final ScreenRecordingFab owner;
        public final FrameLayout.LayoutParams hintParams;

        public HintPositioner(ScreenRecordingFab owner, FrameLayout.LayoutParams hintParams) {
            this.owner = owner;
            this.hintParams = hintParams;
        }

        @Override
        public void run() {
            if (owner.hintView != null && owner.fabParams != null) {
                // Places the hint to the left of the button, with the hint's right edge at the
                // button's left margin.
                hintParams.leftMargin = owner.fabParams.leftMargin - owner.hintView.getWidth();
                hintParams.rightMargin = owner.screenWidth - owner.fabParams.leftMargin;
                // fabParams.height equals normalButtonSize as created in attachToActivity, so this
                // centres the hint on the button. For example, 168 and a hint height of 60 give
                // fabTop + 54.
                hintParams.topMargin = owner.fabParams.topMargin + ((owner.fabParams.height + owner.normalButtonSize) / 2 - owner.hintView.getHeight()) / 2;

                owner.hintView.setLayoutParams(hintParams);
            }
        }
    }


}
