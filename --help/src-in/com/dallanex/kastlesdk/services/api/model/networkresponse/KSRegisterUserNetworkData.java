package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.request.KSCardDetails;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;

public class KSRegisterUserNetworkData {

    @SerializedName("Allegion2Locks")
    @Expose
    public boolean Telmetia2Locks;

    @SerializedName("TelmetiaCms")
    @Expose
    public KSTelmetiaCMSData TelmetiaCms;

    @SerializedName("CardDetails")
    public KSCardDetails CardDetails;

    @SerializedName("CardholderDetails")
            public KSCardholderDetails CardholderDetails;

    @SerializedName("EnterpriseFlag")
    @Expose
    public Integer EnterpriseFlag;

    @SerializedName("SecurityToken")
            public String SecurityToken;

    @SerializedName("VirtualCard")
            public String VirtualCard;

    public KSTelmetiaCMSData getTelmetiaCms() {
        return TelmetiaCms;
    }

    public KSCardDetails getCardDetails() {
        return CardDetails;
    }

    public KSCardholderDetails getCardholderDetails() {
        return CardholderDetails;
    }

    public Integer getEnterpriseFlag() {
        return EnterpriseFlag;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public String getVirtualCard() {
        return VirtualCard;
    }

    public boolean isTelmetia2Locks() {
        return Telmetia2Locks;
    }

    public void setTelmetia2Locks(boolean telmetia2Locks) {
        Telmetia2Locks = telmetia2Locks;
    }

    public void setTelmetiaCms(KSTelmetiaCMSData telmetiaCms) {
        TelmetiaCms = telmetiaCms;
    }

    public void setCardDetails(KSCardDetails cardDetails) {
        this.CardDetails = cardDetails;
    }

    public void setCardholderDetails(KSCardholderDetails cardholderDetails) {
        CardholderDetails = cardholderDetails;
    }

    public void setEnterpriseFlag(Integer enterpriseFlag) {
        EnterpriseFlag = enterpriseFlag;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public void setVirtualCard(String virtualCard) {
        VirtualCard = virtualCard;
    }

}
