package co.rallaro.sdk.tasks.advertiserguard;

import android.content.Context;

import androidx.annotation.NonNull;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.component.SDKComponent;
import co.rallaro.sdk.settings.Setting;

import com.polidea.rxandroidble2.RxBleClient;

import timber.log.Timber;

/**
 * Restarts the BLE advertiser only when signal is enabled and the BLE client is ready; otherwise
 * it just logs.
 */
public class AdvertiserReStarterImpl implements AdvertiserReStarter {

    /**
     * Without an SDK component the SDK is treated as not initialized, so the client counts as not
     * ready.
     */
    private boolean isRxBleClientReady() {

        SDKComponent sdkComp = ProxySDK.getComponent();

        if (sdkComp != null) {
            RxBleClient rxBleClient = sdkComp.rxBleClient();
            return rxBleClient.getState().equals(RxBleClient.State.READY);
        } else {
            return false;
        }

    }

    private boolean isSignalEnabled() {

        Setting<Boolean> signalEnabledSetting = ProxySDK.getSignalEnabledSetting();

        // A missing setting counts as signal disabled.
        return signalEnabledSetting != null
                ? signalEnabledSetting.get()
                : false;

    }

    @Override
    public void restart(@NonNull Context context) {

        // Any failure is logged and swallowed, so a scheduled caller never fails from a restart
        // attempt.
        try{

            // Both checks are evaluated up front so the skip log reports each value.
            boolean signalEnabled = isSignalEnabled();
            boolean rxBleClientReady = isRxBleClientReady();

            if (signalEnabled && rxBleClientReady) {

                Timber.d("ReStarting the advertiser.");

                ProxySDK.startBleAdvertiserService(
                        context,
                        false,
                        true,
                        null
                );

            } else {

                Timber.d("Advertiser not restarted. Signal Enabled: %s. RxBleClient ready: %s",
                        signalEnabled, rxBleClientReady);

            }

        } catch (Exception e) {

            Timber.e(e, "Error restarting the advertiser.");
        }

    }


}
