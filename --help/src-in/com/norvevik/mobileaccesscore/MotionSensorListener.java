package com.norvevik.mobileaccesscore;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Counts sensor events and reports the first movement of each detection period.
 */
public class MotionSensorListener implements SensorEventListener {

  public final MovementDetector movementDetector;
  public float filteredAcceleration;

  public MotionSensorListener(MovementDetector movementDetector) {
    this.movementDetector = movementDetector;
    filteredAcceleration = 0;
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    movementDetector.configStore.motionEventCount++;
    // Any event updates this time, even one below the threshold, which keeps the failsafe from
    // stopping.
    movementDetector.lastMovementTime = System.currentTimeMillis();

    final float alpha = 0.9f;
    final float beta = 0.1f;
    float a = Math.abs(event.values[0]);
    float b = Math.abs(event.values[1]);
    float c = Math.abs(event.values[2]);
    float accel = (float) Math.sqrt(a * a + b * b + c * c);
    // Low-pass filter: each new reading adds 10% while 90% of the old value is kept.
    filteredAcceleration = alpha * filteredAcceleration + beta * accel;

    // Threshold of 1.0 on the magnitude of linear acceleration, which leaves out gravity.
    if (accel > 1.0f) {
      // Movement detected.
      movementDetector.rescheduleIdleCheck();

      movementDetector.movementSeen = true;
      if (!movementDetector.movementReported) {
        OpenpathLogging.d("detected movement");
        movementDetector.movementReported = true;
        ((MovementDetectedHandler) movementDetector.listener).onMovementDetected();
      }
      movementDetector.rescheduleIdleCheck();
    }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int i) {
  }
}
