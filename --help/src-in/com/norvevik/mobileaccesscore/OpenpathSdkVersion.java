package com.norvevik.mobileaccesscore;

public class OpenpathSdkVersion extends OpenpathResponse {
    public String sdkVersion;

    /**
     * The string is stored as given, without parsing.
     */
    public OpenpathSdkVersion(String pJsonData) {
        sdkVersion = pJsonData;
    }

    public OpenpathSdkVersion(OpenpathError error) {
        super(error);
    }
}
