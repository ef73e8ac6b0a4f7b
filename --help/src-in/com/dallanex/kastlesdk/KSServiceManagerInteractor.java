package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.request.KSAttestHealthModel;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithOutPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.request.KSZoneSettingsModel;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

public interface KSServiceManagerInteractor {

    void validateUser(KSValidateUser user, KSServiceCallback callback);

    void getAppPreferences(KSServiceCallback callback);

    void validateAuthorizedUser(KSServiceCallback callback);

    void unregisterUser(KSServiceCallback callback);

    void registerUserWithPin(KSRegisterUserWithPin model, KSServiceCallback callback);

    @Deprecated
    void registerUserWithoutPin(KSRegisterUserWithOutPin model, KSServiceCallback callback);

    void generateTempPin(KSServiceCallback callback);

    void refreshReaderData(KSServiceCallback callback);

    void remoteUnlock(KSRemoteUnlock zoneName, KSServiceCallback callback);

    void attestHealthStatus(KSAttestHealthModel model, KSServiceCallback callback);

    void saveUserSetting(KSUserSettingModel model, KSServiceCallback callback);

    void saveAdvanceSetting(KSAdvanceSettingModel model, KSServiceCallback callback);

    void getElevatorFloorPreferences(KSServiceCallback callback);

    void fetchZoneDetails(KSServiceCallback callback);

    void makeZoneAsFavorite(KSZoneSettingsModel zoneName, KSServiceCallback callback);

    void saveElevatorFloorPreferences(KSElevatorBuilding building, KSElevatorFloor floor, KSServiceCallback callback);

    void fetchRemoteReader(KSServiceCallback callback);

    void authorizedReaders(KSServiceCallback callback);
}
