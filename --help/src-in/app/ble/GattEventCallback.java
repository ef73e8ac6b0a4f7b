package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.assaabloy.mobilekeys.api.ble.util.GattErrors;
import com.assaabloy.mobilekeys.common.tools.HexUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GattEventCallback extends BluetoothGattCallback {

    private static final Logger LOGGER = LoggerFactory.getLogger(GattEventCallback.class);

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        String newStateStr = GattErrors.connectionStateToString(newState);
        String statusStr = GattErrors.gattConnectionStatusToMessage(status);

    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        String statusMessage = GattErrors.gattStatusToMessage(status);
        checkStatus(status, TextDecoder.decodeText("", '\u0097', '\u0005'));
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        String characteristicUuid = characteristic.toString();
        String statusMessage = GattErrors.gattStatusToMessage(status);

        checkStatus(status, TextDecoder.decodeText("", '\u00d7', '\u0003'));
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        String writtenValue = HexUtils.toHex(characteristic.getValue());
        String statusMessage = GattErrors.gattStatusToMessage(status);

        checkStatus(status, TextDecoder.decodeText("", '\u00c7', '\0'));
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        String characteristicUuid = characteristic.toString();

    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        String descriptorUuid = descriptor.toString();
        String statusMessage = GattErrors.gattStatusToMessage(status);

        checkStatus(status, TextDecoder.decodeText("", '\u00f5', '\u0005'));
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        String descriptorUuid = descriptor.toString();
        String statusMessage = GattErrors.gattStatusToMessage(status);

        checkStatus(status, TextDecoder.decodeTextWithKeys("", '\u0099', '\u007f', '\u0001'));
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        String statusMessage = GattErrors.gattStatusToMessage(status);

    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        String statusMessage = GattErrors.gattStatusToMessage(status);

    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        String statusMessage = GattErrors.gattStatusToMessage(status);

        checkStatus(status, TextDecoder.decodeTextWithKeys("", '\u0095', 'm', '\u0001'));
    }

    private void checkStatus(int status, String operation) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            GattErrors.gattStatusToMessage(status);
            StringBuilder sb = new StringBuilder();
            sb.append(TextDecoder.decodeTextWithKeys("", '\u009d', '\u0098', '\u0003'));
            sb.append(operation);
            sb.append(TextDecoder.decodeText("", '\u00e3', '\u0005'));
            sb.append(status);
            sb.append(TextDecoder.decodeTextWithKeys("", '\u00f7', 'x', '\0'));
            sb.append(GattErrors.gattStatusToMessage(status));
            sb.append(TextDecoder.decodeText("", '\u00e2', '\0'));

            String errUnsigned = sb.toString();
            throw new GattException(errUnsigned, false);
        }
    }

}
