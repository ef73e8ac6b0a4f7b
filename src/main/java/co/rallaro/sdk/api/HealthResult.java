/*
 * Holds the identity and health byte arrays read from a device, and decodes the health bytes into
 * a HealthStatus when either constructor runs. Decoding reads fixed byte offsets. The layout is
 * chosen by the version in the first byte: from version 11 on, the reset fields sit two bytes
 * later. Fields added in later versions are read only when both the version and the array length
 * allow it.
 */
package co.rallaro.sdk.api;

import co.rallaro.sdk.util.ByteUtil;

import java.util.Arrays;

public class HealthResult {
    public byte[] model;
    public byte[] hw;
    public byte[] fw;
    public byte[] sw;
    public byte[] health;
    public byte[] receipt;

    /**
     * Never null after construction, even when the health bytes are null or too short; in that
     * case only the version may be filled.
     */
    public HealthStatus healthStatus;

    /**
     * Leaves receipt null; only the six-argument form stores it.
     */
    public HealthResult(byte[] model, byte[] hw, byte[] fw, byte[] sw, byte[] health) {
        this.model = model;
        this.hw = hw;
        this.fw = fw;
        this.sw = sw;
        this.health = health;
        parseHealth(health);
    }

    public static HealthResult create(byte[] model, byte[] hw, byte[] fw, byte[] sw, byte[] health, byte[] receipt) {
        return new HealthResult(model, hw, fw, sw, health, receipt);
    }

    public HealthResult(byte[] model, byte[] hw, byte[] fw, byte[] sw, byte[] health, byte[] receipt) {
        this.model = model;
        this.hw = hw;
        this.fw = fw;
        this.sw = sw;
        this.health = health;
        this.receipt = receipt;
        parseHealth(health);
    }

    private void parseHealth(byte[] rawHealth) {
        healthStatus = new HealthStatus();
        int adjustment = 0;
        if (rawHealth != null && rawHealth.length > 0) {
            healthStatus.version = rawHealth[0];
            // from version 11 on, the fields after the rollover counter are shifted by two bytes
            if (healthStatus.version >= 11) {
                adjustment = 2;
            }
        }
        // Versions below 11 need at least 10 bytes, so that index 9 (the reset reason) exists;
        // version 11 and later need 12 bytes. Shorter arrays also leave healthTimestamp unset.
        if (rawHealth == null || rawHealth.length <= 9 + adjustment) {
            return;
        }
        healthStatus.version = rawHealth[0];
        healthStatus.healthTimestamp = System.currentTimeMillis();
        healthStatus.ticksSinceBoot = ByteUtil.getIntFromBytes(Arrays.copyOfRange(rawHealth, 1, 5));
        healthStatus.timeUnit = rawHealth[5];
        healthStatus.rolloverCounter = rawHealth[6];
        // Example: version 11 reads the two-byte reset count from indexes 9 and 10 instead of 7
        // and 8, and the reset reason from index 11.
        healthStatus.resetCount = ByteUtil.getIntFromBytes(Arrays.copyOfRange(rawHealth, 7 + adjustment, 9 + adjustment));
        healthStatus.resetReason = rawHealth[9 + adjustment];

        // Each wifi byte is optional, and a shorter array reports UNKNOWN instead of failing.
        // Indexes 48 to 50 move to 50 to 52 in the shifted layout.
        if (rawHealth.length > 48 + adjustment) {
            healthStatus.wifiStatus = HealthStatus.WifiStatus.fromId(rawHealth[48 + adjustment]);
        } else {
            healthStatus.wifiStatus = HealthStatus.WifiStatus.UNKNOWN;
        }
        if (rawHealth.length > 49 + adjustment) {
            healthStatus.wifiOtaStatus = HealthStatus.WifiOtaStatus.fromId(rawHealth[49 + adjustment]);
        } else {
            healthStatus.wifiOtaStatus = HealthStatus.WifiOtaStatus.UNKNOWN;
        }
        if (rawHealth.length > 50 + adjustment) {
            healthStatus.wifiHostStatus = HealthStatus.WifiHostStatus.fromId(rawHealth[50 + adjustment]);
        } else {
            healthStatus.wifiHostStatus = HealthStatus.WifiHostStatus.UNKNOWN;
        }
        // introduced in version 5
        if (healthStatus.version >= 5) {
            if (rawHealth.length > 63 + adjustment) {
                // Twelve bytes, indexes 51 to 62 before the shift, hold the model version string.
                healthStatus.modelVersion =
                        ByteUtil.getStringFromBytes(Arrays.copyOfRange(rawHealth, 51 + adjustment, 63 + adjustment));
            } else {
                healthStatus.modelVersion = "";
            }
        } else {
            healthStatus.modelVersion = "";
        }
        // introduced in version 6
        if (healthStatus.version >= 6) {
            // Two eight-byte version slices follow the model string, each parsed by
            // ByteUtil.parseVersion, then one byte with the token version. Each falls back to
            // empty or zero when the array ends first.
            if (rawHealth.length > 71 + adjustment) {
                // nRF sw version
                healthStatus.nrfVersion = ByteUtil.parseVersion(Arrays.copyOfRange(rawHealth, 63 + adjustment, 71 + adjustment));
            } else {
                healthStatus.nrfVersion = "";
            }
            if (rawHealth.length > 79 + adjustment) {
                // combo module sw version
                healthStatus.comboVersion = ByteUtil.parseVersion(Arrays.copyOfRange(rawHealth, 71 + adjustment, 79 + adjustment));
            } else {
                healthStatus.comboVersion = "";
            }
            if (rawHealth.length > 80 + adjustment) {
                // latest version of supported tokens
                healthStatus.supportedTokenVersion = rawHealth[79 + adjustment];
            } else {
                healthStatus.supportedTokenVersion = 0;
            }
        } else {
            healthStatus.nrfVersion = "";
            healthStatus.comboVersion = "";
            healthStatus.supportedTokenVersion = 0;
        }
        // introduced in version 7, at fixed offsets
        if (healthStatus.version >= 7) {
            // These offsets ignore the version-11 shift, so indexes 100 to 102 are read the same
            // way for every layout from version 7 on.
            if (rawHealth.length > 100) {
                byte status = rawHealth[100];
                // The low nibble gives the pair state. The high nibble is masked but not shifted,
                // so fromId receives values such as 0x10 or 0x20.
                healthStatus.edgePairState = HealthStatus.EdgePairState.fromId(status & 0x0F);
                healthStatus.edgeCommState = HealthStatus.EdgeCommState.fromId(status & 0xF0);
            } else {
                healthStatus.edgePairState = HealthStatus.EdgePairState.UNKNOWN;
                healthStatus.edgeCommState = HealthStatus.EdgeCommState.UNKNOWN;
            }
            if (rawHealth.length > 101) {
                healthStatus.edgeDpsState = HealthStatus.EdgeDpsState.fromId(rawHealth[101]);
            } else {
                healthStatus.edgeDpsState = HealthStatus.EdgeDpsState.UNKNOWN;
            }
            if (rawHealth.length > 102) {
                healthStatus.wifiDownloadProgress = rawHealth[102];
            } else {
                healthStatus.wifiDownloadProgress = 0;
            }
        }
        if (healthStatus.version >= 11) {
            // the two bytes in front of the shifted reset count
            healthStatus.lastEffectiveBootCount =
                    ByteUtil.getIntFromBytes(Arrays.copyOfRange(rawHealth, (7 + adjustment - 2), (9 + adjustment - 2)));
        }
    }
}
