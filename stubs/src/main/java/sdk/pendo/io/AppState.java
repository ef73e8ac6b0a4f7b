// Stand-in for sdk.pendo.io.AppState of the in-app guides SDK (not served by any registry): the
// application context that Pendo.setup was given, and the data region (none is configured).
package sdk.pendo.io;

import android.content.Context;

public final class AppState {

    static Context context;

    private AppState() {
    }

    public static Context getContext() {
        return context;
    }

    public static String getRegion() {
        return null;
    }
}
