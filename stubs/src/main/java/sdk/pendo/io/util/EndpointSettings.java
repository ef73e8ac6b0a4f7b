// Stand-in for sdk.pendo.io.util.EndpointSettings of the in-app guides SDK (not served by any registry):
// the endpoint URLs an app may configure; none are, so the resolver keeps its defaults.
package sdk.pendo.io.util;

import android.content.Context;

public final class EndpointSettings {

    private EndpointSettings() {
    }

    public static String getDataUrl(Context context) {
        return null;
    }

    public static String getDeviceUrl(Context context) {
        return null;
    }

    public static String getWebsocketUrl(Context context) {
        return null;
    }

    public static String getGuidesUrl(Context context) {
        return null;
    }
}
