/*
 * Keeps localized strings in one SQLite file per language under the app's private "Sydalio"
 * directory, and fills those files from a bundled settings archive and from server responses. The
 * constructor runs loadSettings, which unpacks the archive, reads the app.sydalio JSON, sets
 * databasePathPattern and passes the JSON to applySettings. Later server data goes through
 * applyServerData or applyServerDataStream, which write a group and its entries only when the
 * incoming group version is higher than the stored one. Reads go through getDatabase, lock the
 * per-language store and, on a SydalioException, call resetAndRetry, which wipes the unpacked
 * cache and reloads settings at most three times. Writers must call beginWriteTransaction before
 * createOrUpdateGroup or createOrUpdateEntry and commitWriteTransaction afterwards, because the
 * inserts use statements compiled in beginWriteTransaction.
 */
package com.sydalio.android;

import app.sydalio.SydalioException;
import app.sydalio.SydalioLog;
import app.sydalio.ArchiveExtractor;
import app.sydalio.FormatConverter;
import app.translate.util.JsonStreamReader;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Base;
 * - wrapper for string storage and retrieval
 */
public class ALDatabase {
	/**
	 * One stored row. It is an inner class, so it needs an ALDatabase instance. When it comes from
	 * getEntry, NULL columns arrive here as empty strings rather than null.
	 */
	public class Entry {
		public String key;
        public String value;
		public String converted;
		public String draft;
		public String draftConverted;

        public Entry(String key, String value, String draft, String converted, String draftConverted) {
            this.key = key;
            this.value = value;
			this.draft = draft;
			this.converted = converted;
			this.draftConverted = draftConverted;
        }
    }

	/**
	 * Prefix of the SharedPreferences keys that flag languages removed from the server response.
	 */
	public static String deletedLanguagesPrefix = "deletedLanguages";
	/**
	 * Builds the per-language flag key, for example "de" gives "deletedLanguages_de".
	 */
	public static String deletedLanguageKey(String languageName) {
		return String.format("%s_%s", deletedLanguagesPrefix, languageName);
	}

	/**
	 * A missing preference reads as 0, so a language counts as deleted only after
	 * applyServerDataStream has stored 1 for it.
	 */
	public static boolean isLanguageDeleted(String value) {
		int markedValue = ALDeviceUtil.preferences.getInt(deletedLanguageKey(value), 0);
		return markedValue == 1;
	}

	/**
	 * Language ids taken from the file names in settingsDirPath, with the part before the first
	 * '.' used as the id. applySettings, applyServerData and applyServerDataStream add to it,
	 * resetAndRetry clears it, and the conversion loop in loadSettings iterates it.
	 */
	public HashSet<String> availableLanguages;
	/**
	 * Reset to false at the start of loadSettings. It is then set from the settings JSON, or from
	 * a server response whose version is newer.
	 */
	public boolean collectMissingEnabled;
	public boolean draftModeEnabled;
	public String baseLanguage;

	public String apiSecret;
	/**
	 * Set to -1 at the start of loadSettings and then to the settings "__v". Server responses
	 * replace it only with a larger number, which decides whether their header fields are applied.
	 */
	public int version;

	/**
	 * App-private directory into which the settings archive is unpacked. resetAndRetry deletes its
	 * whole tree.
	 */
	public File settingsDir;
	public String settingsDirPath;
	public String settingsId;
	/**
	 * Formatted with settingsId to key the stored settings file version, for example
	 * "settingsFileVersion" followed by the id.
	 */
	public static String settingsVersionKeyFormat = "settingsFileVersion%s";
    /**
     * Stays null until loadSettings parses the settings JSON. After that it is
     * "<settingsDir>/<settingsId>/%s.sqlite", and getDatabase fills in the language id.
     */
    public String databasePathPattern	= null;

    /**
     * DatabaseStore backed by one SQLite file. The constructor opens the file read-write, creating
     * it if needed, makes sure both tables exist, and adds the converted columns when an older
     * file lacks them.
     */
    public class SqliteStore implements DatabaseStore {
        public String		databasePath;
        /**
         * Null while closed or after a failed open. Every operation checks it first and only logs
         * when it is null.
         */
        public SQLiteDatabase database          = null;

        /**
         * These statements exist only between beginWriteTransaction and commitWriteTransaction.
         * createOrUpdateEntry and createOrUpdateGroup bind them by position.
         */
        public SQLiteStatement insertEntryStatement = null;
        public SQLiteStatement insertGroupStatement = null;

        /**
         * False unless a caller sets it, so debugLog stays silent by default.
         */
        public boolean debugEnabled = false;

        public SqliteStore(String path) {
            // A null path leaves database null, so isOpen reports false and the ALDatabase
            // constructor then triggers a cache reset.
            if (path == null) {
                SydalioLog.logError("Error 133 - Database path not initalized!");
                return;
            }

            this.databasePath = path;
            this.debugLog("ALDBSqlite.ALDBSqlite('" + path + "')");

            // Open database
            this.database = null;
            // Passing false opens with CREATE_IF_NECESSARY, so a missing file is created empty.
            this.open(false);

            if (this.database == null) {
                SydalioLog.logError("Error 136 - Database is nil");
            }
            else {
                try {
                    // The key is the primary key, so INSERT OR REPLACE in beginWriteTransaction
                    // overwrites an existing row with the same key instead of adding a second one.
                    this.database.execSQL("CREATE TABLE IF NOT EXISTS entries (key TEXT PRIMARY KEY, value TEXT, draft TEXT, converted TEXT, draftconverted TEXT)");
                }
                catch (Exception e) {
                    SydalioLog.logError("Error 134 - Failed to create entries table. Error: %s", e.getLocalizedMessage(), e);
                }
                try {
                    // A group name is also a primary key, so each group keeps exactly one stored
                    // version.
                    database.execSQL("CREATE TABLE IF NOT EXISTS groups (name TEXT PRIMARY KEY, version INTEGER)");
                }
                catch (Exception e) {
                    SydalioLog.logError("Error 135 - Failed to create groups table. Error: %s", e.getLocalizedMessage(), e);
                }
                // Files created before the converted columns existed are upgraded in place. Each
                // step sits in its own try block, so one failure does not stop the later steps.
                try{
					if(!columnExists("entries","converted")){
                        SydalioLog.logDebug("Column %s not exists in %s table", "converted","entries");
                        addColumn("entries","converted");
                    }
                }
                catch (Exception e) {
                    SydalioLog.logError("Error 135b - Failed to create converted field column. Error: %s", e.getLocalizedMessage(), e);
                }
				try{
					if(!columnExists("entries","draftconverted")){
                        SydalioLog.logDebug("Column %s not exists in %s table", "draftconverted","entries");
                        addColumn("entries","draftconverted");
                    }
                }
                catch (Exception e) {
                    SydalioLog.logError("Error 135c - Failed to create draftconverted field column. Error: %s", e.getLocalizedMessage(), e);
                }
            }
        }

        /**
         * Holds nothing beyond the connection, so there is nothing to free here. Use close to
         * release the database.
         */
        public void release() {
        }

        /**
         * database is set to null only after a successful close. If close throws, isOpen still
         * reports true.
         */
        public void close() {
            this.debugLog("ALDBSqlite.close()");

            if ( (this.database == null) )
            {
                SydalioLog.logError("Error 141 - Database not open (close).");
            }
            else
            {
                try {
                    this.database.close();
                    this.database   = null;
                }
                catch (SQLiteException e) {
                    SydalioLog.logError("Error 142 - Failed to close database. Error: %s",e.getLocalizedMessage(), e);
                }
            }
        }

        /**
         * A second open on an already open store is logged and ignored. The existing connection is
         * kept.
         */
        public void open(boolean readOnly) {
            this.debugLog("ALDBSqlite.open( " + (readOnly ? "true )" : "false )") );

            if ( this.database != null )
            {
                SydalioLog.logError("Error 155 - Database already open!");
            }
            else
            {

                // For readOnly false this is CREATE_IF_NECESSARY | NO_LOCALIZED_COLLATORS. For
                // true it is OPEN_READONLY | NO_LOCALIZED_COLLATORS. Both open without setting up
                // localized collators.
                int flags = (readOnly ? SQLiteDatabase.OPEN_READONLY : SQLiteDatabase.CREATE_IF_NECESSARY) | SQLiteDatabase.NO_LOCALIZED_COLLATORS;
                try {
                    this.database = SQLiteDatabase.openDatabase(this.databasePath, null, flags);
                }
                catch (SQLiteException e) {
                    SydalioLog.logError("Error 156 - Failed to open/create database. Error: %s",e.getLocalizedMessage(), e);
                    this.database = null;
                }

                if ( this.database == null )
                {
                    SydalioLog.logError("Error 157 - Database not open (open).");
                }

            }
        }

        public boolean isOpen() {
            return  ( this.database != null );
        }

        /**
         * Runs SQLite's integrity check and logs only yes or no. The database must be open,
         * because database is used without a null check.
         */
        public void logIntegrityCheck() {
            SydalioLog.logVerbose("Database Path: " +databasePath + " isDatabaseIntegrityOk: "+((database.isDatabaseIntegrityOk()) ? "yes" : "no"));
        }

        /**
         * Recomputes the converted columns for every row through FormatConverter. It returns false
         * if any exception occurs. No transaction is used, so rows updated before a failure keep
         * their new values.
         */
        public boolean runPlaceholderConversion() {
            boolean retVal = true;
             FormatConverter converter = new FormatConverter();
             Cursor cursor = null;
             try {
                 cursor = this.database.rawQuery("SELECT * FROM entries", null);
                 if (cursor.moveToFirst()) {
                     while (!cursor.isAfterLast()) {
                         // Indexes 0 to 2 rely on the column order key, value, draft from the
                         // CREATE TABLE statement.
                         String key = cursor.getString(0);
                         String value = cursor.getString(1);
                         String draft = cursor.getString(2);
                         String convertedValue = converter.convert(value);
                         // Uses the draft-mode flag of the ALInternal singleton, not this class's
                         // field. With drafts off, draftconverted is written as null.
                         String convertedDraft =  ALInternal.getInstance().draftModeEnabled ? converter.convert(draft) : null;

                         // Rows whose value converts to null or to an empty string are left
                         // untouched. Their converted columns keep whatever they held before.
                         if (convertedValue != null && convertedValue.length() > 0) {
                             ContentValues args = new ContentValues();
                             args.put("value", value);
                             args.put("draft", draft);
                             args.put("converted", convertedValue);
                             args.put("draftconverted", convertedDraft);
                             // value and draft are written back unchanged alongside the new
                             // converted texts.
                             database.update("entries", args, "key = ?", new String[]{key});
                         }
                         cursor.moveToNext();
                     }
                     // The cursor is nulled after closing here, so the finally block does not
                     // close it a second time.
                     cursor.close();
                     cursor = null;
                 }
             } catch (Exception e) {
                 retVal = false;
                 SydalioLog.logError("Error 158a - runAllDataBasePlaceholderConversion failed for lang: %s. Error: %s",databasePath,e.getMessage());
             } finally {
                 if (cursor != null) {
                     cursor.close();
                 }
             }
            return retVal;
		}

        /**
         * Starts the write phase. Entry and group writes that follow use the two statements
         * compiled here, and commitWriteTransaction later closes them and commits.
         */
        public void beginWriteTransaction() {
            this.debugLog("ALDBSqlite.beginWriteTransaction()");

            if ( (this.database == null) )
            {
                SydalioLog.logError("Error 137 - Database not open (beginWriteTransaction).");
            }
            else
            {
                try {
                    // Each compile step below has its own try block, so a failed BEGIN is logged
                    // and the statements are still prepared.
                    this.database.beginTransaction();
                }
                catch (SQLiteException e) {
                    SydalioLog.logError("Error 138 - Could not BEGIN transaction. Error: %s",e.getLocalizedMessage(), e);
                }

                try {
                    // @NAME becomes parameter 1 and the plain ? becomes parameter 2, which matches
                    // bindString(1) and bindLong(2) in createOrUpdateGroup.
                    this.insertGroupStatement   = this.database.compileStatement("INSERT OR REPLACE INTO GROUPS (name, version) VALUES (@NAME, ?)");
                }
                catch (SQLiteException e) {
                    SydalioLog.logError("Error 139 - Could not prepare insertGroupStatement. Error: %s",e.getLocalizedMessage(), e);
                }

                try {
                    // The five named parameters take indexes 1 to 5 in order: key, value, draft,
                    // converted, draftconverted.
                    this.insertEntryStatement   = this.database.compileStatement("INSERT OR REPLACE INTO ENTRIES (key, value, draft,converted,draftconverted) VALUES (@KEY, @VALUE, @DRAFT,@CONVERTED,@DRAFTCONVERTED)");
                }
                catch (SQLiteException e) {
                    SydalioLog.logError("Error 140 - Could not prepare insertEntryStatement. Error: %s",e.getLocalizedMessage(), e);
                }
            }
        }

        /**
         * Closes both compiled statements before marking the transaction successful and ending it.
         * All writes since beginWriteTransaction are committed together.
         */
        public void commitWriteTransaction() {
            this.debugLog("ALDBSqlite.commitWriteTransaction()");

            if ( (this.database == null) )
            {
                SydalioLog.logError("Error 143 - Database not open (commitWriteTransaction).");
            }
            else
            {
                // The two statement closes share one try block. If closing the first throws, the
                // second is not closed and its field keeps its value.
                try {
                    this.insertEntryStatement.close();
                    this.insertEntryStatement = null;

                    this.insertGroupStatement.close();
                    this.insertGroupStatement = null;
                }
                catch (Exception e) {
                    SydalioLog.logError("Error 144 - Error closing transactions. Error: %s",e.getLocalizedMessage(), e);
                }

                // setTransactionSuccessful must come before endTransaction. Without it,
                // endTransaction rolls the writes back.
                try {
                    this.database.setTransactionSuccessful();
                    this.database.endTransaction();
                }
                catch (SQLiteException e) {
                    SydalioLog.logError("Error 145 - Could not COMMIT transaction. Error: %s",e.getLocalizedMessage(), e);
                }
            }
        }

        /**
         * Upserts one row and must run between beginWriteTransaction and commitWriteTransaction.
         * CDATA markers are removed first, and both null and empty strings are stored as NULL. For
         * example, value "" is stored as NULL, and getEntry later returns it as "".
         */
        public void createOrUpdateEntry(String name, String value, String draft, String converted,String draftconverted) {
            this.debugLog("ALDBSqlite.createOrUpdateEntry( '" + name + "', '"  + value + "', '" + draft + "', '"  + converted + "' )");
			// Only strings that contain a CDATA opener go through stripCdata. Null and plain text
			// pass through unchanged.
			value = value != null && value.contains("<![CDATA[") ? stripCdata(value) : value;
			draft = draft != null && draft.contains("<![CDATA[") ? stripCdata(draft) : draft;
			converted = converted != null && converted.contains("<![CDATA[") ? stripCdata(converted) : converted;
			draftconverted = draftconverted != null && draftconverted.contains("<![CDATA[") ? stripCdata(draftconverted) : draftconverted;
            if ( (this.database == null) )
            {
                SydalioLog.logError("Error 136 - Database not open (createOrUpdateEntry).");
            }
            else if ( (name == null) )
            {
                SydalioLog.logError("Error 137 - Empty key (createOrUpdateEntry).");
            }
            else
            {
                // Index 1 is @KEY. Indexes 2 to 5 below follow the column order in the compiled
                // INSERT.
                this.insertEntryStatement.bindString(1, name);

                if ( (value != null) && (value.length() > 0) )
                {
                    this.insertEntryStatement.bindString(2, value);
                }
                else
                {
                    this.insertEntryStatement.bindNull(2);
                }

                if ( (draft != null) && (draft.length() > 0) )
                {
                    this.insertEntryStatement.bindString(3, draft);
                }
                else
                {
                    this.insertEntryStatement.bindNull(3);
                }

				if ( (converted != null) && (converted.length() > 0) )
				{
					this.insertEntryStatement.bindString(4, converted);
				}
				else
				{
					this.insertEntryStatement.bindNull(4);
				}

				if ( (draftconverted != null) && (draftconverted.length() > 0) )
				{
					this.insertEntryStatement.bindString(5, draftconverted);
				}
				else
				{
					this.insertEntryStatement.bindNull(5);
				}

                try {
                    // Each call executes the same compiled statement with fresh bindings. A
                    // failure is logged and the open transaction continues.
                    this.insertEntryStatement.execute();
                }
                catch (SQLiteException e) {
                    SydalioLog.logError("Error 146 - Failed to add entry. Error: %s",e.getLocalizedMessage(), e);
                }
            }
        }

        /**
         * Records the version that a group was stored at. getStoredGroupVersion reads it back, and
         * the server-data methods compare it with incoming versions.
         */
        public void createOrUpdateGroup(String name, int version) {
            this.debugLog("ALDBSqlite.createOrUpdateGroup( '" + name + "', " + version + " )");

            if ( (this.database == null) )
            {
                SydalioLog.logError("Error 147 - Database not open (createOrUpdateGroup).");
            }
            else if ( (name == null) )
            {
                SydalioLog.logError("Error 148 - Empty name (createOrUpdateGroup).");
            }
            else
            {
                this.insertGroupStatement.bindString(1, name);
                this.insertGroupStatement.bindLong(2, version);

                try {
                    this.insertGroupStatement.execute();
                }
                catch (SQLiteException e) {
                    SydalioLog.logError("Error 149 - Failed to add group. Error: %s",e.getLocalizedMessage());
                }
            }
        }

        /**
         * NULL columns come back as "", so null means only "no row" or a non-corruption error.
         * Corruption is rethrown as SydalioException so callers can reset the cache.
         */
        public Entry getEntry(String name) throws SydalioException{
            Entry retVal = null;
            this.debugLog("ALDBSqlite.entryForKey( '" + name + "' )");

            if ( (this.database == null) )
            {
                SydalioLog.logError("Error 150 - Database not open (entryForKey).");
                retVal = null;
            }
            else
            {
                Cursor cursor = null;
                try {
                    // The single bound argument fills @KEY. Because key is the primary key, there
                    // is at most one matching row.
                    cursor = this.database.rawQuery("SELECT value,draft,converted,draftconverted FROM entries WHERE key=@KEY", new String[]{name});
                    if ( cursor.moveToFirst() ) {
						// Columns are looked up by name rather than by position.
						int valueIndex = cursor.getColumnIndex("value");
						int draftIndex = cursor.getColumnIndex("draft");
						int convertedIndex = cursor.getColumnIndex("converted");
						int draftConvertedIndex = cursor.getColumnIndex("draftconverted");
						String value = !cursor.isNull(valueIndex) ? cursor.getString(valueIndex) : "";
						String draft = !cursor.isNull(draftIndex) ? cursor.getString(draftIndex) : "";
						String converted = !cursor.isNull(convertedIndex) ? cursor.getString(convertedIndex) : "";
						String draftConverted = !cursor.isNull(draftConvertedIndex) ? cursor.getString(draftConvertedIndex) : "";
						retVal = new Entry(name, value, draft, converted,draftConverted);
                    }
                }
                catch (SQLiteDatabaseCorruptException e) {
                    SydalioLog.logError("Error 151c - Failed to get entry. Error: %s", e.getLocalizedMessage(), e);
                    throw new SydalioException();
                } catch (Exception e) {
                    SydalioLog.logError("Error 151 - Failed to get entry. Error: %s",e.getLocalizedMessage(), e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
				}

                // The log shows the literal text null when no row was found.
                this.debugLog("ALDBSqlite.entryForKey( '" + name + "' ) = [ '" + (retVal != null ? retVal.value + "', '" + retVal.draft : retVal) + "' ]");
            }
            return  retVal;
        }

        /**
         * Returns null when the store is closed, the key is missing, or a non-corruption error
         * occurs. Corruption and IllegalStateException are rethrown as SydalioException so callers
         * can reset the cache. With useFallbackChain on, a non-empty converted text wins over
         * value.
         */
        public String getEntryValue(String name) throws SydalioException{
            String retVal = null;
            this.debugLog("ALDBSqlite.entryValueForKey( '" + name + "' )");

            if ( (this.database == null) )
            {
                SydalioLog.logError("Error 151 - Database not open (entryValueForKey).");
                retVal = null;
            }
            else
            {
                boolean success = false;
                Cursor cursor = null;
                try {
                    cursor = this.database.rawQuery("SELECT value, converted FROM entries WHERE key=@KEY", new String[]{name});
                    success = cursor.moveToFirst();
                    if ( success ) {
                        if (ALInternal.getInstance().useFallbackChain) {
                            // Example: converted is NULL or "", so the value column is returned.
                            // Converted "abc" returns "abc".
                            int columnIndex = cursor.getColumnIndex("converted");
                            String converted = cursor.getString(columnIndex);
							if (converted != null && !converted.isEmpty()) {
								retVal = cursor.getString(columnIndex);
							}
							else {
								retVal = cursor.getString(cursor.getColumnIndex("value"));
							}
                        } else {
							retVal = cursor.getString(cursor.getColumnIndex("value"));
						}
                    }
                    cursor.close();
                }
                catch (SQLiteDatabaseCorruptException e) {
                    SydalioLog.logError("Error 152c - Failed to get value for key: %s. Error: %s", name, e.getLocalizedMessage(), e);
                    throw new SydalioException();
                }
                catch (IllegalStateException e) {
                    SydalioLog.logError("Error 152d - Failed to get value for key: %s. Error: %s", name, e.getLocalizedMessage(), e);
                    throw new SydalioException();
                }
                catch (Exception e) {
                    // Other exceptions are only logged. success then decides whether the caller
                    // receives "" or null.
                    SydalioLog.logError("Error 152 - Failed to get value for key: %s. Error: %s", name, e.getLocalizedMessage(), e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // A found row without a readable value yields an empty string
                if ((success)&&(retVal == null)) {
                    retVal = "";
                }

                this.debugLog("ALDBSqlite.entryValueForKey( '" + name + "' ) = [ '" + retVal + "' ]");

                if(name == "mealSwap.error.chatText")SydalioLog.logVerbose("SydalioHF entryValueForKey final value: " + retVal);
            }
            return  retVal;
        }

        public final Boolean columnExists(String table, String column)
        {
            Cursor cursor = database.rawQuery("PRAGMA table_info(" + table + ")", null);
            cursor.moveToFirst();
            boolean found = false;
            do {
                if(cursor.getString(1).equals(column)){
                    found = true;
                }
            }
            while(cursor.moveToNext());
            return found;
        }

        /**
         * Adds a TEXT column. Failures are logged here and not rethrown, so the constructor's
         * surrounding catch does not see them.
         */
        public final void addColumn(String table,String column) {
            String query = String.format("ALTER TABLE %s ADD COLUMN %s TEXT",
                    table, column);
            try {
                database.execSQL(query);
            }
            catch (Exception e) {
                SydalioLog.logError("Error 159 - Failed to create converted column. Error: %s", e.getLocalizedMessage(), e);
            }
        }

        /**
         * Returns -1 when the store is closed, no row exists, or a non-corruption error occurs.
         * Because incoming versions are compared with "<" or ">", -1 means any server group
         * version of 0 or more gets written. For example, local -1 against server 3 triggers a
         * write.
         */
        public int getStoredGroupVersion(String name) throws SydalioException {
            int retVal = -1;

            this.debugLog("ALDBSqlite.getGroupVersion( '" + name + "' )");

            if ( (this.database == null) )
            {
                SydalioLog.logError("Error 153 - Database not open (getGroupVersion).");
            }
            else
            {
                Cursor cursor = null;
                try {
                    cursor = this.database.rawQuery("SELECT version FROM groups WHERE name=@NAME", new String[]{name});
                    if ( cursor.moveToFirst() ) {
                        retVal = cursor.getInt(cursor.getColumnIndex("version"));
                    }
                }
                catch (SQLiteDatabaseCorruptException e) {
                    SydalioLog.logError("Error 154c - Failed to get group version. Error: %s",e.getLocalizedMessage());
                    throw new SydalioException();
                } catch (Exception e) {
                    SydalioLog.logError("Error 154 - Failed to get group version. Error: %s",e.getLocalizedMessage());
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                this.debugLog("ALDBSqlite.getGroupVersion( '" + name + "' ) = [ '" + retVal + "' ]");
            }

            return  retVal;
        }

        /**
         *
         * Get all Localized strings
         *
         * NOTE: this can be rather large!!
         *
         * @return HashMap: keys an values as Strings
         */
        public HashMap<String, String> getAllLocalizedStrings() throws SydalioException{
            if ( (this.database == null) )
            {
                SydalioLog.logError("Error 151 - Database not open (entryValueForKey).");
                return null;
            }

            // Indexes 0 and 1 rely on the table order key, value. As in getEntryValue, with
            // useFallbackChain on the map holds the converted text when it is non-empty, else value.
            HashMap<String, String> _allLoclaizedStrings= new HashMap<String, String>();
             Cursor cursor = null;
             try {
                 cursor = this.database.rawQuery("SELECT * FROM entries", null);
                 if (cursor.moveToFirst()) {
                     while (!cursor.isAfterLast()) {
                         String key = cursor.getString(0);
                         String value = cursor.getString(1);
                         String converted =  cursor.getString(cursor.getColumnIndex("converted"));
                         if (ALInternal.getInstance().useFallbackChain && converted != null && !converted.isEmpty()) {
                             _allLoclaizedStrings.put(key, converted);
                         }else{
                             _allLoclaizedStrings.put(key, value);
                         }
                         cursor.moveToNext();
                     }
                 }
                 cursor.close();
             }
             catch (Exception e){
                 if (cursor != null) {
                     cursor.close();
                 }
                 SydalioLog.logError("Error 158 - getAllLocalizedStrings Failed. Error: %s",e.getMessage());
                 throw new SydalioException();
			}
            return _allLoclaizedStrings;
		}

		/**
		 * Prefixes each message with the file name between the last '/' and the last '.'. For
		 * example, ".../abc/de.sqlite" gives "de". The text is built only when debugEnabled is
		 * true.
		 */
		public void debugLog(String text)
        {
            if ( this.debugEnabled )
            {
                SydalioLog.logDebug(databasePath.substring(databasePath.lastIndexOf('/') + 1, databasePath.lastIndexOf('.')) + " - " + text);
            }
        }
		/**
		 * Removes the <![CDATA[ and ]]> markers,
		 * keeping the enclosed text.
		 */
		public final String stripCdata(String converted) {
			// Example: "a<![CDATA[b]]>c" gives begin 1 and end 11. The three parts are "a", "b"
			// (from 1+9 to 11) and "c" (from 11+3), so the result is "abc".
			int CDATA_Begin = converted.indexOf("<![CDATA[");
			int CDATA_End = converted.indexOf("]]>");
			try {
				String STRING1 = converted.substring(0, CDATA_Begin);
				String STRING2 = converted.substring(CDATA_Begin+9, CDATA_End);
				String STRING3 = converted.substring(CDATA_End+3, converted.length());
				converted = STRING1 + STRING2 + STRING3;
			}catch (Exception e){
				return converted;
			}
			// Each pass removes the first CDATA section, so recursion handles strings that hold
			// several sections.
			return converted.contains("<![CDATA[") ? stripCdata(converted) : converted;
		}
	}

	/**
	 * Contract for a per-language string store. getDatabase creates SqliteStore instances for it,
	 * and callers lock on the store object around reads and transactions.
	 */
	public interface DatabaseStore {

		public void release();
		public void close();

		public void open(boolean readOnly);
		public boolean isOpen();
		public void logIntegrityCheck();
		public boolean runPlaceholderConversion();

		public void beginWriteTransaction();
		public void commitWriteTransaction();

		public void createOrUpdateEntry(String name, String value, String draft, String converted,String draftconverted);
		public void createOrUpdateGroup(String name, int version);

		/**
		 * Both read methods signal cache-breaking errors with SydalioException. The ALDatabase
		 * wrappers answer it with resetAndRetry.
		 */
		public String getEntryValue(String name) throws SydalioException;
		public Entry getEntry(String name) throws SydalioException;

		public int getStoredGroupVersion(String name) throws SydalioException;

		public HashMap<String, String> getAllLocalizedStrings() throws SydalioException;
	}

    /**
     * Needed for private directories, resources, assets and manifest meta-data. loadSettings
     * dereferences it, so it must be set before loadSettings runs.
     */
    public Context context = null;

    /**
     * Open stores keyed by language id. Creation is serialized on this map inside getDatabase.
     * resetAndRetry clears it, and the conversion loop in loadSettings removes the entries it
     * closes.
     */
    public final HashMap<String, DatabaseStore> databases	= new HashMap<String, DatabaseStore>();

    /**
     * Counts calls to resetAndRetry. Once it passes 2, no further resets happen for the life of
     * this object.
     */
    public int resetCount = 0;

    /**
     * A null context returns early, leaving availableLanguages null and no settings loaded.
     */
    public ALDatabase(Context _context) {
        if (_context == null) {return;}
        this.context       = _context;
        availableLanguages = new HashSet<String>();

		loadSettings(true);

		// A failed archive extraction, or no store opened during loadSettings, skips the open
		// check below.
		if ((ArchiveExtractor.lastError != ArchiveExtractor.ArchiveError.NO_ERROR) || (databases.isEmpty() == true)) {
			return;
		}

        // A single store that failed to open is enough to trigger one cache reset and reload.
        boolean needsReset = false;
        for (DatabaseStore databaseStore : databases.values()) {
            if (!databaseStore.isOpen()) {
                needsReset = true;
                break;
            }
		}
        if (needsReset) {
			resetAndRetry();
		}
    }

	/**
	 * Looks up the store first without locking, then checks again under the map lock so that two
	 * threads do not create the same store. With create false, a language whose file is not on
	 * disk yields null, so reads do not create empty databases. Example: the pattern
	 * ".../<id>/%s.sqlite" with "de" gives ".../<id>/de.sqlite".
	 */
	public  DatabaseStore getDatabase(String language, boolean create)
    {
        DatabaseStore   retVal	= this.databases.get(language);

        if ( retVal == null ) {
            synchronized (this.databases) {

                retVal = this.databases.get(language);

                if ( retVal == null ) {

                    String	databasePath	= String.format(this.databasePathPattern, language);

					// Rejects language ids whose formatted path resolves outside the pattern's
					// directory, for example one that contains "../".
					if ( !isInsideDatabaseDir(databasePath) ) {
						SydalioLog.logError("Invalid database path for language: %s", language);
						return null;
					}

					if ( !create  && !(new File(databasePath).exists()) ) {
						return null;
					}

					retVal = new SqliteStore(databasePath);
					this.databases.put(language, retVal);
				}
			}
		}

        return retVal;
    }

    /**
     * Compares the canonical parent directories of the pattern and the candidate path. An
     * IOException from canonicalization counts as outside.
     */
    private boolean isInsideDatabaseDir(String path) {
        try {
            File base = new File(this.databasePathPattern).getCanonicalFile().getParentFile();
            File parent = new File(path).getCanonicalFile().getParentFile();
            return base != null && base.equals(parent);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Drops all stores and languages, deletes the unpacked settings tree and runs loadSettings
     * with isFirstRun false, which also reruns placeholder conversion. It returns true for
     * resetCount 0, 1 and 2, so at most three resets happen. After that, callers keep their null
     * or -1 result.
     */
    public final boolean resetAndRetry() {
        if (this.resetCount > 2) {
            return false;
        }
        SydalioLog.logWarn("There was an error with the cached database! Clearing cache and trying again...");
        this.databases.clear();
        this.availableLanguages.clear();
        ArchiveExtractor.deleteTree(settingsDir.getPath(), true);
        loadSettings(false);

        this.resetCount++;
        return true;
    }

    /**
     * Unpacks the bundled settings file and applies its content.
     */
    public final void loadSettings(boolean isFirstRun) {
        InputStream is = null;
        int settingsRaw;
        String settingsResName = null;
        // Defaults are reset first, so a reload that fails partway leaves version -1 and both
        // flags false.
        this.version = -1;
        this.collectMissingEnabled = false;
        this.draftModeEnabled = false;
        // getDir creates the directory if it is missing. The mkdirs call below is a second guard.
        this.settingsDir = context.getDir("Sydalio", Context.MODE_PRIVATE);

        if (!this.settingsDir.exists()) {
            this.settingsDir.mkdirs();
        }

        // The settings name comes from the manifest meta-data "SydalioSettingsFilename" and
        // defaults to "sydalio_settings". Lookup order is: a raw resource of that name, then the
        // asset "<name>.sydalio", then the flutter asset path.
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                settingsResName = bundle.getString("SydalioSettingsFilename");
                if (settingsResName != null) {
                    SydalioLog.logInfo("Sydalio Setting found : %s value : %s", "SydalioSettingsFilename", settingsResName);
                }
            }

        } catch (Exception ex) {
            SydalioLog.logDebug("Error getting SettingsFile name. %s",ex.getMessage());
            settingsResName = null;
        }

        if (settingsResName == null) {
            settingsResName = "sydalio_settings";
        }

        // Configuration
        settingsRaw = context.getResources().getIdentifier(settingsResName, "raw", context.getPackageName());
        // getIdentifier returns 0 when no raw resource has that name, so the asset lookups below
        // are tried.
        if (settingsRaw == 0) {
            SydalioLog.logDebug("Error 107 - Could not find %s file in raw folder!",settingsResName);
            try {
                is = context.getAssets().open(settingsResName + ".sydalio");
		}
		catch (IOException e) {
                try {
                    is = context.getAssets().open("flutter_assets/assets/sydalio_settings.sydalio");
                } catch (IOException e1) {
                    SydalioLog.logError("Error 108 - Could not find %s file!",settingsResName);
                    return;
                }
            }
        }
        else {
            is = context.getResources().openRawResource(settingsRaw);
        }

        // A failed extraction removes the partly unpacked tree. Error ordinal 0 aborts loading,
        // while ordinal 1 is only logged and loading goes on to look for app.sydalio.
        if (!ArchiveExtractor.extractArchive(this.settingsDir.getPath(), is, isFirstRun)) {
            // The partly unpacked tree is removed before the error ordinal is examined.
            ArchiveExtractor.deleteTree(this.settingsDir.getPath(), true);
            switch (ArchiveExtractor.lastError.ordinal()) {
                case 0:
                    SydalioLog.logError("Error 103a - Settingsfile could not be successfully unpacked, no memory left.");
                    return;
                case 1:
                    SydalioLog.logError("Error 103p - Archive Error");
                    break;
            }
        }

        // The settings JSON must sit at the top of the unpacked directory under this exact name.
        File appFile = new File(this.settingsDir.getAbsolutePath()+File.separator+"app.sydalio");
        if(!appFile.exists()){
            SydalioLog.logError("Error 109 - Sydalio settings file missing or outdated! Please download the settings file for your app from the dashboard.");
            return;
        }

        // Read Settings file
        this.settingsLoaded = true;

        FileInputStream appFin = null;
        try {
            appFin = new FileInputStream(appFile);
            InputStreamReader inputStreamReader = new InputStreamReader(appFin);
            BufferedReader br = new BufferedReader(inputStreamReader);
            char[] cbuf = new char[1024];
            StringBuffer content = new StringBuffer();
            int count;
            // Reads the file 1024 characters at a time until read returns -1 or 0.
            while ((count = br.read(cbuf)) > 0)
                content.append(cbuf, 0, count);
            String jsonSettingsString = content.toString();

            try {
                appFin.close();
            }
            catch (IOException ex) {
            }

            // JSON with Settings
            try {
                JSONObject jsonSoup = new JSONObject(jsonSettingsString);
                this.settingsId = jsonSoup.getString("_id");

                // The stored version defaults to -1, so the first run with any "__v" of 0 or more
                // takes the reload branch below.
                int previousSettingsFileVersion = ALDeviceUtil.preferences.getInt(String.format(settingsVersionKeyFormat, this.settingsId), -1);
                int newSettingsFileVersion = jsonSoup.getInt("__v");
                SydalioLog.logDebug(String.format("storedSettingsFileVersion = %s, newSettingsFileVersion = %s",previousSettingsFileVersion, newSettingsFileVersion));
                // A bundled version newer than the stored one is saved, and loading restarts with
                // isFirstRun false. The return stops this outer pass. Example: stored -1 and new 5
                // stores 5 and recurses. In the second pass 5 < 5 is false, so it continues
                // normally.
                if (previousSettingsFileVersion < newSettingsFileVersion) {
                    SharedPreferences.Editor editor = ALDeviceUtil.preferences.edit();
                    editor.putInt(String.format(settingsVersionKeyFormat, this.settingsId), newSettingsFileVersion);
                    editor.commit();
                    loadSettings(false);
                    return;
                }

                this.apiSecret = jsonSoup.getString("apiSecret");

                // Language files live in a subdirectory named after the settings "_id".
                this.settingsDirPath = this.settingsDir.getAbsolutePath() + "/" + this.settingsId;
                // getDatabase formats this pattern with a language id; applySettings below already
                // opens the language databases.
                this.databasePathPattern    = this.settingsDirPath + "/%s.sqlite";

                // Its boolean result is ignored here, so a missing required field leaves settings
                // partly applied without stopping the load.
                applySettings(jsonSoup);

            } catch (JSONException e) {
                SydalioLog.logError("Error 112 - Could not parse Settings File. %s",e.getLocalizedMessage(), e);
            }
        }
        catch (FileNotFoundException ex) {
            SydalioLog.logError("Error 111 - Error reading Settings File. %s",ex.getLocalizedMessage(), ex);
            return;
        }
        catch (IOException ex) {
            SydalioLog.logError("Error 110 - Error reading Settings File. %s",ex.getLocalizedMessage(), ex);
            return;
        }
        finally{
            if (appFin != null) {
                try {
                    appFin.close();
                }
                catch (IOException ex) {
                }
            }
        }

		// The manifest is read again for the conversion flag. A missing key leaves conversion off.
		// Any exception, including a missing ALInternal instance, is swallowed and
		// useFallbackChain stays as it was.
		try{
			ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			boolean convertPlaceholderEnabled = false;
			if(app != null && app.metaData != null && app.metaData.containsKey("SydalioConvertPlaceholders")){
				convertPlaceholderEnabled  = app.metaData.getBoolean("SydalioConvertPlaceholders");
				SydalioLog.logInfo("Sydalio Setting found: %s value: %s","SydalioConvertPlaceholders" ,convertPlaceholderEnabled);
			}
			// With conversion off, the initial conversion mode is recorded as false.
			if(!convertPlaceholderEnabled){
				ALInternal.getInstance().writeInitialPlaceholderConversionMode(false);
			}
			ALInternal.getInstance().useFallbackChain = convertPlaceholderEnabled;
		}catch (Exception e){/* No meta data found */}
		// Conversion runs on every reload (isFirstRun false). On the first run it runs only when
		// the fallback chain is on and the initial conversion has not been recorded.
		if (!isFirstRun || (ALInternal.getInstance().useFallbackChain && !ALInternal.getInstance().readInitialConvert())) {
			boolean converted = true;
			// Each known language is opened without create, converted, then closed and removed
			// from the map, so later getDatabase calls open a fresh store.
			for(String lang: availableLanguages) {
				DatabaseStore datastore = getDatabase(lang, false);
				if (datastore != null && !datastore.runPlaceholderConversion()) {
					converted = false;
				}
				if(datastore != null) {
					datastore.close();
					this.databases.remove(lang);
				}
			}
			// Languages whose file is missing count as successes. Only an actual conversion
			// failure prevents the success mode from being written.
			if (converted) {
				SydalioLog.logDebug("Placeholder conversion runs successfully in all databases.");
                ALInternal.getInstance().writeInitialPlaceholderConversionMode(true);
			}else{
				SydalioLog.logDebug("Placeholder conversion runs failed.");
			}
		}
	}

    /**
     * Parses a streamed server response and stores its entries in the language databases.
     * Languages on disk that are missing from the response are marked as deleted.
     */
    public boolean applyServerDataStream(JsonStreamReader reader) throws IOException {
        // One converter instance is reused for every entry in the response.
        FormatConverter converter = new FormatConverter();
        boolean baseLanguageRead = false;
        SydalioLog.logVerbose("parsing Server response...");
        // Collects every language id named under "data", including ids whose store could not be
        // opened. The cleanup after parsing uses it.
        ArrayList<String> serverLanguages = new ArrayList<String>();
        if (reader == null) {
            SydalioLog.logVerbose("Empty Response");
            return false;
        }
        long entryCount = 0;
        try {
            reader.beginObject();
            boolean versionRead = false;
            boolean newerVersion = false;
            // "__v" must precede every other field handled below. Otherwise an IOException ends
            // parsing with false. Unknown top-level fields are skipped.
            while (reader.hasNext()) {
                String field = reader.nextName();
                if (field.equals("__v")) {
                    try {
                        int serverVersion = reader.nextInt();
                        // Header fields are applied only when the server version is larger.
                        // Example: local 4 and server 4 leaves newerVersion false, so baseLanguage
                        // and the flags are skipped, while "data" is still processed.
                        if (this.version < serverVersion) {
                            this.version = serverVersion;
                            newerVersion = true;
                        }
                        versionRead = true;
                    } catch (IOException e) {
                        SydalioLog.logError("Error 113 - Missing Version Info.", e);
                        return false;
                    }
                } else if (field.equals("baseLanguage")) {
                    if (!versionRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }
                    if (newerVersion) {
                        try {
                            this.baseLanguage = reader.nextString();
                            baseLanguageRead = true;
                        } catch (IOException e) {
                            SydalioLog.logError("Error 114 - Missing Baselanguage.", e);
                            return false;
                        }
                    } else {
                        reader.skipValue();
                    }
                } else if (field.equals("masterLanguage")) {
                    if (!versionRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }
                    // "masterLanguage" is used only when "baseLanguage" was not already read from
                    // this response.
                    if (newerVersion && !baseLanguageRead) {
                        try {
                            this.baseLanguage = reader.nextString();
                            baseLanguageRead = true;
                        } catch (IOException e) {
                            SydalioLog.logError("Error 115 - Missing Baselanguage.", e);
                            return false;
                        }
                    } else {
                        reader.skipValue();
                    }
                } else if (field.equals("collectMissingEnabled")) {
                    if (!versionRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }
                    if (newerVersion) {
                        try {
                            this.collectMissingEnabled = reader.nextBoolean();
                        } catch (IOException e) {
                            SydalioLog.logError("Error 116 - Missing collectMissingEnabled.", e);
                            return false;
                        }
                    } else {
                        reader.skipValue();
                    }
                } else if (field.equals("draftModeEnabled")) {
                    if (!versionRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }
                    if (newerVersion) {
                        try {
                            this.draftModeEnabled = reader.nextBoolean();
                        } catch (IOException e) {
                            SydalioLog.logError("Error 117 - Missing draftModeEnabled.", e);
                            return false;
                        }
                    } else {
                        reader.skipValue();
                    }
                } else if (field.equals("data")) {
                    if (!versionRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }
                    SydalioLog.logVerbose("Parsing entry data...");
                    try {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            String language = reader.nextName();
                            SydalioLog.logVerbose("Parsing language: '%s'", language);
                            serverLanguages.add(language);
                            // With create true, each language in the response gets a database
                            // file. Ids rejected by getDatabase are skipped as a whole.
                            DatabaseStore db = this.getDatabase(language, true);
                            if (db == null) {
                                reader.skipValue();
                                continue;
                            }
                            reader.beginObject();
                            while (reader.hasNext()) {
                                String group = reader.nextName();
                                SydalioLog.logVerbose("Parsing group: '%s'", group);
                                try {
                                    reader.beginObject();
                                    int localGroupVersion = -1;
                                    int groupVersion = -1;
                                    boolean groupVersionRead = false;
                                    while (reader.hasNext()) {
                                        String groupField = reader.nextName();
                                        if (groupField.equals("version")) {
                                            groupVersion = reader.nextInt();
                                            // With forced group updates, the local version stays
                                            // -1, so any server group version of 0 or more is
                                            // written again.
                                            if (!ALInternal.getInstance().isForceGroupUpdate()) {
                                                localGroupVersion = this.getGroupVersion(group, language);
                                            }
                                            groupVersionRead = true;
                                        } else if (groupField.equals("entries")) {
                                            // Within a group, "version" must come before
                                            // "entries", or the group fails with an IOException.
                                            if (!groupVersionRead) {
                                                throw new IOException("Trying to parse entries without reading groupVersion!");
                                            }
                                            if (localGroupVersion < groupVersion) {
                                                try {
                                                    // The store stays locked for the whole group.
                                                    // Readers of this language wait until the group's
                                                    // single transaction is committed.
                                                    synchronized (db) {
                                                        db.beginWriteTransaction();
                                                        db.createOrUpdateGroup(group, groupVersion);
                                                        reader.beginObject();
                                                        while (reader.hasNext()) {
                                                            String entryKey = reader.nextName();
                                                            try {
                                                                reader.beginObject();
                                                                String value = null;
                                                                String draft = null;
                                                                String converted = null;
                                                                String draftconverted = null;
                                                                while (reader.hasNext()) {
                                                                    String entryField = reader.nextName();
                                                                    if (entryField.equals("v")) {
                                                                        value = reader.nextString();
                                                                        // Converted texts are computed only when the
                                                                        // fallback chain is on. Otherwise they stay null and
                                                                        // are stored as NULL.
                                                                        if (ALInternal.getInstance().useFallbackChain) {
                                                                            converted = converter.convert(value);
                                                                        }
                                                                    } else if (entryField.equals("d")) {
                                                                        draft = reader.nextString();
                                                                        if (ALInternal.getInstance().useFallbackChain) {
                                                                            draftconverted = converter.convert(draft);
                                                                        }
                                                                    } else {
                                                                        reader.skipValue();
                                                                    }
                                                                }
                                                                reader.endObject();
                                                                // The entry is written after its whole object has
                                                                // been read, so the order of "v" and "d" does not
                                                                // matter. Unknown fields are skipped.
                                                                db.createOrUpdateEntry(entryKey, value, draft, converted, draftconverted);
                                                                entryCount++;
                                                            } catch (IOException e) {
                                                                SydalioLog.logError("Error 118 - Error parsing entry content. Error: %s", e, e);
                                                                return false;
                                                            }
                                                        }
                                                        reader.endObject();
                                                        db.commitWriteTransaction();
                                                    }
                                                } catch (IOException e) {
                                                    SydalioLog.logError("Error 119 - Error parsing entries. Error: %s", e, e);
                                                    return false;
                                                } catch (Exception e) {
                                                    SydalioLog.logError("Error 119a - Error parsing entries. Error: %s", e, e);
                                                    return false;
                                                }
                                                SydalioLog.logVerbose("Entries parsed so far: %s", entryCount);
                                            } else {
                                                // A group whose stored version is equal or newer has
                                                // its entries skipped without being parsed.
                                                reader.skipValue();
                                            }
                                        } else {
                                            reader.skipValue();
                                        }
                                    }
                                    reader.endObject();
                                } catch (IOException e) {
                                    SydalioLog.logError("Error 120 - Error parsing groups. Error: %s", e, e);
                                    return false;
                                }
                            }
                            reader.endObject();
                        }
                        reader.endObject();
                    } catch (IOException e) {
                        SydalioLog.logError("Error 121 - Error parsing languages. Error: %s", e, e);
                        return false;
                    }
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            if (baseLanguageRead) {
                // Opening with create true makes sure the base language has a database file, even
                // when the response carried no entries for it.
                this.getDatabase(this.baseLanguage, true);
            }
        } catch (IOException e) {
            SydalioLog.logError("Error 122 - Error parsing repsonse. Error: %s", e, e);
            return false;
        } finally {
            SydalioLog.logVerbose("Entries parsed in total: %s", entryCount);
            // The finally block closes the reader on every path, including the early returns
            // inside the try.
            reader.close();
        }

        // Each file in the settings directory whose id is not in the response is flagged deleted,
        // removed from disk and dropped from availableLanguages. Ids that are present get their
        // flag reset to 0. Example: with de.sqlite and fr.sqlite on disk and only "de" sent, fr is
        // flagged 1 and its file deleted.
        File[] filesInDirectory = new File(this.settingsDirPath).listFiles();
        for (File f : filesInDirectory) {
            String languageFileName = f.getName();
            String languageId = languageFileName.substring(0, languageFileName.indexOf('.'));
            if (!serverLanguages.contains(languageId)) {
                SydalioLog.logVerbose("Marking language as deleted as it does not exist on the dash: " + languageId);
                SharedPreferences.Editor editor = ALDeviceUtil.preferences.edit();
                editor.putInt(deletedLanguageKey(languageId), 1);
                editor.commit();
                f.delete();
                availableLanguages.remove(languageId);
            } else {
                SharedPreferences.Editor editor = ALDeviceUtil.preferences.edit();
                editor.putInt(deletedLanguageKey(languageId), 0);
                editor.commit();
            }
        }
        // The directory is listed again after the deletions, and every remaining file's id is
        // added to availableLanguages.
        File[] remainingFiles = new File(this.settingsDirPath).listFiles();
        for (File f : remainingFiles) {
            String languageFileName = f.getName();
            String languageId = languageFileName.substring(0, languageFileName.indexOf('.'));
            availableLanguages.add(languageId);
        }
        return true;
    }

	/**
	 * Applies the settings JSON read by loadSettings. An empty object returns true with no
	 * changes. "__v", a base or master language, collectMissingEnabled and draftModeEnabled are
	 * all required, and a missing one returns false before any entries are written.
	 */
	public boolean applySettings(JSONObject jsonSoup) {
	    if (jsonSoup == null) {
	        return false;
        }if (jsonSoup.length() == 0) {
			SydalioLog.logVerbose("App Info up to date.");
			return true;
		}
		try {
            this.version = jsonSoup.getInt("__v");
        } catch (JSONException e) {
            SydalioLog.logError("Error 123 - Missing Version Info.", e);
			return false;
        }
		try {
            this.baseLanguage = jsonSoup.getString("baseLanguage");
        } catch (JSONException jx1) {
			try {
				this.baseLanguage = jsonSoup.getString("masterLanguage");
			} catch (JSONException jx2) {
				SydalioLog.logError("Error 124 - Missing Baselanguage.", jx1);
				return false;
			}
        }
		try {
            this.collectMissingEnabled = jsonSoup.getBoolean("collectMissingEnabled");
        } catch (JSONException e) {
            SydalioLog.logError("Error 125 - Missing collectMissingEnabled.", e);
			return false;
        }
		try {
            this.draftModeEnabled = jsonSoup.getBoolean("draftModeEnabled");
        } catch (JSONException e) {
            SydalioLog.logError("Error 126 - Missing draftModeEnabled.", e);
			return false;
        }
		// Each element of "languages" needs a "name". Its "entrys" array is written as group
		// "main" at the settings version, in one transaction per language. Languages with no
		// entries get no database.
		if (jsonSoup.has("languages")) {
			try {
				FormatConverter converter = new FormatConverter();
				JSONArray languages = jsonSoup.getJSONArray("languages");
				for (int langIdx = 0; langIdx < languages.length(); ++langIdx) {
					JSONObject language = languages.getJSONObject(langIdx);
					String languageId = language.getString("name");
					JSONArray entries = language.optJSONArray("entrys");
					if (entries != null && entries.length() > 0) {
						DatabaseStore db = this.getDatabase(languageId, true);
						if (db == null) {
							continue;
						}
						synchronized (db) {
							db.beginWriteTransaction();
							db.createOrUpdateGroup("main", this.version);
							for (int entryIdx = 0; entryIdx < entries.length(); ++entryIdx) {
								JSONObject jsonEntry = entries.getJSONObject(entryIdx);
								String key = null;
								String value = null;
								String draft = null;
								String converted = null;
								String draftconverted = null;
								// Each missing field leaves its variable null. A null key makes
								// createOrUpdateEntry log and skip the row.
								try {
									key = jsonEntry.getString("key");
								} catch(JSONException ex) { }
								try {
									value = jsonEntry.getString("value");
								} catch(JSONException ex) { }
								try {
									draft = jsonEntry.getString("draft");
								} catch(JSONException ex) { }
								try {
									if (ALInternal.getInstance().useFallbackChain) {
										converted = converter.convert(jsonEntry.getString("value"));
									}
								} catch(JSONException ex) { }
								try {
									if (ALInternal.getInstance().useFallbackChain) {
										draftconverted = converter.convert(jsonEntry.getString("draft"));
									}
								} catch(JSONException ex) { }
								db.createOrUpdateEntry(key, value, draft, converted,draftconverted);
							}
							db.commitWriteTransaction();
						}
					}
				}
			} catch (JSONException e) {
				SydalioLog.logError("Error 127 - Error parsing languages. Error: %s",e.getLocalizedMessage(), e);
				return false;
			}
		}
        // availableLanguages is built from the files on disk, so languages written in earlier runs
        // are included too.
        File[] filesInDirectory = new File(this.settingsDirPath).listFiles();
        for(File f: filesInDirectory) {
            String languageFileName = f.getName();
            String languageId = languageFileName.substring(0, languageFileName.indexOf('.'));
            SydalioLog.logVerbose("setting up available languages : "+languageId);
            availableLanguages.add(languageId);
        }
		return true;
	}

    /**
     * Reflects only the ids collected in availableLanguages, not whether a store is currently
     * open.
     */
    public boolean hasLanguage(String dbLanguage) {
        return availableLanguages.contains(dbLanguage);
    }

	/**
	 * Set once app.sydalio is found during loadSettings. The JSON may still fail to parse
	 * afterwards.
	 */
	public boolean settingsLoaded = false;

	/**
	 * Returns null when the language has no file or the key is missing. On SydalioException the
	 * cache is reset and the lookup repeats recursively, bounded by the three-reset limit of
	 * resetAndRetry.
	 */
	public String valueForKey(String key, String language){

        if(key == "mealSwap.error.chatText")SydalioLog.logVerbose("SydalioHF valueWithKey, key : " + key + ", language : " + language);
		DatabaseStore db = this.getDatabase(language, false);
		String value = null;

		if (db != null) {
			synchronized (db) {
				try {
					value = db.getEntryValue(key);
				} catch (SydalioException ex) {
					if (resetAndRetry()) {
						value = valueForKey(key, language);
					}
				}
			}
		}
		if(key == "mealSwap.error.chatText")SydalioLog.logVerbose("SydalioHF valueWithKey final value: " + value);
		return value;
	}

    /**
     * Same lookup and retry pattern as valueForKey, but it returns the full row with all four
     * texts.
     */
    public Entry entryForKey(String key, String language){
		if(key == "mealSwap.error.chatText")SydalioLog.logVerbose("SydalioHF, entryWithKey ALDatabase 742 lang: " + language);
		DatabaseStore db = this.getDatabase(language, false);
        Entry value = null;

        if (db != null) {
              synchronized (db) {
                  try {
                      value = db.getEntry(key);
                  }
                  catch (SydalioException ex) {
                      if (resetAndRetry()) {
                          value = entryForKey(key, language);
                      }
                  }
              }
        }
		if(key == "mealSwap.error.chatText")SydalioLog.logVerbose("SydalioHF, entryWithKey ALDatabase returning: " + value);
        return value;
    }

    /**
     * Returns null when the language file is missing, or when the resets run out after repeated
     * failures.
     */
    public HashMap<String, String>  getAllStrings(String language) {
        DatabaseStore db = this.getDatabase(language, false);
        HashMap<String, String> retVal = null;

        if (db != null) {
            synchronized (db) {
                try {
                    retVal = db.getAllLocalizedStrings();
                }
                catch (SydalioException ex) {
                    if (resetAndRetry()) {
                        retVal = getAllStrings(language);
                    }
                }
            }
        }

		return retVal;
	}

	/**
	 * Returns -1 when the language has no file. The server-data methods then write any group they
	 * receive for it.
	 */
	public int getGroupVersion(String _group, String _language) {

		DatabaseStore db = this.getDatabase(_language, false);
        int retVal = -1;

        if (db != null) {
            synchronized (db) {
                try {
                    retVal = db.getStoredGroupVersion(_group);
                }
                catch (SydalioException ex) {
                    if (resetAndRetry()) {
                        retVal = getGroupVersion(_group, _language);
                    }
                }
            }
		}

        return retVal;
	}

    /**
     * Checks only the stores currently held in the map. Languages closed after conversion, or not
     * yet requested, are not checked.
     */
    public void checkIntegrity() {
        for (Map.Entry<String, DatabaseStore> entry : databases.entrySet()) {
            entry.getValue().logIntegrityCheck();
        }
    }

     /**
      * Same rules as applyServerDataStream, but for an already parsed JSONObject. Header fields
      * change only when "__v" is newer, group data is written when its version beats the stored
      * one, and no languages are marked deleted.
      */
     public boolean applyServerData(JSONObject data) {
        // This local shadows the field. The field is updated only in the newer-version branch
        // below.
        int version = 0;
        SydalioLog.logDebug("parsing Server response...");
        if (data == null) {
            SydalioLog.logVerbose("Empty Response");
            return false;
        }

        try {
            version = data.getInt("__v");
        } catch (JSONException jx) {
            SydalioLog.logError("Error 128 - Missing Version Info.", jx);
            return false;
        }
        if (this.version < version) {
            this.version = version;
            try {
                baseLanguage = data.getString("baseLanguage");
            } catch (JSONException jx1) {
                try {
                    baseLanguage = data.getString("masterLanguage");
                } catch (JSONException jx2) {
                    SydalioLog.logError("Error 129 - Missing Baselanguage.", jx1);
                    return false;
                }
            }
            try {
                this.collectMissingEnabled = data.getBoolean("collectMissingEnabled");
            } catch (JSONException jx) {
                SydalioLog.logError("Error 130 - Missing collectMissingEnabled.", jx);
                return false;
            }
            try {
                this.draftModeEnabled = data.getBoolean("draftModeEnabled");
            } catch (JSONException jx) {
                SydalioLog.logError("Error 131 - Missing draftModeEnabled.", jx);
                return false;
            }
        }

        try {
            if(data.has("data")) {
                FormatConverter converter = new FormatConverter();
                JSONObject languages = data.getJSONObject("data");
                JSONArray  keys      = languages.names();
                if (keys!=null) {
                    for (int i = 0; i < keys.length(); ++i) {
                        String key = keys.getString(i);
                        DatabaseStore db = this.getDatabase(key, true);
                        if (db == null) {
                            continue;
                        }
                        JSONObject groups = languages.getJSONObject(key);
                        JSONArray groupKeys = groups.names();
                        if (groupKeys != null) {
                            for (int j = 0; j < groupKeys.length(); ++j) {
                                String groupKey = groupKeys.getString(j);
                                JSONObject group = groups.getJSONObject(groupKey);
                                int groupVersion = group.getInt("version");
                                // Unlike the streaming parser, this comparison always uses the
                                // stored version, whatever the force-update flag says.
                                int currentGroupVersion = getGroupVersion(groupKey,key);
                                if(groupVersion > currentGroupVersion) {
                                    JSONObject entries = group.optJSONObject("entries");
                                    // A group with no entries is not written, so its version is
                                    // not recorded and it is compared again on the next response.
                                    if (entries != null && entries.length() > 0) {
                                        JSONArray entryKeys = entries.names();
                                        synchronized (db) {
                                            db.beginWriteTransaction();
                                            db.createOrUpdateGroup(groupKey, groupVersion);
                                            for (int k = 0; k < entryKeys.length(); ++k) {
                                                String entryKey = entryKeys.getString(k);
                                                JSONObject entry = entries.getJSONObject(entryKey);
                                                String value = null;
                                                String draft = null;
                                                String converted = null;
                                                String draftconverted = null;
                                                try {
                                                    value = entry.getString("v");
                                                } catch (JSONException ex) {
                                                }
                                                try {
                                                    draft = entry.getString("d");
                                                } catch (JSONException ex) {
                                                }
                                                try {
                                                    if (ALInternal.getInstance().useFallbackChain) {
                                                        converted = converter.convert(entry.getString("v"));
                                                    }
                                                } catch (JSONException ex) {
                                                }
                                                try {
                                                    if (ALInternal.getInstance().useFallbackChain) {
                                                        draftconverted = converter.convert(entry.getString("d"));
                                                    }
                                                } catch (JSONException ex) {
                                                }
                                                // Missing "v" or "d" leave null, which
                                                // createOrUpdateEntry stores as NULL.
                                                db.createOrUpdateEntry(entryKey, value, draft, converted,draftconverted);
                                            }
                                            db.commitWriteTransaction();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
		} catch (JSONException e) {
			SydalioLog.logError("Error 132 - Error parsing languages. Error: %s",e.getLocalizedMessage(), e);
			return false;
		}
		// Adds the ids of all files on disk, including languages just created by getDatabase
		// above.
		File[] filesInDirectory = new File(this.settingsDirPath).listFiles();
		for(File f: filesInDirectory) {
			String languageFileName = f.getName();
			String languageId = languageFileName.substring(0, languageFileName.indexOf('.'));
			availableLanguages.add(languageId);
		}
		return true;
	}
}
