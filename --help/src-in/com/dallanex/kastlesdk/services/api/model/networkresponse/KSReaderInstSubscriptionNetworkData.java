package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "reader_inst_subscription")
public class KSReaderInstSubscriptionNetworkData {
    @SerializedName("InstId")
    @Expose
    public Integer instId;

    @SerializedName("ModuleId")
    @Expose
    public Integer moduleId;

    @SerializedName("ModuleName")
    @Expose
    public String moduleName;

    @SerializedName("BuildingId")
    @Expose
    public Integer buildingId;

    // Required only for local db
    @PrimaryKey(autoGenerate = true)
    public Integer id;

    public Integer getBuildingId() {
        return buildingId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInstId() {
        return instId;
    }

    public Integer getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInstId(Integer instId) {
        this.instId = instId;
    }

    public void setModuleId(Integer moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }
}
