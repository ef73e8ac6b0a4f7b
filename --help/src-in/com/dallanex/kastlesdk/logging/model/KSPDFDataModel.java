package com.dallanex.kastlesdk.logging.model;

import android.net.Uri;

/**
 * Plain holder for the outcome of producing a PDF: the file's Uri and path on success, or an error
 * code and message otherwise.
 */
public class KSPDFDataModel {
    public Uri mFileUri;
    public int mErrorCode;
    public String mMessage;
    public String mPath;


    public int getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public Uri getFileUri() {
        return mFileUri;
    }

    public void setFileUri(Uri fileUri) {
        this.mFileUri = fileUri;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        this.mPath = path;
    }

}
