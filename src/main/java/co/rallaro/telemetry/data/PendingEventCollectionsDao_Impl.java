package co.rallaro.telemetry.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation", "KotlinInternalInJava"})
public final class PendingEventCollectionsDao_Impl implements PendingEventCollectionsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PendingEventCollectionsEntity> __insertionAdapterOfPendingEventCollectionsEntity;

  public final EntityDeletionOrUpdateAdapter<PendingEventCollectionsEntity> __updateAdapterOfPendingEventCollectionsEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfPurgeCollected;

  public final SharedSQLiteStatement __preparedStmtOfPurgeErrors;

  public PendingEventCollectionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingEventCollectionsEntity = new EntityInsertionAdapter<PendingEventCollectionsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pending_event_collections` (`id`,`pending_event_id`,`collector`,`created_at`,`processing_at`,`completed_at`,`last_error_at`,`error_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingEventCollectionsEntity value) {
        bindAll(stmt, value);
      }
    };
    this.__updateAdapterOfPendingEventCollectionsEntity = new EntityDeletionOrUpdateAdapter<PendingEventCollectionsEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `pending_event_collections` SET `id` = ?,`pending_event_id` = ?,`collector` = ?,`created_at` = ?,`processing_at` = ?,`completed_at` = ?,`last_error_at` = ?,`error_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingEventCollectionsEntity value) {
        bindAll(stmt, value);
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM pending_event_collections";
      }
    };
    this.__preparedStmtOfPurgeCollected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM pending_event_collections WHERE completed_at IS NOT NULL";
      }
    };
    this.__preparedStmtOfPurgeErrors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM pending_event_collections WHERE completed_at IS NULL AND error_count >= ?";
      }
    };
  }

  private static void bindAll(SupportSQLiteStatement stmt, PendingEventCollectionsEntity value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getPendingEventId());
    if (value.getCollectorClass() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getCollectorClass());
    }
    stmt.bindLong(4, value.getCreatedAt());
    bindNullable(stmt, 5, value.getProcessingStartedAt());
    bindNullable(stmt, 6, value.getCollectedAt());
    bindNullable(stmt, 7, value.getErroredAt());
    stmt.bindLong(8, value.getErrorCount());
  }

  private static void bindNullable(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static Long getNullableLong(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  @Override
  public List<PendingEventCollectionQueryEntity> getPendingEventCollections() {
    final String _sql = "SELECT pec.id, pe.event_data, pec.collector FROM pending_event_collections pec INNER JOIN pending_events pe ON pe.id = pec.pending_event_id WHERE processing_at IS NULL AND completed_at IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfEventData = 1;
      final int _cursorIndexOfCollectorName = 2;
      final List<PendingEventCollectionQueryEntity> _result = new ArrayList<PendingEventCollectionQueryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new PendingEventCollectionQueryEntity(_cursor.getLong(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfCollectorName) ? null : _cursor.getString(_cursorIndexOfCollectorName),
            _cursor.isNull(_cursorIndexOfEventData) ? null : _cursor.getString(_cursorIndexOfEventData)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PendingEventCollectionsEntity> getPendingEventCollection(final long id,
      final String collectorName) {
    final String _sql = "SELECT * FROM pending_event_collections WHERE id = ? AND collector = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, id);
    if (collectorName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, collectorName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPendingEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "pending_event_id");
      final int _cursorIndexOfCollectorClass = CursorUtil.getColumnIndexOrThrow(_cursor, "collector");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfProcessingStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "processing_at");
      final int _cursorIndexOfCollectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_at");
      final int _cursorIndexOfErroredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_error_at");
      final int _cursorIndexOfErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "error_count");
      final List<PendingEventCollectionsEntity> _result = new ArrayList<PendingEventCollectionsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new PendingEventCollectionsEntity(_cursor.getLong(_cursorIndexOfId),
            _cursor.getLong(_cursorIndexOfPendingEventId),
            _cursor.isNull(_cursorIndexOfCollectorClass) ? null : _cursor.getString(_cursorIndexOfCollectorClass),
            _cursor.getLong(_cursorIndexOfCreatedAt),
            getNullableLong(_cursor, _cursorIndexOfProcessingStartedAt),
            getNullableLong(_cursor, _cursorIndexOfCollectedAt),
            getNullableLong(_cursor, _cursorIndexOfErroredAt),
            _cursor.getLong(_cursorIndexOfErrorCount)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final PendingEventCollectionsEntity pendingCollection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPendingEventCollectionsEntity.handle(pendingCollection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PendingProcessingEventCollectionQueryEntity> getProcessingPendingEvents(
      final long processingSince) {
    final String _sql = "SELECT pec.id, pec.collector FROM pending_event_collections pec WHERE pec.processing_at <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, processingSince);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<PendingProcessingEventCollectionQueryEntity> _result = new ArrayList<PendingProcessingEventCollectionQueryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new PendingProcessingEventCollectionQueryEntity(_cursor.getLong(0),
            _cursor.isNull(1) ? null : _cursor.getString(1)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insert(final PendingEventCollectionsEntity collection,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPendingEventCollectionsEntity.insert(collection);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object purgeCollected(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeCollected.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfPurgeCollected.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getErrorCollectors(final int maxErrorCount,
      Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT collector FROM pending_event_collections WHERE completed_at IS NULL AND error_count >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, maxErrorCount);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object purgeErrors(final int maxErrorCount, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeErrors.acquire();
        _stmt.bindLong(1, maxErrorCount);
        __db.beginTransaction();
        try {
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfPurgeErrors.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
