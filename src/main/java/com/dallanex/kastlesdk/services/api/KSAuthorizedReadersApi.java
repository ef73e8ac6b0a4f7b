/*
 * Asks the server which readers are authorized, sending a device and app description, and returns
 * the decoded KSAuthorizedReadersNetworkData to a KSServiceCallback inside a
 * KSAuthorizedReadersResponse. The constructor builds the whole POST body itself when a security
 * token is stored, and otherwise reports error 9003 immediately. executeRequest sends the request
 * only when one was built and the network is available. onResponse treats a reply as successful
 * only when it is flagged so and carries data, and all outcomes go through prepareAndSendResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSAuthorizedReaderRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSAuthorizedReadersResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

public class KSAuthorizedReadersApi extends KSVolleyBaseNetworkAPI {

    public KSServiceCallback mCallback;
    public KSGsonRequest<KSAuthorizedReadersNetworkResponse, KSAuthorizedReaderRequest> mGsonRequest;
    public static final String TAG = KSRegisterUserWithPinApi.class.getCanonicalName();

    public KSAuthorizedReadersApi(KSServiceCallback serviceCallback) {
        // This is set first because the empty-token branch calls back through it during
        // construction.
        this.mCallback = serviceCallback;
        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSAuthorizedReadersApi.class, TAG,
                TextUtils.isEmpty(token) ? "No security token" : "Security token available");
        if (!token.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://api.accessportal.example/AccessSdk/api/AuthorizedReaders");
            requestProvider.setHeaders(getHeaders());
            // The body is filled here rather than passed in: the app version name, fixed web API
            // and SDK version strings, manufacturer, OS release, a brand-model string, the
            // app-updated flag and the current date from Utils.
            KSAuthorizedReaderRequest request = new KSAuthorizedReaderRequest();
            // This needs DallanexManager to hold an app context before this constructor runs.
            request.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
            request.setWebApiVersion("14.3");
            request.setDeviceManufacturer(Build.MANUFACTURER);
            request.setDeviceOS(Build.VERSION.RELEASE);
            // For example, brand "acme" and model "X1" give "acme-X1".
            request.setDeviceModel(Build.BRAND + "-" + Build.MODEL);
            request.setAppUpdated(Utils.isAppUpdated());
            request.setSdkVersion("2.13");
            // All values are captured at construction, so a request executed later still carries
            // the construction-time date and flags.
            request.setLastUpdateDateTime(Utils.getCurrentDate());
            requestProvider.setBody(request);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSAuthorizedReadersNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            // mGsonRequest stays null here.
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    public void executeRequest() {
        // The null check comes first, so after the token error no network error follows.
        if (mGsonRequest == null) return;
        if (Utils.isNetworkAvailable()) {
            mGsonRequest.execute();
        } else {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSAuthorizedReadersNetworkResponse networkResponse = (KSAuthorizedReadersNetworkResponse) response;
        // A reply flagged successful but with null data falls through to error 9002, with the
        // server message if present.
        if (networkResponse.isSuccess() && networkResponse.getData() != null) {
            prepareAndSendResponse(null, networkResponse.getData());
        } else {
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002, networkResponse.getMessage()), null);
                KSLogger.i(KSAuthorizedReadersApi.class, TAG, networkResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    /**
     * Only here is the callback invoked; data is null on every error path.
     */
    public final void prepareAndSendResponse(KSError error, KSAuthorizedReadersNetworkData response) {
        KSAuthorizedReadersResponse authorizedReadersResponse = new KSAuthorizedReadersResponse();
        authorizedReadersResponse.setData(response);
        authorizedReadersResponse.setError(error);
        mCallback.onResponse(authorizedReadersResponse);
    }
}
