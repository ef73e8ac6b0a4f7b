package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

/**
 * Payload extends KSBaseNetworkResponse itself, so any base-response keys that appear inside
 * "Data" are bound here as well as on the outer envelope. All values arrive as strings with their
 * format left as sent.
 */
public class KSOfflineLockNetworkData extends KSBaseNetworkResponse {
    @SerializedName("UnlockServerCommandSeq0")
    public String UnlockServerCommandSeq0;

    @SerializedName("UnlockServerCommand")
    public String UnlockServerCommand;

    @SerializedName("ResetServerCommand")
    public String ResetServerCommand;

    @SerializedName("TelmetiaSecurityToken")
    public String TelmetiaSecurityToken;

    /**
     * Keys are case-sensitive, so "Duid" must match the server casing exactly.
     */
    @SerializedName("Duid")
    public String Duid;

    @SerializedName("TempKey")
    public String TempKey;

    public String getTelmetiaSecurityToken() {
        return TelmetiaSecurityToken;
    }

    public String getDuid() {
        return Duid;
    }

    public String getResetServerCommand() {
        return ResetServerCommand;
    }

    public String getTempKey() {
        return TempKey;
    }

    public String getUnlockServerCommand() {
        return UnlockServerCommand;
    }

    public String getUnlockServerCommandSeq0() {
        return UnlockServerCommandSeq0;
    }

    public void setTelmetiaSecurityToken(String telmetiaSecurityToken) {
        TelmetiaSecurityToken = telmetiaSecurityToken;
    }

    public void setDuid(String duid) {
        Duid = duid;
    }

    public void setResetServerCommand(String resetServerCommand) {
        ResetServerCommand = resetServerCommand;
    }

    public void setTempKey(String tempKey) {
        TempKey = tempKey;
    }

    public void setUnlockServerCommand(String unlockServerCommand) {
        UnlockServerCommand = unlockServerCommand;
    }

    public void setUnlockServerCommandSeq0(String unlockServerCommandSeq0) {
        UnlockServerCommandSeq0 = unlockServerCommandSeq0;
    }

}
