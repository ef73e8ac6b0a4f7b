/*
 * Watches the linear-acceleration sensor to tell when the device moves and when it has gone idle.
 * startDetecting registers MotionSensorListener, starts a failsafe thread and arms a five-minute
 * idle check on handler; stopDetecting undoes all three. handler is not assigned here, so it must
 * be set before either call. The motionActive count in configStore is raised and lowered on its
 * handler around each run. The flags are shared with the sensor listener, the idle check and the
 * failsafe thread, which is why start and stop take lock.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;

public class MovementDetector {
  public final Object lock = new Object();
  public Handler handler;
  public HandlerThread handlerThread;
  public SensorManager sensorManager;
  public Sensor sensor;
  public Thread failsafeThread;
  public ConfigStore configStore;

  public boolean detecting = false;
  public boolean failsafeRunning = false;
  public boolean movementSeen = false;
  /**
   * Set once movement has been passed to the listener. Cleared by start, stop and the idle timer,
   * so the next movement is reported again.
   */
  public boolean movementReported = false;
  /**
   * Time of the last sensor event of any size, written by MotionSensorListener; the failsafe
   * compares it against a 20-minute limit.
   */
  public long lastMovementTime = 0;
  public Runnable idleCheck = this::onIdleTimerExpired;
  public SensorEventListener sensorListener = new MotionSensorListener(this);
  public Runnable failsafeRunnable = this::failsafeRun;

  public MovementDetector.MovementListener listener;

  public interface MovementListener {
  }

  public MovementDetector(Context context, MovementDetector.MovementListener listener) {
    this.listener = listener;
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    if (sensorManager != null) {
      sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
    }
    this.configStore = ConfigStore.DEFAULT;
  }

  public void startDetecting() {
    // Stopping first resets any earlier run, so a repeat call restarts detection instead of being
    // ignored.
    stopDetecting();
    synchronized (lock) {
      if (!detecting) {
        OpenpathLogging.d("start detecting movement");
        if (sensor != null) {
          configStore.handler.post(configStore::incrementMotionActive);
          // 100000 is the sampling period in microseconds, i.e. about 100 ms between events.
          sensorManager.registerListener(sensorListener, sensor, 100000);
          startFailsafeThread();
          rescheduleIdleCheck();
          // detecting becomes true only with a sensor, so stopDetecting never unregisters or
          // decrements without a matching start.
          detecting = true;
        } else {
          OpenpathLogging.d("movement detection not supported");
        }
        // Cleared even without a sensor, so the first movement after start is reported.
        movementReported = false;
      }
    }
  }

  public void stopDetecting() {
    synchronized (lock) {
      // Acts only on an active run, so the motionActive decrement always pairs with an increment
      // from startDetecting.
      if (detecting) {
        OpenpathLogging.d("stop detecting movement");
        configStore.handler.post(configStore::decrementMotionActive);
        sensorManager.unregisterListener(sensorListener);
        if (failsafeRunning) {
          OpenpathLogging.v("movement failsafe thread stopped");
          failsafeRunning = false;
          failsafeThread.interrupt();
        }
        handler.removeCallbacks(idleCheck);
        movementReported = false;
        detecting = false;
      }
    }
  }

  /**
   * Pushes the idle check five minutes out from now; removing it first keeps at most one check
   * pending on handler.
   */
  public final void rescheduleIdleCheck() {
    handler.removeCallbacks(idleCheck);
    handler.postDelayed(idleCheck, 5 * 60 * 1000);
  }

  public final void startFailsafeThread() {
    // An older failsafe thread is flagged and interrupted before a new one replaces it, so only
    // the newest loop keeps running.
    if (failsafeRunning) {
      OpenpathLogging.v("movement failsafe thread stopped");
      failsafeRunning = false;
      failsafeThread.interrupt();
    }
    OpenpathLogging.v("movement failsafe thread started");
    failsafeRunning = true;
    failsafeThread = new Thread(failsafeRunnable);
    failsafeThread.start();
  }

  private void onIdleTimerExpired() {
    // runs 5 minutes after the last detected movement
    if (movementSeen) {
      OpenpathLogging.d("no movement for 5m stopping detector");
      movementReported = false;
      stopDetecting();
    }
    movementSeen = false;
  }

  private void failsafeRun() {
    // stops detection when no sensor event arrived for 20 minutes
    while (failsafeRunning && !Thread.currentThread().isInterrupted()) {
      // Triggers once lastMovementTime is 20 minutes or more old. Any event updates it, so this
      // catches a sensor that has stopped delivering events. The check runs, then sleeps five
      // minutes.
      if (!(System.currentTimeMillis() - lastMovementTime < 20 * 60 * 1000)) {
        OpenpathLogging.d("detected sensor bug stopping detector");
        stopDetecting();
      }
      try {
        Thread.sleep(5 * 60 * 1000);
      } catch (InterruptedException ex) {
        // Catching the exception clears the interrupt flag; restoring it lets the loop condition
        // see the interrupt and exit.
        Thread.currentThread().interrupt();
      }
    }
  }
}
