package co.rallaro.geofence.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Room implementation of GeoFenceDatabase, holding the single `geoFence_info` table.
 */
@SuppressWarnings({"unchecked", "deprecation", "KotlinInternalInJava"})
public final class GeoFenceDatabase_Impl extends GeoFenceDatabase {
    public volatile GeoFenceInfoDao _geoFenceInfoDao;

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "geoFence_info");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `geoFence_info`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `geoFence_info` (`id` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `isUnderWatch` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1c3f7a0b2e4c8d9a6f1e2b3c4d5e6f')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `geoFence_info`");
                if (GeoFenceDatabase_Impl.this.mCallbacks != null) {
                    int size = GeoFenceDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) GeoFenceDatabase_Impl.this.mCallbacks.get(i);
                        callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (GeoFenceDatabase_Impl.this.mCallbacks != null) {
                    int size = GeoFenceDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) GeoFenceDatabase_Impl.this.mCallbacks.get(i);
                        callback.onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                GeoFenceDatabase_Impl.this.mDatabase = _db;
                GeoFenceDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (GeoFenceDatabase_Impl.this.mCallbacks != null) {
                    int size = GeoFenceDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) GeoFenceDatabase_Impl.this.mCallbacks.get(i);
                        callback.onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap _columnsGeoFenceInfo = new HashMap(4);
                _columnsGeoFenceInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsGeoFenceInfo.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
                _columnsGeoFenceInfo.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, 1));
                _columnsGeoFenceInfo.put("isUnderWatch", new TableInfo.Column("isUnderWatch", "INTEGER", true, 0, null, 1));
                HashSet _foreignKeysGeoFenceInfo = new HashSet(0);
                HashSet _indicesGeoFenceInfo = new HashSet(0);
                TableInfo _infoGeoFenceInfo = new TableInfo("geoFence_info", _columnsGeoFenceInfo, _foreignKeysGeoFenceInfo, _indicesGeoFenceInfo);
                TableInfo _existingGeoFenceInfo = TableInfo.read(_db, "geoFence_info");
                if (!_infoGeoFenceInfo.equals(_existingGeoFenceInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "geoFence_info(co.rallaro.geofence.data.GeoFenceInfo).\n Expected:\n" + _infoGeoFenceInfo + "\n Found:\n" + _existingGeoFenceInfo);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5d1c3f7a0b2e4c8d9a6f1e2b3c4d5e6f", "8e0a4b2c6d1f3e5a7b9c0d2e4f6a8b1c");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // co.rallaro.geofence.data.GeoFenceDatabase
    public GeoFenceInfoDao getGeoFenceDao() {
        if (this._geoFenceInfoDao != null) {
            return this._geoFenceInfoDao;
        }
        synchronized (this) {
            if (this._geoFenceInfoDao == null) {
                this._geoFenceInfoDao = new GeoFenceInfoDao_Impl(this);
            }
            return this._geoFenceInfoDao;
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(GeoFenceInfoDao.class, GeoFenceInfoDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
