package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSEnterpriseSubscriptionNetworkData {

    @PrimaryKey(autoGenerate = true)
    public int id;
    @SerializedName("EnterpriseId")
    @Expose
    public Integer enterpriseId;
    @SerializedName("ModuleId")
    @Expose
    public Integer moduleId;
    @SerializedName("ModuleName")
    @Expose
    public String moduleName;

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public int getId() {
        return id;
    }

    public Integer getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModuleId(Integer moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

}
