package com.dallanex.kastlesdk.services.api.common;

import com.dallanex.kastlesdk.KSServiceManagerInteractor;
import com.dallanex.kastlesdk.services.api.KSAdvanceSettingApi;
import com.dallanex.kastlesdk.services.api.KSAttestHealthStatusAPI;
import com.dallanex.kastlesdk.services.api.KSAuthorizedReadersApi;
import com.dallanex.kastlesdk.services.api.KSBLEHeartbeatApi;
import com.dallanex.kastlesdk.services.api.KSBuildingEntryExitApi;
import com.dallanex.kastlesdk.services.api.KSFetchRemoteReaders;
import com.dallanex.kastlesdk.services.api.KSFetchZoneDetailsAPI;
import com.dallanex.kastlesdk.services.api.KSGenerateTempPinApi;
import com.dallanex.kastlesdk.services.api.KSGetAppPreferenceApi;
import com.dallanex.kastlesdk.services.api.KSGetElevatorPreferencesApi;
import com.dallanex.kastlesdk.services.api.KSRefreshReadersAPI;
import com.dallanex.kastlesdk.services.api.KSRegisterUserWithOutPinApi;
import com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi;
import com.dallanex.kastlesdk.services.api.KSRemoteUnlockApi;
import com.dallanex.kastlesdk.services.api.KSSetAwakeAppApi;
import com.dallanex.kastlesdk.services.api.KSSetElevatorPreferencesApi;
import com.dallanex.kastlesdk.services.api.KSSetUserSettingApi;
import com.dallanex.kastlesdk.services.api.KSUnregisterUserAPI;
import com.dallanex.kastlesdk.services.api.KSUpdateDeviceIdApi;
import com.dallanex.kastlesdk.services.api.KSValidateUserApi;
import com.dallanex.kastlesdk.services.api.KSValidateUserTokenAPI;
import com.dallanex.kastlesdk.services.api.KSZoneSettingPreferenceAPI;
import com.dallanex.kastlesdk.services.api.model.request.KSAttestHealthModel;
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithOutPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.request.KSZoneSettingsModel;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

import java.util.List;

/**
 * Runs each service call through its API class; every result reaches the given callback.
 */
public class KSServiceManagerImplementor implements KSServiceManagerInteractor, KSServiceManagerInternalInteractor {

    @Override
    public void validateUser(KSValidateUser user, KSServiceCallback callback) {
        new KSValidateUserApi(user, callback).executeRequest();
    }

    @Override
    public void getAppPreferences(KSServiceCallback callback) {
        new KSGetAppPreferenceApi(callback).executeRequest();
    }

    @Override
    public void validateAuthorizedUser(KSServiceCallback callback) {
        new KSValidateUserTokenAPI(callback).executeRequest();
    }

    @Override
    public void unregisterUser(KSServiceCallback callback) {
        new KSUnregisterUserAPI(callback).executeRequest();
    }

    @Override
    public void registerUserWithPin(KSRegisterUserWithPin model, KSServiceCallback callback) {
        new KSRegisterUserWithPinApi(model, callback).executeRequest();
    }

    @Deprecated
    @Override
    public void registerUserWithoutPin(KSRegisterUserWithOutPin model, KSServiceCallback callback) {
        new KSRegisterUserWithOutPinApi(model, callback).executeRequest();
    }

    @Override
    public void generateTempPin(KSServiceCallback callback) {
        new KSGenerateTempPinApi(callback).executeRequest();
    }

    @Override
    public void refreshReaderData(KSServiceCallback callback) {
        new KSRefreshReadersAPI(callback).executeRequest();
    }

    @Override
    public void remoteUnlock(KSRemoteUnlock zoneName, KSServiceCallback callback) {
        new KSRemoteUnlockApi(zoneName, callback).executeRequest();
    }

    @Override
    public void attestHealthStatus(KSAttestHealthModel model, KSServiceCallback callback) {
        new KSAttestHealthStatusAPI(model, callback).executeRequest();
    }

    @Override
    public void saveUserSetting(KSUserSettingModel model, KSServiceCallback callback) {
        new KSSetUserSettingApi(model, callback).executeRequest();
    }

    @Override
    public void saveAdvanceSetting(KSAdvanceSettingModel model, KSServiceCallback callback) {
        new KSAdvanceSettingApi(model, callback).executeRequest();
    }

    @Override
    public void getElevatorFloorPreferences(KSServiceCallback callback) {
        new KSGetElevatorPreferencesApi(callback).execute();
    }

    @Override
    public void fetchZoneDetails(KSServiceCallback callback) {
        new KSFetchZoneDetailsAPI(callback).execute();
    }

    @Override
    public void makeZoneAsFavorite(KSZoneSettingsModel zoneName, KSServiceCallback callback) {
        new KSZoneSettingPreferenceAPI(zoneName, callback).executeRequest();
    }

    @Override
    public void saveElevatorFloorPreferences(KSElevatorBuilding building, KSElevatorFloor floor, KSServiceCallback callback) {
        new KSSetElevatorPreferencesApi(building, floor, callback).execute();
    }

    @Override
    public void fetchRemoteReader(KSServiceCallback callback) {
        new KSFetchRemoteReaders(callback).execute();
    }

    @Override
    public void authorizedReaders(KSServiceCallback callback) {
        new KSAuthorizedReadersApi(callback).executeRequest();
    }

    @Override
    public void bleHeartBeat(KSServiceCallback callback) {
        new KSBLEHeartbeatApi(callback).executeRequest();
    }

    @Override
    public void setAppAwake(KSServiceCallback callback) {
        new KSSetAwakeAppApi(callback).executeRequest();
    }

    @Override
    public void updateDeviceId(KSServiceCallback callback) {
        new KSUpdateDeviceIdApi(callback).executeRequest();
    }

    @Override
    public void buildingEntryExit(KSBuildingEntryExit buildingEntryExit, KSServiceCallback callback) {
        new KSBuildingEntryExitApi(buildingEntryExit, callback).executeRequest();
    }

    @Override
    public void buildingEntryExitList(List<KSBuildingEntryExit> buildingEntryExitList, KSServiceCallback callback) {
        new KSBuildingEntryExitApi(buildingEntryExitList, callback).executeRequest();
    }
}
