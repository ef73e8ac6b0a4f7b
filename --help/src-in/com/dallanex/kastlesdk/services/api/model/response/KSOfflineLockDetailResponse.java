package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkData;

/**
 * Response wrapping the offline lock data, null until set.
 */
public class KSOfflineLockDetailResponse extends KSServiceResponse {
    public KSOfflineLockNetworkData mData;

    public KSOfflineLockNetworkData getData() {
        return mData;
    }

    public void setData(KSOfflineLockNetworkData mData) {
        this.mData = mData;
    }
}
