package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

/**
 * One attribute id and value pair. AttributeID is a primitive int, so a missing key leaves it 0
 * rather than null.
 */
public class KSDeviceAttribute {

    @SerializedName("AttributeID")
    public int AttributeID;

    @SerializedName("AttributeValue")
    public String AttributeValue;

    public int getAttributeID() {
        return AttributeID;
    }

    public String getAttributeValue() {
        return AttributeValue;
    }

    public void setAttributeID(int attributeID) {
        AttributeID = attributeID;
    }

    public void setAttributeValue(String attributeValue) {
        AttributeValue = attributeValue;
    }
}
