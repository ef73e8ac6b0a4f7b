// Stand-in for sdk.pendo.io.logging.InsertLogger of the in-app guides SDK (not served by any
// registry): warnings go to the Android log.
package sdk.pendo.io.logging;

import android.util.Log;

public final class InsertLogger {

    private InsertLogger() {
    }

    public static void w(Throwable throwable, String message) {
        Log.w("Pendo", message, throwable);
    }
}
