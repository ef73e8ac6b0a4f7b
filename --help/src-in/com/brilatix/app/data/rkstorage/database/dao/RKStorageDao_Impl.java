package com.brilatix.app.data.rkstorage.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.rkstorage.database.entities.RKStorageDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RKStorageDao_Impl extends RKStorageDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RKStorageDb> __insertionAdapterOfRKStorageDb;

  public final SharedSQLiteStatement __preparedStmtOfClearRKStorageDatabase;

  public RKStorageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert or replace means a second insert with an existing key overwrites the stored value
    // instead of failing.
    this.__insertionAdapterOfRKStorageDb = new EntityInsertionAdapter<RKStorageDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `catalystLocalStorage` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RKStorageDb value) {
        // Null key or value is bound as SQL NULL rather than passed to bindString, which does not
        // accept null.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    // One compiled DELETE statement is shared across calls; acquire and release must stay paired
    // or it stays locked to one caller.
    this.__preparedStmtOfClearRKStorageDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from catalystLocalStorage";
        return _query;
      }
    };
  }

  @Override
  public void clearRKStorageDatabase() {
    // Throws if called inside a suspending transaction, since this blocking call could deadlock
    // against it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRKStorageDatabase.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // End the transaction before releasing the statement, so a failed delete is rolled back and
      // the statement still returns to the pool.
      __db.endTransaction();
      __preparedStmtOfClearRKStorageDatabase.release(_stmt);
    }
  }

  @Override
  public Object getValues(Continuation<? super List<RKStorageDb>> continuation) {
    final String _sql = "select * from catalystLocalStorage";
    // Zero bind arguments: the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag runs the callable inside a transaction context; the cancellation signal lets a
    // cancelled coroutine abort the query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<RKStorageDb>>() {
      @Override
      public List<RKStorageDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Columns are looked up by name, so a schema without key or value fails here rather
            // than reading wrong data.
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // Presized to the row count; an empty table returns an empty list, never null.
            final List<RKStorageDb> _result = new ArrayList<RKStorageDb>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RKStorageDb _item;
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfKey);
              }
              final String _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
              }
              _item = new RKStorageDb(_tmpKey,_tmpValue);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Cursor and query are released even if mapping throws, so pooled query objects are
            // not leaked.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertValue(final RKStorageDb value, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted or replacing row.
          long _result = __insertionAdapterOfRKStorageDb.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertValues(final List<RKStorageDb> values,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One id per input entry, in the same order; an empty input list yields an empty list.
          List<Long> _result = __insertionAdapterOfRKStorageDb.insertAndReturnIdsList(values);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The entity has only string columns, so no type converters are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
