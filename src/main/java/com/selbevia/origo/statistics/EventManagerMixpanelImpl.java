/*
 * Sends the SDK's statistics events to Mixpanel. The constructor ties this SDK's Mixpanel instance
 * to the host app's distinct id. The other methods register super properties (instance id,
 * versions, running time, environment, hashed key ids) that Mixpanel attaches to later events.
 * sendEvent adds foreground and root-check properties to the event's own map before tracking it.
 * sendNetworkEvent adds network state first and then goes through sendEvent. AppInstanceIds
 * supplies the persisted instance id and the invitation-code hashes.
 */
package com.selbevia.origo.statistics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;

import com.selbevia.origo.api.OrigoMobileKeys;
import com.selbevia.origo.api.OrigoMobileKeysApi;
import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.statistics.endpoint.AppStartedEvent;
import com.selbevia.origo.utils.CryptoUtilKt;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.mpmetrics.Tweak;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventManagerMixpanelImpl implements EventManager {

    public static final Logger LOGGER = LoggerFactory.getLogger(EventManagerMixpanelImpl.class);

    public final AppInstanceIds appInstanceIds;
    public final String application;
    public final Context context;
    public MixpanelAPI mixpanelAPI;
    public String sdkVersion;
    public String aamkSDKVersion;
    public final String versionGroup;

    /**
     * Taken when the class is first loaded; reloadProperties measures running time from this
     * point.
     */
    public static final long APP_START_TIME = SystemClock.elapsedRealtime();
    /**
     * Directories searched for an su file when testing for root; the search stops at the first
     * hit.
     */
    public static final String[] BIN_LOCATIONS = {"/sbin/", "/system/bin/", "/system/xbin/",
            "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/",
            "/system/bin/failsafe/", "/data/local/"};

    /**
     * Mixpanel tweak with a default of 5000 ms, bounded between 3000 and 10000 ms.
     */
    public final Tweak<Integer> connectionTimeout = MixpanelAPI.intTweak("Connection timeout", 5 * 1000, 3 * 1000, 10 * 1000);

    public EventManagerMixpanelImpl(
            Context context,
            String application,
            String sdkVersion,
            String versionGroup,
            String AAMKSDKVersion) {
        this.context = context;
        this.application = application;
        this.sdkVersion = sdkVersion;
        this.aamkSDKVersion = AAMKSDKVersion;
        this.versionGroup = versionGroup;

        appInstanceIds = new AppInstanceIds();
        //Creation of the instance of the Mixpanel application
        mixpanelAPI = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN");
        //Getting of the distinctId of the Mixpanel app
        String distinctId = MixpanelAPI.getInstance(context, "YOUR_HOST_APP_MIXPANEL_TOKEN").getDistinctId();
        //Registration of the new distinctId in the Mixpanel app and updates the connection between
        // both distinctIds of the People communications plugin
        mixpanelAPI.getPeople().identify(distinctId);
        //Identification of the distinctId of the Mixpanel app and updates the connection between
        // both distinctIds of the Events communications plugin
        mixpanelAPI.identify(distinctId);
        //Syncing between distinctId of both apps: HOSTE APP and Origo SDK app
        mixpanelAPI.alias(distinctId, mixpanelAPI.getDistinctId());
    }

    @Override
    public void addedInvitationCode(String invitationCode) {
        appInstanceIds.addInvitationCode(context, invitationCode);
    }

    @Override
    public void flushEvents() {
        mixpanelAPI.flush();
    }

    @Override
    public int getConnectionTimeout(int connectionTimeout) {
        // Returns the tweak's current value, which is 5000 ms unless changed within its bounds;
        // the argument does not affect the result.
        Integer ret = this.connectionTimeout.get();
        LOGGER.debug("Tweak requested - Connection timeout with value: {}", ret);
        return ret;
    }

    /**
     * Method to track the event time 'Mixpanel'.
     *
     * @param eventType - Different type of events.
     */
    @Override
    public void initializeTimedEvent(StatisticsEvent.EventType eventType) {
        // Starts Mixpanel's timer for this event name, so the next trackMap with the same name
        // reports the elapsed time.
        mixpanelAPI.timeEvent(eventType.eventName());
    }

    @Override
    public void reloadProperties() {
        Map<String, Object> superProperties = new HashMap<>();
        superProperties.put("App instance Id", appInstanceIds.getInstanceId(context));
        superProperties.put("App name",application);
        // Milliseconds since class load converted to hours, e.g. 5,400,000 ms / 3,600,000 = 1.5.
        superProperties.put("Running time h", (SystemClock.elapsedRealtime() - APP_START_TIME) / (1000.0 * 60 * 60));
        superProperties.put("origoSdkVersion",sdkVersion);
        superProperties.put("SDK version", aamkSDKVersion);
        // If endpoint info cannot be read, only Used memory MB is left out; the other properties
        // are still registered.
        try {
        superProperties.put("Used memory MB",OrigoMobileKeysApi.getInstance().getMobileKeys().getEndpointInfo().getAllocatedFileSystemSize());
        } catch (OrigoMobileKeysException e) {
            e.printStackTrace();
        }
        superProperties.put("Version group", versionGroup);
        superProperties.put("Custom event value", 1);
        // Registering merges these keys into the super properties, which Mixpanel then adds to
        // each tracked event.
        mixpanelAPI.registerSuperPropertiesMap(superProperties);
    }

    @Override
    public void sendEvent(StatisticsEvent event) {
        Map<String, ? extends Number> increments = event.increments();

        // People increments are sent only when the event has any; StatisticsEventImpl always
        // returns an empty map.
        if (!increments.isEmpty()) {
            mixpanelAPI.getPeople().increment(increments);
        }

        // For StatisticsEventImpl this is the event's own map, so the keys added here stay on the
        // event.
        Map<String, Object> properties = event.properties();
        properties.put("Foreground", mixpanelAPI.isAppInForeground());

        if (!(event instanceof AppStartedEvent)) {  // don't check root for application started event
            // Root is reported when any of three checks hits: build tags containing test-keys, a
            // Superuser.apk in /system/app, or an su file in one of BIN_LOCATIONS. Later checks
            // run only while nothing has been found.
            boolean rooted = false;
            if (android.os.Build.TAGS != null && android.os.Build.TAGS.contains("test-keys")) {
                rooted = true;
            }
            if (!rooted) {
                try {
                    File file = new File("/system/app/Superuser.apk");
                    if (file.exists()) {
                        rooted = true;
                    }
                } catch (Exception ex) {
                }
            }
            if (!rooted) {
                for (String path : BIN_LOCATIONS) {
                    File file = new File(path + "su");
                    if (file.exists()) {
                        rooted = true;
                        break;
                    }
                }
            }
            properties.put("Root detected", rooted);
        }

        JSONObject superProperties = mixpanelAPI.getSuperProperties();
        LOGGER.debug("Sending app {} event to Mixpanel\nDistinctId: {}\nProperties: {}\nSuper properties: {}", event.eventType(), mixpanelAPI.getDistinctId(), properties, superProperties);
        // send message
        mixpanelAPI.trackMap(event.eventType().eventName(), properties);

    }

    @Override
    public void sendNetworkEvent(StatisticsEvent event) {
        Map<String, Object> properties = event.properties();
        // Stays false when there is no connectivity service or no active network.
        boolean connected = false;
        NetworkInfo activeNetwork;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            if ((activeNetwork = cm.getActiveNetworkInfo()) != null) {
                connected = activeNetwork.isConnected();
            }
        }
        properties.put("Network available", connected);
        // The network flag is written first, so sendEvent tracks it together with the root and
        // foreground properties.
        sendEvent(event);
    }

    @Override
    public void setEnvironment(String environment) {
            Map<String, Object> superProperties = new HashMap<>();
            // A null environment registers an empty map, leaving the super properties and the
            // People profile unchanged.
            if (environment != null) {
                // Locale.US keeps the uppercasing independent of the device locale, so prod
                // becomes PROD on every device.
                String localizedEnvironmentName = environment.toUpperCase(Locale.US);
                mixpanelAPI.getPeople().set("Environment", localizedEnvironmentName);
                superProperties.put("Environment", localizedEnvironmentName);
            }

            mixpanelAPI.registerSuperPropertiesMap(superProperties);
    }

    @Override
    public void setMobileKeys(OrigoMobileKeys input) {
        try {
            Set<String> externalIDs = new HashSet<>();
            Set<String> credentialSNs = new HashSet<>();

            // Builds SHA-1 hashes of the external ids and credential serial numbers, skipping null
            // values, and registers them as super properties. An exception on any key stops the
            // loop and nothing is registered.
            for (int i = 0; i < input.listMobileKeys().size(); i++) {
                // AdditionalMetadata reads key i from the OrigoMobileKeysApi singleton, while
                // externalId comes from input. Both lists must hold the same keys in the same
                // order.
                AdditionalMetadata additionalMetadata = new AdditionalMetadata(i);
                String externalId = input.listMobileKeys().get(i).getExternalId();
                String credentialSN = additionalMetadata.getCredentialSerialNumber();

                if (externalId != null) {
                    externalIDs.add(CryptoUtilKt.sha1HashInHex(externalId));
                }
                if (credentialSN != null) {
                    credentialSNs.add(CryptoUtilKt.sha1HashInHex(credentialSN));
                }
            }

            Map<String, Object> superProperties = new HashMap<>();
            superProperties.put("External IDs", externalIDs);
            // Only hashes are registered, never the raw ids or serial numbers.
            superProperties.put("Credential SNs", credentialSNs);
            mixpanelAPI.registerSuperPropertiesMap(superProperties);
        } catch (OrigoMobileKeysException e) {
            e.printStackTrace();
        }
    }

}
