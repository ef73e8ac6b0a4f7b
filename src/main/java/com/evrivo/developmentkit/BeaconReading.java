/*
 * Holds one scanned Bluetooth advertisement from a device, decodes its payload bytes into public
 * fields, and from them and a list of RSSI readings decides whether it is usable and how far away
 * it is. A constructor stores the inputs, starts or skips the 3-second connecting window, and
 * calls parseAdvertisement, which fills the decoded fields and sets mode to 1 or 2. averageRssi,
 * isUsable and estimateDistance then combine those fields with rssiHistory. They take a threshold
 * or reference value from a 5-by-2 table chosen from preferences, by device model, or by default.
 * The connecting flag is shared state: armTimeout sets it, and a Handler callback clears it on the
 * thread that built the object.
 */
package com.evrivo.developmentkit;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BeaconReading {
    /**
     * Fallback table used by lookupFactor and estimateDistance when SdkPreferences.isFlagM is
     * false and no MODEL_TABLES key appears in the device model name. It has 5 rows and 2 columns,
     * and getColumnIndex picks the column. Row 4 is the reference for estimateDistance; rows 0, 3
     * and rowIndex are thresholds in averageRssi.
     */
    public static final int[][] DEFAULT_TABLE = {
            {-45, -56},
            {-49, -57},
            {-52, -59},
            {-56, -64},
            {-64, -74},
    };


    /**
     * Per-model tables with the same 5-by-2 shape as DEFAULT_TABLE, matched when the key is a
     * substring of DeviceUtils.getDeviceModelName(). Entries are visited in HashMap order, so when
     * several keys are contained in one model name, that order decides which table is used. The
     * map rejects put and remove, but the int arrays inside it can still be written.
     */
    public static final Map<String, int[][]> MODEL_TABLES = Collections.unmodifiableMap(new HashMap<String, int[][]>() {
        {
            put("SM-A320FL", new int[][]{{-34, -38}, {-35, -40}, {-37, -42}, {-39, -46}, {-46, -56}});
            put("SM-A500F", new int[][]{{-49, -51}, {-51, -54}, {-52, -56}, {-56, -62}, {-64, -75}});
            put("SM-A520F", new int[][]{{-31, -35}, {-32, -37}, {-34, -40}, {-37, -44}, {-42, -56}});
            put("SM-J320F", new int[][]{{-8, -9}, {-8, -9}, {-9, -9}, {-10, -10}, {-20, -28}});
            put("SM-J530F", new int[][]{{-34, -48}, {-36, -51}, {-38, -53}, {-43, -59}, {-54, -72}});
            put("GT-I9505", new int[][]{{-44, -45}, {-46, -47}, {-47, -49}, {-50, -52}, {-58, -61}});
            put("SM-G920F", new int[][]{{-47, -53}, {-49, -56}, {-50, -58}, {-54, -62}, {-62, -73}});
            put("SM-G930F", new int[][]{{-49, -49}, {-51, -51}, {-53, -54}, {-58, -58}, {-69, -70}});
            put("SM-G935F", new int[][]{{-43, -55}, {-45, -56}, {-46, -57}, {-49, -59}, {-57, -65}});
            put("SM-G950F", new int[][]{{-44, -56}, {-46, -58}, {-48, -60}, {-53, -64}, {-64, -74}});
            put("NEXUS 6", new int[][]{{-47, -55}, {-50, -58}, {-52, -60}, {-56, -65}, {-63, -78}});
            put("EVA-L09", new int[][]{{-47, -45}, {-49, -47}, {-50, -49}, {-53, -53}, {-61, -63}});
            put("GOOGLE1", new int[][]{{-49, -54}, {-51, -56}, {-53, -57}, {-56, -61}, {-60, -64}});
            put("LG-H830", new int[][]{{-42, -58}, {-43, -59}, {-45, -60}, {-48, -62}, {-55, -68}});
            put("ALE-L21", new int[][]{{-33, -37}, {-34, -39}, {-36, -42}, {-38, -46}, {-45, -58}});
            put("TA-1033", new int[][]{{-44, -67}, {-45, -67}, {-47, -67}, {-49, -67}, {-56, -67}});
            put("GOOGLE4", new int[][]{{-48, -60}, {-49, -60}, {-51, -60}, {-53, -61}, {-60, -62}});
            put("CLT-L09", new int[][]{{-35, -48}, {-37, -49}, {-39, -49}, {-44, -51}, {-55, -54}});
            put("POT-LX1", new int[][]{{-34, -48}, {-36, -50}, {-38, -51}, {-42, -55}, {-51, -63}});
            put("MRD-LX1N", new int[][]{{-32, -44}, {-35, -45}, {-37, -47}, {-43, -50}, {-56, -57}});
            put("JSN-L21", new int[][]{{-40, -49}, {-41, -50}, {-43, -51}, {-45, -53}, {-53, -59}});
            put("ANE-LX1", new int[][]{{-38, -59}, {-41, -60}, {-44, -61}, {-50, -63}, {-65, -67}});
            put("COL-L29", new int[][]{{-39, -47}, {-41, -48}, {-42, -49}, {-44, -51}, {-51, -56}});
            put("ASUS_X015D", new int[][]{{-45, -56}, {-46, -56}, {-48, -57}, {-51, -59}, {-59, -63}});
            put("H8266", new int[][]{{-59, -47}, {-60, -50}, {-62, -52}, {-64, -56}, {-70, -67}});
            put("SM-G965F", new int[][]{{-41, -51}, {-43, -53}, {-45, -54}, {-49, -57}, {-60, -65}});
            put("REDMINOTE5", new int[][]{{-42, -52}, {-43, -53}, {-45, -54}, {-48, -56}, {-55, -62}});
            put("F3111", new int[][]{{-41, -48}, {-43, -50}, {-45, -52}, {-49, -56}, {-58, -65}});
            put("F6321", new int[][]{{-44, -56}, {-45, -57}, {-46, -59}, {-48, -61}, {-52, -68}});
            put("BLK-L09", new int[][]{{-55, -43}, {-55, -45}, {-56, -46}, {-57, -49}, {-60, -56}});
            put("SM-A530F", new int[][]{{-35, -49}, {-36, -49}, {-38, -50}, {-40, -51}, {-46, -53}});
            put("EML-L09", new int[][]{{-36, -53}, {-39, -54}, {-42, -55}, {-47, -57}, {-61, -61}});
            put("SM-N960F", new int[][]{{-43, -54}, {-45, -55}, {-47, -57}, {-50, -59}, {-58, -65}});
            put("BND-L21", new int[][]{{-36, -50}, {-38, -52}, {-40, -53}, {-45, -56}, {-56, -64}});
            put("FIG-LX1", new int[][]{{-30, -41}, {-32, -41}, {-33, -42}, {-37, -43}, {-44, -47}});
            put("BLA-L29", new int[][]{{-29, -48}, {-32, -49}, {-34, -50}, {-39, -51}, {-51, -56}});
            put("TA-1012", new int[][]{{-40, -53}, {-42, -54}, {-44, -55}, {-49, -58}, {-59, -64}});
            put("SM-N950F", new int[][]{{-53, -54}, {-54, -57}, {-55, -59}, {-58, -64}, {-65, -77}});
            put("LG-H930", new int[][]{{-44, -52}, {-45, -53}, {-47, -55}, {-51, -57}, {-60, -64}});
            put("DLI-L22", new int[][]{{-42, -51}, {-43, -52}, {-45, -53}, {-47, -54}, {-53, -58}});
            put("NEM-L21", new int[][]{{-45, -53}, {-47, -54}, {-48, -55}, {-50, -57}, {-56, -61}});
            put("F3311", new int[][]{{-53, -53}, {-54, -55}, {-56, -57}, {-59, -61}, {-67, -72}});
            put("HTC U11", new int[][]{{-53, -62}, {-54, -63}, {-55, -64}, {-58, -66}, {-64, -72}});
            put("ONEPLUS A5", new int[][]{{-45, -51}, {-47, -52}, {-49, -54}, {-53, -56}, {-63, -63}});
            put("LG-H870DS", new int[][]{{-55, -57}, {-55, -58}, {-55, -59}, {-56, -61}, {-58, -66}});
            put("VTR-L09", new int[][]{{-41, -51}, {-42, -51}, {-43, -51}, {-46, -52}, {-52, -53}});
            put("MOTO G 5", new int[][]{{-35, -50}, {-37, -51}, {-39, -53}, {-43, -55}, {-53, -61}});
            put("LG-M250", new int[][]{{-40, -50}, {-42, -52}, {-44, -54}, {-47, -57}, {-56, -67}});
            put("WIM LITE", new int[][]{{-44, -57}, {-46, -58}, {-48, -59}, {-52, -61}, {-62, -67}});
            put("GOOGLE5", new int[][]{{-52, -58}, {-53, -59}, {-55, -60}, {-57, -63}, {-64, -68}});
            put("LLD-AL10", new int[][]{{-40, -52}, {-42, -53}, {-43, -53}, {-46, -55}, {-52, -58}});
            put("ONEPLUS A3003", new int[][]{{-41, -53}, {-43, -54}, {-44, -55}, {-47, -57}, {-54, -61}});
            put("GOOGLE2", new int[][]{{-49, -56}, {-50, -57}, {-52, -58}, {-54, -60}, {-59, -66}});
            put("XT1650", new int[][]{{-38, -45}, {-39, -46}, {-40, -46}, {-42, -48}, {-46, -51}});
            put("ASUS_Z012DA", new int[][]{{-39, -51}, {-40, -52}, {-41, -53}, {-44, -54}, {-50, -58}});
            put("GOOGLE3", new int[][]{{-41, -50}, {-42, -52}, {-43, -53}, {-45, -55}, {-50, -61}});
            put("NEXUS 5X", new int[][]{{-27, -38}, {-28, -39}, {-30, -41}, {-33, -44}, {-42, -51}});
            put("PCT-L29", new int[][]{{-40, -50}, {-42, -51}, {-43, -51}, {-46, -53}, {-54, -56}});
            put("SM-G973F", new int[][]{{-44, -47}, {-45, -49}, {-46, -51}, {-48, -55}, {-53, -64}});
            put("NOKIA 8.1", new int[][]{{-38, -49}, {-39, -50}, {-40, -51}, {-42, -52}, {-48, -55}});
            put("L4113", new int[][]{{-32, -43}, {-35, -44}, {-37, -45}, {-43, -47}, {-57, -51}});
            put("POCOPHONE F1", new int[][]{{-36, -49}, {-38, -51}, {-40, -53}, {-44, -57}, {-55, -66}});
            put("MI A2", new int[][]{{-35, -47}, {-37, -48}, {-39, -50}, {-42, -53}, {-51, -60}});
            put("G8341", new int[][]{{-42, -48}, {-43, -49}, {-44, -51}, {-45, -55}, {-49, -63}});
            put("MOTO G(7)", new int[][]{{-35, -44}, {-36, -45}, {-38, -47}, {-41, -50}, {-49, -50}});
            put("MOTO G(7) PLUS", new int[][]{{-35, -44}, {-36, -45}, {-38, -47}, {-41, -50}, {-49, -59}});
            put("SM-A202F", new int[][]{{-30, -46}, {-31, -47}, {-32, -47}, {-34, -49}, {-40, -53}});
            put("SM-A405FN", new int[][]{{-31, -44}, {-32, -45}, {-34, -46}, {-37, -48}, {-44, -52}});
            put("VOG-L29", new int[][]{{-26, -45}, {-30, -47}, {-33, -48}, {-39, -52}, {-55, -60}});
            put("REDMI NOTE 7", new int[][]{{-36, -48}, {-37, -49}, {-38, -50}, {-41, -53}, {-48, -59}});
            put("MI NOTE 10", new int[][]{{-34, -46}, {-37, -47}, {-39, -49}, {-45, -51}, {-58, -58}});
            put("MOTOROLA EDGE", new int[][]{{-30, -41}, {-33, -42}, {-35, -43}, {-39, -44}, {-51, -49}});
            put("MOTO G PRO", new int[][]{{-32, -40}, {-34, -41}, {-36, -43}, {-40, -46}, {-50, -54}});
            put("MOTO G(9) PLAY", new int[][]{{-34, -49}, {-37, -50}, {-39, -51}, {-44, -52}, {-57, -57}});
            put("SM-G988B", new int[][]{{-39, -42}, {-41, -44}, {-43, -46}, {-47, -49}, {-58, -58}});
            put("SM-A705FN", new int[][]{{-31, -41}, {-34, -43}, {-37, -44}, {-44, -47}, {-61, -55}});
            put("SM-N975F", new int[][]{{-46, -50}, {-47, -51}, {-48, -53}, {-50, -56}, {-54, -63}});
            put("GOOGLE6", new int[][]{{-41, -56}, {-43, -57}, {-45, -57}, {-49, -59}, {-59, -62}});
            put("2109119DG", new int[][]{{-30, -54}, {-32, -55}, {-33, -56}, {-36, -58}, {-44, -62}});
            put("SM-G991B", new int[][]{{-40, -49}, {-42, -51}, {-44, -52}, {-48, -55}, {-57, -63}});
            put("GOOGLE7", new int[][]{{-33, -55}, {-34, -57}, {-36, -58}, {-39, -62}, {-46, -70}});

        }
    });


    /**
     * True while inside the window armed by armTimeout; resetTask clears it 3000 ms after the last
     * arming, and isUsable returns false whenever it is false.
     */
    public boolean connecting = false;
    public byte[] buffer = new byte[16];
    public byte[] rawData;
    public Context context;
    public BluetoothDevice device;
    /**
     * Readings in arrival order. averageRssi compares the last entry with a threshold and, failing
     * that, averages the first entries, not the latest ones.
     */
    public List<Integer> rssiHistory;
    public ArcBlue arcBlue;
    public byte mode; //1 -> legacy frame, 2 -> frame type below 0x10
    public byte type; //[0]
    public byte profile; //[1]
    public byte param2; //[2]
    public boolean extended; //[3] 0
    public boolean bit2Set; //[3] 2
    public byte level; //[3] 6-7
    public boolean isBit0; //[4] 0
    public boolean isBit1; //[4] 1
    public boolean isBit2; //[4] 2
    public boolean isBit3; //[4] 3
    public boolean isBit4; //[4] 4
    public byte[] data = new byte[2]; //[5-6]
    public short packedValue;
    /**
     * Also selects the threshold row in averageRssi when profile is at least 0x08; it is two bits
     * wide, so it stays 0..3, inside the 5 table rows.
     */
    public byte rowIndex = 0; //[7-8] 0-1
    public byte subtype = 0; //[7-8] 2-4
    public byte colorIndex = 0; //[7-8] 5-6
    public byte productType = 0; //[7-8] 8-9
    public byte pairing = 0; //[7-8] 11-12
    public boolean flagS; //[9] 1
    /**
     * Stays true unless the second constructor passes false; nothing else here changes it.
     */
    public boolean trusted = true;
    /**
     * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
     * creates this object; that thread needs a Looper or construction throws.
     */
    public Handler handler = new Handler();
    public Runnable resetTask = new Runnable() {
        @Override
        public void run() {
            connecting = false;
        }
    };

    /**
     * Builds a reading from one scan result: arms the connecting window, starts the history with
     * this single RSSI and parses scanRecord. rawData keeps the caller's array itself, while the
     * second constructor makes its own copy.
     */
    public BeaconReading(Context context, BluetoothDevice android, int rssi, byte[] scanRecord, ArcBlue arcBlue) {
        this.context = context;
        this.arcBlue = arcBlue;
        this.armTimeout();
        this.device = android;
        this.rssiHistory = new ArrayList<>();
        this.rssiHistory.add(rssi);
        parseAdvertisement(scanRecord);
        this.rawData = scanRecord;
    }

    /**
     * Rebuilds a reading from existing state and is what clone uses. The window is re-armed only
     * when connecting is true, which restarts a full 3000 ms instead of continuing the old
     * countdown. rawData and rssiHistory get new containers, so later changes to the source array
     * or list do not reach this object. A null scanRecord leaves rawData null, and
     * parseAdvertisement then returns without setting any field.
     */
    public BeaconReading(Context context, BluetoothDevice android, List<Integer> rssiHistory, byte[] scanRecord, boolean connecting, ArcBlue arcBlue, boolean isTrusted) {
        this.context = context;
        this.device = android;
        this.arcBlue = arcBlue;
        if (connecting) armTimeout();
        this.connecting = connecting;
        this.trusted = isTrusted;

        this.rawData = scanRecord == null ? null : new byte[scanRecord.length];
        for (int i = 0; scanRecord != null && i < scanRecord.length; i++) {
            this.rawData[i] = scanRecord[i];
        }

        this.rssiHistory = new ArrayList<>();
        if (rssiHistory != null && rssiHistory.size() > 0) {
            for (Integer n : rssiHistory) {
                this.rssiHistory.add(n);
            }
        }

        // Parses this object's own copy, so the decoded fields always match its rawData.
        this.parseAdvertisement(this.rawData);
    }

    /**
     * Sets connecting and schedules resetTask 3000 ms ahead. Removing the pending callback first
     * makes repeated calls extend the window instead of letting an earlier post clear the flag
     * early. For example, calls at 0 ms and 2000 ms keep connecting true until 5000 ms.
     */
    public final void armTimeout() {
        this.connecting = true;
        try {
            handler.removeCallbacks(resetTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.postDelayed(resetTask, 3000);
    }

    public String getAddress() {
        return device.getAddress();
    }

    /**
     * Returns the latest RSSI when it meets the table threshold. Otherwise it returns the
     * truncated mean of the first total readings, or -999 when there is no history or fewer than
     * total readings. total is 6 with a null context; otherwise it is SdkPreferences.cachedModeA,
     * or cachedModeB when the screen is not interactive. An exception from the power service
     * lookup is swallowed, and total keeps the mode A value.
     */
    public int averageRssi(Context context) {
        int total = 6;
        if (context != null) {
            total = SdkPreferences.cachedModeA;
            try {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                boolean isScreenOn = pm != null && pm.isInteractive();

                if (!isScreenOn)
                    total = SdkPreferences.cachedModeB;
            } catch (Exception e) {
            }
        }

        // -999 is the sentinel that estimateDistance turns into 99999.
        if (rssiHistory == null || rssiHistory.size() == 0) return -999;

        int last = rssiHistory.get(rssiHistory.size() - 1);

        int column = getColumnIndex();

        // The threshold row is rowIndex when profile is at least 0x08; this is a signed byte
        // compare, so 0x80 and above go to the other branches. Otherwise it is row 0 or row 3,
        // from bit 0 of rowIndex via getHeaderFlag. Example with DEFAULT_TABLE, column 0, row 0:
        // the threshold is -45, so a last reading of -40 is returned directly, while -50 goes on
        // to the average.
        if (profile >= 0x08) {

                int minus1 = lookupFactor(rowIndex, column);
                if (last >= minus1) return last;

        } else if (getHeaderFlag() == 0) {

                int minus0 = lookupFactor(0, column);
                if (last >= minus0) return last;

        } else {

                int minuszero = lookupFactor(3, column);
                if (last >= minuszero) return last;

        }

        // Averages the oldest total entries. With total 6 and readings -50, -51, -52, -53, -54,
        // -55, the sum is -315, and long division truncates toward zero to give -52. A total of 0
        // passes the size check and returns 0.
        if (rssiHistory.size() >= total) {
            int[] sliced = new int[total];
            for (int v = 0; v < total; v++) {
                sliced[v] = rssiHistory.get(v);
            }

            int average = 0;
            if (total != 0) {
                long sum = 0;
                for (int i = 0; i < total; i++)
                    sum += sliced[i];
                average = (int) (sum / total);
            }
            return average;

        } else
            return -999;
    }

    public String getHexData() {
        return MiscUtils.bytesToHex(data, false);
    }

    /**
     * Classifies type by signed-byte range: 0x10..0x25 gives 2, 0x30..0x45 gives 4, 0x50..0x65
     * gives 3, and anything else gives -1. These are the ranges parseAdvertisement accepts for
     * mode 1, so a parsed mode 2 reading yields -1.
     */
    public int getFormat() {
        if (type >= (byte) 0x10 && type <= (byte) 0x25)
            return 2;
        if (type >= (byte) 0x30 && type <= (byte) 0x45)
            return 4;
        if (type >= (byte) 0x50 && type <= (byte) 0x65)
            return 3;
        return -1;
    }

    /**
     * Each branch requires connecting. Extended readings also need MiscUtils.isDeviceSecure true
     * and isKeyguardLocked false. Mode 2 readings also need averageRssi(null) of at least -45,
     * which uses the 6-reading count. A reading never parsed has mode 0 and needs only connecting.
     */
    public boolean isUsable() {
        if (mode == (byte) 0x02 && this.extended) {
            return this.connecting
                    && MiscUtils.isDeviceSecure(context)
                    && !MiscUtils.isKeyguardLocked(context)
                    && averageRssi(null) >= -45;
        } else if (mode == (byte) 0x01 && this.extended) {
            return this.connecting
                    && MiscUtils.isDeviceSecure(context)
                    && !MiscUtils.isKeyguardLocked(context);
        } else if (mode == (byte) 0x02) {
            return this.connecting && averageRssi(null) >= -45;
        } else {
            return this.connecting;
        }
    }

    public boolean isLegacy() {
        return mode == 1;
    }

    /**
     * For profile 0x08 it returns rowIndex itself (0..3); for any other profile it returns only
     * bit 0 of rowIndex, as 0 or 1. averageRssi calls it only when profile is below 0x08, so there
     * it is always the one-bit form.
     */
    public final int getHeaderFlag() {
        if (profile != 0x08) {
            return MiscUtils.isBitSet(rowIndex, (byte) 0) ? 1 : 0;
        } else {
            return rowIndex;
        }
    }

    /**
     * Column 1 is picked for the six listed type values and column 0 for every other type,
     * including every parsed mode 2 reading.
     */
    public final int getColumnIndex() {
        if (type == (byte) 0x20 ||
                type == (byte) 0x25 ||
                type == (byte) 0x40 ||
                type == (byte) 0x45 ||
                type == (byte) 0x60 ||
                type == (byte) 0x65)
            return 1;

        return 0;
    }

    /**
     * Returns one cell of the active table. With isFlagM on, the table is parsed from
     * SdkPreferences.getKeyF as 5 rows by 2 columns on each call. Otherwise the first MODEL_TABLES
     * key contained in the model name wins, with DEFAULT_TABLE as the fallback. row must be 0..4
     * and column 0..1.
     */
    public final int lookupFactor(int row, int column) {
        if (SdkPreferences.isFlagM(context)) {
            return MiscUtils.parseIntMatrix(SdkPreferences.getKeyF(context), 5, 2)[row][column];
        } else {
            for (Map.Entry<String, int[][]> entry : MODEL_TABLES.entrySet()) {
                if (DeviceUtils.getDeviceModelName().contains(entry.getKey())) {
                    return MODEL_TABLES.get(entry.getKey())[row][column];
                }
            }
            return DEFAULT_TABLE[row][column];
        }
    }

    /**
     * Copies through the second constructor, carrying history, raw bytes, connecting and trusted.
     * The copy re-parses rawData instead of copying decoded fields, and gets its own handler and
     * timeout.
     */
    @Override
    public BeaconReading clone() {
        return new BeaconReading(context, device, rssiHistory, rawData, connecting, arcBlue, trusted);
    }

    /**
     * Matches when the site code equals the hex text of data, the two payload bytes at offsets 5
     * and 6; data is filled only by a mode 1 parse.
     */
    public boolean matchesSiteCode(Vcard vcard) {
        return vcard.getSiteCode().equals("" + this.getHexData());
    }

    /**
     * Converts averageRssi to a distance as 10^((rssi - factor) / -20) * 100, rounded, where
     * factor is row 4 of the table lookupFactor would choose. With DEFAULT_TABLE column 0 (factor
     * -64), rssi -64 gives 100, rssi -70 gives about 199.5, rounded to 200, and rssi -84 gives
     * 1000. A -999 average returns 99999. The flag check uses this.context, while the average uses
     * the argument.
     */
    public int estimateDistance(Context context) {
        double exponent, factor;
        int rssi = this.averageRssi(context);
        if (rssi == -999) return 99999;
        int column = getColumnIndex();

        if (SdkPreferences.isFlagM(this.context)) {
            factor = MiscUtils.parseIntMatrix(SdkPreferences.getKeyF(this.context), 5, 2)[4][column];
            exponent = ((double) rssi - factor) / -20.0;
            return (int) Math.round(Math.pow(10, exponent) * 100);
        } else {
            for (Map.Entry<String, int[][]> entry : MODEL_TABLES.entrySet()) {
                if (DeviceUtils.getDeviceModelName().contains(entry.getKey())) {
                    factor = MODEL_TABLES.get(entry.getKey())[4][column];
                    exponent = ((double) rssi - factor) / -20.0;
                    return (int) Math.round(Math.pow(10, exponent) * 100);
                }
            }
            factor = DEFAULT_TABLE[4][column];
            exponent = ((double) rssi - factor) / -20.0;
            return (int) Math.round(Math.pow(10, exponent) * 100);
        }
    }

    /**
     * Mode 1 needs a first byte in one of the getFormat ranges and at least 10 bytes. Mode 2 needs
     * a first byte below 0x10 as a signed byte, so 0x80..0xFF also qualify, and at least 4 bytes.
     * A first byte in a mode 1 range with fewer than 10 bytes matches neither branch and leaves
     * every field unchanged.
     */
    public final void parseAdvertisement(byte[] scanRecord) {
        if (scanRecord == null || scanRecord.length < 1) return;
        if (((scanRecord[0] >= (byte) 0x10 && scanRecord[0] <= (byte) 0x25) ||
                (scanRecord[0] >= (byte) 0x30 && scanRecord[0] <= (byte) 0x45) ||
                (scanRecord[0] >= (byte) 0x50 && scanRecord[0] <= (byte) 0x65))
                && scanRecord.length >= 10) {
            mode = 0x01;
            type = (byte) scanRecord[0];
            profile = (byte) scanRecord[1];
            param2 = (byte) scanRecord[2];
            extended = MiscUtils.isBitSet((byte) scanRecord[3], (byte) 0);
            bit2Set = MiscUtils.isBitSet((byte) scanRecord[3], (byte) 2);
            level = (byte) MiscUtils.extractBits((short) scanRecord[3], 6, 2);
            isBit0 = MiscUtils.isBitSet((byte) scanRecord[4], (byte) 0);
            isBit1 = MiscUtils.isBitSet((byte) scanRecord[4], (byte) 1);
            isBit2 = MiscUtils.isBitSet((byte) scanRecord[4], (byte) 2);
            isBit3 = MiscUtils.isBitSet((byte) scanRecord[4], (byte) 3);
            isBit4 = MiscUtils.isBitSet((byte) scanRecord[4], (byte) 4);
            data[1] = (byte) scanRecord[6];
            data[0] = (byte) scanRecord[5];
            // Builds a 16-bit value with byte 7 high and byte 8 low; the sign bits from widening
            // byte 7 are shifted out of the short. Example: bytes 0x9A and 0x05 give 0x9A05. The
            // fields below take the bit groups noted on their declarations.
            packedValue = (short) (scanRecord[7] < 0 ? (byte) (scanRecord[7] + 256) : (byte) scanRecord[7]);
            packedValue = (short) (packedValue << 8);
            packedValue = (short) (packedValue | (scanRecord[8] & 0xFF));
            rowIndex = (byte) MiscUtils.extractBits(packedValue, 0, 2);
            subtype = (byte) MiscUtils.extractBits(packedValue, 2, 3);
            colorIndex = (byte) MiscUtils.extractBits(packedValue, 5, 2);
            productType = (byte) MiscUtils.extractBits(packedValue, 8, 2);
            pairing = (byte) MiscUtils.extractBits(packedValue, 11, 2);
            flagS = ((scanRecord[9] >> 1) & 1) == 1;
        } else if (scanRecord[0] < (byte) 0x10 && scanRecord.length >= 4) {
            mode = 0x02;
            type = (byte) scanRecord[0];
            profile = (byte) scanRecord[1];
            param2 = (byte) scanRecord[2];
            extended = (scanRecord[3] & 1) == 1;
        }
    }
}
