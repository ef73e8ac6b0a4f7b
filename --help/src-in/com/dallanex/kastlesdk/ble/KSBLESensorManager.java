package com.dallanex.kastlesdk.ble;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logging.KSLogger;

/**
 * Sensor manager implementation to register the proximity and step detector sensors based on Android OS version and
 * permissions. Sensor events are forwarded to KSBLEServiceEngine.
 *
 */
public class KSBLESensorManager implements SensorEventListener {

	private static final String TAG = "KSBLESensorManager";
	public static KSBLESensorManager sInstance = null;

	public boolean mIsStepDetectorRegistered;

	public Sensor mProximitySensor;
	public Sensor mStepDetectorSensor;
	public SensorManager mSensorManager;

	/**
	 * Synchronized Singleton class
	 * 
	 * @return object of KSBLESensorManager
	 */
	public static KSBLESensorManager getInstance() {

		// Double-checked locking: the unsynchronized check skips the lock once the instance
		// exists, and the second check inside the lock stops two threads from each creating one.
		// sInstance is not volatile.
		if(sInstance ==  null) {
			synchronized(KSBLESensorManager.class) {
				if(sInstance == null) {
					sInstance = new KSBLESensorManager();
				}
			}
		}
		return sInstance;
	}

	public synchronized boolean isStepDetectorRegistered() {

		return mIsStepDetectorRegistered;
	}

	@Override
	public synchronized void onAccuracyChanged(Sensor sensor, int accuracy) {

		// Do nothing.
	}

	@Override
	public synchronized void onSensorChanged(SensorEvent event) {

		// Every event from both the proximity and the step detector sensor is forwarded
		// unfiltered; the engine must tell them apart by event.sensor.
		KSBLEServiceEngine.getInstance().onSensorChanged(event);
	}
	
	/**
	 * Register for Step Detector Sensor
	 */
	public synchronized boolean registerForStepDetectorSensor() {

		boolean value = false;

		if(mSensorManager != null) {
			mStepDetectorSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
			if(mStepDetectorSensor != null) {
				// The registered flag is set once a sensor exists, even when registerListener
				// returns false, so it records that an attempt was made rather than whether it
				// succeeded.
				value = mSensorManager.registerListener(this, mStepDetectorSensor, SensorManager.SENSOR_DELAY_FASTEST);
				mIsStepDetectorRegistered = true;
			}
			else {
				KSLogger.i(null, TAG, "Null value of sensor - Step Detector");
			}			
		}

		return value;
	}

	public synchronized void registerSensors() {

		Context context = DallanexManager.getInstance().getAppContext();

		// Clears the flag before registering so a missing context or sensor leaves it false
		// instead of keeping the value from an earlier registration.
		mIsStepDetectorRegistered = false;

        if(context != null) {
            registerSensors(context);
        }
        else {
			KSLogger.i(null, TAG, "Null Context instance found. Not able to register sensor for BLE performance");
        }
    }

	/**
	 * Register for Proximity sensor and, when permitted, the Step Detector sensor
	 */
	public final void registerSensors(Context context) {

		boolean isProximitySensorRegistered = false; // default state

		// Reassigning mSensorManager and the sensor fields replaces references to any earlier
		// registration; onDestroy in KSBLEService uses these fields to unregister, so listeners
		// registered before a repeat call are no longer reachable through them.
		mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

		if(mSensorManager != null) {
			mProximitySensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
			if(mProximitySensor != null) {
				isProximitySensorRegistered = mSensorManager.registerListener(this, mProximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
			}
			else {
				KSLogger.i(null,TAG, "Null value of sensor - Proximity");
			}

			KSLogger.i(null, TAG, "Proximity sensor is registered : " + isProximitySensorRegistered);

			// From Android 10 the step detector needs the ACTIVITY_RECOGNITION runtime permission,
			// so registration is skipped without it; on older versions it is always attempted.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
					&& !KSPermissionUtil.hasActivityRecognitionPermissionGranted(context) ){
				KSLogger.i(null, TAG, "Device OS is greater than Android 9 and ACTIVITY RECOGNITION permission is not granted, so " +
						"skipping to register step detector sensor.");
			}else {

				boolean status = registerForStepDetectorSensor();
				KSLogger.i(null, TAG, "Step Detector Sensor is registered : " + status);
			}
		}
	}
}
