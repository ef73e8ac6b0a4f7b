/*
 * Keeps credential records (Vcard) in one table of an SQLCipher-encrypted SQLite database and
 * guards their contents with an HMAC-SHA256 fingerprint. The shared instance from getInstance
 * holds three things: the open handle, a lazily loaded list of rows whose status is 1, and a
 * needsRefresh flag. Readers fill the list through loadVcards, and every writer nulls it so the
 * next read goes back to the database. The database passphrase is a hex string derived on each
 * open through deriveKey, not the password field. refreshSecurity computes the fingerprint over
 * all loaded rows and stores it both in a private file and in SdkPreferences; needsSync recomputes
 * it and compares against both copies. closeDatabase closes handles only when ArcBlue.instance
 * exists and reports no active scan.
 */
package com.evrivo.developmentkit;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;
import net.sqlcipher.database.SQLiteStatement;

/**
 * Extends SQLCipher's SQLiteOpenHelper, so the schema is created by onCreate and migrated by
 * onUpgrade whenever getWritableDatabase or getReadableDatabase opens the file with a passphrase.
 */
public final class VcardDatabase extends SQLiteOpenHelper {
    /**
     * Set by getInstance on its first call and returned unchanged by every later call.
     */
    public static VcardDatabase instance;
    /**
     * Taken from AppConfig at the end of the static initializer. tableName is concatenated
     * directly into SQL in hasColumn, onCreate and onUpgrade, so it must be a plain identifier.
     */
    public static final String tableName;
    public static final String databaseName;
    /**
     * Column names below are built character by character in the static initializer and name the
     * physical columns of existing databases. onUpgrade adds back only status, uuid, originating
     * server, transferable, state and remotes position, so changing any other name leaves existing
     * files without that column.
     */
    public static final String columnOptions;
    public static final String columnSiteCode;
    public static final String columnId;
    public static final String columnConfName;
    public static final String columnName;
    public static final String columnData;
    public static final String columnKeyOne;
    public static final String columnKeyTwo;
    public static final String columnIndex;
    public static final String columnType;
    public static final String columnStatus;
    public static final String columnUuid;
    public static final String columnOriginatingServer;
    public static final String columnTransferable;
    public static final String columnState;
    public static final String columnRemotesPosition;
    /**
     * Name of the file under getFilesDir that holds the raw bytes of the last stored HMAC.
     * writeKeyFile writes it and needsSync reads back its first 32 bytes.
     */
    public final String cacheFileName;
    /**
     * Set by every write path and by onUpgrade. Only refreshSecurity clears it, and only after a
     * non-empty HMAC has been stored; while it is true, needsSync refreshes instead of comparing.
     */
    public boolean needsRefresh;
    /**
     * Guards refreshSecurity alone; the other methods read and write database, vcards and
     * needsRefresh without taking it.
     */
    public Lock lock;
    /**
     * Hex string set by setKey and setKeyFromBytes and read by verifyKey and hasKey. It is not
     * passed to getWritableDatabase or getReadableDatabase.
     */
    public String password;
    /**
     * Cached handle reused by openDatabase while it is open. After closeDatabase closes it,
     * openDatabase reopens it with a newly derived passphrase.
     */
    public SQLiteDatabase database;
    public Context context;
    /**
     * True while refreshSecurity is computing and storing the HMAC. During that time needsSync
     * returns false rather than comparing against copies that are being rewritten.
     */
    public boolean loading;
    /**
     * Lazy cache of the status-1 rows; null means the next reader calls loadVcards(true). Writers
     * set it to null rather than editing the list in place.
     */
    public List<Vcard> vcards;
    /**
     * Built with Android's no-argument Handler constructor, so it posts to the Looper of the
     * thread that first calls getInstance. onUpgrade uses it to run refreshTask after a 100 ms
     * delay.
     */
    public Handler handler;
    public Runnable refreshTask;

    public VcardDatabase(Context c) {
        // Schema version 29: a new file runs onCreate, and a file stored with a lower version runs
        // onUpgrade. The null argument is the cursor factory.
        super(c, databaseName, null, 29);

        // Name of the file that holds the last computed HMAC
        int[] tempData = new int[100];
        // The cache file name is built from eight indices into the alphabet returned by
        // CharTable.buildAlphabet. Each index must lie inside that array, or construction fails
        // with ArrayIndexOutOfBoundsException.
        char[] tempCharArray = CharTable.buildAlphabet();
        int indexCount = 0;

        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(150, 5, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(135, 15, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(15, 14, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(27, 6, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(48, 12, 2);
        tempData[indexCount++] = CharTable.computeValue(15) * 3;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(120, 2, 1);

        StringBuilder tempBuilder = new StringBuilder(100);
        // Only the first indexCount slots are read; the remaining slots of the 100-element buffer
        // stay unused.
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        // Held in a final field so writeKeyFile and needsSync resolve the same file for the life
        // of the instance.
        cacheFileName = tempBuilder.toString();
        needsRefresh = false;
        lock = new ReentrantLock();
        database = null;
        loading = false;
        vcards = null;
        handler = new Handler();
        // Runs refreshSecurity on the handler's thread. refreshSecurity takes the lock itself, so
        // a posted run and a direct call from another thread execute one after the other.
        refreshTask = new Runnable() {
            @Override
            public void run() {
                refreshSecurity();
            }
        };
        // getInstance passes the application context, so the helper does not keep an Activity
        // alive.
        context = c;
    }

    /**
     * Synchronized so two threads cannot both see a null instance and build two helpers.
     * SQLCipher's native libraries are loaded before the first construction because no encrypted
     * database can be opened without them. Later calls ignore the context argument.
     */
    public static synchronized VcardDatabase getInstance(Context c) {
        if (instance == null) {
            SQLiteDatabase.loadLibs(c.getApplicationContext());
            instance = new VcardDatabase(c.getApplicationContext());
        }
        return instance;
    }

    /**
     * Reopens only when no handle exists or the cached one was closed, deriving a non-cached
     * passphrase each time. If opening throws, a toast is shown and database keeps its previous
     * value, so the result is null when no handle was ever opened. Callers test for null before
     * use.
     */
    public final SQLiteDatabase openDatabase() {
        if (database == null || !database.isOpen()) {
            String pwd = deriveKey(false);
            try {
                database = getWritableDatabase(pwd);
            } catch (Exception e) {
                CharTable.showToast(context, "Could not open database");
            }
        }
        return database;
    }

    /**
     * A LIMIT 0 query returns no rows but still exposes the result's column names, so
     * getColumnIndex tells whether the column exists. Any exception, for instance a missing table,
     * is reported as false, and the cursor is closed on every path.
     */
    public final boolean hasColumn(SQLiteDatabase db, String columnName) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            int index = cursor.getColumnIndex(columnName);
            return index != -1;
        } catch (Exception e) {
            return false;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * With cached true, the derived bytes are also stored in the static KeyGenerator2.cachedKey
     * until KeyGenerator2.clearCachedKey is called; with false, nothing is kept. The returned hex
     * is built from a copy taken before the generator's key buffer is passed to
     * CharTable.randomizeBytes and its reference dropped.
     */
    public String deriveKey(boolean cached) {
        KeyGenerator2 keyGenerator = new KeyGenerator2(context);
        byte[] keyBytes = cached ? (KeyGenerator2.cachedKey = keyGenerator.deriveKey()) : keyGenerator.deriveKey();
        byte[] result = keyBytes.clone();

        CharTable.randomizeBytes(keyGenerator.key);
        keyGenerator.key = null;
        return CharTable.bytesToHex(result, false);
    }

    /**
     * Loads every row whose status is 1 into new Vcard objects, reading each column by name. The
     * result is null both when opening fails and when no row matches, never an empty list.
     */
    public final List<Vcard> loadVcards(boolean cached) {
        // deriveKey(true) runs on every call and fills KeyGenerator2.cachedKey, whatever the
        // cached argument is. The value it returns is replaced before use whenever the database
        // has to be opened.
        String pwd = this.deriveKey(true);
        if (this.database == null || !this.database.isOpen()) {
            pwd = this.deriveKey(false);
            try {
                // A readable handle is requested here, whereas openDatabase asks for a writable
                // one; both go through the same helper and the same derived passphrase.
                this.database = this.getReadableDatabase(pwd);
            } catch (Exception e) {
                CharTable.showToast(context, "Could not open database");
            }
        }

        if (this.database == null) {
            // The key cached by the first deriveKey call is cleared before returning null, so a
            // failed open does not leave it behind.
            KeyGenerator2.clearCachedKey();
            return null;
        }

        Cursor cursor = null;
        List<Vcard> results = null;

        // Any exception while querying or reading is swallowed. results then holds the rows read
        // before it, or null if it happened before the first row was added.
        try {
            // Status is matched against the string "1". Rows with any other status are left out
            // until markActive or markAllActive sets it back to 1.
            cursor = database.query(tableName, null, (columnStatus + " =?"), new String[]{"1"}, null, null, null);
            if (cursor.moveToFirst()) {
                results = new ArrayList<>();
                do {
                    Vcard vCard = new Vcard();
                    vCard.setId(cursor.getString(cursor.getColumnIndex(columnId)));
                    vCard.setConfName(cursor.getString(cursor.getColumnIndex(columnConfName)));
                    vCard.setName(cursor.getString(cursor.getColumnIndex(columnName)));
                    vCard.setOptions(cursor.getString(cursor.getColumnIndex(columnOptions)));
                    vCard.setData(cursor.getString(cursor.getColumnIndex(columnData)));
                    vCard.setSiteCode(cursor.getString(cursor.getColumnIndex(columnSiteCode)));
                    // index, type, status, transferable and state are read as integers; every
                    // other column, including the autoincrement id, is read as a string.
                    vCard.setIndex(cursor.getInt(cursor.getColumnIndex(columnIndex)));
                    vCard.setSlotData(0, cursor.getString(cursor.getColumnIndex(columnKeyOne)));
                    vCard.setSlotData(1, cursor.getString(cursor.getColumnIndex(columnKeyTwo)));
                    vCard.uuid = cursor.getString(cursor.getColumnIndex(columnUuid));
                    vCard.setOriginatingServer(cursor.getString(cursor.getColumnIndex(columnOriginatingServer)));
                    vCard.setType(cursor.getInt(cursor.getColumnIndex(columnType)));
                    vCard.setStatus(cursor.getInt(cursor.getColumnIndex(columnStatus)));
                    vCard.setIsTransferable(cursor.getInt(cursor.getColumnIndex(columnTransferable)));
                    vCard.setState(cursor.getInt(cursor.getColumnIndex(columnState)));
                    vCard.visitorInfo = cursor.getString(cursor.getColumnIndex(columnRemotesPosition));
                    results.add(vCard);
                } while (cursor.moveToNext());
            }
        } catch (Exception ignored) {
        } finally {
            // Cursor and handle are released whether or not reading failed. closeDatabase leaves
            // the handle open while a scan is active.
            if (cursor != null) cursor.close();
            closeDatabase(database);
        }

        // Only the cached variant clears the key here, and only when ArcBlue.instance exists and
        // is not scanning; during a scan the key stays in KeyGenerator2.cachedKey. computeHmac
        // passes false and clears the key itself.
        if (cached) {
            if (ArcBlue.instance != null && !ArcBlue.instance.isScanActive()) {
                KeyGenerator2.clearCachedKey();
            }
        }

        return results;
    }

    /**
     * Takes the bytes CharTable.copyRange(keyBytes, 0, 14) returns from the start of keyBytes and
     * compares them with password decoded from hex. A null password yields false.
     */
    public boolean verifyKey(byte[] keyBytes) {
        byte[] firstCode = CharTable.copyRange(keyBytes, 0, 14);
        return (this.password != null) && CharTable.arraysEqual(firstCode, CharTable.hexToBytes(this.password));
    }

    /**
     * Hex-encodes the bytes and checks for a row whose conf-name column equals that string. It
     * goes through exists, so it opens and then closes the database.
     */
    public boolean isKeyValid(byte[] keyBytes) {
        String eId = CharTable.bytesToHex(keyBytes, false);
        return exists(eId);
    }

    /**
     * An empty array stores an empty password, which makes hasKey return false. Any other array is
     * stored as its hex form through setKey.
     */
    public void setKeyFromBytes(byte[] key) {
        if (key.length == 0) {
            this.password = "";
        } else {
            this.setKey(CharTable.bytesToHex(key, false));
        }
    }

    /**
     * Reads only the type of the first row matching confName; no row, or a first row of another
     * type, gives false. The database is opened here and handed to closeDatabase in the finally
     * block.
     */
    public boolean hasTypeThree(String confName) {
        SQLiteDatabase db = this.openDatabase();
        if (db == null) return false;

        boolean result = false;
        String[] columns = new String[]{columnType};
        String selection = (columnConfName + " = ?");
        String[] selectionArgs = new String[]{confName};
        Cursor cursor = db.query(tableName, columns, selection, selectionArgs, null, null, null);

        try {
            if (cursor.moveToFirst()) {
                int type = cursor.getInt(cursor.getColumnIndex(columnType));
                if (type == 3) {
                    result = true;
                }
            }
        } finally {
            cursor.close();
            this.closeDatabase(db);
        }

        return result;
    }

    /**
     * A null key is stored as an empty string, so password is non-null after any call.
     */
    public void setKey(String key) {
        this.password = key == null ? "" : key;
    }

    /**
     * Recomputes the HMAC over the current rows. When it is non-empty, it writes the HMAC to the
     * cache file and to SdkPreferences, clears needsRefresh and asks TaptapService to start its
     * security check. An empty HMAC stores nothing and leaves needsRefresh as it was, so the next
     * needsSync tries again.
     */
    public void refreshSecurity() {
        // The lock serialises refreshes coming from refreshTask, needsSync and the removal
        // methods; the unlock in finally runs on every path.
        lock.lock();
        try {
            loading = true;
            String refreshKey = this.computeHmac();
            if (refreshKey != null && refreshKey.length() != 0) {
                // The file copy is written before the preferences copy. needsSync compares the
                // recomputed HMAC against both and reports a change if either differs.
                this.writeKeyFile(refreshKey);
                SdkPreferences.setStringSetting(null, refreshKey);
                needsRefresh = false;
                TaptapService tapService = TaptapService.getInstance();
                if (tapService != null) {
                    tapService.securityCheckStart();
                }
                loading = false;
            } else {
                loading = false;
            }
        } catch (FileNotFoundException ignored) {
        } finally {
            lock.unlock();
        }

    }

    /**
     * Concatenates fifteen values from every status-1 row, in list order, and decodes the result
     * with CharTable.hexToBytes. It signs that with HMAC-SHA256 under a key derived by
     * CryptoHelper.deriveAesKey from the constant CryptoHelper.allOnesHex. The result is the MAC
     * as hex, or an empty string when ArcBlue.instance is null, there are no rows, or the MAC
     * cannot be computed.
     */
    public final String computeHmac() {
        if (ArcBlue.instance == null) return "";
        String key = CryptoHelper.allOnesHex;
        StringBuilder vcardHashes = new StringBuilder("");
        // loadVcards(false) reads straight from the database rather than the cached list, so the
        // HMAC reflects the rows as stored. The local variable hides the vcards field.
        List<Vcard> vcards = this.loadVcards(false);

        if (vcards != null && vcards.size() > 0) {
            for (Vcard vcard : vcards) {
                // Values are appended without separators in a fixed order. Adding, removing or
                // reordering any of them changes every computed HMAC, so needsSync reports a
                // mismatch until refreshSecurity stores the new value.
                vcardHashes.append(vcard.getId())
                        .append(vcard.getConfName())
                        .append(vcard.getName())
                        .append(vcard.getData())
                        .append(vcard.getOptions())
                        .append(vcard.getSiteCode())
                        .append(vcard.getDecryptedName())
                        .append(vcard.getDecryptedConfName())
                        .append(vcard.getUUID())
                        .append(vcard.getOriginatingServer())
                        .append(vcard.getType())
                        .append(vcard.getStatus())
                        .append(vcard.getRemotesPosition())
                        .append(vcard.getIsTransferable())
                        .append(vcard.visitorInfo);
            }
        }

        // loadVcards(false) does not clear the key it cached, so it is cleared here once the rows
        // have been read.
        KeyGenerator2.clearCachedKey();
        String vcardHashesString = vcardHashes.toString();

        if (vcardHashesString.length() == 0) {
            // After key is assigned, every return path passes it to CharTable.randomizeString
            // before leaving.
            CharTable.randomizeString(key);
            return "";
        }

        // The concatenation goes through hexToBytes, so the MAC input is whatever that method
        // produces from the combined field text, not the text's own character bytes.
        byte[] vcardBytes = CharTable.hexToBytes(vcardHashesString);
        Mac mac;
        byte[] macBytes = null;
        try {
            mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec sk = new SecretKeySpec(CryptoHelper.deriveAesKey(key, false), "HmacSHA256");
            mac.init(sk);
            macBytes = mac.doFinal(vcardBytes);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        }

        // HMAC-SHA256 always yields 32 bytes, so this branch is taken only when the Mac could not
        // be created or initialised and macBytes is still null.
        if (macBytes == null || macBytes.length < 32) {
            CharTable.randomizeString(key);
            return "";
        }

        byte[] hmac = CharTable.copyRange(macBytes, 0, 32);
        CharTable.randomizeString(key);
        return CharTable.bytesToHex(hmac, false);
    }

    public final List<Vcard> getValidVcards() {
        if (this.vcards == null) this.vcards = this.loadVcards(true);

        List<Vcard> validVcards = null;

        if (this.vcards != null && this.vcards.size() > 0) {
            validVcards = new ArrayList<>();
            for (Vcard vcard : this.vcards) {
                if (vcard.getType() != 0 && vcard.getType() != 3) {
                    validVcards.add(vcard);
                }
            }
        }

        return validVcards;
    }

    /**
     * Decodes the hex HMAC and writes hash.length() / 2 bytes: 32 for the 64-character hex from
     * computeHmac. The write replaces any earlier file content. IOExceptions are swallowed,
     * including the FileNotFoundException the signature declares, so a failed open leaves the old
     * file or none. needsSync then triggers another refresh or reports a mismatch.
     */
    public final void writeKeyFile(String hash) throws FileNotFoundException {
        File file = new File(context.getFilesDir(), cacheFileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(file.getPath()));
            fos.write(CharTable.hexToBytes(hash), 0, hash.length() / 2);
        } catch (IOException ignore) {
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    /**
     * Creates the table with every column. The TEXT NOT NULL columns (conf name, name, data, site
     * code, both key columns and options) must be supplied by each insert. Index, type and
     * transferable default to 0; status and state default to 1.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder query = new StringBuilder();
        query
                .append("CREATE TABLE ").append(tableName).append(" (")
                .append(columnId).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ")
                .append(columnConfName).append(" TEXT NOT NULL, ")
                .append(columnName).append(" TEXT NOT NULL, ")
                .append(columnData).append(" TEXT NOT NULL, ")
                .append(columnSiteCode).append(" TEXT NOT NULL, ")
                .append(columnKeyOne).append(" TEXT NOT NULL, ")
                .append(columnKeyTwo).append(" TEXT NOT NULL, ")
                .append(columnIndex).append(" INTEGER  DEFAULT 0, ")
                .append(columnType).append(" INTEGER  DEFAULT 0, ")
                .append(columnOptions).append(" TEXT NOT NULL, ")
                .append(columnStatus).append(" INTEGER  DEFAULT 1, ")
                .append(columnUuid).append(" TEXT, ")
                .append(columnOriginatingServer).append(" TEXT, ")
                .append(columnTransferable).append(" INTEGER DEFAULT 0, ")
                .append(columnState).append(" INTEGER DEFAULT 1, ")
                .append(columnRemotesPosition).append(" TEXT ")
                .append(");");

        // The whole CREATE TABLE text is compiled and executed as a single statement.
        SQLiteStatement sqLiteStatement = db.compileStatement(query.toString());
        sqLiteStatement.execute();
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
    }

    /**
     * Runs when the stored schema version is below 29. Each of the six later columns is added only
     * if hasColumn reports it missing, so the same code upgrades a file from any older version
     * without failing on a duplicate column. The defaults match those in onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Schema changes alter the rows that feed the HMAC, so the stored value is marked stale
        // before any column is added.
        this.needsRefresh = true;
        String alterTable = "ALTER TABLE ";
        if (!hasColumn(db, columnStatus)) {
            String upgradeScript = alterTable + tableName
                    + " ADD " + columnStatus + " INTEGER DEFAULT 1;";
            db.execSQL(upgradeScript);
        }
        if (!hasColumn(db, columnUuid)) {
            String upgradeScript = alterTable + tableName + " ADD " + columnUuid + " TEXT;";
            db.execSQL(upgradeScript);
        }
        if (!hasColumn(db, columnOriginatingServer)) {
            String upgradeScript = alterTable + tableName + " ADD " + columnOriginatingServer + " TEXT;";
            db.execSQL(upgradeScript);
        }
        if (!hasColumn(db, columnTransferable)) {
            String upgradeScript = alterTable + tableName + " ADD " + columnTransferable + " INTEGER DEFAULT 0;";
            db.execSQL(upgradeScript);
        }
        if (!hasColumn(db, columnState)) {
            String upgradeScript = alterTable + tableName + " ADD " + columnState + " INTEGER DEFAULT 1;";
            db.execSQL(upgradeScript);
        }
        if (!hasColumn(db, columnRemotesPosition)) {
            String upgradeScript = alterTable + tableName + " ADD " + columnRemotesPosition + " TEXT;";
            db.execSQL(upgradeScript);
        }

        // The refresh is posted with a 100 ms delay rather than called here, so refreshSecurity,
        // which reopens the database through loadVcards, does not run from inside onUpgrade.
        if (handler != null) {
            handler.postDelayed(refreshTask, 100);
        }
    }

    /**
     * True only when the first row matching confname exists and has status 1. A missing row, a
     * different status, or a database that cannot be opened gives false. The early returns inside
     * try still run the finally block, which closes cursor and database.
     */
    public boolean isActivated(String confname) {
        SQLiteDatabase db = this.openDatabase();
        if (db == null) return false;

        String[] columns = new String[]{columnStatus};
        String selection = (columnConfName + " =?");
        String[] selectionArgs = new String[]{confname};
        Cursor cursor = db.query(tableName, columns, selection, selectionArgs, null, null, null);

        try {
            if (!cursor.moveToFirst()) return false;
            int status = cursor.getInt(cursor.getColumnIndex(columnStatus));
            if (status != 1) return false;
        } finally {
            cursor.close();
            closeDatabase(db);
        }

        return true;
    }

    /**
     * True only for a non-empty password; setKeyFromBytes with an empty array or setKey(null)
     * makes it false.
     */
    public boolean hasKey() {
        return this.password != null && this.password.length() > 0;
    }

    /**
     * Only buffers whose length is a positive multiple of 16 are accepted: 32 passes, while 0, 8
     * or 20 return at once. A new type-2 Vcard with the default options prefix is then written. If
     * a cached row of a type other than 0 or 3 exists, the row whose conf name equals the new
     * Vcard's conf name is updated; otherwise the new Vcard is inserted.
     */
    public void upsertRecord(byte[] data) {
        if (data.length < 16 || data.length % 16 != 0) return;

        Vcard defaultVcard;
        List<Vcard> validVcards;

        if (vcards == null) {
            vcards = loadVcards(true);
        }
        if (vcards != null && vcards.size() > 0) {
            validVcards = new ArrayList<>();
            for (Vcard vcard : vcards) {
                if (vcard.getType() != 0 && vcard.getType() != 3) {
                    validVcards.add(vcard);
                }
            }
        } else {
            validVcards = null;
        }

        if (validVcards == null || validVcards.size() <= 0) {
            defaultVcard = null;
        } else {
            defaultVcard = validVcards.get(0);
        }

        if (defaultVcard != null) {
            Vcard vcard = Vcard.createVcard(context, true);
            vcard.setOptions(Vcard.DEFAULT_PREFIX);
            vcard.setType(2);

            SQLiteDatabase db = openDatabase();
            if (db == null) return;

            // The cache is dropped before the update, so later reads reload from the database even
            // if the update throws.
            vcards = null;
            ContentValues values = new ContentValues();

            values.put(columnConfName, vcard.getConfName());
            values.put(columnName, vcard.getName());
            values.put(columnOptions, vcard.getOptions());
            values.put(columnSiteCode, vcard.getSiteCode());
            values.put(columnType, vcard.getType());

            String whereClause = columnConfName + " = ?";
            String[] whereArgs = new String[]{vcard.getConfName()};

            // Only conf name, name, options, site code and type are written; data, key columns,
            // uuid and status of the matched row keep their values. The update's row count is not
            // checked, so a non-matching conf name changes nothing but still sets needsRefresh.
            try {
                // Updating Vcard
                db.update(tableName, values, whereClause, whereArgs);
            } finally {
                needsRefresh = true;
                closeDatabase(db);
            }
        } else {
            Vcard vcard = Vcard.createVcard(context, true);
            vcard.setOptions(Vcard.DEFAULT_PREFIX);
            vcard.setType(2);
            // insert opens and closes its own handle, sets needsRefresh and clears the cache.
            insert(vcard);
        }
    }

    /**
     * Counts rows whose conf-name column equals confName and returns true for a count above zero.
     * A database that cannot be opened also yields false, indistinguishable to the caller from a
     * missing row.
     */
    public boolean exists(String confName) {
        SQLiteDatabase db = this.openDatabase();
        if (db == null) return false;

        boolean result = false;
        String[] columns = new String[]{"COUNT(*)"};
        String selection = (columnConfName + " = ?");
        String[] selectionArgs = new String[]{confName};
        Cursor cursor = db.query(tableName, columns, selection, selectionArgs, null, null, null);

        try {
            if (cursor.moveToFirst()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
        } finally {
            cursor.close();
            closeDatabase(db);
        }

        return result;
    }

    /**
     * Deletes the row with this conf name unless its type is 1 or 2, then re-stores the HMAC. If
     * the database cannot be opened, the row is treated as type 1 or 2 and nothing happens. If no
     * row matches, the delete and refresh still run.
     */
    public void removeTransientVcard(String confName) {
        boolean isBasicCredential = false;

        SQLiteDatabase db = openDatabase();
        if (db != null) {
            String[] columns = new String[]{columnType};
            String selection = (columnConfName + " =?");
            String[] selectionArgs = new String[]{confName};

            Cursor cursor = db.query(tableName, columns, selection, selectionArgs, null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    int type = cursor.getInt(cursor.getColumnIndex(columnType));
                    if (type == 1 || type == 2) isBasicCredential = true;
                }
            } finally {
                cursor.close();
                closeDatabase(db);
            }
        } else {
            isBasicCredential = true;
        }

        if (isBasicCredential) return;

        // Set before deleting, so if refreshSecurity produces no HMAC the next needsSync still
        // refreshes.
        this.needsRefresh = true;
        // true makes deleteVcard pass its handle to closeDatabase once the delete is done.
        this.deleteVcard(null, true, confName);
        refreshSecurity();
    }

    /**
     * Returns the cached rows with exactly this site code, leaving out any row that requires
     * screen unlock unless the device is secure and the keyguard is not locked. The result is a
     * new list, empty when nothing matches or loads. It holds the cached Vcard objects, not
     * copies.
     */
    public List<Vcard> getVcardsBySite(String siteCode) {
        if (this.vcards == null) this.vcards = this.loadVcards(true);
        List<Vcard> vcards = null;

        if (this.vcards != null) {
            vcards = new ArrayList<>();
            for (Vcard vcard : this.vcards) {
                if (vcard.getSiteCode().equals(siteCode)) {
                    // Example: a row needing screen unlock is returned on a device with a secure
                    // lock screen that is currently unlocked, and skipped while the keyguard is
                    // showing or when no secure lock is set.
                    if (!vcard.isScreenUnlockRequiredToAuth() || (CharTable.isDeviceSecure(context) && !CharTable.isKeyguardLocked(context))) {
                        vcards.add(vcard);
                    }
                }
            }
        }

        return vcards == null ? new ArrayList<>() : new ArrayList<>(vcards);
    }

    /**
     * Writes one new row and returns its row id, or -1 when no open handle is available.
     * insertOrThrow lets SQL errors such as a NOT NULL violation reach the caller. The finally
     * block still marks the HMAC stale, drops the cache and closes the handle.
     */
    public long insert(Vcard vcard) {
        SQLiteDatabase db = openDatabase();
        if (db == null || !db.isOpen()) return -1;

        ContentValues values = new ContentValues();
        values.put(columnConfName, vcard.getConfName());
        values.put(columnName, vcard.getName());
        values.put(columnData, vcard.getData());
        values.put(columnOptions, vcard.getOptions());
        values.put(columnSiteCode, vcard.getSiteCode());
        values.put(columnUuid, vcard.getUUID());
        values.put(columnOriginatingServer, vcard.getOriginatingServer());
        values.put(columnType, vcard.getType());
        values.put(columnTransferable, vcard.getIsTransferable());
        values.put(columnState, vcard.getState());
        values.put(columnRemotesPosition, vcard.visitorInfo);

        // The two key columns depend on type. Type 1 stores getNameValue(false) and
        // getConfNameValue(false); types 2 and 3 store the decrypted name and conf name; any other
        // type stores CryptoHelper.allZerosHex in both.
        if (vcard.getType() == 1) {
            values.put(columnKeyOne, vcard.getNameValue(false));
            values.put(columnKeyTwo, vcard.getConfNameValue(false));
        } else if (vcard.getType() == 2) {
            values.put(columnKeyOne, vcard.getDecryptedName());
            values.put(columnKeyTwo, vcard.getDecryptedConfName());
        } else if (vcard.getType() == 3) {
            values.put(columnKeyOne, vcard.getDecryptedName());
            values.put(columnKeyTwo, vcard.getDecryptedConfName());
            // Only type 3 writes status explicitly. Every other type gets the column default 1, so
            // loadVcards returns it right away.
            values.put(columnStatus, vcard.getStatus());
        } else {
            values.put(columnKeyOne, CryptoHelper.allZerosHex);
            values.put(columnKeyTwo, CryptoHelper.allZerosHex);
        }

        try {
            // Inserting Row
            return db.insertOrThrow(tableName, null, values);
        } finally {
            this.needsRefresh = true;
            vcards = null;
            closeDatabase(db);
        }
    }

    /**
     * Removes the row with this uuid unless its type is 1 or 2, then refreshes the stored HMAC.
     * The refresh runs even when nothing was removed.
     */
    public void removeByUuid(String uuid) {
        // Marked stale up front, so the flag is set even on the paths that delete nothing.
        this.needsRefresh = true;

        boolean isBasicCredential = false;
        SQLiteDatabase db = this.openDatabase();

        if (db != null) {
            String[] columns = new String[]{columnType};
            String selection = (columnUuid + " =?");
            String[] selectionArgs = new String[]{uuid};

            Cursor cursor = db.query(tableName, columns, selection, selectionArgs, null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    int type = cursor.getInt(cursor.getColumnIndex(columnType));
                    if (type == 1 || type == 2) isBasicCredential = true;
                }
            } finally {
                cursor.close();
                closeDatabase(db);
            }
        } else {
            // With no database, the row is treated as type 1 or 2 and kept.
            isBasicCredential = true;
        }

        if (!isBasicCredential) {
            db = openDatabase();
            if (db != null) {
                // Vcard.random() supplies the replacement values, and its uuid entry must be
                // present because values.get(columnUuid).toString() keys the delete. The delete
                // uses that new uuid because the update has already replaced the original one.
                ContentValues values = Vcard.random();
                String tableName = VcardDatabase.tableName;

                // Overwrite the row with random values before deleting it
                String whereClause = columnUuid + " = ?";
                String[] whereArgs = new String[]{uuid};
                // Every row sharing the uuid receives the same replacement values, so the delete
                // removes all of them together.
                db.update(tableName, values, whereClause, whereArgs);

                whereClause = columnUuid + " = ?";
                whereArgs = new String[]{values.get(columnUuid).toString()};
                db.delete(tableName, whereClause, whereArgs);

                this.closeDatabase(db);
                vcards = null;
            }
        }

        this.refreshSecurity();
    }

    /**
     * Returns true only when a fresh HMAC exists and differs from either the copy in the cache
     * file or the one in preferences. Every other outcome returns false: during a refresh, while
     * needsRefresh is set (which triggers refreshSecurity), without ArcBlue.instance or its
     * appContext, when no HMAC can be computed, and when either stored copy is missing (which also
     * triggers a refresh).
     */
    public boolean needsSync() {
        if (loading) return false;

        if (needsRefresh) {
            refreshSecurity();
            return false;
        }

        ArcBlue arcBlue = ArcBlue.instance;

        if (arcBlue != null && arcBlue.appContext != null) {
            // computeHmac reads the database on every call, so each poll opens the database, reads
            // it, and may close it.
            String hmac = computeHmac();

            if (hmac == null || hmac.length() == 0) return false;

            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences prefs = arcBlue.appContext.getSharedPreferences(SdkPreferences.prefsName, 0);
            String cachedHash = prefs.getString(SdkPreferences.hashKey, "");

            if (cachedHash == null || cachedHash.length() == 0) {
                refreshSecurity();
                return false;
            }

            String fileHash = "";
            // The buffer holds exactly 32 bytes, the size of an HMAC-SHA256 value. A shorter file
            // leaves trailing zero bytes, which end up in fileHash and make it differ from hmac.
            byte[] fileData = new byte[32];

            FileInputStream fis = null;
            try {
                fis = new FileInputStream(context.getFilesDir().getPath() + "/" + cacheFileName);
                fis.read(fileData, 0, 32);
                fileHash = CharTable.bytesToHex(fileData, false);
            } catch (Exception ignored) {
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            // fileHash stays empty only when opening or reading the file threw, for example when
            // writeKeyFile never succeeded.
            if (fileHash == null || fileHash.length() == 0) {
                refreshSecurity();
                return false;
            }

            // Example: if table content changes without needsRefresh being set, hmac matches
            // neither stored copy and true is returned. Right after refreshSecurity, both copies
            // equal hmac and false is returned.
            return !hmac.equals(fileHash) || !hmac.equals(cachedHash);
        }

        return false;
    }

    /**
     * Looks only at the first row from getValidVcards, so the answer follows the query's row
     * order; no valid rows gives false.
     */
    public boolean isCsnPlusFirst() {
        List<Vcard> vcards = this.getValidVcards();

        if (vcards == null || vcards.size() <= 0) {
            return false;
        }

        return vcards.get(0).isCSNplus();
    }

    /**
     * Returns new objects built with new Vcard(vcard, false) rather than the cached instances. The
     * result is null, not an empty list, when nothing is loaded.
     */
    public List<Vcard> getVcardCopies() {
        if (vcards == null) vcards = loadVcards(true);

        if (vcards == null || vcards.size() == 0) {
            return null;
        }

        List<Vcard> vcardsCopy = new ArrayList<>();
        for (Vcard vcard : vcards) {
            vcardsCopy.add(new Vcard(vcard, false));
        }

        return vcardsCopy;
    }

    /**
     * Same as getVcardCopies, except that reset true drops the cache first and forces a reload
     * from the database.
     */
    public List<Vcard> getVcardCopiesReset(boolean reset) {
        if (reset) vcards = null;
        if (vcards == null) vcards = loadVcards(true);

        if (vcards == null || vcards.size() == 0) {
            return null;
        }

        List<Vcard> vcardsCopy = new ArrayList<>();
        for (Vcard vcard : vcards) {
            vcardsCopy.add(new Vcard(vcard, false));
        }

        return vcardsCopy;
    }

    /**
     * Searches the cached list without stopping at the first hit, so with duplicate conf names the
     * last matching row wins. The cached instance itself is returned, or null when nothing matches
     * or nothing loads.
     */
    @Nullable
    public Vcard findByConfName(String confName) {
        if (vcards == null) vcards = loadVcards(true);

        Vcard found = null;
        if (vcards == null) return null;
        for (Vcard vcard : vcards) {
            if (vcard.getConfName().equals(confName)) {
                found = vcard;
            }
        }

        return found;
    }

    /**
     * Sets state on every row with this conf name. true means the update ran without throwing,
     * including when no row matched; false means the database could not be opened or the update
     * threw. Past the open, the finally block marks the HMAC stale, closes the handle and drops
     * the cache on every path.
     */
    public boolean updateState(String dsConfname, int state) {
        SQLiteDatabase db = openDatabase();
        if (db == null) {
            return false;
        }

        ContentValues values = new ContentValues();
        values.put(columnState, state);

        String whereClause = columnConfName + " = ?";
        String[] whereArgs = new String[]{dsConfname};

        try {
            // Updating Vcard
            db.update(tableName, values, whereClause, whereArgs);
        } catch (Exception e) {
            return false;
        } finally {
            needsRefresh = true;
            this.closeDatabase(db);
            vcards = null;
        }

        return true;
    }

    /**
     * Same pattern as updateState, but sets status to 1, which makes the row visible to loadVcards
     * and so to every cached lookup.
     */
    public boolean markActive(String dsConfname) {
        SQLiteDatabase db = openDatabase();
        if (db == null) {
            return false;
        }

        ContentValues values = new ContentValues();
        values.put(columnStatus, 1);

        String whereClause = columnConfName + " = ?";
        String[] whereArgs = new String[]{dsConfname};

        try {
            // Updating Vcard
            db.update(tableName, values, whereClause, whereArgs);
        } catch (Exception e) {
            return false;
        } finally {
            needsRefresh = true;
            this.closeDatabase(db);
            vcards = null;
        }

        return true;
    }

    /**
     * Sets status to 1 for each listed conf name, with one update per Vcard and no transaction. An
     * exception part way leaves earlier rows changed and returns false, and a null list also
     * throws inside the try and returns false. The parameter hides the vcards field, which the
     * finally block clears.
     */
    public boolean markAllActive(List<Vcard> vcards) {
        SQLiteDatabase db = openDatabase();
        if (db == null) {
            return false;
        }

        ContentValues values = new ContentValues();
        values.put(columnStatus, 1);

        String whereClause;
        String[] whereArgs;

        try {
            for (Vcard vcard : vcards) {
                whereClause = columnConfName + " = ?";
                whereArgs = new String[]{vcard.getConfName()};

                // Updating Vcard
                db.update(tableName, values, whereClause, whereArgs);
            }
        } catch (Exception e) {
            return false;
        } finally {
            this.closeDatabase(db);
            needsRefresh = true;
            this.vcards = null;
        }

        return true;
    }

    /**
     * Picks cached rows for a beacon reading; the branches are exclusive, so each row is added at
     * most once. With encoded true, a row qualifies by matching site code when it is not CSN, or
     * by being CSN+ when reading.bit2Set is set. With encoded false, a row qualifies by matching
     * site code (CSN included), or by being CSN or CSN+ when bit2Set is set. Site-code matches
     * also need the screen-unlock check from getVcardsBySite.
     */
    public List<Vcard> getVcardsFor(BeaconReading reading, boolean encoded) {
        if (this.vcards == null) this.vcards = this.loadVcards(true);
        List<Vcard> vcards = null;

        if (this.vcards != null) {
            vcards = new ArrayList<>();

            for (Vcard vcard : this.vcards) {
                if (vcard.getSiteCode().equals(reading.getHexData()) && encoded && !vcard.isCSN()
                        && (!vcard.isScreenUnlockRequiredToAuth() || (CharTable.isDeviceSecure(context) && !CharTable.isKeyguardLocked(context)))) {
                    vcards.add(vcard);
                } else if (vcard.getSiteCode().equals(reading.getHexData()) && !encoded
                        && (!vcard.isScreenUnlockRequiredToAuth() || (CharTable.isDeviceSecure(context) && !CharTable.isKeyguardLocked(context)))) {
                    vcards.add(vcard);
                } else if (reading.bit2Set && encoded && vcard.isCSNplus()) {
                    vcards.add(vcard);
                } else if (reading.bit2Set && !encoded && (vcard.isCSN() || vcard.isCSNplus())) {
                    vcards.add(vcard);
                }
            }
        }

        // Move the first CSN or CSN+ credential, if any, to the end of the list
        if (vcards != null && vcards.size() > 1) {
            // The loop breaks right after remove and add, so iteration never continues over the
            // modified list and no ConcurrentModificationException is raised. Example: [CSN A, B,
            // C] becomes [B, C, A]; a second CSN row stays where it was.
            for (Vcard vcard : vcards) {
                if (vcard.isCSN() || vcard.isCSNplus()) {
                    vcards.remove(vcard);
                    vcards.add(vcard);
                    break;
                }
            }
        }

        // Returns a new list of the cached objects, or null when nothing is loaded; unlike
        // getVcardsBySite, the result can be null.
        return vcards == null ? null : new ArrayList<Vcard>(vcards);
    }

    /**
     * Overwrites and then deletes every row with this conf name, returning true when at least one
     * row was deleted. With close false, the handle is left open. It drops the cache but does not
     * set needsRefresh; removeTransientVcard sets that before calling.
     */
    public final boolean deleteVcard(SQLiteDatabase db, boolean close, String dsConfname) {
        db = openDatabase();
        if (db == null) {
            return false;
        }

        ContentValues values = Vcard.random();
        String tableName = VcardDatabase.tableName;

        // Overwrite the row with random values before deleting it
        String whereClause = columnConfName + " = ?";
        String[] whereArgs = new String[]{dsConfname};
        db.update(tableName, values, whereClause, whereArgs);

        whereClause = columnConfName + " = ?";
        // The delete matches the conf name from the replacement values, since the update has
        // already replaced the original. values.get(columnConfName) must therefore be present.
        whereArgs = new String[]{values.get(columnConfName).toString()};
        int result = db.delete(tableName, whereClause, whereArgs);

        if (close) {
            this.closeDatabase(db);
        }

        vcards = null;

        return result > 0;
    }

    /**
     * Closes only when ArcBlue.instance exists and no scan is active; otherwise every handle stays
     * open, including when ArcBlue.instance is null. A passed handle is closed, but the database
     * field keeps pointing at it, and openDatabase later sees it closed through isOpen and
     * reopens. With null, the cached handle is closed and the field cleared.
     */
    public void closeDatabase(SQLiteDatabase db) {
        ArcBlue arcBlue = ArcBlue.instance;
        if (arcBlue != null && !arcBlue.isScanActive()) {
            if (db != null) {
                db.close();
            } else if (this.database != null) {
                this.database.close();
                this.database = null;
            }
        }
    }

    // Column names are assembled from the character table
    static {
        // Every name is built the same way: a fresh 100-slot index buffer is filled with computed
        // indices, then the characters at those positions in CharTable.buildAlphabet are appended
        // in order. Each name has eight characters except columnState, which has ten.
        int[] tempData = new int[100];
        char[] tempCharArray = CharTable.buildAlphabet();
        int indexCount = 0;

        tempData[indexCount++] = CharTable.computeValue(80) * 4;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(36, 1, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(51, 15, 3);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(16, 4, 1);
        tempData[indexCount++] = CharTable.computeValue(18) * 9;

        StringBuilder tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnId = tempBuilder.toString();
        
        // Buffer, alphabet and count are reset before each name. If indexCount were not reset, the
        // loop would first read the fresh buffer's unset zero slots.
        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = CharTable.computeValue(13) * 5;
        tempData[indexCount++] = CharTable.computeValue(13) * 5;
        tempData[indexCount++] = CharTable.computeValue(56) * 8;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(35, 14, 3);
        tempData[indexCount++] = CharTable.computeValue(80) * 4;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnConfName = tempBuilder.toString();
        
        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(115, 16, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        tempData[indexCount++] = CharTable.computeValue(42) * 10;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(16, 4, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(14, 7, 1);
        tempData[indexCount++] = CharTable.computeValue(15) * 3;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnSiteCode = tempBuilder.toString();

        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(150, 5, 2);
        tempData[indexCount++] = CharTable.computeValue(17) * 12;
        tempData[indexCount++] = CharTable.computeValue(100) * 7;
        tempData[indexCount++] = CharTable.computeValue(102) * 11;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(30, 1, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnName = tempBuilder.toString();

        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = CharTable.computeValue(52) + 1;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(10, 2, 3);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(135, 15, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(24, 10, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(10, 2, 3);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(15, 14, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(16, 3, 2);
        tempData[indexCount++] = CharTable.computeValue(18) * 9;

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnOptions = tempBuilder.toString();

        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(87, 12, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(26, 4, 3);
        tempData[indexCount++] = CharTable.computeValue(47) + 3;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(50, 3, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(70, 15, 0);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(10, 2, 3);
        tempData[indexCount++] = CharTable.computeValue(56) * 8;

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnData = tempBuilder.toString();

        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(27, 6, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        tempData[indexCount++] = CharTable.computeValue(13) * 5;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(16, 3, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(55, 16, 0);
        tempData[indexCount++] = CharTable.computeValue(47) + 3;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(45, 5, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnKeyOne = tempBuilder.toString();

        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(16, 3, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(36, 1, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(55, 16, 0);
        tempData[indexCount++] = CharTable.computeValue(18) * 9;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(72, 10, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(16, 4, 1);

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnKeyTwo = tempBuilder.toString();

        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(10, 2, 3);
        tempData[indexCount++] = CharTable.computeValue(56) * 8;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(51, 15, 3);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(115, 16, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(113, 1, 0);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(27, 6, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(26, 4, 3);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(150, 5, 2);

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnIndex = tempBuilder.toString();

        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(60, 2, 2);
        tempData[indexCount++] = CharTable.computeValue(13) * 5;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(54, 6, 0);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(54, 6, 0);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(15, 14, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(135, 15, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(55, 16, 0);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(54, 6, 0);

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnType = tempBuilder.toString();

        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = CharTable.computeValue(52) + 1;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(15, 14, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(72, 16, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(120, 2, 1);
        tempData[indexCount++] = CharTable.computeValue(18) * 9;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(94, 9, 1);
        tempData[indexCount++] = CharTable.computeValue(15) * 3;

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnStatus = tempBuilder.toString();

        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = CharTable.computeValue(102) * 11;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(26, 4, 3);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(36, 12, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(33, 1, 3);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(115, 16, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(54, 5, 3);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(30, 1, 1);
        tempData[indexCount++] = CharTable.computeValue(80) * 4;

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnUuid = tempBuilder.toString();

        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = CharTable.computeValue(42) * 10;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(27, 6, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(50, 3, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(54, 5, 3);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(60, 8, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(60, 8, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(117, 1, 4);

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnOriginatingServer = tempBuilder.toString();

        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        tempData[indexCount++] = CharTable.computeValue(18) * 9;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(115, 16, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1);
        tempData[indexCount++] = CharTable.computeValue(18) * 9;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(135, 15, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnTransferable = tempBuilder.toString();

        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1);
        tempData[indexCount++] = CharTable.computeValue(18) * 9;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(15, 14, 2);
        tempData[indexCount++] = CharTable.computeValue(17) * 12;

        // Two further indices make columnState ten characters long, so its loop reads ten slots.
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1);

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnState = tempBuilder.toString();

        tempData = new int[100];
        tempCharArray = CharTable.buildAlphabet();
        indexCount = 0;

        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1);
        tempData[indexCount++] = CharTable.computeValue(18) * 9;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(15, 14, 2);
        tempData[indexCount++] = CharTable.computeValue(17) * 12;
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, 2);
        tempData[indexCount++] = ArcBlue$$ExternalSyntheticOutline1.m(26, 8, 1);

        tempBuilder = new StringBuilder(100);
        for (int i = 0; i < indexCount; i++) {
            int index = tempData[i];
            char tempChar = tempCharArray[index];
            tempBuilder.append(tempChar);
        }

        columnRemotesPosition = tempBuilder.toString();

        // Assigned last, after all column names; the constructor passes databaseName to
        // SQLiteOpenHelper as the database file name.
        databaseName = AppConfig.databaseName;
        tableName = AppConfig.tableName;
    }
}
