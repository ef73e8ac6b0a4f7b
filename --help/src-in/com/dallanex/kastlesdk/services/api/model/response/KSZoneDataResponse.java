package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/**
 * Response wrapper whose "data" object Gson maps into KSZoneData.
 */
public class KSZoneDataResponse extends KSServiceResponse {
    public KSZoneData mData;

    public KSZoneData getData() {
        return mData;
    }

    public void setData(KSZoneData data) {
        mData = data;
    }
}
