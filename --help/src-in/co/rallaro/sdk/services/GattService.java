package co.rallaro.sdk.services;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Parcelable;

import java.util.Locale;
import java.util.UUID;

import timber.log.Timber;

/**
 * Primary GATT service exposing three characteristics: a readable roaming value, a writable
 * challenge that notifies, and a readable, broadcastable health kiosk value.
 */
class GattService extends BluetoothGattService {
    /**
     * The creator is null, so this subclass cannot be rebuilt from a Parcel through this field.
     */
    public static final Parcelable.Creator<GattService> CREATOR = null;

    public GattService(UUID serviceUuid) {
        super(serviceUuid, SERVICE_TYPE_PRIMARY);

        BluetoothGattCharacteristic[] characteristics = {
                new BluetoothGattCharacteristic(
                        AssignedNumbers.Characteristic.ROAMING.uuid,
                        BluetoothGattCharacteristic.PROPERTY_READ,
                        BluetoothGattCharacteristic.PERMISSION_READ
                ),
                new BluetoothGattCharacteristic(
                        AssignedNumbers.Characteristic.CHALLENGE.uuid,
                        BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                        BluetoothGattCharacteristic.PERMISSION_WRITE
                ),
                new BluetoothGattCharacteristic(
                        AssignedNumbers.Characteristic.HEALTH_KIOSK.uuid,
                        BluetoothGattCharacteristic.PROPERTY_BROADCAST | BluetoothGattCharacteristic.PROPERTY_READ,
                        BluetoothGattCharacteristic.PERMISSION_READ
                )
        };

        for (BluetoothGattCharacteristic gattCharacteristic : characteristics) {

            // Only characteristics that notify or indicate get a CCCD, since clients write that
            // descriptor to subscribe; in this list that is only the challenge characteristic.
            if (((gattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) ||
                    ((gattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0)) {

                // add Client Characteristic Configuration Descriptor (CCCD) in notify & indicate characteristics
                if (gattCharacteristic.addDescriptor(
                        new BluetoothGattDescriptor(
                                AssignedNumbers.Descriptor.CCCD_ID.uuid,
                                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE))) {
                    Timber.i("CCCD descriptor added to characteristic %s, uuid=%s, properties=%s, permissions=%s",
                            AssignedNumbers.Characteristic.fromUuid( gattCharacteristic.getUuid() ),
                            gattCharacteristic.getUuid(), gattCharacteristic.getProperties(), gattCharacteristic.getPermissions());
                } else {
                    Timber.i(String.format(Locale.US, "CCCD descriptor not added to characteristic %s, uuid=%s, properties=%s, permissions=%s",
                            AssignedNumbers.Characteristic.fromUuid( gattCharacteristic.getUuid() ),
                            gattCharacteristic.getUuid(), gattCharacteristic.getProperties(), gattCharacteristic.getPermissions()));
                }
            }

            // A failed add is only logged; construction continues, and the service may then lack
            // that characteristic.
            if (addCharacteristic(gattCharacteristic)) {
                Timber.i("Characteristic %s added, uuid=%s, properties=%s, permissions=%s",
                        AssignedNumbers.Characteristic.fromUuid(gattCharacteristic.getUuid()),
                        gattCharacteristic.getUuid(), gattCharacteristic.getProperties(), gattCharacteristic.getPermissions());
            } else {
                Timber.i(String.format(Locale.US, "Characteristic %s not added, uuid=%s, properties=%s, permissions=%s",
                        AssignedNumbers.Characteristic.fromUuid( gattCharacteristic.getUuid() ),
                        gattCharacteristic.getUuid(), gattCharacteristic.getProperties(), gattCharacteristic.getPermissions()));
            }
        }
    }

}
