// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// reads the metadata of the key at a position of the key list.
package com.selbevia.origo.api;

public class OrigoAdditionalMetadata {
    public static final int CREDENTIAL_SERIAL_NUMBER_TAG = 0xF;

    private final String credentialSerialNumber;

    public OrigoAdditionalMetadata(int position) throws OrigoMobileKeysException {
        byte[] serial = OrigoMobileKeysApi.getInstance().getMobileKeys().listMobileKeys().get(position)
                .getAdditionalMetadata(CREDENTIAL_SERIAL_NUMBER_TAG);
        credentialSerialNumber = serial == null ? null : bytesToHexString(serial);
    }

    public String getCredentialSerialNumber() {
        return credentialSerialNumber;
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
