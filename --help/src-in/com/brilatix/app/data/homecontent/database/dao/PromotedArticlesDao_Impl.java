package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.homescreen.PromotedCategoryInfoDb;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the promoted-items table, backed by the one database instance given to the
 * constructor; every method asserts it is not inside a suspending transaction before touching the
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotedArticlesDao_Impl extends PromotedArticlesDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PromotedCategoryInfoDb> __insertionAdapterOfPromotedCategoryInfoDb;

  public final SharedSQLiteStatement __preparedStmtOfClearPromotedArticles;

  public PromotedArticlesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotedCategoryInfoDb = new EntityInsertionAdapter<PromotedCategoryInfoDb>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row whose key matches an existing row overwrites it instead of
        // failing, so repeated inserts of the same item are not errors.
        return "INSERT OR REPLACE INTO `home_screen_content_list_promoted_items` (`uuid`,`active`,`content_type`,`title`,`subtitle`,`description_title`,`image_url`,`start_at`,`rsvp_enabled`,`message`,`content_entry_uuid`,`buildingUuid`,`content_locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotedCategoryInfoDb value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        // Nullable Boolean maps to three states: null stays SQL NULL, true becomes 1 and false
        // becomes 0, so "unknown" is never stored as false.
        final Integer _tmp;
        if (value.getActive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getActive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubTitle());
        }
        if (value.getDescriptionTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescriptionTitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getStartAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartAt());
        }
        final Integer _tmp_1;
        if (value.getRsvpEnabled() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getRsvpEnabled() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMessage());
        }
        if (value.getContentEntryUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContentEntryUuid());
        }
        if (value.getBuildingUuid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBuildingUuid());
        }
        if (value.getContentLocale() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContentLocale());
        }
      }
    };
    this.__preparedStmtOfClearPromotedArticles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with no WHERE clause, whatever building or locale it belongs to.
        final String _query = "delete from home_screen_content_list_promoted_items";
        return _query;
      }
    };
  }

  @Override
  public long insertArticle(final PromotedCategoryInfoDb content) {
    // The insert runs in its own transaction, so a failure rolls back and the id is returned only
    // once the transaction is marked successful.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      final long _result = __insertionAdapterOfPromotedCategoryInfoDb.insertAndReturnId(content);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearPromotedArticles() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in the finally block, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPromotedArticles.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPromotedArticles.release(_stmt);
    }
  }

  @Override
  public PromotedCategoryInfoDb getArticle(final String buildingUuid, final String locale) {
    // LIMIT 1 means that when several rows match, only one comes back, and SQL gives no order
    // among them.
    final String _sql = "select * from home_screen_content_list_promoted_items WHERE buildingUuid = ? AND content_locale = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null argument binds SQL NULL, and "= NULL" never matches, so a null building or locale
    // always gives a null result.
    if (buildingUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, buildingUuid);
    }
    if (locale == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, locale);
    }
    // Reading inside a transaction gives the query a consistent view of the table; it is marked
    // successful only after the row has been mapped.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Looking up columns by name lets "select *" work whatever the physical column order is; a
        // renamed column throws here instead of being read wrong.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
        final int _cursorIndexOfDescriptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "description_title");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
        final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
        final int _cursorIndexOfContentEntryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "content_entry_uuid");
        final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingUuid");
        final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
        final PromotedCategoryInfoDb _result;
        if (_cursor.moveToFirst()) {
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final Boolean _tmpActive;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfActive)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfActive);
          }
          if (_tmp == null) {
            _tmpActive = null;
          } else {
            // Any nonzero stored value reads back as true, so 2 becomes true; NULL stays null.
            _tmpActive = _tmp != 0;
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpSubTitle;
          if (_cursor.isNull(_cursorIndexOfSubTitle)) {
            _tmpSubTitle = null;
          } else {
            _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
          }
          final String _tmpDescriptionTitle;
          if (_cursor.isNull(_cursorIndexOfDescriptionTitle)) {
            _tmpDescriptionTitle = null;
          } else {
            _tmpDescriptionTitle = _cursor.getString(_cursorIndexOfDescriptionTitle);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpStartAt;
          if (_cursor.isNull(_cursorIndexOfStartAt)) {
            _tmpStartAt = null;
          } else {
            _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
          }
          final Boolean _tmpRsvpEnabled;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfRsvpEnabled);
          }
          if (_tmp_1 == null) {
            _tmpRsvpEnabled = null;
          } else {
            _tmpRsvpEnabled = _tmp_1 != 0;
          }
          final String _tmpMessage;
          if (_cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          final String _tmpContentEntryUuid;
          if (_cursor.isNull(_cursorIndexOfContentEntryUuid)) {
            _tmpContentEntryUuid = null;
          } else {
            _tmpContentEntryUuid = _cursor.getString(_cursorIndexOfContentEntryUuid);
          }
          final String _tmpBuildingUuid;
          if (_cursor.isNull(_cursorIndexOfBuildingUuid)) {
            _tmpBuildingUuid = null;
          } else {
            _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
          }
          final String _tmpContentLocale;
          if (_cursor.isNull(_cursorIndexOfContentLocale)) {
            _tmpContentLocale = null;
          } else {
            _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
          }
          _result = new PromotedCategoryInfoDb(_tmpUuid,_tmpActive,_tmpType,_tmpTitle,_tmpSubTitle,_tmpDescriptionTitle,_tmpImageUrl,_tmpStartAt,_tmpRsvpEnabled,_tmpMessage,_tmpContentEntryUuid,_tmpBuildingUuid,_tmpContentLocale);
        } else {
          // No matching row gives null, not an exception, so callers must handle a null result.
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query object released before the transaction ends, on every
        // path.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, since every column is a plain string or an integer flag.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
