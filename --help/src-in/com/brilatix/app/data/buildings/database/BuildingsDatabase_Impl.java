package com.brilatix.app.data.buildings.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.database.dao.BuildingDao_Impl;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Room implementation of BuildingsDatabase: creates, drops and validates its 3 tables and hands out its DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingsDatabase_Impl extends BuildingsDatabase {
  public volatile BuildingDao _buildingDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1658437200) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `public_buildings` (`address` TEXT, `address_1` TEXT, `address_2` TEXT, `city` TEXT, `state` TEXT, `zipcode` TEXT, `street_number` TEXT, `route` TEXT, `locality` TEXT, `administrative_area_1` TEXT, `administrative_area_2` TEXT, `postal_code` TEXT, `country` TEXT, `country_code` TEXT, `formatted_address` TEXT, `place_id` TEXT, `locale` TEXT, `latitude` TEXT, `longitude` TEXT, `id` INTEGER, `uuid` TEXT NOT NULL, `slug` TEXT, `name` TEXT, `description` TEXT, `url` TEXT, `image_url` TEXT, `hero_image_url` TEXT, `square_foot` INTEGER, `region_id` INTEGER, `timezone` TEXT, `acs_manager_email` TEXT, `access_enabled_at` TEXT, `visitor_access_enabled_at` TEXT, `shuttled_at` TEXT, `shuttle_stops_url` TEXT, `shuttle_position_url` TEXT, `shuttle_schedule_url` TEXT, `shuttle_announcements_url` TEXT, `active_at` TEXT, `allows_guest_signup` INTEGER, `directions` TEXT, `facebook` TEXT, `instagram` TEXT, `twitter` TEXT, `pinterest` TEXT, `hid_account_id` INTEGER, `concierge_uuid` TEXT, `currency_type` TEXT, `building_population` INTEGER, `test` INTEGER, `whitelabel_id` INTEGER, `theme_id` INTEGER, `portfolio_id` INTEGER, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shuttle_jsons` (`id` INTEGER NOT NULL, `name` TEXT, `public_building_id` INTEGER, `building_uuid` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `secondary_contents` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT, `image_url` TEXT, `public_building_id` INTEGER, `building_uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c9907a525fbe0e9d75edfbcd41f6905')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `public_buildings`");
        _db.execSQL("DROP TABLE IF EXISTS `shuttle_jsons`");
        _db.execSQL("DROP TABLE IF EXISTS `secondary_contents`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPublicBuildings = new HashMap<String, TableInfo.Column>(53);
        _columnsPublicBuildings.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("address_1", new TableInfo.Column("address_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("address_2", new TableInfo.Column("address_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("street_number", new TableInfo.Column("street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("administrative_area_1", new TableInfo.Column("administrative_area_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("administrative_area_2", new TableInfo.Column("administrative_area_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("formatted_address", new TableInfo.Column("formatted_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("place_id", new TableInfo.Column("place_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("hero_image_url", new TableInfo.Column("hero_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("square_foot", new TableInfo.Column("square_foot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("region_id", new TableInfo.Column("region_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("acs_manager_email", new TableInfo.Column("acs_manager_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("access_enabled_at", new TableInfo.Column("access_enabled_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("visitor_access_enabled_at", new TableInfo.Column("visitor_access_enabled_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("shuttled_at", new TableInfo.Column("shuttled_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("shuttle_stops_url", new TableInfo.Column("shuttle_stops_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("shuttle_position_url", new TableInfo.Column("shuttle_position_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("shuttle_schedule_url", new TableInfo.Column("shuttle_schedule_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("shuttle_announcements_url", new TableInfo.Column("shuttle_announcements_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("active_at", new TableInfo.Column("active_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("allows_guest_signup", new TableInfo.Column("allows_guest_signup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("instagram", new TableInfo.Column("instagram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("pinterest", new TableInfo.Column("pinterest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("hid_account_id", new TableInfo.Column("hid_account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("concierge_uuid", new TableInfo.Column("concierge_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("currency_type", new TableInfo.Column("currency_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("building_population", new TableInfo.Column("building_population", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("test", new TableInfo.Column("test", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("whitelabel_id", new TableInfo.Column("whitelabel_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("theme_id", new TableInfo.Column("theme_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublicBuildings.put("portfolio_id", new TableInfo.Column("portfolio_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublicBuildings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublicBuildings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublicBuildings = new TableInfo("public_buildings", _columnsPublicBuildings, _foreignKeysPublicBuildings, _indicesPublicBuildings);
        final TableInfo _existingPublicBuildings = TableInfo.read(_db, "public_buildings");
        if (! _infoPublicBuildings.equals(_existingPublicBuildings)) {
          return new RoomOpenHelper.ValidationResult(false, "public_buildings(com.brilatix.app.data.buildings.database.entities.BuildingDb).\n"
                  + " Expected:\n" + _infoPublicBuildings + "\n"
                  + " Found:\n" + _existingPublicBuildings);
        }
        final HashMap<String, TableInfo.Column> _columnsShuttleJsons = new HashMap<String, TableInfo.Column>(4);
        _columnsShuttleJsons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShuttleJsons.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShuttleJsons.put("public_building_id", new TableInfo.Column("public_building_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShuttleJsons.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShuttleJsons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShuttleJsons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShuttleJsons = new TableInfo("shuttle_jsons", _columnsShuttleJsons, _foreignKeysShuttleJsons, _indicesShuttleJsons);
        final TableInfo _existingShuttleJsons = TableInfo.read(_db, "shuttle_jsons");
        if (! _infoShuttleJsons.equals(_existingShuttleJsons)) {
          return new RoomOpenHelper.ValidationResult(false, "shuttle_jsons(com.brilatix.app.data.buildings.database.entities.ShuttleJsonDb).\n"
                  + " Expected:\n" + _infoShuttleJsons + "\n"
                  + " Found:\n" + _existingShuttleJsons);
        }
        final HashMap<String, TableInfo.Column> _columnsSecondaryContents = new HashMap<String, TableInfo.Column>(6);
        _columnsSecondaryContents.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryContents.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryContents.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryContents.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryContents.put("public_building_id", new TableInfo.Column("public_building_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSecondaryContents.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSecondaryContents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSecondaryContents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSecondaryContents = new TableInfo("secondary_contents", _columnsSecondaryContents, _foreignKeysSecondaryContents, _indicesSecondaryContents);
        final TableInfo _existingSecondaryContents = TableInfo.read(_db, "secondary_contents");
        if (! _infoSecondaryContents.equals(_existingSecondaryContents)) {
          return new RoomOpenHelper.ValidationResult(false, "secondary_contents(com.brilatix.app.data.buildings.database.entities.SecondaryContentDb).\n"
                  + " Expected:\n" + _infoSecondaryContents + "\n"
                  + " Found:\n" + _existingSecondaryContents);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0c9907a525fbe0e9d75edfbcd41f6905", "98b06b3e9a7db7fd4532d0c5fa99bf58");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "public_buildings","shuttle_jsons","secondary_contents");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `public_buildings`");
      _db.execSQL("DELETE FROM `shuttle_jsons`");
      _db.execSQL("DELETE FROM `secondary_contents`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BuildingDao.class, BuildingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BuildingDao buildingsDao() {
    if (_buildingDao != null) {
      return _buildingDao;
    } else {
      synchronized(this) {
        if(_buildingDao == null) {
          _buildingDao = new BuildingDao_Impl(this);
        }
        return _buildingDao;
      }
    }
  }
}
