package com.norvevik.mobileaccesscore;

/**
 * Always a success response; error stays null.
 */
public class OpenpathUnprovisionResponse extends OpenpathResponse {
    public String userOpal;
    public int reasonCode;
    public String reasonDescription;

    public OpenpathUnprovisionResponse(String opal, int reasonCodeNum, String description)  {
        super();

        userOpal = opal;
        reasonCode = reasonCodeNum;
        reasonDescription = description;
    }
}
