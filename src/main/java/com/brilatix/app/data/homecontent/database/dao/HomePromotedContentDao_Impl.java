package com.brilatix.app.data.homecontent.database.dao;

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
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenPromotedContentDb;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of HomePromotedContentDao, in the form Room's processor writes; each call runs on the
 * database given to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomePromotedContentDao_Impl extends HomePromotedContentDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<HomeScreenPromotedContentDb> __insertionAdapterOfHomeScreenPromotedContentDb;

  public final SharedSQLiteStatement __preparedStmtOfClearDatabase;

  public HomePromotedContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeScreenPromotedContentDb = new EntityInsertionAdapter<HomeScreenPromotedContentDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_screen_promoted_content` (`uuid`,`type`,`active`,`title`,`subtitle`,`description`,`image_url`,`price`,`rsvp_enabled`,`start_at`,`end_at`,`display_calendar_icon`,`building_uuid`,`content_locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeScreenPromotedContentDb value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        final Integer _tmp_3 = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_3);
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
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        final Integer _tmp_9 = value.getRsvpEnabled() == null ? null : (value.getRsvpEnabled() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_9);
        }
        if (value.getStartAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStartAt());
        }
        if (value.getEndAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEndAt());
        }
        final Integer _tmp_12 = value.getDisplayCalendarIcon() == null ? null : (value.getDisplayCalendarIcon() ? 1 : 0);
        if (_tmp_12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_12);
        }
        if (value.getBuildingUuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBuildingUuid());
        }
        if (value.getContentLocale() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getContentLocale());
        }
      }
    };
    this.__preparedStmtOfClearDatabase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from home_screen_promoted_content";
        return _query;
      }
    };
  }

  @Override
  public Object getHomeScreenPromotedContent(final String buildingUuid, final String locale, final Continuation<? super List<HomeScreenPromotedContentDb>> continuation) {
    final String _sql = "select * from home_screen_promoted_content WHERE building_uuid = ? AND content_locale = ?";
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HomeScreenPromotedContentDb>>() {
      @Override
      public List<HomeScreenPromotedContentDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
            final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
            final int _cursorIndexOfDisplayCalendarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "display_calendar_icon");
            final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
            final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
            final List<HomeScreenPromotedContentDb> _result = new ArrayList<HomeScreenPromotedContentDb>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HomeScreenPromotedContentDb _item;
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Boolean _tmpActive;
              final Integer _tmpActive_1;
              if (_cursor.isNull(_cursorIndexOfActive)) {
                _tmpActive_1 = null;
              } else {
                _tmpActive_1 = _cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmpActive_1 == null ? null : _tmpActive_1 != 0;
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
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final String _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
              }
              final Boolean _tmpRsvpEnabled;
              final Integer _tmpRsvpEnabled_1;
              if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
                _tmpRsvpEnabled_1 = null;
              } else {
                _tmpRsvpEnabled_1 = _cursor.getInt(_cursorIndexOfRsvpEnabled);
              }
              _tmpRsvpEnabled = _tmpRsvpEnabled_1 == null ? null : _tmpRsvpEnabled_1 != 0;
              final String _tmpStartAt;
              if (_cursor.isNull(_cursorIndexOfStartAt)) {
                _tmpStartAt = null;
              } else {
                _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
              }
              final String _tmpEndAt;
              if (_cursor.isNull(_cursorIndexOfEndAt)) {
                _tmpEndAt = null;
              } else {
                _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
              }
              final Boolean _tmpDisplayCalendarIcon;
              final Integer _tmpDisplayCalendarIcon_1;
              if (_cursor.isNull(_cursorIndexOfDisplayCalendarIcon)) {
                _tmpDisplayCalendarIcon_1 = null;
              } else {
                _tmpDisplayCalendarIcon_1 = _cursor.getInt(_cursorIndexOfDisplayCalendarIcon);
              }
              _tmpDisplayCalendarIcon = _tmpDisplayCalendarIcon_1 == null ? null : _tmpDisplayCalendarIcon_1 != 0;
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
              _item = new HomeScreenPromotedContentDb(_tmpUuid,_tmpType,_tmpActive,_tmpTitle,_tmpSubTitle,_tmpDescription,_tmpImageUrl,_tmpPrice,_tmpRsvpEnabled,_tmpStartAt,_tmpEndAt,_tmpDisplayCalendarIcon,_tmpBuildingUuid,_tmpContentLocale);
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
    }, continuation);
  }

  @Override
  public Object insertHomeScreenPromotedContent(final List<HomeScreenPromotedContentDb> content, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfHomeScreenPromotedContentDb.insertAndReturnIdsList(content);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void clearDatabase() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDatabase.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDatabase.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
