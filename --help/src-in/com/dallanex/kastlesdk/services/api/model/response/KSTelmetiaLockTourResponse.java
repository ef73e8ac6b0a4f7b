package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaLockTourResponseData;

/**
 * Service response wrapping the lock tour data; the data stays null until setData is called.
 */
public class KSTelmetiaLockTourResponse extends KSServiceResponse {

    public KSTelmetiaLockTourResponseData mData;

    public KSTelmetiaLockTourResponseData getData() {
        return mData;
    }

    public void setData(KSTelmetiaLockTourResponseData mData) {
        this.mData = mData;
    }
}
