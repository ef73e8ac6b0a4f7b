package com.dallanex.kastlesdk.services.api.model.response;

import java.util.List;

/**
 * Reader list, null until set.
 */
public class KSReadersData {

   public List<KSReader> mReadersDataList;

    public List<KSReader> getReadersDataList() {
        return mReadersDataList;
    }

    public void setReadersDataList(List<KSReader> readersDataList) {
        mReadersDataList = readersDataList;
    }
}
