/*
 * Runs the BLE access work as an Android service. onCreate checks permissions, marks the service
 * running in KSBLEServiceDataModel, goes foreground with a stop-action notification in hands-free
 * or low power mode, and registers screen, call state and sensor listeners. onStartCommand either
 * schedules the engine's timers when setup is complete, or registers a local receiver and starts
 * setup. onDestroy undoes each registration it finds, cancels the engine's timers, and clears the
 * scan and GATT managers and the shared data model; the fields filled in earlier tell it what to
 * release.
 */
package com.dallanex.kastlesdk.ble;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.alarm.KSMorningAlarmManager;
import com.dallanex.kastlesdk.ble.bluetooth.KSBluetoothScanManager;
import com.dallanex.kastlesdk.ble.dallanex.gatt.KSBluetoothGattManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.receiver.KSBLESetupCompletedReceiver;
import com.dallanex.kastlesdk.ble.receiver.KSPhoneCallStateReceiver;
import com.dallanex.kastlesdk.ble.receiver.KSScreenActionReceiver;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Objects;
import java.util.Timer;

/**
 * Background BLE service. In Handsfree or Low Power access mode it runs in the foreground with a notification.
 * <p>
 * It registers screen action, phone call state and sensor listeners and schedules the BLE process timers.
 *
 */
public class KSBLEService extends Service {

	public static final String TAG = KSBLEService.class.getCanonicalName();
	/**
	 * Set only when startForeground was called, so onDestroy calls stopForeground only in that
	 * case.
	 */
	public boolean mIsBLEServiceRunningInForeground;

	public KSPhoneCallStateReceiver mKSCallStateReceiver;
	/**
	 * Created in onStartCommand only while setup is not complete; onDestroy unregisters it from
	 * LocalBroadcastManager and nulls it.
	 */
	public KSBLESetupCompletedReceiver mKSBLESetupReceiver;
	public KSScreenActionReceiver mScreenActionReceiver;

	@RequiresApi(Build.VERSION_CODES.O)
	public static String createNotificationChannel(NotificationManager notificationManager) {

		String channelId = "com.dallanex.kastlesdk.ble_solution_service_notification_id";
		String channelName = "com.dallanex.kastlesdk.ble_solution_service_notification_name";

		NotificationChannel serviceChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
		serviceChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
		serviceChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
		// A null sound keeps the channel silent despite its high importance.
		serviceChannel.setSound(null, null);
		notificationManager.createNotificationChannel(serviceChannel);

		return channelId;
	}

	@Override
	public void onCreate() {

		super.onCreate();

		KSLogger.i(null, TAG, "KSBLEService onCreate executed");
		// onDestroy still runs after this stopSelf; its null checks skip the receivers that were
		// never created here.
		if(!KSPermissionUtil.hasBLEServicePermissions(this)) {
			stopSelf();											//Stopping service if Service related permission not granted by user explicitly.
		}
		else {
			// Marking the BLE service as running.
			KSBLEServiceDataModel.getInstance().setBLEServiceRunning(true);

			if(KSUserPreferenceUtil.isHandsFreeAccessMode() || KSUserPreferenceUtil.isLowPowerAccessMode()) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

					NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

					String notificationChannelId = "";
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						notificationChannelId = createNotificationChannel(notificationManager);
					}

					NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, notificationChannelId)
							.setOngoing(true) 															//Unremovable by the way of dismiss action
							.setSmallIcon(KSBLEUtil.getNotificationSmallIconResId(this))				//Small Icon resource Id.
							.setPriority(NotificationCompat.PRIORITY_HIGH)								//High notification priority.
							.setCategory(NotificationCompat.CATEGORY_SERVICE)							//Background service notification.
							.setChannelId(notificationChannelId)										//Notification channel id
							.setContentTitle(KSBLEUtil.getNotificationContentTitle(this)) 				//Notification title
							.setContentText(KSBLEUtil.getNotificationBLEServiceContentText(this))		//Notification Content Text
							.setVisibility(NotificationCompat.VISIBILITY_SECRET)						//Secret visibility on the lock screen
							.setColor(KSBLEUtil.getNotificationColor(this));							//Notification color

					String actionTitle = getString(R.string.notification_ble_service_action_stop_service);

					int requestCode = 1001;
					Intent notificationIntent = new Intent(this, KSBLEService.class);
					notificationIntent.setAction("com.dallanex.kastlesdk.intent_action_stop_ble_service");
					// Tapping the action starts this service again with the stop action, which
					// onStartCommand turns into stopSelf. FLAG_ONE_SHOT lets it fire once, and a
					// mutability flag such as FLAG_IMMUTABLE is required for pending intents from
					// Android 12.
					PendingIntent pendingIntent = PendingIntent.getService(this, requestCode, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
					NotificationCompat.Action action = new NotificationCompat.Action(requestCode, actionTitle, pendingIntent);
					notificationBuilder.addAction(action);

					// 101 is the notification id; the notification stays shown until
					// stopForeground is called in onDestroy.
					startForeground(101, notificationBuilder.build() );
					KSLogger.i(null, TAG, "KSBLEService running in foreground");
					mIsBLEServiceRunningInForeground = true;
				} else {
					mIsBLEServiceRunningInForeground = false;
				}
			}
			else {
				mIsBLEServiceRunningInForeground = false;
			}


			// Seeds the screen-on state and the screen-on, scan and step times with the creation
			// time, so none of them start from zero.
			KSBLEServiceDataModel.getInstance().setIsDeviceScreenActionOn(true);
			KSBLEServiceDataModel.getInstance().setDeviceScreenActionOnTime(System.currentTimeMillis());
			KSBLEServiceDataModel.getInstance().setLastReaderScanStartTime(System.currentTimeMillis());
			KSBLEServiceDataModel.getInstance().setLastStepDetectedTime(System.currentTimeMillis());

			/**
			 * Registering for Screen Action Events like SCREEN_ON & SCREEN_OFF in Low Power mode
			 * to control BLE operation.
			 */
			if(KSUserPreferenceUtil.isLowPowerAccessMode()) {

				// Registered on the service context, so it must be unregistered there; a non-null
				// field is what tells onDestroy to do so.
				mScreenActionReceiver = new KSScreenActionReceiver();

				IntentFilter screenStateFilter = new IntentFilter();
				screenStateFilter.addAction(Intent.ACTION_SCREEN_ON);
				screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
				registerReceiver(mScreenActionReceiver, screenStateFilter);

				KSBLEServiceDataModel.getInstance().setLowPowerModeScanningTime(System.currentTimeMillis());
			}

			if(KSPermissionUtil.hasReadPhoneStatePermission(this)) {

				// The listener is kept in the field so onDestroy can pass it again with
				// LISTEN_NONE to stop call state updates.
				mKSCallStateReceiver = new KSPhoneCallStateReceiver();
				TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
				telephonyManager.listen(mKSCallStateReceiver, PhoneStateListener.LISTEN_CALL_STATE);
			}
			else {
				KSLogger.i(null, TAG, "Not possible to register to listen Phone Call Hook Event as READ PHONE STATE Permission not provided by user");
			}
			//Registering the proximity and step detector sensors.
			KSBLESensorManager.getInstance().registerSensors();
			// Runs in every access mode once permissions pass, unlike the screen receiver, which
			// is registered only in low power mode.
			KSMorningAlarmManager.scheduleMorningAlarmJob();
			KSGeofenceUtil.createGeofence(this);

			// This only logs; KSBLESensorManager skips the step detector in the same case, and
			// nothing here stops the service.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
				boolean isHandsfreeModeEnabled = KSUserPreferenceUtil.isHandsFreeAccessMode();
				boolean isLowPowerModeEnabled = KSUserPreferenceUtil.isLowPowerAccessMode();
				if ( (isHandsfreeModeEnabled || isLowPowerModeEnabled) &&
						!KSPermissionUtil.hasActivityRecognitionPermissionGranted(this) ) {
					KSLogger.i(null , TAG ,
							"Activity Recognition permission is not granted. BLE Performance " +
									"might impacted for Handsfree and LPM mode.");
				}
			}
		}
	}

	@Override
	public void onDestroy() {

		KSBLEServiceDataModel.getInstance().setBLEServiceRunning(false);

		KSLogger.i(null, TAG, "KSBLEService onDestroy executed");

		if(mIsBLEServiceRunningInForeground) {

			stopForeground(true);
			KSLogger.i(null, TAG, "KSBLEService Stop Foreground Service");
			mIsBLEServiceRunningInForeground = false;
		}
		
		// Each receiver and listener is released only if it was set, which covers a service
		// stopped early in onCreate for missing permissions and one that never reached
		// onStartCommand.
		if(mKSBLESetupReceiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(mKSBLESetupReceiver);
			mKSBLESetupReceiver = null;
		}

		if(mScreenActionReceiver != null) {
			this.unregisterReceiver(mScreenActionReceiver);
		}

		if(mKSCallStateReceiver != null) {
			TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
			telephonyManager.listen(mKSCallStateReceiver, PhoneStateListener.LISTEN_NONE);
		}

		// Unregistering the sensors and resetting the sensor manager state.
		KSBLESensorManager bleSensorManager = KSBLESensorManager.getInstance();
		// Locks the same monitor as the sensor manager's synchronized methods, so no registration
		// or event delivery runs between unregistering and nulling the fields. With the
		// SensorManager nulled, registerForStepDetectorSensor does nothing until registerSensors
		// runs again.
		synchronized (bleSensorManager) {
			SensorManager sensorManager = bleSensorManager.mSensorManager;
			if(sensorManager != null) {
				Sensor proximitySensor = bleSensorManager.mProximitySensor;
				if(proximitySensor != null) {
					sensorManager.unregisterListener(bleSensorManager, proximitySensor);
				}
				Sensor stepDetectorSensor = bleSensorManager.mStepDetectorSensor;
				if(stepDetectorSensor != null) {
					bleSensorManager.mSensorManager.unregisterListener(bleSensorManager, stepDetectorSensor);
				}
			}
			bleSensorManager.mSensorManager = null;
			bleSensorManager.mProximitySensor = null;
			bleSensorManager.mStepDetectorSensor = null;
			bleSensorManager.mIsStepDetectorRegistered = false;
		}

		// Cancelling the BLE process timers and clearing the scan and GATT managers.
		KSBLEServiceEngine serviceEngine = KSBLEServiceEngine.getInstance();
		KSBluetoothGattManager bluetoothGattManager;
		// Locking on the engine keeps the timer and scan manager teardown atomic with respect to
		// other synchronized engine code. The inner lock on the same object is reentrant and adds
		// nothing.
		synchronized (serviceEngine) {
			synchronized (serviceEngine) {
				// Timer.cancel drops any runs that are still scheduled, though a task already
				// running is allowed to finish; each timer field is then nulled together with its
				// task.
				Timer readerScanTimer = serviceEngine.mReaderScanTimer;
				if(readerScanTimer != null) {
					readerScanTimer.cancel();
					serviceEngine.mReaderScanTimer = null;
					serviceEngine.mReaderScanTimerTask = null;
				}
				Timer readerProcessorTimer = serviceEngine.mReaderProcessorTimer;
				if(readerProcessorTimer != null) {
					readerProcessorTimer.cancel();
					serviceEngine.mReaderProcessorTimer = null;
					serviceEngine.mReaderProcessTimerTask = null;
				}
				serviceEngine.setConnectionInProgress(false);
			}
			// The scan manager is cleared while the engine's lock is still held, unlike the GATT
			// manager below.
			KSBluetoothScanManager bluetoothScanManager = serviceEngine.mBluetoothScanManager;
			if(bluetoothScanManager != null) {
				bluetoothScanManager.clearInstanceStates();
				serviceEngine.mBluetoothScanManager = null;
			}
			// Copied to a local while locked so it can be cleared after the lock is released.
			bluetoothGattManager = serviceEngine.mBluetoothGattManager;
			serviceEngine.mBluetoothGattManager = null;
			serviceEngine.mIsConnectionInProgress = false;
		}
		// The GATT manager is cleared after the engine's lock is let go: its callbacks hold the
		// manager's lock while they call the engine, so clearing it under the engine's lock could
		// leave each thread waiting for the other's.
		if(bluetoothGattManager != null) {
			bluetoothGattManager.clearInstanceStates();
		}

		// Throws NullPointerException if KSBLEManager.getInstance returns null, which would end
		// teardown before the data model below is cleared.
		Objects.requireNonNull(KSBLEManager.getInstance());
		// Clearing the values on destroy of the Service.
		KSBLEServiceDataModel.getInstance().clearBLEServiceProperties();
		// Set after the clear so the screen flag ends false, whatever clearBLEServiceProperties
		// leaves it as.
		KSBLEServiceDataModel.getInstance().setIsDeviceScreenActionOn(false);

		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		KSLogger.i(null, TAG, "KSBLEService onStartCommand executed");

		// stopSelf only asks the system to stop the service; the rest of this method still runs
		// and still returns START_STICKY.
		if(intent != null) {
			if(intent.getAction() != null) {
				if (intent.getAction().equals("com.dallanex.kastlesdk.intent_action_stop_ble_service")) {
					stopSelf();
				}
			}
		}

		boolean isSetupCompleted = KSBLEServiceDataModel.getInstance().isSetupCompleted();

		// When setup is done, the timers are scheduled now. Otherwise the receiver is registered
		// for the SETUP_BLE_MODEL local broadcast before setupBLEServiceData is called with this
		// service.
		if(isSetupCompleted) {
			if (!KSBLEServiceDataModel.getInstance().isIsInitializationDone()) {
				KSBLEServiceDataModel.getInstance().setIsInitializationDone(true);
			}
			KSBLEServiceEngine.getInstance().scheduleBLEProcessTimers();
		}
		else {
			mKSBLESetupReceiver = new KSBLESetupCompletedReceiver();
			LocalBroadcastManager.getInstance(this).registerReceiver(mKSBLESetupReceiver, new IntentFilter("SETUP_BLE_MODEL"));
			KSBLEServiceDataModel.getInstance().setupBLEServiceData(this);
		}

		return START_STICKY;			//This ensures that BLE Service will be started again when killed by Operating System.

	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {

		// The service is only started, never bound; returning null refuses any binding.
		return null;
	}
}
