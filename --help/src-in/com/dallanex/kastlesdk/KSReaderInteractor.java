package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.ble.KSBLECallback;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

public interface KSReaderInteractor {

    void registerReaderCallback(KSBLECallback dallanexBLECallback);

    void unregisterReaderCallback();

    void openDoorForIntentType(KSBLEReaderModel dallanexZoneModel);

    void selectTouchlessElevatorDestinationFloor(KSElevatorFloor floor);
}
