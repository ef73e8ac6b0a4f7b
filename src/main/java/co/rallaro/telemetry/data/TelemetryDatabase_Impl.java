package co.rallaro.telemetry.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Room implementation of TelemetryDatabase: pending events, the collections queued for each
 * registered collector, and the registered collectors.
 */
@SuppressWarnings({"unchecked", "deprecation", "KotlinInternalInJava"})
public final class TelemetryDatabase_Impl extends TelemetryDatabase {
    public volatile PendingEventDao _pendingEventDao;

    public volatile RegisteredCollectorDao _registeredCollectorDao;

    public volatile PendingEventCollectionsDao _pendingEventCollectionsDao;

    public volatile RawDao _rawDao;

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "pending_events", "pending_event_collections", "registered_collectors");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `pending_events`");
            _db.execSQL("DELETE FROM `pending_event_collections`");
            _db.execSQL("DELETE FROM `registered_collectors`");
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
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `event_data` TEXT NOT NULL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pending_events_created_at` ON `pending_events` (`created_at`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_event_collections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pending_event_id` INTEGER NOT NULL, `collector` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `processing_at` INTEGER, `completed_at` INTEGER, `last_error_at` INTEGER, `error_count` INTEGER NOT NULL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pending_event_collections_completed_at` ON `pending_event_collections` (`completed_at`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_pending_event_collections_last_error_at` ON `pending_event_collections` (`last_error_at`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `registered_collectors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_registered_collectors_name` ON `registered_collectors` (`name`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b7e9c1d5f2a4e6b8c0d1f3a5b7c9e2d')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `pending_events`");
                _db.execSQL("DROP TABLE IF EXISTS `pending_event_collections`");
                _db.execSQL("DROP TABLE IF EXISTS `registered_collectors`");
                if (TelemetryDatabase_Impl.this.mCallbacks != null) {
                    int size = TelemetryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) TelemetryDatabase_Impl.this.mCallbacks.get(i);
                        callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (TelemetryDatabase_Impl.this.mCallbacks != null) {
                    int size = TelemetryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) TelemetryDatabase_Impl.this.mCallbacks.get(i);
                        callback.onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                TelemetryDatabase_Impl.this.mDatabase = _db;
                TelemetryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (TelemetryDatabase_Impl.this.mCallbacks != null) {
                    int size = TelemetryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) TelemetryDatabase_Impl.this.mCallbacks.get(i);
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
                HashMap _columnsPendingEvents = new HashMap(3);
                _columnsPendingEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPendingEvents.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsPendingEvents.put("event_data", new TableInfo.Column("event_data", "TEXT", true, 0, null, 1));
                HashSet _indicesPendingEvents = new HashSet(1);
                _indicesPendingEvents.add(new TableInfo.Index("index_pending_events_created_at", false, Arrays.asList("created_at"), Arrays.asList("ASC")));
                TableInfo _infoPendingEvents = new TableInfo("pending_events", _columnsPendingEvents, new HashSet(0), _indicesPendingEvents);
                TableInfo _existingPendingEvents = TableInfo.read(_db, "pending_events");
                if (!_infoPendingEvents.equals(_existingPendingEvents)) {
                    return new RoomOpenHelper.ValidationResult(false, "pending_events(co.rallaro.telemetry.data.PendingEventEntity).\n Expected:\n" + _infoPendingEvents + "\n Found:\n" + _existingPendingEvents);
                }
                HashMap _columnsCollections = new HashMap(8);
                _columnsCollections.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCollections.put("pending_event_id", new TableInfo.Column("pending_event_id", "INTEGER", true, 0, null, 1));
                _columnsCollections.put("collector", new TableInfo.Column("collector", "TEXT", true, 0, null, 1));
                _columnsCollections.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
                _columnsCollections.put("processing_at", new TableInfo.Column("processing_at", "INTEGER", false, 0, null, 1));
                _columnsCollections.put("completed_at", new TableInfo.Column("completed_at", "INTEGER", false, 0, null, 1));
                _columnsCollections.put("last_error_at", new TableInfo.Column("last_error_at", "INTEGER", false, 0, null, 1));
                _columnsCollections.put("error_count", new TableInfo.Column("error_count", "INTEGER", true, 0, null, 1));
                HashSet _indicesCollections = new HashSet(2);
                _indicesCollections.add(new TableInfo.Index("index_pending_event_collections_completed_at", false, Arrays.asList("completed_at"), Arrays.asList("ASC")));
                _indicesCollections.add(new TableInfo.Index("index_pending_event_collections_last_error_at", false, Arrays.asList("last_error_at"), Arrays.asList("ASC")));
                TableInfo _infoCollections = new TableInfo("pending_event_collections", _columnsCollections, new HashSet(0), _indicesCollections);
                TableInfo _existingCollections = TableInfo.read(_db, "pending_event_collections");
                if (!_infoCollections.equals(_existingCollections)) {
                    return new RoomOpenHelper.ValidationResult(false, "pending_event_collections(co.rallaro.telemetry.data.PendingEventCollectionsEntity).\n Expected:\n" + _infoCollections + "\n Found:\n" + _existingCollections);
                }
                HashMap _columnsCollectors = new HashMap(2);
                _columnsCollectors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCollectors.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                HashSet _indicesCollectors = new HashSet(1);
                _indicesCollectors.add(new TableInfo.Index("index_registered_collectors_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
                TableInfo _infoCollectors = new TableInfo("registered_collectors", _columnsCollectors, new HashSet(0), _indicesCollectors);
                TableInfo _existingCollectors = TableInfo.read(_db, "registered_collectors");
                if (!_infoCollectors.equals(_existingCollectors)) {
                    return new RoomOpenHelper.ValidationResult(false, "registered_collectors(co.rallaro.telemetry.data.RegisteredCollectorEntity).\n Expected:\n" + _infoCollectors + "\n Found:\n" + _existingCollectors);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3b7e9c1d5f2a4e6b8c0d1f3a5b7c9e2d", "a4c6e8f0b2d4f6a8c0e2b4d6f8a0c2e4");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // co.rallaro.telemetry.data.TelemetryDatabase
    public PendingEventDao getPendingEvents() {
        if (this._pendingEventDao != null) {
            return this._pendingEventDao;
        }
        synchronized (this) {
            if (this._pendingEventDao == null) {
                this._pendingEventDao = new PendingEventDao_Impl(this);
            }
            return this._pendingEventDao;
        }
    }

    @Override // co.rallaro.telemetry.data.TelemetryDatabase
    public RegisteredCollectorDao getCollectors() {
        if (this._registeredCollectorDao != null) {
            return this._registeredCollectorDao;
        }
        synchronized (this) {
            if (this._registeredCollectorDao == null) {
                this._registeredCollectorDao = new RegisteredCollectorDao_Impl(this);
            }
            return this._registeredCollectorDao;
        }
    }

    @Override // co.rallaro.telemetry.data.TelemetryDatabase
    public PendingEventCollectionsDao getPendingEventCollections() {
        if (this._pendingEventCollectionsDao != null) {
            return this._pendingEventCollectionsDao;
        }
        synchronized (this) {
            if (this._pendingEventCollectionsDao == null) {
                this._pendingEventCollectionsDao = new PendingEventCollectionsDao_Impl(this);
            }
            return this._pendingEventCollectionsDao;
        }
    }

    @Override // co.rallaro.telemetry.data.TelemetryDatabase
    public RawDao getRaw() {
        if (this._rawDao != null) {
            return this._rawDao;
        }
        synchronized (this) {
            if (this._rawDao == null) {
                this._rawDao = new RawDao_Impl(this);
            }
            return this._rawDao;
        }
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(PendingEventDao.class, PendingEventDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RegisteredCollectorDao.class, RegisteredCollectorDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PendingEventCollectionsDao.class, PendingEventCollectionsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RawDao.class, RawDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
