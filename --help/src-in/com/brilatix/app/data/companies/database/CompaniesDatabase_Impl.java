package com.brilatix.app.data.companies.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.companies.database.dao.CompanyDao;
import com.brilatix.app.data.companies.database.dao.CompanyDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Room implementation of CompaniesDatabase, holding the single `company` table; its schema here
 * must match the identity hash written to room_master_table.
 */
public final class CompaniesDatabase_Impl extends CompaniesDatabase {
    /**
     * Volatile so the unlocked first read in companiesDao sees a fully built DAO published by
     * another thread.
     */
    public volatile CompanyDao _companyDao;

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only the `company` table is tracked for change notifications; there are no views or
        // shadow tables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "company");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Clearing tables does blocking disk work, so calling it on the main thread is rejected.
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `company`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs after endTransaction so the deleted pages are checkpointed out of the
            // write-ahead log before VACUUM shrinks the file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped when an outer transaction is
            // still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The number passed to the delegate is the schema version; changing the table without
        // raising it and updating both hashes makes validation fail on open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1658437200) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `company` (`uuid` TEXT NOT NULL, `name` TEXT, `address1` TEXT, `city` TEXT, `state` TEXT, `zipcode` TEXT, `latitude` TEXT, `longitude` TEXT, `tagline` TEXT, `url` TEXT, `menu_link` TEXT, `hero_image_url` TEXT, `logo_url` TEXT, `description` TEXT, `directions` TEXT, `starting_time` TEXT, `ending_time` TEXT, `twitter_handle` TEXT, `facebook_handle` TEXT, `phone_number` TEXT, `is_vendor` INTEGER, `is_ordering_enabled` INTEGER, `type` TEXT, PRIMARY KEY(`uuid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 stores the identity hash that Room compares on open to detect a schema
                // that differs from this build.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15cacb1ac8b21cb88699a83b1dfad481')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `company`");
                if (CompaniesDatabase_Impl.this.mCallbacks != null) {
                    int size = CompaniesDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) CompaniesDatabase_Impl.this.mCallbacks.get(i);
                        callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (CompaniesDatabase_Impl.this.mCallbacks != null) {
                    int size = CompaniesDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) CompaniesDatabase_Impl.this.mCallbacks.get(i);
                        callback.onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database reference is set before the invalidation tracker is initialised,
                // since the tracker works against this open connection.
                CompaniesDatabase_Impl.this.mDatabase = _db;
                CompaniesDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (CompaniesDatabase_Impl.this.mCallbacks != null) {
                    int size = CompaniesDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) CompaniesDatabase_Impl.this.mCallbacks.get(i);
                        callback.onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any full-text-search sync triggers before migrating so they cannot fire on
                // half-migrated tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity 23 matches the number of columns declared in the CREATE TABLE
                // statement.
                HashMap _columnsCompany = new HashMap(23);
                // uuid is the only NOT NULL column and the sole primary key, at position 1.
                _columnsCompany.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                _columnsCompany.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsCompany.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, 1));
                _columnsCompany.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsCompany.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
                _columnsCompany.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, 1));
                _columnsCompany.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsCompany.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                _columnsCompany.put("tagline", new TableInfo.Column("tagline", "TEXT", false, 0, null, 1));
                _columnsCompany.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsCompany.put("menu_link", new TableInfo.Column("menu_link", "TEXT", false, 0, null, 1));
                _columnsCompany.put("hero_image_url", new TableInfo.Column("hero_image_url", "TEXT", false, 0, null, 1));
                _columnsCompany.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, 1));
                _columnsCompany.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsCompany.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, 1));
                _columnsCompany.put("starting_time", new TableInfo.Column("starting_time", "TEXT", false, 0, null, 1));
                _columnsCompany.put("ending_time", new TableInfo.Column("ending_time", "TEXT", false, 0, null, 1));
                _columnsCompany.put("twitter_handle", new TableInfo.Column("twitter_handle", "TEXT", false, 0, null, 1));
                _columnsCompany.put("facebook_handle", new TableInfo.Column("facebook_handle", "TEXT", false, 0, null, 1));
                _columnsCompany.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
                _columnsCompany.put("is_vendor", new TableInfo.Column("is_vendor", "INTEGER", false, 0, null, 1));
                _columnsCompany.put("is_ordering_enabled", new TableInfo.Column("is_ordering_enabled", "INTEGER", false, 0, null, 1));
                _columnsCompany.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                HashSet _foreignKeysCompany = new HashSet(0);
                HashSet _indicesCompany = new HashSet(0);
                TableInfo _infoCompany = new TableInfo("company", _columnsCompany, _foreignKeysCompany, _indicesCompany);
                TableInfo _existingCompany = TableInfo.read(_db, "company");
                // Any difference in columns, types, nullability or primary key between the
                // expected and the on-disk table marks the schema invalid.
                if (!_infoCompany.equals(_existingCompany)) {
                    return new RoomOpenHelper.ValidationResult(false, "company(com.brilatix.app.data.companies.database.entities.CompanyDb).\n Expected:\n" + _infoCompany + "\n Found:\n" + _existingCompany);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "15cacb1ac8b21cb88699a83b1dfad481", "dc8b263ba1d3ec1b1413635d68a922d0");
        // Opens the file under the configured database name with the callback above handling
        // create, migrate and validation.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // com.brilatix.app.data.companies.database.CompaniesDatabase
    public CompanyDao companiesDao() {
        CompanyDao _companyDao;
        // Fast path without locking once the DAO exists; the check is repeated under the lock so
        // only one instance is ever created.
        if (this._companyDao != null) {
            return this._companyDao;
        }
        synchronized (this) {
            if (this._companyDao == null) {
                this._companyDao = new CompanyDao_Impl(this);
            }
            _companyDao = this._companyDao;
        }
        return _companyDao;
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // Lists the type converters CompanyDao_Impl needs so Room can verify they were supplied.
        _typeConvertersMap.put(CompanyDao.class, CompanyDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
