package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.KSReaderInteractor;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

/**
 * Public SDK entry point that forwards to the KSBLEManager singleton.
 */
public class KSReaderInteractorImplementor implements KSReaderInteractor {

    /**
     * Notifies to specify the callback to Dallanex SDK to receive various event callbacks regarding BLE reader scanning, communications and various status up-dates.
     *
     * @param callback An implementation of KSBLECallback to receive various event callbacks.
     */
    @Override
    public void registerReaderCallback(KSBLECallback callback) {
        // Locks on the class, so calls through any instance are serialized with each other but not
        // with other callers of KSBLEManager.
        synchronized (KSReaderInteractorImplementor.class) {
            KSBLEManager.getInstance().registerReaderCallback(callback);
        }
    }

    /**
     * This methods note the SDK of removal of callback so it stop providing messages regarding various BLE operations.
     */
    @Override
    public void unregisterReaderCallback() {
        synchronized (KSReaderInteractorImplementor.class) {
            KSBLEManager.getInstance().unregisterReaderCallback();
        }
    }

    /**
     * Connect to the reader for initiating the BLE communication.
     *
     * @param reader An instance of KSBLEReaderModel for which connection needs to be established.
     */
    @Override
    public void openDoorForIntentType(KSBLEReaderModel reader) {
        synchronized (KSReaderInteractorImplementor.class) {
            // The method name says it opens the door, but it only starts a connection to the
            // reader.
            KSBLEManager.getInstance().connectToDevice(reader);
        }
    }

    /**
     * @param floor sets the selected destination floor for touchless type elevator
     */
    @Override
    public void selectTouchlessElevatorDestinationFloor(KSElevatorFloor floor) {
        synchronized (KSReaderInteractorImplementor.class) {
            KSBLEManager.getInstance().selectTouchlessElevatorDestinationFloor(floor);
        }
    }
}
