package com.norvevik.mobileaccesscore;

/**
 * Plain value holder. itemId is boxed so a response without an item can carry null.
 */
public class OpenpathRequestResponse {
    public int requestId;
    public int statusCode;
    public int intCode;
    public Integer itemId;
    public String itemType;
    public String result;
    public String description;
    public String tip;
    public String moreInformationLink;

    /**
     * Arguments are stored as given, with no validation or copying.
     */
    public OpenpathRequestResponse(int requestId, int statusCode, int intCode, Integer itemId, String itemType, String result, String description, String tip,
                            String moreInformationLink) {
        this.requestId = requestId;
        this.statusCode = statusCode;
        this.intCode = intCode;
        this.itemId = itemId;
        this.itemType = itemType;
        this.result = result;
        this.description = description;
        this.tip = tip;
        this.moreInformationLink = moreInformationLink;
    }
}
