package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Both lists start as null, and Gson replaces them only when their keys are present. An absent key
 * therefore yields null, not an empty list.
 */
public class KSNonBleReadersNetworkData {

    @SerializedName("ReaderDetailsList")
    @Expose
    public List<KSReaderNetworkData> nonBleReadersList = null;

    @SerializedName("BuildingLocationList")
    @Expose
    public List<KSBuildingLocationNetworkData> buildingLocations = null;

    public List<KSBuildingLocationNetworkData> getBuildingLocations() {
        return buildingLocations;
    }

    public List<KSReaderNetworkData> getNonBleReadersList() {
        return nonBleReadersList;
    }

    public void setBuildingLocations(List<KSBuildingLocationNetworkData> buildingLocations) {
        this.buildingLocations = buildingLocations;
    }

    public void setNonBleReadersList(List<KSReaderNetworkData> nonBleReadersList) {
        this.nonBleReadersList = nonBleReadersList;
    }

}
