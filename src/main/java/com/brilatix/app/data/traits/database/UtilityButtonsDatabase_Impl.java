/*
 * Room database over one table, `trait`, whose rows map to TraitDb. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema. On open, the
 * delegate stores the connection and starts the invalidation tracker that
 * createInvalidationTracker built for the same table. traitsDao lazily creates the single DAO used
 * for reads and writes, while clearAllTables empties the table without going through that DAO.
 */
package com.brilatix.app.data.traits.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UtilityButtonsDatabase_Impl extends UtilityButtonsDatabase
{
	/**
	 * Volatile so that the unlocked null check in traitsDao sees a fully constructed DAO published
	 * by another thread.
	 */
	public volatile UtilityButtonDao _utilityButtonDao;

	@Override
	public void clearAllTables()
	{
		// Throws when called on the main thread, before any database work starts.
		super.assertNotMainThread();
		SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
		try
		{
			// The delete runs in its own transaction; if execSQL throws, setTransactionSuccessful
			// is skipped and endTransaction rolls the delete back.
			super.beginTransaction();
			writableDatabase.execSQL("DELETE FROM `trait`");
			super.setTransactionSuccessful();
		} finally
		{
			// The transaction has to end before the maintenance steps below, because VACUUM cannot
			// run inside an open transaction.
			super.endTransaction();
			// Runs the WAL checkpoint and vacuums only when no transaction is still open
			writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
			if(!writableDatabase.inTransaction())
			{
				writableDatabase.execSQL("VACUUM");
			}
		}
	}

	@Override
	public InvalidationTracker createInvalidationTracker()
	{
		// There are no shadow or view tables, so observers are notified only for writes to `trait`
		// itself.
		HashMap<String, String> shadowTables = new HashMap<>(0);
		HashMap<String, Set<String>> viewTables = new HashMap<>(0);
		return new InvalidationTracker(this, shadowTables, viewTables, "trait");
	}

	@Override
	public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration)
	{
		// RoomOpenHelper calls this delegate as the file is created, dropped or opened. The two
		// trailing strings are identity hashes that Room compares with the one stored in
		// room_master_table on open, to detect a schema mismatch.
		RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1658437200) {

			@Override
			public void createAllTables(SupportSQLiteDatabase db)
			{
				// The column list and types must stay in step with onValidateSchema and with the
				// DAO's insert statement; uuid is the primary key and building_uuid is the other
				// NOT NULL column.
				db.execSQL("CREATE TABLE IF NOT EXISTS `trait` (`uuid` TEXT NOT NULL, `type` TEXT, `name` TEXT, `url` TEXT, `icon` TEXT, `text` TEXT, `additional_type` TEXT, `modal` INTEGER, `order` INTEGER, `route` TEXT, `vertical` TEXT, `max_version` TEXT, `min_version` TEXT, `utility_name` TEXT, `building_uuid` TEXT NOT NULL, `header_title` TEXT, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
				db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// INSERT OR REPLACE keeps a single hash row even if table creation runs again.
				db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1288860c94aa986f2e835db4555cd3d')");
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase db)
			{
				// Only the table is dropped; each registered callback is then told, in
				// registration order, that a destructive migration happened.
				db.execSQL("DROP TABLE IF EXISTS `trait`");
				List<RoomDatabase.Callback> callbacks = UtilityButtonsDatabase_Impl.this.mCallbacks;
				if(callbacks != null)
				{
					int _size = callbacks.size();
					for(int _i = 0; _i < _size; _i++)
					{
						UtilityButtonsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
					}
				}
			}

			@Override
			public void onCreate(SupportSQLiteDatabase db)
			{
				List<RoomDatabase.Callback> callbacks = UtilityButtonsDatabase_Impl.this.mCallbacks;
				if(callbacks != null)
				{
					int _size = callbacks.size();
					for(int _i = 0; _i < _size; _i++)
					{
						UtilityButtonsDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
					}
				}
			}

			@Override
			public void onOpen(SupportSQLiteDatabase db)
			{
				// mDatabase is set before the tracker is initialised on the same connection, and
				// the callbacks run last so that they see a fully prepared database.
				UtilityButtonsDatabase_Impl.this.mDatabase = db;
				UtilityButtonsDatabase_Impl.this.internalInitInvalidationTracker(db);
				List<RoomDatabase.Callback> callbacks = UtilityButtonsDatabase_Impl.this.mCallbacks;
				if(callbacks != null)
				{
					int _size = callbacks.size();
					for(int _i = 0; _i < _size; _i++)
					{
						UtilityButtonsDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
					}
				}
			}

			@Override
			public void onPreMigrate(SupportSQLiteDatabase db)
			{
				// Removes any FTS content-sync triggers before a migration runs; this schema
				// declares no FTS table.
				DBUtil.dropFtsSyncTriggers(db);
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db)
			{
				// Each Column takes a name, an SQL type, a not-null flag and a primary-key
				// position (1 for uuid, 0 for every other column), with no default value; the
				// table has no foreign keys or indices.
				HashMap _columnsTrait = new HashMap(17);
				_columnsTrait.put("uuid", new androidx.room.util.TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
				_columnsTrait.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1));
				_columnsTrait.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
				_columnsTrait.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", false, 0, null, 1));
				_columnsTrait.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", false, 0, null, 1));
				_columnsTrait.put("text", new androidx.room.util.TableInfo.Column("text", "TEXT", false, 0, null, 1));
				_columnsTrait.put("additional_type", new androidx.room.util.TableInfo.Column("additional_type", "TEXT", false, 0, null, 1));
				_columnsTrait.put("modal", new androidx.room.util.TableInfo.Column("modal", "INTEGER", false, 0, null, 1));
				_columnsTrait.put("order", new androidx.room.util.TableInfo.Column("order", "INTEGER", false, 0, null, 1));
				_columnsTrait.put("route", new androidx.room.util.TableInfo.Column("route", "TEXT", false, 0, null, 1));
				_columnsTrait.put("vertical", new androidx.room.util.TableInfo.Column("vertical", "TEXT", false, 0, null, 1));
				_columnsTrait.put("max_version", new androidx.room.util.TableInfo.Column("max_version", "TEXT", false, 0, null, 1));
				_columnsTrait.put("min_version", new androidx.room.util.TableInfo.Column("min_version", "TEXT", false, 0, null, 1));
				_columnsTrait.put("utility_name", new androidx.room.util.TableInfo.Column("utility_name", "TEXT", false, 0, null, 1));
				_columnsTrait.put("building_uuid", new androidx.room.util.TableInfo.Column("building_uuid", "TEXT", true, 0, null, 1));
				_columnsTrait.put("header_title", new androidx.room.util.TableInfo.Column("header_title", "TEXT", false, 0, null, 1));
				_columnsTrait.put("content_locale", new androidx.room.util.TableInfo.Column("content_locale", "TEXT", false, 0, null, 1));
				HashSet _foreignKeysTrait = new HashSet(0);
				HashSet _indicesTrait = new HashSet(0);
				TableInfo _infoTrait = new TableInfo("trait", _columnsTrait, _foreignKeysTrait, _indicesTrait);
				// Reads the table as it actually exists in the database file, for comparison with
				// the expected description.
				TableInfo _existingTrait = TableInfo.read(db, "trait");
				// Any difference, for example a missing content_locale column or modal stored as
				// TEXT, returns an invalid result carrying both descriptions, and Room then
				// refuses to open the database.
				if(!_infoTrait.equals(_existingTrait))
				{
					return new androidx.room.RoomOpenHelper.ValidationResult(false, (new StringBuilder()).append("trait(com.brilatix.app.data.traits.database.entities.TraitDb).\n Expected:\n").append(_infoTrait).append("\n").append(" Found:\n").append(_existingTrait).toString());
				} else
				{
					return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
				}
			}

			@Override
			public void onPostMigrate(SupportSQLiteDatabase db)
			{
			}
		}, "b1288860c94aa986f2e835db4555cd3d", "c9c456107c87c2f59b7694a1a37865ac");
		// Registers the RoomOpenHelper as the SQLite callback under the configured file name; the
		// helper itself comes from the configuration's factory.
		SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
				.name(configuration.name).callback(helper).build();
		return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
	}

	@Override
	public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters()
	{
		// Only this DAO is listed, and it needs no converters.
		HashMap<Class<?>, List<Class<?>>> converters = new HashMap<>();
		converters.put(UtilityButtonDao.class, UtilityButtonDao_Impl.getRequiredConverters());
		return converters;
	}

	@Override
	public UtilityButtonDao traitsDao()
	{
		// Once the DAO exists this path returns it without locking; the second check inside the
		// lock stops two threads from each creating a DAO.
		if(_utilityButtonDao != null)
		{
			return _utilityButtonDao;
		}
		synchronized(this)
		{
			if(_utilityButtonDao == null)
			{
				_utilityButtonDao = new UtilityButtonDao_Impl(this);
			}
			return _utilityButtonDao;
		}
	}
}
