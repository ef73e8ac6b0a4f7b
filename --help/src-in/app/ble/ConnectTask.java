package app.ble;

import android.bluetooth.BluetoothDevice;

public final class ConnectTask implements Runnable {

    public final ServerCallback host;
    public final int index;
    public final BluetoothDevice device;

    public ConnectTask(ServerCallback serverCallback, int i, BluetoothDevice bluetoothDevice) {
        this.host = serverCallback;
        this.index = i;
        this.device = bluetoothDevice;
    }

    @Override
    public final void run() {
        ServerCallback.getLogger(this.host);

        StringBuilder sb = new StringBuilder();
        sb.append(TextDecoder.decodeTextWithKeys("", 'q', '\u00f8', '\u0002'));

        ServerCallback.getEventSink(this.host).handleMtuChanged(this.device, this.index);
    }

}
