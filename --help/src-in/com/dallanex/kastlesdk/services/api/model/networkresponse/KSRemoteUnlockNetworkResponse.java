package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSRemoteUnlockNetworkResponse extends KSBaseNetworkResponse {

@SerializedName("Data")
public String Data;

public String getData() {
return Data;
}

public void setData(String data) {
Data = data;
}

}
