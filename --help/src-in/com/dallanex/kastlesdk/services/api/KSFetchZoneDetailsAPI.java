package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneDataNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneDetailNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneData;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneDataResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * Fetches building zone, building and floor details and passes them to the callback as a
 * KSZoneDataResponse.
 */
public class KSFetchZoneDetailsAPI extends KSVolleyBaseNetworkAPI
{
    public KSServiceCallback mCallback;
    public KSGsonRequest<KSZoneDataNetworkResponse, Object> mGsonRequest;

    public KSFetchZoneDetailsAPI(KSServiceCallback callback)
    {
        this.mCallback = callback;
        String url = "https://sdk-host.example/MobileSdk/api/GetBuildingZoneDetails";
        KSRequestProvider requestProvider = new KSRequestProvider();
        requestProvider.setUrl(url);
        requestProvider.setHeaders(getHeaders());
        requestProvider.setBody(null);
        requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
        requestProvider.setResponseClass(KSZoneDataNetworkResponse.class);
        // The request is built once in the constructor, so the headers are captured at
        // construction time.
        mGsonRequest = new KSGsonRequest<>(requestProvider,this, this);
    }

    /**
     * Checks run in order before any network call: the token (9003), then the Glimpse subscription
     * (9005), then connectivity (9000).
     */
    public void execute()
    {
        String token = Utils.getSecurityTokenFromPreference();
        if(token.equals("")) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
            return;
        }
        if (!KSAppPreference.isGlimpseEnabled()) {
            KSError error = new KSError();
            error.setCode(9005);
            Context context = DallanexManager.getInstance().getAppContext();
            error.setDescription(context.getString(R.string.error_glimpse_subscription_message));
            prepareAndSendResponse(error,null);
            return;
        }
        if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
            return;
        }
        if(mGsonRequest != null) {
            mGsonRequest.execute();
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);

        KSZoneDataNetworkResponse networkData = (KSZoneDataNetworkResponse) response;

        // A reply that is not a success or has no data becomes error 9002, using the server
        // message when there is one.
        if(networkData.isSuccess() && networkData.getData() != null) {
            prepareAndSendResponse(null, networkData.getData());

        } else {

            if(!TextUtils.isEmpty(networkData.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002,networkData.getMessage()), null);
                KSLogger.i(KSFetchZoneDetailsAPI.class, KSFetchZoneDetailsAPI.class.getName(), networkData.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    /**
     * Exactly one of error or networkData is expected. A null error with null networkData throws
     * here.
     */
    public final void prepareAndSendResponse(KSError error, KSZoneDetailNetworkData networkData) {

        KSZoneDataResponse response = new KSZoneDataResponse();
        if (error == null) {
            KSZoneData data = new KSZoneData();

            data.setBuildingZoneInfoList(KSBLEServiceHelper.getZoneInfos(networkData.getBuildingZonesList()));
            data.setBuildingInfoList(KSBLEServiceHelper.getZoneBuildings(networkData.getBuildingDetailsList()));
            data.setBuildingFloorInfoList(KSBLEServiceHelper.getZoneFloors(networkData.getFloorDetailsList()));
            response.setData(data);
        } else {
            response.setError(error);
            response.setData(null);
        }
        mCallback.onResponse(response);

    }
}
