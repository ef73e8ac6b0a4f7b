package app.ble;

import com.assaabloy.mobilekeys.api.ble.BluetoothMode;

public final class PeripheralModeTask
        implements Runnable
{
    public final ReaderModeController owner;

    public PeripheralModeTask(final ReaderModeController controller) {
        owner = controller;
    }

    @Override
    public final void run() {
        // Switches to peripheral mode only while the central side is still scanning; otherwise
        // this does nothing.
        if (ReaderModeController.getCentral(owner).isScanning())
        {
            owner.startScanning(BluetoothMode.PERIPHERAL);
            owner.switchMode(BluetoothMode.PERIPHERAL, false);
        }

    }

}
