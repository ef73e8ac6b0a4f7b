package co.rallaro.sdk.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.util.MigrationUtil;
import co.rallaro.sdk.util.RuntimeUtil;

import timber.log.Timber;

/**
 * Handles system messages, like reboot completions and package upgrades.
 */
public class SystemReceiver extends BroadcastReceiver {
  /**
   * Runs for boot, locked boot and package replacement broadcasts, restarting BLE and geofence
   * services for a user who is already signed in.
   */
  @Override public void onReceive(Context context, Intent intent) {
    Timber.i("Intent received");

    // The SDK is initialised first because a broadcast can arrive before anything else in the
    // process has set it up; if that still leaves no component, the broadcast is dropped.
    ProxySDK.init(context);
    if (ProxySDK.getComponent() == null || intent == null || intent.getAction() == null) {
      return;
    }

    String action = intent.getAction();
    boolean lockedBoot;
    Timber.i("Action received: %s", action);

    // A locked boot counts the same as a normal boot, so services can start before the user first
    // unlocks the device.
    lockedBoot = action.equals(Intent.ACTION_LOCKED_BOOT_COMPLETED);
    if (action.equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
      // The migration runs only after a package upgrade, and before any service starts, whether or
      // not the user is signed in.
      MigrationUtil.checkForMigration180(context);
    }

    if (action.equals(Intent.ACTION_BOOT_COMPLETED) ||
      lockedBoot ||
      action.equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
      // Without a stored token nothing starts; the user must sign in before services can run in
      // the background.
      if (ProxySDK.getComponent().oAuthResolver().loadToken() != null) {
        Timber.i("SystemReceiver already auth");

        // Both the signal setting and background location permission are needed; if either is
        // missing, no service is started.
        if (ProxySDK.getComponent().signalEnabledSetting().get() &&
          RuntimeUtil.isBackgroundLocationGranted(context)) {
          ProxySDK.startBleServices(
            context.getApplicationContext(),
            false,
            null,
            null);
          ProxySDK.startGeoFencesService();
        }
      }
    }
  }
}
