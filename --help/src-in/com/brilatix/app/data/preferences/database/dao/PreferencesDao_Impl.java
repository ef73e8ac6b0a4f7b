package com.brilatix.app.data.preferences.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.preferences.database.entities.PreferencesDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the preferences table; every method runs inside its own transaction and must not
 * be called from a suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferencesDao_Impl extends PreferencesDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PreferencesDb> __insertionAdapterOfPreferencesDb;

  public final SharedSQLiteStatement __preparedStmtOfSetPreferenceEnabled;

  public final SharedSQLiteStatement __preparedStmtOfClearPreferenceDatabase;

  public PreferencesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreferencesDb = new EntityInsertionAdapter<PreferencesDb>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row whose id already exists is overwritten, so inserting the
        // same id twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `preferences` (`id`,`building_id`,`is_enabled`,`title`,`description`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreferencesDb value) {
        stmt.bindLong(1, value.getId());
        // Nullable columns are bound as SQL NULL rather than skipped, so each of the five
        // placeholders is always bound.
        if (value.getBuildingId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getBuildingId());
        }
        final Integer _tmp;
        // The nullable Boolean is stored as an integer, 1 for true and 0 for false, and null stays
        // NULL; reads decode any nonzero value as true.
        _tmp = value.isEnabled() == null ? null : (value.isEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
    // Shared statements are compiled once and reused; each acquire must be paired with a release,
    // which the callers do in finally blocks.
    this.__preparedStmtOfSetPreferenceEnabled = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE preferences SET is_enabled = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearPreferenceDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from preferences";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertPreferences(final List<PreferencesDb> preferences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure part way rolls back every row;
      // the returned ids follow the input order.
      List<Long> _result = __insertionAdapterOfPreferencesDb.insertAndReturnIdsList(preferences);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setPreferenceEnabled(final long id, final boolean isEnabled) {
    __db.assertNotSuspendingTransaction();
    // Argument 1 is is_enabled and 2 is id, matching the order of the placeholders in the UPDATE.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPreferenceEnabled.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isEnabled ? 1L : 0L);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id that has no row updates nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so it is not reused while still
      // in use.
      __preparedStmtOfSetPreferenceEnabled.release(_stmt);
    }
  }

  @Override
  public void clearPreferenceDatabase() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPreferenceDatabase.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row but leaves the table in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPreferenceDatabase.release(_stmt);
    }
  }

  @Override
  public List<PreferencesDb> getPreferences() {
    final String _sql = "select * from preferences";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reading inside a transaction makes the cursor see one consistent snapshot of the table.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "building_id");
        final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_enabled");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        // Sized from the cursor count; an empty table returns an empty list, never null.
        final List<PreferencesDb> _result = new ArrayList<PreferencesDb>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PreferencesDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpBuildingId;
          if (_cursor.isNull(_cursorIndexOfBuildingId)) {
            _tmpBuildingId = null;
          } else {
            _tmpBuildingId = _cursor.getLong(_cursorIndexOfBuildingId);
          }
          final Boolean _tmpIsEnabled;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsEnabled)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsEnabled);
          }
          // Example: stored 1 gives true, 0 gives false, NULL gives null.
          _tmpIsEnabled = _tmp == null ? null : _tmp != 0;
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _item = new PreferencesDb(_tmpId,_tmpBuildingId,_tmpIsEnabled,_tmpTitle,_tmpDescription);
          _result.add(_item);
        }
        // Marked successful only after every row is mapped, so an exception while reading ends the
        // transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
