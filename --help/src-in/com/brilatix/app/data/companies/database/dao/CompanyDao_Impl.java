package com.brilatix.app.data.companies.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.brilatix.app.data.companies.database.entities.CompanyDb;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CompanyDao, in the form Room's processor writes; each call runs on the
 * database given to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyDao_Impl extends CompanyDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CompanyDb> __insertionAdapterOfCompanyDb;

  public final SharedSQLiteStatement __preparedStmtOfClearCompanies;

  public CompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyDb = new EntityInsertionAdapter<CompanyDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `company` (`uuid`,`name`,`address1`,`city`,`state`,`zipcode`,`latitude`,`longitude`,`tagline`,`url`,`menu_link`,`hero_image_url`,`logo_url`,`description`,`directions`,`starting_time`,`ending_time`,`twitter_handle`,`facebook_handle`,`phone_number`,`is_vendor`,`is_ordering_enabled`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyDb value) {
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
        if (value.getAddress1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress1());
        }
        if (value.getCity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getState());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZipcode());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        if (value.getTagline() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTagline());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        if (value.getMenuLink() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMenuLink());
        }
        if (value.getHeroImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHeroImageUrl());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLogoUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        if (value.getDirections() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDirections());
        }
        if (value.getStartingTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStartingTime());
        }
        if (value.getEndingTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEndingTime());
        }
        if (value.getTwitterHandle() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTwitterHandle());
        }
        if (value.getFacebookHandle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFacebookHandle());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPhoneNumber());
        }
        final Integer _tmp_21 = value.isVendor() == null ? null : (value.isVendor() ? 1 : 0);
        if (_tmp_21 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_21);
        }
        final Integer _tmp_22 = value.isOrderingEnabled() == null ? null : (value.isOrderingEnabled() ? 1 : 0);
        if (_tmp_22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_22);
        }
        if (value.getType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getType());
        }
      }
    };
    this.__preparedStmtOfClearCompanies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from company";
        return _query;
      }
    };
  }

  @Override
  public CompanyDb getCompany(final String uuid) {
    final String _sql = "select * from company WHERE uuid = ? LIMIT 1";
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
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfTagline = CursorUtil.getColumnIndexOrThrow(_cursor, "tagline");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfMenuLink = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_link");
        final int _cursorIndexOfHeroImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_image_url");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
        final int _cursorIndexOfStartingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_time");
        final int _cursorIndexOfEndingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ending_time");
        final int _cursorIndexOfTwitterHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_handle");
        final int _cursorIndexOfFacebookHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_handle");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
        final int _cursorIndexOfIsVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vendor");
        final int _cursorIndexOfIsOrderingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ordering_enabled");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final CompanyDb _result;
        if(_cursor.moveToFirst()) {
          final CompanyDb _item;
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
          final String _tmpAddress1;
          if (_cursor.isNull(_cursorIndexOfAddress1)) {
            _tmpAddress1 = null;
          } else {
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfState);
          }
          final String _tmpZipcode;
          if (_cursor.isNull(_cursorIndexOfZipcode)) {
            _tmpZipcode = null;
          } else {
            _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
          }
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
          }
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
          }
          final String _tmpTagline;
          if (_cursor.isNull(_cursorIndexOfTagline)) {
            _tmpTagline = null;
          } else {
            _tmpTagline = _cursor.getString(_cursorIndexOfTagline);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpMenuLink;
          if (_cursor.isNull(_cursorIndexOfMenuLink)) {
            _tmpMenuLink = null;
          } else {
            _tmpMenuLink = _cursor.getString(_cursorIndexOfMenuLink);
          }
          final String _tmpHeroImageUrl;
          if (_cursor.isNull(_cursorIndexOfHeroImageUrl)) {
            _tmpHeroImageUrl = null;
          } else {
            _tmpHeroImageUrl = _cursor.getString(_cursorIndexOfHeroImageUrl);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpDirections;
          if (_cursor.isNull(_cursorIndexOfDirections)) {
            _tmpDirections = null;
          } else {
            _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
          }
          final String _tmpStartingTime;
          if (_cursor.isNull(_cursorIndexOfStartingTime)) {
            _tmpStartingTime = null;
          } else {
            _tmpStartingTime = _cursor.getString(_cursorIndexOfStartingTime);
          }
          final String _tmpEndingTime;
          if (_cursor.isNull(_cursorIndexOfEndingTime)) {
            _tmpEndingTime = null;
          } else {
            _tmpEndingTime = _cursor.getString(_cursorIndexOfEndingTime);
          }
          final String _tmpTwitterHandle;
          if (_cursor.isNull(_cursorIndexOfTwitterHandle)) {
            _tmpTwitterHandle = null;
          } else {
            _tmpTwitterHandle = _cursor.getString(_cursorIndexOfTwitterHandle);
          }
          final String _tmpFacebookHandle;
          if (_cursor.isNull(_cursorIndexOfFacebookHandle)) {
            _tmpFacebookHandle = null;
          } else {
            _tmpFacebookHandle = _cursor.getString(_cursorIndexOfFacebookHandle);
          }
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          final Boolean _tmpIsVendor;
          final Integer _tmpIsVendor_1;
          if (_cursor.isNull(_cursorIndexOfIsVendor)) {
            _tmpIsVendor_1 = null;
          } else {
            _tmpIsVendor_1 = _cursor.getInt(_cursorIndexOfIsVendor);
          }
          _tmpIsVendor = _tmpIsVendor_1 == null ? null : _tmpIsVendor_1 != 0;
          final Boolean _tmpIsOrderingEnabled;
          final Integer _tmpIsOrderingEnabled_1;
          if (_cursor.isNull(_cursorIndexOfIsOrderingEnabled)) {
            _tmpIsOrderingEnabled_1 = null;
          } else {
            _tmpIsOrderingEnabled_1 = _cursor.getInt(_cursorIndexOfIsOrderingEnabled);
          }
          _tmpIsOrderingEnabled = _tmpIsOrderingEnabled_1 == null ? null : _tmpIsOrderingEnabled_1 != 0;
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _item = new CompanyDb(_tmpUuid,_tmpName,_tmpAddress1,_tmpCity,_tmpState,_tmpZipcode,_tmpLatitude,_tmpLongitude,_tmpTagline,_tmpUrl,_tmpMenuLink,_tmpHeroImageUrl,_tmpLogoUrl,_tmpDescription,_tmpDirections,_tmpStartingTime,_tmpEndingTime,_tmpTwitterHandle,_tmpFacebookHandle,_tmpPhoneNumber,_tmpIsVendor,_tmpIsOrderingEnabled,_tmpType);
          _result = _item;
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
  public List<Long> insertCompanies(final List<CompanyDb> companies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCompanyDb.insertAndReturnIdsList(companies);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearCompanies() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCompanies.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCompanies.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
