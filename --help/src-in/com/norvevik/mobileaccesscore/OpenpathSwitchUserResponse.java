package com.norvevik.mobileaccesscore;

public class OpenpathSwitchUserResponse extends OpenpathResponse {
    public String userOpal;

    /**
     * The whole string is stored as userOpal without parsing.
     */
    public OpenpathSwitchUserResponse(String pJsonData) {
        userOpal = pJsonData;
    }

    public OpenpathSwitchUserResponse(OpenpathError error) {
        super(error);
    }

    public void setUserOpal(String pUserOpal) {
        userOpal = pUserOpal;
    }
}
