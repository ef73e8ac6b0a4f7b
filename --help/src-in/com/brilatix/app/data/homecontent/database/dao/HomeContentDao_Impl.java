package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenCategoryDb;
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenContentDb;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of HomeContentDao, in the form Room's processor writes; each call runs on the
 * database given to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeContentDao_Impl extends HomeContentDao {
  public final RoomDatabase __db;

  public final SharedSQLiteStatement __preparedStmtOfClearContents;

  public final SharedSQLiteStatement __preparedStmtOfClearCategories;

  public final EntityInsertionAdapter<HomeScreenCategoryDb> __insertionAdapterOfHomeScreenCategoryDb;

  public final EntityInsertionAdapter<HomeScreenContentDb> __insertionAdapterOfHomeScreenContentDb;

  public HomeContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClearContents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from home_screen_content";
        return _query;
      }
    };
    this.__preparedStmtOfClearCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from home_screen_content_categories";
        return _query;
      }
    };
    this.__insertionAdapterOfHomeScreenCategoryDb = new EntityInsertionAdapter<HomeScreenCategoryDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_screen_content_categories` (`uuid`,`name`,`building_uuid`,`category_type`,`index`,`content_locale`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeScreenCategoryDb value) {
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
        if (value.getCategoryType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryType());
        }
        if (value.getIndex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getIndex());
        }
        if (value.getContentLocale() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContentLocale());
        }
      }
    };
    this.__insertionAdapterOfHomeScreenContentDb = new EntityInsertionAdapter<HomeScreenContentDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_screen_content` (`uuid`,`category_uuid`,`building_uuid`,`type`,`title`,`subtitle`,`description`,`image_url`,`cta_url`,`cta_label`,`url`,`directions`,`display_calendar_icon`,`display_start_at`,`start_at`,`end_at`,`index`,`content_locale`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeScreenContentDb value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getCategoryUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryUuid());
        }
        if (value.getBuildingUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBuildingUuid());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        if (value.getCtaUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCtaUrl());
        }
        if (value.getCtaLabel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCtaLabel());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUrl());
        }
        if (value.getDirections() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDirections());
        }
        final Integer _tmp_13 = value.getDisplayCalendarIcon() == null ? null : (value.getDisplayCalendarIcon() ? 1 : 0);
        if (_tmp_13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_13);
        }
        if (value.getDisplayStartAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDisplayStartAt());
        }
        if (value.getStartAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStartAt());
        }
        if (value.getEndAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEndAt());
        }
        if (value.getIndex() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getIndex());
        }
        if (value.getContentLocale() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getContentLocale());
        }
      }
    };
  }

  @Override
  public void clearContents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearContents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearContents.release(_stmt);
    }
  }

  @Override
  public void clearCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCategories.release(_stmt);
    }
  }

  @Override
  public Long getIndexOfContent(final String uuid) {
    final String _sql = "select `index` from home_screen_content WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Long _result;
        if(_cursor.moveToFirst()) {
          final Long _tmp;
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(0);
          }
          _result = _tmp;
        } else {
          _result = null;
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
  public Long getIndexOfLastContent(final String categoryUuid) {
    final String _sql = "select `index` from home_screen_content WHERE category_uuid = ? ORDER BY `index` DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (categoryUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, categoryUuid);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Long _result;
        if(_cursor.moveToFirst()) {
          final Long _tmp;
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(0);
          }
          _result = _tmp;
        } else {
          _result = null;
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
  public Long getIndexOfCategory(final String categoryUuid) {
    final String _sql = "select `index` from home_screen_content_categories WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (categoryUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, categoryUuid);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Long _result;
        if(_cursor.moveToFirst()) {
          final Long _tmp;
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(0);
          }
          _result = _tmp;
        } else {
          _result = null;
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
  public Long getIndexOfLastCategory(final String buildingUuid) {
    final String _sql = "select `index` from home_screen_content_categories WHERE building_uuid = ? ORDER BY `index` DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (buildingUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, buildingUuid);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Long _result;
        if(_cursor.moveToFirst()) {
          final Long _tmp;
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(0);
          }
          _result = _tmp;
        } else {
          _result = null;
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
  public List<HomeScreenContentDb> getHomeScreenContent(final String buildingUuid, final String categoryUuid, final String locale) {
    final String _sql = "select * from home_screen_content WHERE building_uuid = ? AND category_uuid = ? AND content_locale = ? ORDER BY `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (buildingUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, buildingUuid);
    }
    if (categoryUuid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, categoryUuid);
    }
    if (locale == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, locale);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfCategoryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "category_uuid");
        final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url");
        final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
        final int _cursorIndexOfDisplayCalendarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "display_calendar_icon");
        final int _cursorIndexOfDisplayStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_start_at");
        final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
        final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
        final List<HomeScreenContentDb> _result = new ArrayList<HomeScreenContentDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final HomeScreenContentDb _item;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpCategoryUuid;
          if (_cursor.isNull(_cursorIndexOfCategoryUuid)) {
            _tmpCategoryUuid = null;
          } else {
            _tmpCategoryUuid = _cursor.getString(_cursorIndexOfCategoryUuid);
          }
          final String _tmpBuildingUuid;
          if (_cursor.isNull(_cursorIndexOfBuildingUuid)) {
            _tmpBuildingUuid = null;
          } else {
            _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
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
          final String _tmpCtaUrl;
          if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
            _tmpCtaUrl = null;
          } else {
            _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
          }
          final String _tmpCtaLabel;
          if (_cursor.isNull(_cursorIndexOfCtaLabel)) {
            _tmpCtaLabel = null;
          } else {
            _tmpCtaLabel = _cursor.getString(_cursorIndexOfCtaLabel);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpDirections;
          if (_cursor.isNull(_cursorIndexOfDirections)) {
            _tmpDirections = null;
          } else {
            _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
          }
          final Boolean _tmpDisplayCalendarIcon;
          final Integer _tmpDisplayCalendarIcon_1;
          if (_cursor.isNull(_cursorIndexOfDisplayCalendarIcon)) {
            _tmpDisplayCalendarIcon_1 = null;
          } else {
            _tmpDisplayCalendarIcon_1 = _cursor.getInt(_cursorIndexOfDisplayCalendarIcon);
          }
          _tmpDisplayCalendarIcon = _tmpDisplayCalendarIcon_1 == null ? null : _tmpDisplayCalendarIcon_1 != 0;
          final String _tmpDisplayStartAt;
          if (_cursor.isNull(_cursorIndexOfDisplayStartAt)) {
            _tmpDisplayStartAt = null;
          } else {
            _tmpDisplayStartAt = _cursor.getString(_cursorIndexOfDisplayStartAt);
          }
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
          final Long _tmpIndex;
          if (_cursor.isNull(_cursorIndexOfIndex)) {
            _tmpIndex = null;
          } else {
            _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
          }
          final String _tmpContentLocale;
          if (_cursor.isNull(_cursorIndexOfContentLocale)) {
            _tmpContentLocale = null;
          } else {
            _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
          }
          _item = new HomeScreenContentDb(_tmpUuid,_tmpCategoryUuid,_tmpBuildingUuid,_tmpType,_tmpTitle,_tmpSubTitle,_tmpDescription,_tmpImageUrl,_tmpCtaUrl,_tmpCtaLabel,_tmpUrl,_tmpDirections,_tmpDisplayCalendarIcon,_tmpDisplayStartAt,_tmpStartAt,_tmpEndAt,_tmpIndex,_tmpContentLocale);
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
  public List<HomeScreenCategoryDb> getHomeScreenContentCategories(final String buildingUuid, final List<String> categoryTypes, final int limit, final String locale) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from home_screen_content_categories WHERE building_uuid = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND content_locale = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND category_type IN(");
    final int _inputSize_categoryTypes = categoryTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_categoryTypes);
    _stringBuilder.append(") ORDER BY `index` ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize_categoryTypes;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (buildingUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, buildingUuid);
    }
    _argIndex++;
    if (locale == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locale);
    }
    _argIndex++;
    for (String _item : categoryTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
        final int _cursorIndexOfCategoryType = CursorUtil.getColumnIndexOrThrow(_cursor, "category_type");
        final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
        final int _cursorIndexOfContentLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "content_locale");
        final List<HomeScreenCategoryDb> _result = new ArrayList<HomeScreenCategoryDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final HomeScreenCategoryDb _item;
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
          final String _tmpCategoryType;
          if (_cursor.isNull(_cursorIndexOfCategoryType)) {
            _tmpCategoryType = null;
          } else {
            _tmpCategoryType = _cursor.getString(_cursorIndexOfCategoryType);
          }
          final Long _tmpIndex;
          if (_cursor.isNull(_cursorIndexOfIndex)) {
            _tmpIndex = null;
          } else {
            _tmpIndex = _cursor.getLong(_cursorIndexOfIndex);
          }
          final String _tmpContentLocale;
          if (_cursor.isNull(_cursorIndexOfContentLocale)) {
            _tmpContentLocale = null;
          } else {
            _tmpContentLocale = _cursor.getString(_cursorIndexOfContentLocale);
          }
          _item = new HomeScreenCategoryDb(_tmpUuid,_tmpName,_tmpBuildingUuid,_tmpCategoryType,_tmpIndex,_tmpContentLocale);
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
  public List<Long> insertHomeScreenContentCategories(final List<HomeScreenCategoryDb> categoryCards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfHomeScreenCategoryDb.insertAndReturnIdsList(categoryCards);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertHomeScreenContent(final List<HomeScreenContentDb> contentItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfHomeScreenContentDb.insertAndReturnIdsList(contentItems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
