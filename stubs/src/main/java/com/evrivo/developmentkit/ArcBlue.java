// Stand-in for the STid reader kit (com.evrivo.developmentkit.ArcBlue), a device-facing SDK: its own
// copy in src/main/java hides its strings and cannot compile without a decoder, which is not
// written. Only the members StidController calls. There is no reader here: scans find nothing, and
// a download never yields a card, so the card list stays as the app filled it (empty).
package com.evrivo.developmentkit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ArcBlue {
    private static ArcBlue instance;

    private final Context context;
    private final List<Vcard> vcards = new ArrayList<>();
    private OnAuthenticationEvent authenticationListener;
    private OnVcardOnlineEvent vcardListener;
    private boolean activated;
    private boolean scanning;

    private ArcBlue(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ArcBlue getInstance(Context context) {
        if (instance == null) {
            instance = new ArcBlue(context);
        }
        return instance;
    }

    public void activate() {
        activated = true;
    }

    public void startScan() {
        scanning = activated;
    }

    public void stopScan() {
        scanning = false;
    }

    public List<Vcard> getVcardList() {
        return new ArrayList<>(vcards);
    }

    /** No reader answers here, so no authentication completes. */
    public void authenticate(List<Vcard> vcardCopies, int method) {
    }

    /** Starts a download that no server can serve here: the listener hears the start only. */
    public void downloadVcard(String siteCode, String ccid, int downloadType) {
        if (vcardListener != null) {
            vcardListener.onVcardDownloadStart();
        }
    }

    public void setOnAuthenticationEventListener(OnAuthenticationEvent listener) {
        authenticationListener = listener;
    }

    public void setOnVcardDownloadedListener(OnVcardOnlineEvent listener) {
        vcardListener = listener;
    }
}
