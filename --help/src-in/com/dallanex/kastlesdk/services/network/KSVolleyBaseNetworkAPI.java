package com.dallanex.kastlesdk.services.network;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSDigitalSignatureDetails;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBaseNetworkResponse;

import java.util.HashMap;

/**
 *  Base class for the Volley REST API classes
 */

public abstract class KSVolleyBaseNetworkAPI implements Response.ErrorListener, KSVolleyResponseListener {
    /**
     * When true, getHeaders also adds the signature and nonce, provided signature details exist.
     */
    public boolean mShouldAddSignaturesInHeaders = true;

    public KSVolleyBaseNetworkAPI() {
    }

    public KSVolleyBaseNetworkAPI(boolean shouldAddSignaturesInHeaders) {
        mShouldAddSignaturesInHeaders = shouldAddSignaturesInHeaders;
    }

    /**
     * Builds a fresh map on each call. SecurityToken is always set, even if the stored value is
     * null.
     */
    public HashMap<String, String> getHeaders() {
        String securityToken = Utils.getSecurityTokenFromPreference();
        HashMap<String, String> headerHashMap = new HashMap<>();
        headerHashMap.put("SecurityToken", securityToken);

        if(mShouldAddSignaturesInHeaders) {
            KSDigitalSignatureDetails signatureDetails = Utils.getDigitalSignatureDetails();
            // With no signature details, the request is sent with the token alone rather than
            // failing.
            if (signatureDetails != null) {
                KSLogger.d(null, KSVolleyBaseNetworkAPI.class.getName(), "Header - Digital Signature: " + signatureDetails.getDigitalSignature());
                headerHashMap.put("DigitalSignature", signatureDetails.getDigitalSignature());

                KSLogger.d(null, KSVolleyBaseNetworkAPI.class.getName(), "Header - Nonce: " + signatureDetails.getNonce());
                headerHashMap.put("Nonce", signatureDetails.getNonce());
            }
        }
        return headerHashMap;
    }

    @Override
    public void onErrorResponse(VolleyError iError) {
        // Every Volley error, whether timeout, HTTP status or parse failure, is reported through
        // the same code 9001.
        KSLogger.e(null, KSVolleyBaseNetworkAPI.class.getName(), iError.getMessage());
        onError(Utils.prepareError(9001));
    }

    abstract public void onError(KSError iError);

    @Override
    public void onResponse(Object response) {

        // Only KSBaseNetworkResponse types carry a token status; other responses pass through
        // without any check.
        if(response instanceof KSBaseNetworkResponse) {
            KSBaseNetworkResponse baseNetworkResponse = (KSBaseNetworkResponse)response;

            // The case-insensitive check means any casing of INVALID clears the user data.
            if(baseNetworkResponse.getTokenStatus() != null && "INVALID".equalsIgnoreCase(baseNetworkResponse.getTokenStatus())) {
                KSLogger.i(this.getClass(), KSVolleyBaseNetworkAPI.class.getName(), "Invalid Token.");
                // User data is cleared on a separate thread, so this callback returns before
                // clearing finishes.
                new Thread( new Runnable() {
                    @Override
                    public void run() {
                        KSLogger.i(getClass(), KSVolleyBaseNetworkAPI.class.getName(), "Clear User Data in Background");
                        KSBLEUtil.clearUserData();
                    }
                }).start();
            }
        }
    }
}
