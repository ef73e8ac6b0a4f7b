package com.dallanex.kastlesdk.services.api.model.response;

import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

/**
 * Reader model whose setters for type and mode derive the numeric value and its display string
 * from raw reader type bits.
 */
public class KSReader {

    public Integer mReaderId;

    public Integer mReaderModeOfOperation;

    public int mReaderType;

    public String mDescription;

    public String mReaderTypeString;

    public String mReaderModeOfOperationString;

    public String mReaderDesignator;

    public String getDescription() {
        return mDescription;
    }

    public String getReaderDesignator() {
        return mReaderDesignator;
    }

    public Integer getReaderId() {
        return mReaderId;
    }

    public Integer getReaderModeOfOperation() {
        return mReaderModeOfOperation;
    }

    public String getReaderModeOfOperationString() {
        return mReaderModeOfOperationString;
    }

    public int getReaderType() {
        return mReaderType;
    }

    public String getReaderTypeString() {
        return mReaderTypeString;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setReaderDesignator(String readerDesignator) {
        mReaderDesignator = readerDesignator;
    }

    public void setReaderId(Integer readerId) {
        mReaderId = readerId;
    }

    /**
     * Takes the raw reader type bits, not a mode value. The order of checks sets precedence: a
     * non-BLE reader wins, then masks that combine two bits (10485760 = 8388608 | 2097152, 6291456
     * = 4194304 | 2097152) are tested before the single bits, so a value with both bits maps to
     * the combined mode. If no bit matches, the mode stays 0.
     */
    public void setReaderModeOfOperation(int readerType) {
        int modeOfOperation = 0;
        KSReaderNetworkData readerNetworkData = new KSReaderNetworkData();
        readerNetworkData.setReaderType(readerType);
        if (KSBLEServiceHelper.isNonBLEReader(readerNetworkData)) {
            modeOfOperation = 6;
        } else if ((readerType & 10485760) == 10485760) {
            modeOfOperation = 5;
        } else if ((readerType & 6291456) == 6291456) {
            modeOfOperation = 3;
        } else if ((readerType & 8388608) == 8388608) {
            modeOfOperation = 4;
        } else if ((readerType & 2097152) == 2097152) {
            modeOfOperation = 1;
        } else if ((readerType & 4194304) == 4194304) {
            modeOfOperation = 2;
        }
        this.mReaderModeOfOperation = modeOfOperation;
        // Requires the manager to hold an app context before this setter runs, since the string is
        // resolved here.
        Context context = DallanexManager.getInstance().getAppContext();
        this.mReaderModeOfOperationString = KSBLEUtil.getReaderModeOfOperation(context,modeOfOperation);
    }

    public void setReaderModeOfOperationString(String readerModeOfOperationString) {
        this.mReaderModeOfOperationString = readerModeOfOperationString;
    }

    /**
     * Stores the number derived from the raw type bits, not the value passed in, and sets the
     * matching display string.
     */
    public void setReaderType(int readerType) {
        KSReaderNetworkData readerNetworkData = new KSReaderNetworkData();
        readerNetworkData.setReaderType(readerType);
        int readerTypeNumber = KSBLEUtil.getReaderType(readerNetworkData);
        this.mReaderType = readerTypeNumber;
        Context context = DallanexManager.getInstance().getAppContext();
        this.mReaderTypeString = KSBLEUtil.getReaderTypeString(context,readerTypeNumber);
    }

    /**
     * Sets only the string; it can then disagree with mReaderType.
     */
    public void setReaderTypeString(String readerTypeString) {
        this.mReaderTypeString = readerTypeString;
    }
}
