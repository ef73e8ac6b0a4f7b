package sdk.pendo.io.util;

import android.provider.Settings;

import java.nio.charset.Charset;

import sdk.pendo.io.AppState;

public final class DeviceIdFormatter {

    public static String formatDeviceId() {
        // Takes the first four characters of the encoded ANDROID_ID as two pairs, e.g.
        // "IN:ab:cd:ST"; an encoding shorter than four characters throws
        // StringIndexOutOfBoundsException.
        String id = ByteEncoder.encode(Settings.Secure.getString(AppState.getContext().getContentResolver(), "android_id").getBytes(Charset.forName("UTF-8")));
        StringBuilder deviceID = new StringBuilder();
        deviceID.append("IN:");
        for (int i = 0; i < 4; i += 2) {
            deviceID.append(id.charAt(i));
            deviceID.append(id.charAt(i + 1));
            deviceID.append(":");
        }
        deviceID.append("ST");
        return deviceID.toString();
    }

}
