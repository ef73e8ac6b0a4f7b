package com.brilatix.app.data.wallet.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.wallet.database.dao.WalletDao;
import com.brilatix.app.data.wallet.database.dao.WalletDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room schema for three wallet tables with open, migration and validation hooks and a lazily
 * created DAO.
 */
public final class WalletDatabase_Impl extends WalletDatabase {
  public volatile WalletDao _walletDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The schema version passed here must change together with the identity hash whenever a table
    // definition changes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1658437200) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wallet_data` (`id` INTEGER NOT NULL, `uuid` TEXT, `point_balance` INTEGER, `user_id` INTEGER, `reward_program_id` INTEGER, `currency_type` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`id`))");
        // reward_program is keyed on wallet_data_id rather than on its own id, so each wallet row
        // holds at most one program row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reward_program` (`wallet_data_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `uuid` TEXT, `name` TEXT, `type` TEXT, `description` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`wallet_data_id`))");
        // The id here is nullable and is still the primary key, which differs from the other two
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reward_program_provider` (`id` INTEGER, `reward_program_id` INTEGER, `provider_program_id` TEXT, `provider_name` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must match the one the helper checks on open; a mismatch stops the database
        // from opening.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '240878afd0154a0b786097a02dee95a4')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `wallet_data`");
        _db.execSQL("DROP TABLE IF EXISTS `reward_program`");
        _db.execSQL("DROP TABLE IF EXISTS `reward_program_provider`");
        // Callbacks are told about the destructive drop only after every table has gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The database is stored before the tracker is set up, so the tracker and the callbacks
        // see the open handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Drops full-text sync triggers before migrating; this schema has no shadow tables, so
        // there is nothing to rebuild after.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWalletData = new HashMap<String, TableInfo.Column>(9);
        // The fourth argument is the position in the primary key, where 1 marks the key column and
        // 0 any other column.
        _columnsWalletData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWalletData.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsWalletData.put("point_balance", new TableInfo.Column("point_balance", "INTEGER", false, 0, null, 1));
        _columnsWalletData.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
        _columnsWalletData.put("reward_program_id", new TableInfo.Column("reward_program_id", "INTEGER", false, 0, null, 1));
        _columnsWalletData.put("currency_type", new TableInfo.Column("currency_type", "TEXT", false, 0, null, 1));
        _columnsWalletData.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsWalletData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsWalletData.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletData = new TableInfo("wallet_data", _columnsWalletData, _foreignKeysWalletData, _indicesWalletData);
        final TableInfo _existingWalletData = TableInfo.read(_db, "wallet_data");
        // Any difference in columns, types, nullability or key order fails validation and returns
        // the expected and found schemas.
        if (!_infoWalletData.equals(_existingWalletData)) {
          return new RoomOpenHelper.ValidationResult(false, "wallet_data(com.brilatix.app.data.wallet.database.entities.WalletDataDb).\n Expected:\n" + _infoWalletData + "\n Found:\n" + _existingWalletData);
        }
        final HashMap<String, TableInfo.Column> _columnsRewardProgram = new HashMap<String, TableInfo.Column>(9);
        _columnsRewardProgram.put("wallet_data_id", new TableInfo.Column("wallet_data_id", "INTEGER", true, 1, null, 1));
        _columnsRewardProgram.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsRewardProgram.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsRewardProgram.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRewardProgram.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsRewardProgram.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsRewardProgram.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsRewardProgram.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsRewardProgram.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardProgram = new TableInfo("reward_program", _columnsRewardProgram, _foreignKeysRewardProgram, _indicesRewardProgram);
        final TableInfo _existingRewardProgram = TableInfo.read(_db, "reward_program");
        if (!_infoRewardProgram.equals(_existingRewardProgram)) {
          return new RoomOpenHelper.ValidationResult(false, "reward_program(com.brilatix.app.data.wallet.database.entities.RewardProgramDb).\n Expected:\n" + _infoRewardProgram + "\n Found:\n" + _existingRewardProgram);
        }
        final HashMap<String, TableInfo.Column> _columnsRewardProgramProvider = new HashMap<String, TableInfo.Column>(7);
        // The key is declared not null false, matching the nullable id in the CREATE statement;
        // both must stay in line.
        _columnsRewardProgramProvider.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsRewardProgramProvider.put("reward_program_id", new TableInfo.Column("reward_program_id", "INTEGER", false, 0, null, 1));
        _columnsRewardProgramProvider.put("provider_program_id", new TableInfo.Column("provider_program_id", "TEXT", false, 0, null, 1));
        _columnsRewardProgramProvider.put("provider_name", new TableInfo.Column("provider_name", "TEXT", false, 0, null, 1));
        _columnsRewardProgramProvider.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
        _columnsRewardProgramProvider.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsRewardProgramProvider.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardProgramProvider = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardProgramProvider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardProgramProvider = new TableInfo("reward_program_provider", _columnsRewardProgramProvider, _foreignKeysRewardProgramProvider, _indicesRewardProgramProvider);
        final TableInfo _existingRewardProgramProvider = TableInfo.read(_db, "reward_program_provider");
        if (!_infoRewardProgramProvider.equals(_existingRewardProgramProvider)) {
          return new RoomOpenHelper.ValidationResult(false, "reward_program_provider(com.brilatix.app.data.wallet.database.entities.RewardProgramProviderDb).\n Expected:\n" + _infoRewardProgramProvider + "\n Found:\n" + _existingRewardProgramProvider);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "240878afd0154a0b786097a02dee95a4", "f0ae3f80f7e58678ea683a43f9039091");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
      .name(config.name)
      .callback(_openCallback)
      .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these three tables are watched, with no views and no shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wallet_data","reward_program","reward_program_provider");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread because the deletes and the VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `wallet_data`");
      _db.execSQL("DELETE FROM `reward_program`");
      _db.execSQL("DELETE FROM `reward_program_provider`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoint the WAL, then reclaim space unless a transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WalletDao.class, WalletDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WalletDao walletDao() {
    // Double-checked locking on the volatile field builds at most one DAO and lets later calls
    // skip the lock.
    if (_walletDao != null) {
      return _walletDao;
    } else {
      synchronized(this) {
        if(_walletDao == null) {
          _walletDao = new WalletDao_Impl(this);
        }
        return _walletDao;
      }
    }
  }
}
