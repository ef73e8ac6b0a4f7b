package app.ble;

import com.assaabloy.mobilekeys.api.ble.Device;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeviceUtils
{
    @NotNull
    public static final String safeAddress(@Nullable final Device device)
    {
        final String address;
        if (device != null)
        {
            address = device.address();
            if (address != null)
            {
                return address;
            }
        }
        return TextDecoder.decodeText(",&$(*3+", '+', '\u0002');
    }
}
