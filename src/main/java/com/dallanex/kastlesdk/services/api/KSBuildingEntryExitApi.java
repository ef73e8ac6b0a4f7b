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
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSBuildingEntryExitRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts one geofence building entry/exit report, or the list of reports that failed before. Every
 * outcome goes to mCallback as a KSCommonResponse.
 */
public class KSBuildingEntryExitApi extends KSVolleyBaseNetworkAPI {

    public KSServiceCallback mCallback;
    public KSGsonRequest<KSCommonNetworkResponse, Object> mGsonRequest;

    public KSBuildingEntryExitApi(KSBuildingEntryExit buildingEntryExit, KSServiceCallback callback) {
        this(callback, "https://www.access-portal.example/AccessSdk/api/BuildingEntryExit", toRequest(buildingEntryExit));
    }

    public KSBuildingEntryExitApi(List<KSBuildingEntryExit> buildingEntryExitList, KSServiceCallback callback) {
        this(callback, "https://www.access-portal.example/AccessSdk/api/BuildingEntryExitList", toRequests(buildingEntryExitList));
    }

    public KSBuildingEntryExitApi(KSServiceCallback callback, String url, Object body) {
        mCallback = callback;

        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSBuildingEntryExitApi.class, KSBuildingEntryExitApi.class.getName(), "Security token available: " + !token.equals(""));

        if (!token.equals("")) {
            KSRequestProvider<KSCommonNetworkResponse, Object> requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl(url);
            requestProvider.setHeaders(getHeaders());
            requestProvider.setBody(body);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);

            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    public static List<KSBuildingEntryExitRequest> toRequests(List<KSBuildingEntryExit> buildingEntryExitList) {
        List<KSBuildingEntryExitRequest> requests = new ArrayList<>();
        for (KSBuildingEntryExit buildingEntryExit : buildingEntryExitList) {
            requests.add(toRequest(buildingEntryExit));
        }
        return requests;
    }

    public static KSBuildingEntryExitRequest toRequest(KSBuildingEntryExit buildingEntryExit) {
        KSBuildingEntryExitRequest request = new KSBuildingEntryExitRequest();
        request.setCardDetails(buildingEntryExit.getCardDetails());
        request.setCardHolderDetails(buildingEntryExit.getCardHolderDetails());
        request.setCardHolderId(buildingEntryExit.getCardHolderId());
        request.setEntryLockoutCode(buildingEntryExit.getEntryLockoutCode());
        request.setMajor(buildingEntryExit.getMajor());
        request.setMinor(buildingEntryExit.getMinor());
        request.setRSSI(buildingEntryExit.getRSSI());
        request.setSequenceNumber(buildingEntryExit.getSequenceNumber());
        request.setDeviceTime(buildingEntryExit.getDeviceTime());
        request.setmTimezoneOffset(buildingEntryExit.getTimeOffset());
        request.setPhoneModel(String.format("%s-%s", Build.BRAND, Build.MODEL));
        request.setOSVersion(Build.VERSION.RELEASE);
        request.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
        return request;
    }

    public void executeRequest() {
        // Without a token there is no request; error 9003 was already sent.
        if (mGsonRequest == null) {
            return;
        }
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

        KSCommonNetworkResponse finalResponse = (KSCommonNetworkResponse) response;
        if (finalResponse.isSuccess()) {
            prepareAndSendResponse(null, finalResponse.getData());
        } else if (!TextUtils.isEmpty(finalResponse.getMessage())) {
            KSError error = Utils.prepareError(9002, finalResponse.getMessage());
            Utils.setAPIErrorCode(error, finalResponse.getErrorCode());
            prepareAndSendResponse(error, null);
        } else {
            KSError error = Utils.prepareError(9002);
            Utils.setAPIErrorCode(error, finalResponse.getErrorCode());
            prepareAndSendResponse(error, null);
        }
    }

    public final void prepareAndSendResponse(KSError error, String data) {
        KSCommonResponse response = new KSCommonResponse();
        response.setData(data);
        response.setError(error);
        mCallback.onResponse(response);
    }
}
