package com.dallanex.kastlesdk.services.api.model.request;

/**
 * Remote unlock request; mReaderId is an int that defaults to 0 when unset.
 */
public class KSRemoteUnlock {

    public String mReaderDesignator;
    public int mReaderId;

    public String getReaderDesignator() {
        return mReaderDesignator;
    }

    public void setReaderDesignator(String readerDesignator) {
        this.mReaderDesignator = readerDesignator;
    }

    public int getReaderId() {
        return mReaderId;
    }

    public void setReaderId(int readerId) {
        this.mReaderId = readerId;
    }
}
