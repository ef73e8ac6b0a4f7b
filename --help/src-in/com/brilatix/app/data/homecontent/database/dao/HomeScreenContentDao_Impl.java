package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb;
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of HomeScreenContentDao, in the form Room's processor writes; each call runs on the
 * database given to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeScreenContentDao_Impl extends HomeScreenContentDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CategoryDataDb> __insertionAdapterOfCategoryDataDb;

  public final EntityInsertionAdapter<CategoryInfoDb> __insertionAdapterOfCategoryInfoDb;

  public HomeScreenContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryDataDb = new EntityInsertionAdapter<CategoryDataDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_screen_content_entries` (`uuid`,`name`,`building_uuid`,`content_locale`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryDataDb value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getBuildingUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBuildingUuid());
        }
        if (value.getContentLocale() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentLocale());
        }
      }
    };
    this.__insertionAdapterOfCategoryInfoDb = new EntityInsertionAdapter<CategoryInfoDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_screen_content_list_items` (`uuid`,`active`,`content_type`,`title`,`subtitle`,`description_title`,`image_url`,`start_at`,`rsvp_enabled`,`message`,`content_entry_uuid`,`content_locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryInfoDb value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        final Integer _tmp_2 = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_2);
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
        final Integer _tmp_9 = value.getRsvpEnabled() == null ? null : (value.getRsvpEnabled() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_9);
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
        if (value.getContentLocale() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContentLocale());
        }
      }
    };
  }

  @Override
  public long insertHomeScreenContentEntry(final CategoryDataDb categoryData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCategoryDataDb.insertAndReturnId(categoryData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertHomeScreenContentListItem(final CategoryInfoDb categoryInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCategoryInfoDb.insertAndReturnId(categoryInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CategoryDataDb> getHomeScreenContentEntries(final String buildingUuid, final String locale) {
    final String _sql = "select * from home_screen_content_entries WHERE building_uuid = ? AND content_locale =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
        final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
        final List<CategoryDataDb> _result = new ArrayList<CategoryDataDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CategoryDataDb _item;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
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
          _item = new CategoryDataDb(_tmpUuid,_tmpName,_tmpBuildingUuid,_tmpContentLocale);
          _result.add(_item);
        }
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

  @Override
  public List<CategoryInfoDb> getHomeScreenContentListItemDb(final String contentEntryUuid, final String locale) {
    final String _sql = "select * from home_screen_content_list_items WHERE content_entry_uuid = ? AND content_locale =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (contentEntryUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, contentEntryUuid);
    }
    if (locale == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, locale);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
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
        final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
        final List<CategoryInfoDb> _result = new ArrayList<CategoryInfoDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CategoryInfoDb _item;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final Boolean _tmpActive;
          final Integer _tmpActive_1;
          if (_cursor.isNull(_cursorIndexOfActive)) {
            _tmpActive_1 = null;
          } else {
            _tmpActive_1 = _cursor.getInt(_cursorIndexOfActive);
          }
          _tmpActive = _tmpActive_1 == null ? null : _tmpActive_1 != 0;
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
          final Integer _tmpRsvpEnabled_1;
          if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
            _tmpRsvpEnabled_1 = null;
          } else {
            _tmpRsvpEnabled_1 = _cursor.getInt(_cursorIndexOfRsvpEnabled);
          }
          _tmpRsvpEnabled = _tmpRsvpEnabled_1 == null ? null : _tmpRsvpEnabled_1 != 0;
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
          final String _tmpContentLocale;
          if (_cursor.isNull(_cursorIndexOfContentLocale)) {
            _tmpContentLocale = null;
          } else {
            _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
          }
          _item = new CategoryInfoDb(_tmpUuid,_tmpActive,_tmpType,_tmpTitle,_tmpSubTitle,_tmpDescriptionTitle,_tmpImageUrl,_tmpStartAt,_tmpRsvpEnabled,_tmpMessage,_tmpContentEntryUuid,_tmpContentLocale);
          _result.add(_item);
        }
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
