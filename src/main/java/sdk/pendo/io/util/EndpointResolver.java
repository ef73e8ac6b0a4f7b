package sdk.pendo.io.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sdk.pendo.io.AppState;

/**
 * NOTE: The URIs returned from the methods below may be null or invalid.
 */
public final class EndpointResolver  {

    @NotNull
    public static final EndpointResolver instance = new EndpointResolver();

    private EndpointResolver() {
    }

    /**
     * Empty or null input gives null; any other text is parsed without validation, so a malformed
     * URI can still be returned.
     */
    private Uri parseUri(String uri) {
        return TextUtils.isEmpty(uri) ? null : Uri.parse(uri);
    }

    /**
     * Returns null for a null or unknown region; every caller must handle that rather than assume
     * a map.
     */
    private Map<String, String> getRegionUrls() {
        String region = AppState.getRegion();

        if (region != null) {
            // Region matching is exact and case sensitive, so "EU" falls to the default branch and
            // yields null.
            switch (region) {
                case "gov":
                    return MapsKt.mapOf(
                            TuplesKt.to("device", "https://data.gov.analytics.example"),
                            TuplesKt.to("data", "https://data.gov.analytics.example"),
                            TuplesKt.to("websocket", "https://data.gov.analytics.example"),
                            TuplesKt.to("guides", "https://data.gov.analytics.example"));
                case "us1":
                    return MapsKt.mapOf(
                            TuplesKt.to("device", "https://us1.data.analytics.example"),
                            TuplesKt.to("data", "https://us1.data.analytics.example"),
                            TuplesKt.to("websocket", "https://us1.data.analytics.example"),
                            TuplesKt.to("guides", "https://us1.data.analytics.example"));
                case "us":
                    return MapsKt.mapOf(
                            TuplesKt.to("device", "https://data.analytics.example"),
                            TuplesKt.to("data", "https://data.analytics.example"),
                            TuplesKt.to("websocket", "https://data.analytics.example"),
                            TuplesKt.to("guides", "https://data.analytics.example"));
                case "eu":
                    return MapsKt.mapOf(
                            TuplesKt.to("device", "https://data.eu.analytics.example"),
                            TuplesKt.to("data", "https://data.eu.analytics.example"),
                            TuplesKt.to("websocket", "https://data.eu.analytics.example"),
                            TuplesKt.to("guides", "https://data.eu.analytics.example")
                    );
                default:
                    return null;
            }
        }
        return null;
    }

    private Uri getDefaultDataUri() {
        Map<String, String> urls = getRegionUrls();
        String endpoint = urls == null ? null : urls.get("data");
        return !TextUtils.isEmpty(endpoint) ? Uri.parse(endpoint) : null;
    }

    private Uri getDefaultDeviceUri() {
        Map<String, String> urls = getRegionUrls();
        String endpoint = urls == null ? null : urls.get("device");
        return !TextUtils.isEmpty(endpoint) ? Uri.parse(endpoint) : null;
    }

    private Uri getDefaultGuidesUri() {
        Map<String, String> urls = getRegionUrls();
        String endpoint = urls == null ? null : urls.get("guides");
        return !TextUtils.isEmpty(endpoint) ? Uri.parse(endpoint) : null;
    }

    /**
     * Returns the configured data endpoint, otherwise returns the default one
     */
    @Nullable
    public Uri getDataUri() {
        // The configured URL is read twice, here and inside getConfiguredDataUri; a value that
        // changes between reads can give null.
        return !TextUtils.isEmpty(EndpointSettings.getDataUrl(AppState.getContext())) ? getConfiguredDataUri() : getDefaultDataUri();
    }

    /**
     * Returns the configured device endpoint, otherwise returns the default one
     */
    @Nullable
    public Uri getDeviceUri() {
        // A configured device URL wins even if it does not parse, so the regional default is used
        // only when nothing is configured.
        return !TextUtils.isEmpty(EndpointSettings.getDeviceUrl(AppState.getContext())) ? getConfiguredDeviceUri() : getDefaultDeviceUri();
    }

    /**
     * URI resolution rules:
     * 1. If websocket is configured -> return the configured websocket URI
     * 2. Otherwise, if the device endpoint is configured -> return the configured device URI
     * 3. Otherwise -> return the default guides URI
     */
    @Nullable
    public Uri getPreferredUri() {
        // The websocket setting outranks the device setting; with neither configured the regional
        // guides URL is used, not the websocket one.
        if (!TextUtils.isEmpty(EndpointSettings.getWebsocketUrl(AppState.getContext()))) {
            return getConfiguredWebsocketUri();
        } else if (!TextUtils.isEmpty(EndpointSettings.getDeviceUrl(AppState.getContext()))) {
            return getConfiguredDeviceUri();
        } else {
            return getDefaultGuidesUri();
        }
    }

    /**
     * Return the configured data URI, do not fail over to use a default URL.
     */
    @Nullable
    public Uri getConfiguredDataUri() {
        String dataUri = EndpointSettings.getDataUrl(AppState.getContext());
        return parseUri(dataUri);
    }

    /**
     * Return the configured device URI, do not fail over to use a default URL.
     */
    @Nullable
    public Uri getConfiguredDeviceUri() {
        String deviceUri = EndpointSettings.getDeviceUrl(AppState.getContext());
        return parseUri(deviceUri);
    }

    /**
     * Returns the configured websocket URI, do not fail over to use a default URL.
     */
    @Nullable
    public Uri getConfiguredWebsocketUri() {
        return parseUri(EndpointSettings.getWebsocketUrl(AppState.getContext()));
    }

    /**
     * Returns the configured guides URI, do not fail over to use a default URL.
     */
    @Nullable
    public Uri getConfiguredGuidesUri() {
        String guidesUri = EndpointSettings.getGuidesUrl(AppState.getContext());
        return parseUri(guidesUri);
    }


    
	/**
	 * Reads only the regional map and ignores any configured websocket URL; use
	 * getConfiguredWebsocketUri for that.
	 */
	@Nullable
    public final Uri getWebsocketUri() {
        Map<String, String> urls = getRegionUrls();
        String endpoint = urls == null ? null : urls.get("websocket");
        return !TextUtils.isEmpty(endpoint) ? Uri.parse(endpoint) : null;
    }

}
