package com.dallanex.kastlesdk.ble.model;

@SuppressWarnings({"unused"})
public class KSBLEReaderErrorModel {

    public int mErrorCode;
    public String mErrorMessage;

    public KSBLEReaderErrorModel() {
    }

    /*
    Get errorCode
     */
    @SuppressWarnings("unused")
    public int getErrorCode() {
        return mErrorCode;
    }

    /*
    Get errorMessage
     */
    @SuppressWarnings("unused")
    public String getErrorMessage() {
        return mErrorMessage;
    }

    /*
    Set errorCode
     */
    @SuppressWarnings("unused")
    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    /*
    Set errorMessage
     */
    @SuppressWarnings("unused")
    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }
}
