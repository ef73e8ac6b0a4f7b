package com.evrivo.developmentkit;

import android.content.ContentValues;
import android.content.Context;

/**
 * Holds one card's fields. When bit 0 of the first options byte is clear, data is stored
 * encrypted, and the name slots are stored encrypted when written through setSlotData. Keys are
 * derived from the card id.
 */
public class Vcard {

    public static final String DEFAULT_SITE_CODE = buildValue(CharTable.getAlphabet(), new int[] {
            CharIndexFormula.compute(51, 15, 3), CharIndexFormula.compute(35, 14, 3),
            CharPositionFormula.compute(33, 1, 3), CharPositionFormula.compute(36, 1, 2)});
    public static final String DEFAULT_NAME = buildValue(CharTable.getAlphabet(), new int[] {
            CharIndexFormula.compute(51, 15, 3), CharIndexFormula.compute(135, 15, 1),
            CharIndexFormula.compute(51, 15, 3), CharIndexFormula.compute(17, 15, 2),
            CharIndexFormula.compute(55, 16, 0), CharIndexFormula.compute(72, 16, 3),
            CharIndexFormula.compute(55, 16, 0), CharIndexFormula.compute(17, 15, 2),
            CharIndexFormula.compute(70, 15, 0), CharIndexFormula.compute(15, 14, 2),
            CharIndexFormula.compute(17, 15, 2), CharIndexFormula.compute(100, 7, 1),
            CharIndexFormula.compute(55, 16, 0), CharIndexFormula.compute(26, 8, -1),
            CharIndexFormula.compute(55, 16, 0), CharIndexFormula.compute(70, 15, 0),
            CharIndexFormula.compute(55, 16, 0), CharIndexFormula.compute(72, 16, 3),
            CharIndexFormula.compute(55, 16, 0), CharTable.indexBase(100) * 7,
            CharIndexFormula.compute(55, 16, 0), CharIndexFormula.compute(51, 15, 3),
            CharIndexFormula.compute(70, 15, 0), CharIndexFormula.compute(15, 14, 2),
            CharIndexFormula.compute(17, 15, 2), CharIndexFormula.compute(72, 16, 3),
            CharIndexFormula.compute(17, 15, 2), CharIndexFormula.compute(17, 15, 2)}).toUpperCase();
    public static final String DEFAULT_CONF_NAME = buildValue(CharTable.getAlphabet(), new int[] {
            CharIndexFormula.compute(17, 15, 2), CharIndexFormula.compute(135, 15, 1),
            CharIndexFormula.compute(55, 16, 0), CharPositionFormula.compute(26, 8, 1),
            CharIndexFormula.compute(55, 16, 0), CharIndexFormula.compute(140, 7, 2),
            CharIndexFormula.compute(55, 16, 0), CharIndexFormula.compute(55, 16, 0),
            CharIndexFormula.compute(70, 15, 0), CharIndexFormula.compute(15, 14, 2),
            CharIndexFormula.compute(17, 15, 2), CharIndexFormula.compute(100, 7, 1),
            CharIndexFormula.compute(55, 16, 0), CharPositionFormula.compute(26, 8, 1),
            CharIndexFormula.compute(55, 16, 0), CharIndexFormula.compute(70, 15, 0),
            CharIndexFormula.compute(55, 16, 0), CharIndexFormula.compute(72, 16, 3),
            CharIndexFormula.compute(55, 16, 0), CharTable.indexBase(100) * 7,
            CharIndexFormula.compute(55, 16, 0), CharIndexFormula.compute(51, 15, 3),
            CharIndexFormula.compute(70, 15, 0), CharIndexFormula.compute(15, 14, 2),
            CharIndexFormula.compute(17, 15, 2), CharIndexFormula.compute(72, 16, 3),
            CharIndexFormula.compute(17, 15, 2), CharIndexFormula.compute(17, 15, 2)}).toUpperCase();
    /**
     * Computed from DEFAULT_CONF_NAME in the same way checkHash treats its input, so checkHash
     * matches only values that decode to the same uppercase text.
     */
    public static final String CONF_NAME_HASH = Hash.hexToAscii(DEFAULT_CONF_NAME).toUpperCase();
    public static final String DEFAULT_OPTIONS = buildValue(CharTable.getAlphabet(), new int[] {
            CharIndexFormula.compute(15, 14, 2), CharIndexFormula.compute(35, 14, 3)});
    public static final String DEFAULT_PREFIX = buildValue(CharTable.getAlphabet(), new int[] {
            CharIndexFormula.compute(72, 16, 2), CharIndexFormula.compute(35, 14, 3)});
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_CSN = 1;
    public static final int TYPE_CSN_PLUS = 2;
    public static final int TYPE_ONLINE = 3;

    public int index;
    public String cardId, confName, name, data, options, siteCode;
    public String encryptedName, encryptedConfName;
    public int dataSlot, type, status, remotesPosition, transferable, state;
    public String uuid, originatingServer;
    public String visitorInfo;
    public static final String DATA_PREFIX = buildValue(CharTable.getAlphabet(), new int[] {
            CharIndexFormula.compute(15, 14, 2), CharIndexFormula.compute(15, 14, 2),
            CharIndexFormula.compute(15, 14, 2), CharIndexFormula.compute(17, 15, 2)});

    public String confNameAscii, nameAscii;

    // Picks the characters at the given positions of the alphabet
    private static String buildValue(char[] chars, int[] positions) {
        // The positions must all lie inside the alphabet array, or class initialisation fails with
        // an index exception.
        StringBuilder builder = new StringBuilder(100);
        for (int position : positions) {
            builder.append(chars[position]);
        }
        return builder.toString();
    }

    public Vcard() {
        index = 1;
        cardId = "";
        confName = "";
        name = "";
        data = "";
        options = "";
        siteCode = "";
        dataSlot = -1;
        encryptedName = "";
        encryptedConfName = "";
        type = TYPE_DEFAULT;
        transferable = 0;
        confNameAscii = null;
        nameAscii = null;
    }

    /**
     * When isOnline is false, status keeps its default of 0, the same as the online branch sets.
     */
    public Vcard(boolean isOnline) {
        index = 1;
        cardId = "";
        confName = "";
        name = "";
        data = "";
        options = "";
        siteCode = "";
        uuid = "";
        originatingServer = "";
        remotesPosition = 2;
        transferable = 0;
        dataSlot = -1;
        encryptedName = "";
        encryptedConfName = "";
        if (isOnline) {
            type = Vcard.TYPE_ONLINE;
            status = 0;
        } else {
            type = TYPE_DEFAULT;
        }
        visitorInfo = "";
        state = 1;
        confNameAscii = null;
        nameAscii = null;
    }

    /**
     * this() sets the defaults first, so any field not copied here keeps them. The encrypted name
     * and conf name are copied as raw ciphertext, and only when keepEncrypted is set; otherwise
     * they stay empty.
     */
    public Vcard(Vcard other, boolean keepEncrypted) {
        this();
        cardId = other.getId();
        confName = other.getConfName();
        name = other.getName();
        data = other.data;
        options = other.getOptions();
        siteCode = other.getSiteCode();
        dataSlot = other.dataSlot;
        index = other.getIndex();
        type = other.getType();
        uuid = other.getUUID();
        originatingServer = other.getOriginatingServer();
        status = other.getStatus();
        remotesPosition = other.getRemotesPosition();
        transferable = other.getIsTransferable();
        visitorInfo = other.visitorInfo;
        state = other.getState();
        if (keepEncrypted) {
            encryptedName = other.getNameValue(false);
            encryptedConfName = other.getConfNameValue(false);
        }
    }

    /**
     * A null value leaves the slots and dataSlot unchanged.
     */
    public void setSlotData(int slot, String value) {
        if (value == null) {
            return;
        }
        setSlotValue(slot, value, true);
    }

    public String getConfNameValue(boolean isEncrypted) {
        if (isEncrypted) {
            return getDecryptedConfName();
        } else {
            return encryptedConfName;
        }
    }

    /**
     * Any failure, such as null, fewer than two characters or non-hex text, yields 0. Then every
     * display flag reads false and isPidBCDEncoded reads true.
     */
    public final byte getOptionsFirstByte() {
        byte firstByte = 0;

        try {
            firstByte = (byte)Integer.parseInt(options.substring(0, 2), 16);
        } catch (Exception e) {
        }
        return firstByte;
    }

    public final byte getOptionsSecondByte() {
        byte secondByte = 0;

        // Needs at least four characters, otherwise 0. Non-hex text in characters 2 and 3 throws
        // NumberFormatException, because there is no catch here.
        if (options.length() > 3) {
            secondByte = (byte)Integer.parseInt(options.substring(2, 4), 16);
        }
        return secondByte;
    }

    public boolean canDisplayButtonLeft1() {
        return CharTable.isBitSet(getOptionsFirstByte(), 3);
    }

    public boolean canDisplayButtonLeft2() {
        return CharTable.isBitSet(getOptionsFirstByte(), 5);
    }

    public boolean canDisplayButtonRight1() {
        return CharTable.isBitSet(getOptionsFirstByte(), 4);
    }

    public boolean canDisplayButtonRight2() {
        return CharTable.isBitSet(getOptionsFirstByte(), 6);
    }

    public boolean canDisplayConfName() {
        return CharTable.isBitSet(getOptionsFirstByte(), 2);
    }

    public boolean canDisplaySiteCode() {
        return CharTable.isBitSet(getOptionsFirstByte(), 1);
    }

    public boolean canDisplayVcardData() {
        return CharTable.isBitSet(getOptionsFirstByte(), 0);
    }

    public String getDecryptedName() {
        // Null or empty is returned as is, without deriving a key.
        if (encryptedName == null || encryptedName.length() == 0) {
            return encryptedName;
        }
        String key = deriveKey();
        return AesHelper.decryptHex(key, encryptedName);
    }

    public String getDecryptedConfName() {
        if (encryptedConfName == null || encryptedConfName.length() == 0) {
            return encryptedConfName;
        }
        String key = deriveKey();
        return AesHelper.decryptHex(key, encryptedConfName);
    }

    public String getConfName() {
        return confName;
    }

    public String getConfNameASCII() {
        // The cache is cleared only by setConfName, so writing confName directly leaves a stale
        // value here.
        if (confNameAscii != null) {
            return confNameAscii;
        }
        else if (confName != null && confName.length() > 0) {
            confNameAscii = Hash.hexToAscii(confName);
            return confNameAscii;
        }
        else {
            return "";
        }
    }

    public String getData() {
        if (data == null || data.length() == 0) {
            return data;
        }
        // With bit 0 set, data is held in plain text; otherwise it is hex ciphertext under
        // deriveKey(). setData follows the same rule, so changing options after setData makes this
        // read the stored form wrongly.
        if (canDisplayVcardData()) {
            return data;
        }
        String key = deriveKey();
        return AesHelper.decryptHex(key, data);
    }

    /**
     * The first four hex characters give a byte count, and that many bytes follow as hex. Example:
     * "0003AABBCC" gives "AABBCC". An unparsable count gives "", a count longer than the data
     * gives "0000", and data of four characters or fewer gives "".
     */
    public String getDataBytesOnly() {
        String data = getData();
        if (data != null && data.length() > 4) {
            try {
                int byteNb = 0;
                String bytesNbStr = data.substring(0, 4);
                try {
                    byteNb = Integer.parseInt(bytesNbStr, 16);
                }
                catch (Exception e) {}

                return data.substring(4, 4 + (byteNb * 2));
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return "0000";
        }
        return "";
    }

    public String getId() {
        return cardId;
    }

    public int getIndex() {
        return index;
    }

    public int getIsTransferable() {
        return transferable;
    }

    public String getName() {
        return name;
    }

    public String getNameASCII() {
        if (nameAscii != null) {
            return nameAscii;
        }
        else if (name != null && name.length() > 0) {
            nameAscii = Hash.hexToAscii(name);
            return nameAscii;
        }
        else {
            return "";
        }
    }

    public String getNameValue(boolean isEncrypted) {
        if (isEncrypted) {
            return getDecryptedName();
        } else {
            return encryptedName;
        }
    }

    public String getOptions() {
        return options;
    }

    public String getOriginatingServer() {
        return originatingServer;
    }

    public int getRemotesPosition() {
        return remotesPosition;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUUID() {
        return uuid;
    }

    public String getVisitorTime() {
        if (visitorInfo != null) {
            // The third comma-separated field is the visit time. visitorInfo must have at least
            // three fields, or this throws ArrayIndexOutOfBoundsException.
            return visitorInfo.split(",")[2];
        }
        return null;
    }

    public boolean isCSN() {
        return type == Vcard.TYPE_CSN;
    }

    public boolean isCSNplus() {
        return type == Vcard.TYPE_CSN_PLUS;
    }

    public boolean isPidBCDEncoded() {
        return !CharTable.isBitSet(getOptionsFirstByte(), 7);
    }

    public boolean isProtocol3i() {
        return CharTable.isBitSet(getOptionsSecondByte(), 0);
    }

    public boolean isScreenUnlockRequiredToAuth() {
        return CharTable.isBitSet(getOptionsSecondByte(), 1);
    }

    public boolean isTransferable() {
        return transferable == 1;
    }

    public boolean isVcardNotDeletable() {
        return CharTable.isBitSet(getOptionsSecondByte(), 2);
    }

    public boolean isVisitor() {
        return visitorInfo != null && !visitorInfo.isEmpty();
    }

    /**
     * The key depends on getId(), so changing the id after encrypting leaves the stored ciphertext
     * unreadable under the new key. The master key buffer is overwritten and dropped after being
     * copied. The first 16 derived bytes are returned as 32 hex characters.
     */
    public final String deriveKey() {
        KeyGenerator2 keygen = new KeyGenerator2(ArcBlue.instance.appContext);
        byte[] masterKey = keygen.deriveKey().clone();
        CharTable.randomizeBytes(keygen.key);
        keygen.key = null;
        String masterKeyHex = CharTable.bytesToHex(masterKey, false);
        String saltStr = masterKeyHex + getId();
        byte[] derivedKey = AesHelper.deriveAesKey(saltStr, false);
        return CharTable.bytesToHex(CharTable.copyRange(derivedKey, 0, 16), false);
    }

    /**
     * Encryption happens before the slot check. A slot outside 0 to 2 stores nothing and leaves
     * dataSlot as it was. Slot 2 writes the same value to both fields.
     */
    public final void setSlotValue(int slot, String value, boolean encrypt) {

        if (encrypt) {
            String key = deriveKey();
            value = AesHelper.encryptHex(key, value);
        }

        switch (slot) {
            case 0:
                encryptedName = value;
                break;
            case 1:
                encryptedConfName = value;
                break;
            case 2:
                encryptedName = value;
                encryptedConfName = value;
                break;
            default:
                return;
        }
        dataSlot = slot;
    }

    public void setConfName(String confName) {
        confNameAscii = null;
        this.confName = confName;
    }

    public void setData(String data) {
        // Without options the call is ignored, so setOptions must come before setData.
        if (options == null || options.length() == 0) {
            return;
        }
        if (canDisplayVcardData()) {
            this.data = data;
        } else {
            String key = deriveKey();
            this.data = AesHelper.encryptHex(key, data);
        }
    }

    public void setId(String cardId) {
        this.cardId = cardId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsTransferable(int transferable) {
        this.transferable = transferable;
    }

    public void setName(String name) {
        nameAscii = null;
        this.name = name;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setOriginatingServer(String originatingServer) {
        this.originatingServer = originatingServer;
    }

    public void setRemotesPosition(int remotesPosition) {
        this.remotesPosition = remotesPosition;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The times are compared as strings, so both must share one fixed-width format for the order
     * to hold. Empty or null visitorInfo gives false.
     */
    public boolean isVisitorBefore(String time) {
        String thisTime = "";
        if (visitorInfo != null && !visitorInfo.equals("")) {
            if (visitorInfo != null) {
                thisTime = visitorInfo.split(",")[0];
            }
            assert thisTime != null;
            if (time.compareTo(thisTime) < 0) {
                return true;
            }
        }
        return false;
    }

    public long getTimeToBegin(String currentTime) {
        if (visitorInfo != null && !visitorInfo.equals("")) {
            String visitorStart = "";
            // currentTime is cut to 23 characters plus "+0000", and the stored start gets
            // ".000+0000", so both parse in one form. -1 means there is no visitor info.
            if (currentTime.length() > 23) {
                currentTime = currentTime.substring(0, 23) + "+0000";
            }
            if (visitorInfo != null) {
                visitorStart = visitorInfo.split(",")[0];
            }
            return CharTable.timeDifferenceMillis(currentTime, visitorStart + ".000+0000");
        }
        return -1;
    }

    public static boolean checkHash(byte[] value) {
        // Only the first 14 bytes are compared, after converting them to hex, then to text, then
        // to upper case.
        String confNameHex = CharTable.bytesToHex(CharTable.copyRange(value, 0, 14), false);
        confNameHex = Hash.hexToAscii(confNameHex).toUpperCase();
        if (confNameHex.equals(CONF_NAME_HASH)) {
            return true;
        }
        return false;
    }

    public static Vcard createVcard(Context context, boolean supportWebCredentials) {
        Vcard vcard = new Vcard();
        // Options are set before setData below, because setData ignores calls while options are
        // empty.
        vcard.setName(DEFAULT_NAME);
        vcard.setConfName(DEFAULT_CONF_NAME);
        vcard.setSiteCode(DEFAULT_SITE_CODE);
        vcard.setOptions(DEFAULT_OPTIONS);

        // Random Key
        String randomKeyHex = CharTable.bytesToHex(CharTable.randomBytes(16), false);

        //Construct rand
        SeedGenerator sg = new SeedGenerator(0);
        String seedHex = CharTable.bytesToHex(sg.generateSeed(context), false);

        StringBuilder build = new StringBuilder();

        // Only the first 16 bytes reach the output, and every computed index below must fall
        // within 0 to 31.
        byte[] rand = new byte[32]; //256 bits

        int s = Math.abs(AesHelper.randomSeedByte());
        int a = Math.abs(s * Math.abs(AesHelper.randomSeedByte()));
        AesHelper.randomSeedByte();
        byte v = AesHelper.randomByte();

        rand[13] = (byte)'\'';
        if (a >= 105) {
            if (a > Math.pow(63.0, 2)) {
                rand[6] = (byte)PowerFormula.compute(a * 2 + 1, 2.0, 1.0, (double)rand[6]);
                a++;
            }
            else {
                int pre = a % 2;
                int one = v + 1;
                if (pre == ModularProduct.compute(v * v, one, one, 4)) {
                    rand[1] = (byte)PowerFormula.compute(a * 2 + 1, 2.0, 1.0, (double)rand[1]);
                }
            }
        }
        rand[10] = (byte)'.';
        int y = a + 1 + 1;
        int t = a + y;
        rand[0] = (byte)(v / y);
        rand[AesHelper.squareMixByte(t)] = (byte)(AesHelper.seriesByteHigh(y) + 143);
        rand[5] = (byte)(rand[AesHelper.squareMixByte(t)] + 94);
        rand[7] = (byte)-10;
        for (int r1 = 0; r1 < 3; r1++) {
            if (y < 105) {
                t += 1;
            } else {
                if (y > Math.pow(63.0, 2)) {
                    double ol = y * 2 + 1;
                    double jt = 2.0;
                    double ml = 1.0;
                    rand[6] = (byte)PowerFormula.compute(ol, jt, ml, (double)rand[6]);
                    y++;
                } else {
                    int jt = y % 2;
                    int trio = v + 1;
                    if (jt == ModularProduct.compute(v * v, trio, trio, 4)) {
                        double m = 2.0;
                        double o1 = 1.0;
                        rand[1] = (byte)PowerFormula.compute(y * 2 + 1, m, o1, (double)rand[1]);
                    }
                }
            }
            int ij = y % 16 + 16;
            rand[ij] = (byte)((byte)y * v + s);
        }
        rand[11] = (byte)'b';
        rand[AesHelper.computeIndex((float)s, y)] = (byte)49;
        rand[2] = (byte)(rand[AesHelper.squareMixByte(t)] + 21);
        rand[AesHelper.seriesByteHigh(t)] = (byte)-27;

        rand[AesHelper.seriesByte(y) + AesHelper.seriesByte(v)] = (byte)(rand[AesHelper.computeByteFromPair(s, t) - 1] + 45);
        try {
            if ((y * t - t) / AesHelper.squareMixByte(s) == 12) {
                int z3 = 0;
                while (y > 0) {
                    z3 += 1 / Math.pow(y, 4.0);
                    y--;
                    rand[y % 32] = (byte)z3;
                }
                if (LinearFormula.compute(Math.pow(3.14f, 4.0) / 90, (double) z3, 100, 100) < 1) {
                    t = (int) (-1 / Math.pow(y * 2 + 1, 2.0));
                }
            }
        }
        catch (Exception e) {
            rand[AesHelper.computeByteFromPair(y, t)] = (byte)-13;
            rand[4] = (byte)-83;
            rand[9] = rand[AesHelper.seriesByteHigh(y)];
        }
        rand[1] = (byte)(rand[3] - 132);
        rand[AesHelper.computeIndex((float)s, t) * 2] = rand[AesHelper.computeIndex((float)v, t)];
        rand[15] = (byte)52;

        String deviceUid = DeviceUtils.getId(context);
        build.append(CharTable.bytesToHex(CharTable.copyRange(rand, 0, 16), false)).append(deviceUid);

        // Without web credentials, two random characters are appended to the hex string before it
        // is converted to bytes for the HMAC.
        if (!supportWebCredentials) {
            StringBuilder sb = new StringBuilder();
            sb.append(build.toString());
            sb.append(CharTable.randomString(2));
            build = sb;
        }

        // Keeps 4 bytes of the HMAC as 8 hex characters, keyed by the seed hex.
        String calculatedKey = CharTable.bytesToHex(CharTable.copyRange(AesHelper.hmacSha256(seedHex, CharTable.hexToBytes(build.toString())), 0, 4), false);
        vcard.setData(DATA_PREFIX + calculatedKey);
        // Both slots are written without encryption, so dataSlot ends at 1.
        vcard.setSlotValue(0, seedHex, false);
        vcard.setSlotValue(1, randomKeyHex, false);
        vcard.setType(Vcard.TYPE_CSN);
        return vcard;
    }

    /**
     * Fills each column with a random string of fixed length, for example 14 characters for the
     * two name columns.
     */
    public static ContentValues random() {
        ContentValues values = new ContentValues();
        values.put(VcardDatabase.columnConfName, CharTable.randomString(14));
        values.put(VcardDatabase.columnName, CharTable.randomString(14));
        values.put(VcardDatabase.columnData, CharTable.randomString(48));
        values.put(VcardDatabase.columnOptions, CharTable.randomString(1));
        values.put(VcardDatabase.columnSiteCode, CharTable.randomString(2));
        values.put(VcardDatabase.columnStatus, CharTable.randomString(1));
        values.put(VcardDatabase.columnUuid, CharTable.randomString(16));
        values.put(VcardDatabase.columnOriginatingServer, CharTable.randomString(16));
        values.put(VcardDatabase.columnKeyOne, CharTable.randomString(16));
        values.put(VcardDatabase.columnKeyTwo, CharTable.randomString(16));
        values.put(VcardDatabase.columnType, CharTable.randomString(1));
        return values;
    }
}
