/*
 * Describes one building from a zone reply and gives it identity by building id, so lists and sets
 * can match entries taken from separate replies.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSZoneBuildingInfoNetworkData {

    @Expose
    @SerializedName("BuildingAddress")
    public String mBuildingAddress;
    @Expose
    @SerializedName("BuildingId")
    public Integer mBuildingId;
    @Expose
    @SerializedName("BuildingNumber")
    public String mBuildingNumber;


    /**
     * An entry whose building id was never set equals only itself, as hashCode allows a null id.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KSZoneBuildingInfoNetworkData) {
            KSZoneBuildingInfoNetworkData other = (KSZoneBuildingInfoNetworkData) obj;
            // A null mBuildingId here yields false unless obj is this same entry.
            return other.getBuildingId() != null ? other.getBuildingId().equals(mBuildingId) : other == this;
        }
        return false;
    }

    public String getBuildingAddress() {
        return mBuildingAddress;
    }

    public void setBuildingAddress(String mBuildingAddress) {
        this.mBuildingAddress = mBuildingAddress;
    }

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public void setBuildingId(Integer mBuildingId) {
        this.mBuildingId = mBuildingId;
    }

    public String getBuildingNumber() {
        return mBuildingNumber;
    }

    public void setBuildingNumber(String mBuildingNumber) {
        this.mBuildingNumber = mBuildingNumber;
    }

    /**
     * Matches equals: two entries with id 7 both hash to 7, since Integer 7 hashes to 7, while an
     * entry without an id uses its identity hash.
     */
    @Override
    public int hashCode() {
        return mBuildingId != null ? mBuildingId.hashCode() : super.hashCode();
    }
}
