package com.brilatix.app.data.buildings.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.brilatix.app.data.buildings.database.entities.BuildingDb;
import com.brilatix.app.data.buildings.database.entities.SecondaryContentDb;
import com.brilatix.app.data.buildings.database.entities.ShuttleJsonDb;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of BuildingDao, in the form Room's processor writes; each call runs on the
 * database given to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BuildingDao_Impl extends BuildingDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BuildingDb> __insertionAdapterOfBuildingDb;

  public final EntityInsertionAdapter<ShuttleJsonDb> __insertionAdapterOfShuttleJsonDb;

  public final EntityInsertionAdapter<SecondaryContentDb> __insertionAdapterOfSecondaryContentDb;

  public final SharedSQLiteStatement __preparedStmtOfClearPublicBuildings;

  public final SharedSQLiteStatement __preparedStmtOfClearSecondaryContents;

  public BuildingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBuildingDb = new EntityInsertionAdapter<BuildingDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `public_buildings` (`address`,`address_1`,`address_2`,`city`,`state`,`zipcode`,`street_number`,`route`,`locality`,`administrative_area_1`,`administrative_area_2`,`postal_code`,`country`,`country_code`,`formatted_address`,`place_id`,`locale`,`latitude`,`longitude`,`id`,`uuid`,`slug`,`name`,`description`,`url`,`image_url`,`hero_image_url`,`square_foot`,`region_id`,`timezone`,`acs_manager_email`,`access_enabled_at`,`visitor_access_enabled_at`,`shuttled_at`,`shuttle_stops_url`,`shuttle_position_url`,`shuttle_schedule_url`,`shuttle_announcements_url`,`active_at`,`allows_guest_signup`,`directions`,`facebook`,`instagram`,`twitter`,`pinterest`,`hid_account_id`,`concierge_uuid`,`currency_type`,`building_population`,`test`,`whitelabel_id`,`theme_id`,`portfolio_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuildingDb value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress2());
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
        if (value.getZipCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getZipCode());
        }
        if (value.getStreetNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStreetNumber());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRoute());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocality());
        }
        if (value.getAdministrativeArea1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdministrativeArea1());
        }
        if (value.getAdministrativeArea2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAdministrativeArea2());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPostalCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCountryCode());
        }
        if (value.getFormattedAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFormattedAddress());
        }
        if (value.getPlaceId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPlaceId());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLocale());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLongitude());
        }
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUuid());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSlug());
        }
        if (value.getName() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDescription());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUrl());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getImageUrl());
        }
        if (value.getHeroImageUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getHeroImageUrl());
        }
        if (value.getSquareFoot() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getSquareFoot());
        }
        if (value.getRegionId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getRegionId());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getTimezone());
        }
        if (value.getAcsManagerEmail() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getAcsManagerEmail());
        }
        if (value.getAccessEnabledAt() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAccessEnabledAt());
        }
        if (value.getVisitorAccessEnabledAt() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getVisitorAccessEnabledAt());
        }
        if (value.getShuttledAt() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getShuttledAt());
        }
        if (value.getShuttleStopsUrl() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getShuttleStopsUrl());
        }
        if (value.getShuttlePositionUrl() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getShuttlePositionUrl());
        }
        if (value.getShuttleScheduleUrl() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getShuttleScheduleUrl());
        }
        if (value.getShuttleAnnouncementsUrl() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getShuttleAnnouncementsUrl());
        }
        if (value.getActiveAt() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getActiveAt());
        }
        final Integer _tmp_40 = value.getAllowsGuestSignUp() == null ? null : (value.getAllowsGuestSignUp() ? 1 : 0);
        if (_tmp_40 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_40);
        }
        if (value.getDirections() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getDirections());
        }
        if (value.getFacebook() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getFacebook());
        }
        if (value.getInstagram() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getInstagram());
        }
        if (value.getTwitter() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getTwitter());
        }
        if (value.getPinterest() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPinterest());
        }
        if (value.getHidAccountId() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getHidAccountId());
        }
        if (value.getConciergeUuid() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getConciergeUuid());
        }
        if (value.getCurrencyType() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCurrencyType());
        }
        if (value.getBuildingPopulation() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, value.getBuildingPopulation());
        }
        final Integer _tmp_50 = value.getTest() == null ? null : (value.getTest() ? 1 : 0);
        if (_tmp_50 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp_50);
        }
        if (value.getWhitelabelId() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, value.getWhitelabelId());
        }
        if (value.getThemeId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, value.getThemeId());
        }
        if (value.getPortfolioId() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, value.getPortfolioId());
        }
      }
    };
    this.__insertionAdapterOfShuttleJsonDb = new EntityInsertionAdapter<ShuttleJsonDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shuttle_jsons` (`id`,`name`,`public_building_id`,`building_uuid`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShuttleJsonDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPublicBuildingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPublicBuildingId());
        }
        if (value.getPublicBuildingUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPublicBuildingUuid());
        }
      }
    };
    this.__insertionAdapterOfSecondaryContentDb = new EntityInsertionAdapter<SecondaryContentDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `secondary_contents` (`id`,`uuid`,`name`,`image_url`,`public_building_id`,`building_uuid`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SecondaryContentDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getPublicBuildingId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPublicBuildingId());
        }
        if (value.getPublicBuildingUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPublicBuildingUuid());
        }
      }
    };
    this.__preparedStmtOfClearPublicBuildings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from public_buildings";
        return _query;
      }
    };
    this.__preparedStmtOfClearSecondaryContents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from secondary_contents";
        return _query;
      }
    };
  }

  @Override
  public BuildingDb getBuilding(final long buildingId) {
    final String _sql = "select * from public_buildings where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, buildingId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
        final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
        final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
        final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
        final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
        final int _cursorIndexOfAdministrativeArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_1");
        final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_2");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
        final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_address");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
        final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfHeroImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_image_url");
        final int _cursorIndexOfSquareFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "square_foot");
        final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
        final int _cursorIndexOfAcsManagerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acs_manager_email");
        final int _cursorIndexOfAccessEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "access_enabled_at");
        final int _cursorIndexOfVisitorAccessEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_access_enabled_at");
        final int _cursorIndexOfShuttledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttled_at");
        final int _cursorIndexOfShuttleStopsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_stops_url");
        final int _cursorIndexOfShuttlePositionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_position_url");
        final int _cursorIndexOfShuttleScheduleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_schedule_url");
        final int _cursorIndexOfShuttleAnnouncementsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_announcements_url");
        final int _cursorIndexOfActiveAt = CursorUtil.getColumnIndexOrThrow(_cursor, "active_at");
        final int _cursorIndexOfAllowsGuestSignUp = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_guest_signup");
        final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
        final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
        final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
        final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
        final int _cursorIndexOfPinterest = CursorUtil.getColumnIndexOrThrow(_cursor, "pinterest");
        final int _cursorIndexOfHidAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "hid_account_id");
        final int _cursorIndexOfConciergeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "concierge_uuid");
        final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
        final int _cursorIndexOfBuildingPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "building_population");
        final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "test");
        final int _cursorIndexOfWhitelabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "whitelabel_id");
        final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
        final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
        final BuildingDb _result;
        if(_cursor.moveToFirst()) {
          final BuildingDb _item;
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpAddress1;
          if (_cursor.isNull(_cursorIndexOfAddress1)) {
            _tmpAddress1 = null;
          } else {
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
          }
          final String _tmpAddress2;
          if (_cursor.isNull(_cursorIndexOfAddress2)) {
            _tmpAddress2 = null;
          } else {
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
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
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          }
          final String _tmpStreetNumber;
          if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
            _tmpStreetNumber = null;
          } else {
            _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
          }
          final String _tmpRoute;
          if (_cursor.isNull(_cursorIndexOfRoute)) {
            _tmpRoute = null;
          } else {
            _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
          }
          final String _tmpLocality;
          if (_cursor.isNull(_cursorIndexOfLocality)) {
            _tmpLocality = null;
          } else {
            _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
          }
          final String _tmpAdministrativeArea1;
          if (_cursor.isNull(_cursorIndexOfAdministrativeArea1)) {
            _tmpAdministrativeArea1 = null;
          } else {
            _tmpAdministrativeArea1 = _cursor.getString(_cursorIndexOfAdministrativeArea1);
          }
          final String _tmpAdministrativeArea2;
          if (_cursor.isNull(_cursorIndexOfAdministrativeArea2)) {
            _tmpAdministrativeArea2 = null;
          } else {
            _tmpAdministrativeArea2 = _cursor.getString(_cursorIndexOfAdministrativeArea2);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpFormattedAddress;
          if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
            _tmpFormattedAddress = null;
          } else {
            _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
          }
          final String _tmpPlaceId;
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpPlaceId = null;
          } else {
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
          }
          final String _tmpLocale;
          if (_cursor.isNull(_cursorIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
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
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpHeroImageUrl;
          if (_cursor.isNull(_cursorIndexOfHeroImageUrl)) {
            _tmpHeroImageUrl = null;
          } else {
            _tmpHeroImageUrl = _cursor.getString(_cursorIndexOfHeroImageUrl);
          }
          final Integer _tmpSquareFoot;
          if (_cursor.isNull(_cursorIndexOfSquareFoot)) {
            _tmpSquareFoot = null;
          } else {
            _tmpSquareFoot = _cursor.getInt(_cursorIndexOfSquareFoot);
          }
          final Long _tmpRegionId;
          if (_cursor.isNull(_cursorIndexOfRegionId)) {
            _tmpRegionId = null;
          } else {
            _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
          }
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final String _tmpAcsManagerEmail;
          if (_cursor.isNull(_cursorIndexOfAcsManagerEmail)) {
            _tmpAcsManagerEmail = null;
          } else {
            _tmpAcsManagerEmail = _cursor.getString(_cursorIndexOfAcsManagerEmail);
          }
          final String _tmpAccessEnabledAt;
          if (_cursor.isNull(_cursorIndexOfAccessEnabledAt)) {
            _tmpAccessEnabledAt = null;
          } else {
            _tmpAccessEnabledAt = _cursor.getString(_cursorIndexOfAccessEnabledAt);
          }
          final String _tmpVisitorAccessEnabledAt;
          if (_cursor.isNull(_cursorIndexOfVisitorAccessEnabledAt)) {
            _tmpVisitorAccessEnabledAt = null;
          } else {
            _tmpVisitorAccessEnabledAt = _cursor.getString(_cursorIndexOfVisitorAccessEnabledAt);
          }
          final String _tmpShuttledAt;
          if (_cursor.isNull(_cursorIndexOfShuttledAt)) {
            _tmpShuttledAt = null;
          } else {
            _tmpShuttledAt = _cursor.getString(_cursorIndexOfShuttledAt);
          }
          final String _tmpShuttleStopsUrl;
          if (_cursor.isNull(_cursorIndexOfShuttleStopsUrl)) {
            _tmpShuttleStopsUrl = null;
          } else {
            _tmpShuttleStopsUrl = _cursor.getString(_cursorIndexOfShuttleStopsUrl);
          }
          final String _tmpShuttlePositionUrl;
          if (_cursor.isNull(_cursorIndexOfShuttlePositionUrl)) {
            _tmpShuttlePositionUrl = null;
          } else {
            _tmpShuttlePositionUrl = _cursor.getString(_cursorIndexOfShuttlePositionUrl);
          }
          final String _tmpShuttleScheduleUrl;
          if (_cursor.isNull(_cursorIndexOfShuttleScheduleUrl)) {
            _tmpShuttleScheduleUrl = null;
          } else {
            _tmpShuttleScheduleUrl = _cursor.getString(_cursorIndexOfShuttleScheduleUrl);
          }
          final String _tmpShuttleAnnouncementsUrl;
          if (_cursor.isNull(_cursorIndexOfShuttleAnnouncementsUrl)) {
            _tmpShuttleAnnouncementsUrl = null;
          } else {
            _tmpShuttleAnnouncementsUrl = _cursor.getString(_cursorIndexOfShuttleAnnouncementsUrl);
          }
          final String _tmpActiveAt;
          if (_cursor.isNull(_cursorIndexOfActiveAt)) {
            _tmpActiveAt = null;
          } else {
            _tmpActiveAt = _cursor.getString(_cursorIndexOfActiveAt);
          }
          final Boolean _tmpAllowsGuestSignUp;
          final Integer _tmpAllowsGuestSignUp_1;
          if (_cursor.isNull(_cursorIndexOfAllowsGuestSignUp)) {
            _tmpAllowsGuestSignUp_1 = null;
          } else {
            _tmpAllowsGuestSignUp_1 = _cursor.getInt(_cursorIndexOfAllowsGuestSignUp);
          }
          _tmpAllowsGuestSignUp = _tmpAllowsGuestSignUp_1 == null ? null : _tmpAllowsGuestSignUp_1 != 0;
          final String _tmpDirections;
          if (_cursor.isNull(_cursorIndexOfDirections)) {
            _tmpDirections = null;
          } else {
            _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
          }
          final String _tmpFacebook;
          if (_cursor.isNull(_cursorIndexOfFacebook)) {
            _tmpFacebook = null;
          } else {
            _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
          }
          final String _tmpInstagram;
          if (_cursor.isNull(_cursorIndexOfInstagram)) {
            _tmpInstagram = null;
          } else {
            _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
          }
          final String _tmpTwitter;
          if (_cursor.isNull(_cursorIndexOfTwitter)) {
            _tmpTwitter = null;
          } else {
            _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
          }
          final String _tmpPinterest;
          if (_cursor.isNull(_cursorIndexOfPinterest)) {
            _tmpPinterest = null;
          } else {
            _tmpPinterest = _cursor.getString(_cursorIndexOfPinterest);
          }
          final Long _tmpHidAccountId;
          if (_cursor.isNull(_cursorIndexOfHidAccountId)) {
            _tmpHidAccountId = null;
          } else {
            _tmpHidAccountId = _cursor.getLong(_cursorIndexOfHidAccountId);
          }
          final String _tmpConciergeUuid;
          if (_cursor.isNull(_cursorIndexOfConciergeUuid)) {
            _tmpConciergeUuid = null;
          } else {
            _tmpConciergeUuid = _cursor.getString(_cursorIndexOfConciergeUuid);
          }
          final String _tmpCurrencyType;
          if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
            _tmpCurrencyType = null;
          } else {
            _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
          }
          final Integer _tmpBuildingPopulation;
          if (_cursor.isNull(_cursorIndexOfBuildingPopulation)) {
            _tmpBuildingPopulation = null;
          } else {
            _tmpBuildingPopulation = _cursor.getInt(_cursorIndexOfBuildingPopulation);
          }
          final Boolean _tmpTest;
          final Integer _tmpTest_1;
          if (_cursor.isNull(_cursorIndexOfTest)) {
            _tmpTest_1 = null;
          } else {
            _tmpTest_1 = _cursor.getInt(_cursorIndexOfTest);
          }
          _tmpTest = _tmpTest_1 == null ? null : _tmpTest_1 != 0;
          final Long _tmpWhitelabelId;
          if (_cursor.isNull(_cursorIndexOfWhitelabelId)) {
            _tmpWhitelabelId = null;
          } else {
            _tmpWhitelabelId = _cursor.getLong(_cursorIndexOfWhitelabelId);
          }
          final Long _tmpThemeId;
          if (_cursor.isNull(_cursorIndexOfThemeId)) {
            _tmpThemeId = null;
          } else {
            _tmpThemeId = _cursor.getLong(_cursorIndexOfThemeId);
          }
          final Long _tmpPortfolioId;
          if (_cursor.isNull(_cursorIndexOfPortfolioId)) {
            _tmpPortfolioId = null;
          } else {
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
          }
          _item = new BuildingDb(_tmpAddress,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZipCode,_tmpStreetNumber,_tmpRoute,_tmpLocality,_tmpAdministrativeArea1,_tmpAdministrativeArea2,_tmpPostalCode,_tmpCountry,_tmpCountryCode,_tmpFormattedAddress,_tmpPlaceId,_tmpLocale,_tmpLatitude,_tmpLongitude,_tmpId,_tmpUuid,_tmpSlug,_tmpName,_tmpDescription,_tmpUrl,_tmpImageUrl,_tmpHeroImageUrl,_tmpSquareFoot,_tmpRegionId,_tmpTimezone,_tmpAcsManagerEmail,_tmpAccessEnabledAt,_tmpVisitorAccessEnabledAt,_tmpShuttledAt,_tmpShuttleStopsUrl,_tmpShuttlePositionUrl,_tmpShuttleScheduleUrl,_tmpShuttleAnnouncementsUrl,_tmpActiveAt,_tmpAllowsGuestSignUp,_tmpDirections,_tmpFacebook,_tmpInstagram,_tmpTwitter,_tmpPinterest,_tmpHidAccountId,_tmpConciergeUuid,_tmpCurrencyType,_tmpBuildingPopulation,_tmpTest,_tmpWhitelabelId,_tmpThemeId,_tmpPortfolioId);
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
  public BuildingDb getBuildingById(final String uuid) {
    final String _sql = "select * from public_buildings where uuid = ?";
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
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
        final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
        final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
        final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
        final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
        final int _cursorIndexOfAdministrativeArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_1");
        final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_2");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
        final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_address");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
        final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfHeroImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_image_url");
        final int _cursorIndexOfSquareFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "square_foot");
        final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
        final int _cursorIndexOfAcsManagerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acs_manager_email");
        final int _cursorIndexOfAccessEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "access_enabled_at");
        final int _cursorIndexOfVisitorAccessEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_access_enabled_at");
        final int _cursorIndexOfShuttledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttled_at");
        final int _cursorIndexOfShuttleStopsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_stops_url");
        final int _cursorIndexOfShuttlePositionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_position_url");
        final int _cursorIndexOfShuttleScheduleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_schedule_url");
        final int _cursorIndexOfShuttleAnnouncementsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_announcements_url");
        final int _cursorIndexOfActiveAt = CursorUtil.getColumnIndexOrThrow(_cursor, "active_at");
        final int _cursorIndexOfAllowsGuestSignUp = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_guest_signup");
        final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
        final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
        final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
        final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
        final int _cursorIndexOfPinterest = CursorUtil.getColumnIndexOrThrow(_cursor, "pinterest");
        final int _cursorIndexOfHidAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "hid_account_id");
        final int _cursorIndexOfConciergeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "concierge_uuid");
        final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
        final int _cursorIndexOfBuildingPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "building_population");
        final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "test");
        final int _cursorIndexOfWhitelabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "whitelabel_id");
        final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
        final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
        final BuildingDb _result;
        if(_cursor.moveToFirst()) {
          final BuildingDb _item;
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpAddress1;
          if (_cursor.isNull(_cursorIndexOfAddress1)) {
            _tmpAddress1 = null;
          } else {
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
          }
          final String _tmpAddress2;
          if (_cursor.isNull(_cursorIndexOfAddress2)) {
            _tmpAddress2 = null;
          } else {
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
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
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          }
          final String _tmpStreetNumber;
          if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
            _tmpStreetNumber = null;
          } else {
            _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
          }
          final String _tmpRoute;
          if (_cursor.isNull(_cursorIndexOfRoute)) {
            _tmpRoute = null;
          } else {
            _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
          }
          final String _tmpLocality;
          if (_cursor.isNull(_cursorIndexOfLocality)) {
            _tmpLocality = null;
          } else {
            _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
          }
          final String _tmpAdministrativeArea1;
          if (_cursor.isNull(_cursorIndexOfAdministrativeArea1)) {
            _tmpAdministrativeArea1 = null;
          } else {
            _tmpAdministrativeArea1 = _cursor.getString(_cursorIndexOfAdministrativeArea1);
          }
          final String _tmpAdministrativeArea2;
          if (_cursor.isNull(_cursorIndexOfAdministrativeArea2)) {
            _tmpAdministrativeArea2 = null;
          } else {
            _tmpAdministrativeArea2 = _cursor.getString(_cursorIndexOfAdministrativeArea2);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpFormattedAddress;
          if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
            _tmpFormattedAddress = null;
          } else {
            _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
          }
          final String _tmpPlaceId;
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpPlaceId = null;
          } else {
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
          }
          final String _tmpLocale;
          if (_cursor.isNull(_cursorIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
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
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpHeroImageUrl;
          if (_cursor.isNull(_cursorIndexOfHeroImageUrl)) {
            _tmpHeroImageUrl = null;
          } else {
            _tmpHeroImageUrl = _cursor.getString(_cursorIndexOfHeroImageUrl);
          }
          final Integer _tmpSquareFoot;
          if (_cursor.isNull(_cursorIndexOfSquareFoot)) {
            _tmpSquareFoot = null;
          } else {
            _tmpSquareFoot = _cursor.getInt(_cursorIndexOfSquareFoot);
          }
          final Long _tmpRegionId;
          if (_cursor.isNull(_cursorIndexOfRegionId)) {
            _tmpRegionId = null;
          } else {
            _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
          }
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final String _tmpAcsManagerEmail;
          if (_cursor.isNull(_cursorIndexOfAcsManagerEmail)) {
            _tmpAcsManagerEmail = null;
          } else {
            _tmpAcsManagerEmail = _cursor.getString(_cursorIndexOfAcsManagerEmail);
          }
          final String _tmpAccessEnabledAt;
          if (_cursor.isNull(_cursorIndexOfAccessEnabledAt)) {
            _tmpAccessEnabledAt = null;
          } else {
            _tmpAccessEnabledAt = _cursor.getString(_cursorIndexOfAccessEnabledAt);
          }
          final String _tmpVisitorAccessEnabledAt;
          if (_cursor.isNull(_cursorIndexOfVisitorAccessEnabledAt)) {
            _tmpVisitorAccessEnabledAt = null;
          } else {
            _tmpVisitorAccessEnabledAt = _cursor.getString(_cursorIndexOfVisitorAccessEnabledAt);
          }
          final String _tmpShuttledAt;
          if (_cursor.isNull(_cursorIndexOfShuttledAt)) {
            _tmpShuttledAt = null;
          } else {
            _tmpShuttledAt = _cursor.getString(_cursorIndexOfShuttledAt);
          }
          final String _tmpShuttleStopsUrl;
          if (_cursor.isNull(_cursorIndexOfShuttleStopsUrl)) {
            _tmpShuttleStopsUrl = null;
          } else {
            _tmpShuttleStopsUrl = _cursor.getString(_cursorIndexOfShuttleStopsUrl);
          }
          final String _tmpShuttlePositionUrl;
          if (_cursor.isNull(_cursorIndexOfShuttlePositionUrl)) {
            _tmpShuttlePositionUrl = null;
          } else {
            _tmpShuttlePositionUrl = _cursor.getString(_cursorIndexOfShuttlePositionUrl);
          }
          final String _tmpShuttleScheduleUrl;
          if (_cursor.isNull(_cursorIndexOfShuttleScheduleUrl)) {
            _tmpShuttleScheduleUrl = null;
          } else {
            _tmpShuttleScheduleUrl = _cursor.getString(_cursorIndexOfShuttleScheduleUrl);
          }
          final String _tmpShuttleAnnouncementsUrl;
          if (_cursor.isNull(_cursorIndexOfShuttleAnnouncementsUrl)) {
            _tmpShuttleAnnouncementsUrl = null;
          } else {
            _tmpShuttleAnnouncementsUrl = _cursor.getString(_cursorIndexOfShuttleAnnouncementsUrl);
          }
          final String _tmpActiveAt;
          if (_cursor.isNull(_cursorIndexOfActiveAt)) {
            _tmpActiveAt = null;
          } else {
            _tmpActiveAt = _cursor.getString(_cursorIndexOfActiveAt);
          }
          final Boolean _tmpAllowsGuestSignUp;
          final Integer _tmpAllowsGuestSignUp_1;
          if (_cursor.isNull(_cursorIndexOfAllowsGuestSignUp)) {
            _tmpAllowsGuestSignUp_1 = null;
          } else {
            _tmpAllowsGuestSignUp_1 = _cursor.getInt(_cursorIndexOfAllowsGuestSignUp);
          }
          _tmpAllowsGuestSignUp = _tmpAllowsGuestSignUp_1 == null ? null : _tmpAllowsGuestSignUp_1 != 0;
          final String _tmpDirections;
          if (_cursor.isNull(_cursorIndexOfDirections)) {
            _tmpDirections = null;
          } else {
            _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
          }
          final String _tmpFacebook;
          if (_cursor.isNull(_cursorIndexOfFacebook)) {
            _tmpFacebook = null;
          } else {
            _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
          }
          final String _tmpInstagram;
          if (_cursor.isNull(_cursorIndexOfInstagram)) {
            _tmpInstagram = null;
          } else {
            _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
          }
          final String _tmpTwitter;
          if (_cursor.isNull(_cursorIndexOfTwitter)) {
            _tmpTwitter = null;
          } else {
            _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
          }
          final String _tmpPinterest;
          if (_cursor.isNull(_cursorIndexOfPinterest)) {
            _tmpPinterest = null;
          } else {
            _tmpPinterest = _cursor.getString(_cursorIndexOfPinterest);
          }
          final Long _tmpHidAccountId;
          if (_cursor.isNull(_cursorIndexOfHidAccountId)) {
            _tmpHidAccountId = null;
          } else {
            _tmpHidAccountId = _cursor.getLong(_cursorIndexOfHidAccountId);
          }
          final String _tmpConciergeUuid;
          if (_cursor.isNull(_cursorIndexOfConciergeUuid)) {
            _tmpConciergeUuid = null;
          } else {
            _tmpConciergeUuid = _cursor.getString(_cursorIndexOfConciergeUuid);
          }
          final String _tmpCurrencyType;
          if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
            _tmpCurrencyType = null;
          } else {
            _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
          }
          final Integer _tmpBuildingPopulation;
          if (_cursor.isNull(_cursorIndexOfBuildingPopulation)) {
            _tmpBuildingPopulation = null;
          } else {
            _tmpBuildingPopulation = _cursor.getInt(_cursorIndexOfBuildingPopulation);
          }
          final Boolean _tmpTest;
          final Integer _tmpTest_1;
          if (_cursor.isNull(_cursorIndexOfTest)) {
            _tmpTest_1 = null;
          } else {
            _tmpTest_1 = _cursor.getInt(_cursorIndexOfTest);
          }
          _tmpTest = _tmpTest_1 == null ? null : _tmpTest_1 != 0;
          final Long _tmpWhitelabelId;
          if (_cursor.isNull(_cursorIndexOfWhitelabelId)) {
            _tmpWhitelabelId = null;
          } else {
            _tmpWhitelabelId = _cursor.getLong(_cursorIndexOfWhitelabelId);
          }
          final Long _tmpThemeId;
          if (_cursor.isNull(_cursorIndexOfThemeId)) {
            _tmpThemeId = null;
          } else {
            _tmpThemeId = _cursor.getLong(_cursorIndexOfThemeId);
          }
          final Long _tmpPortfolioId;
          if (_cursor.isNull(_cursorIndexOfPortfolioId)) {
            _tmpPortfolioId = null;
          } else {
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
          }
          _item = new BuildingDb(_tmpAddress,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZipCode,_tmpStreetNumber,_tmpRoute,_tmpLocality,_tmpAdministrativeArea1,_tmpAdministrativeArea2,_tmpPostalCode,_tmpCountry,_tmpCountryCode,_tmpFormattedAddress,_tmpPlaceId,_tmpLocale,_tmpLatitude,_tmpLongitude,_tmpId,_tmpUuid,_tmpSlug,_tmpName,_tmpDescription,_tmpUrl,_tmpImageUrl,_tmpHeroImageUrl,_tmpSquareFoot,_tmpRegionId,_tmpTimezone,_tmpAcsManagerEmail,_tmpAccessEnabledAt,_tmpVisitorAccessEnabledAt,_tmpShuttledAt,_tmpShuttleStopsUrl,_tmpShuttlePositionUrl,_tmpShuttleScheduleUrl,_tmpShuttleAnnouncementsUrl,_tmpActiveAt,_tmpAllowsGuestSignUp,_tmpDirections,_tmpFacebook,_tmpInstagram,_tmpTwitter,_tmpPinterest,_tmpHidAccountId,_tmpConciergeUuid,_tmpCurrencyType,_tmpBuildingPopulation,_tmpTest,_tmpWhitelabelId,_tmpThemeId,_tmpPortfolioId);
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
  public long insertBuilding(final BuildingDb building) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfBuildingDb.insertAndReturnId(building);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ShuttleJsonDb> getShuttleJsonByBuilding(final String buildingUuid) {
    final String _sql = "select * from shuttle_jsons WHERE building_uuid = ?";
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
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPublicBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "public_building_id");
        final int _cursorIndexOfPublicBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
        final List<ShuttleJsonDb> _result = new ArrayList<ShuttleJsonDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ShuttleJsonDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpPublicBuildingId;
          if (_cursor.isNull(_cursorIndexOfPublicBuildingId)) {
            _tmpPublicBuildingId = null;
          } else {
            _tmpPublicBuildingId = _cursor.getLong(_cursorIndexOfPublicBuildingId);
          }
          final String _tmpPublicBuildingUuid;
          if (_cursor.isNull(_cursorIndexOfPublicBuildingUuid)) {
            _tmpPublicBuildingUuid = null;
          } else {
            _tmpPublicBuildingUuid = _cursor.getString(_cursorIndexOfPublicBuildingUuid);
          }
          _item = new ShuttleJsonDb(_tmpId,_tmpName,_tmpPublicBuildingId,_tmpPublicBuildingUuid);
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
  public long insertShuttleJson(final ShuttleJsonDb shuttleJson) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfShuttleJsonDb.insertAndReturnId(shuttleJson);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SecondaryContentDb getSecondaryContentByBuilding(final String buildingUuid) {
    final String _sql = "select * from secondary_contents WHERE building_uuid = ?";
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
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfPublicBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "public_building_id");
        final int _cursorIndexOfPublicBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
        final SecondaryContentDb _result;
        if(_cursor.moveToFirst()) {
          final SecondaryContentDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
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
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final Long _tmpPublicBuildingId;
          if (_cursor.isNull(_cursorIndexOfPublicBuildingId)) {
            _tmpPublicBuildingId = null;
          } else {
            _tmpPublicBuildingId = _cursor.getLong(_cursorIndexOfPublicBuildingId);
          }
          final String _tmpPublicBuildingUuid;
          if (_cursor.isNull(_cursorIndexOfPublicBuildingUuid)) {
            _tmpPublicBuildingUuid = null;
          } else {
            _tmpPublicBuildingUuid = _cursor.getString(_cursorIndexOfPublicBuildingUuid);
          }
          _item = new SecondaryContentDb(_tmpId,_tmpUuid,_tmpName,_tmpImageUrl,_tmpPublicBuildingId,_tmpPublicBuildingUuid);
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
  public long insertSecondaryContent(final SecondaryContentDb secondaryContent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSecondaryContentDb.insertAndReturnId(secondaryContent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BuildingDb> getBuildings() {
    final String _sql = "select * from public_buildings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
        final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
        final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
        final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
        final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
        final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
        final int _cursorIndexOfAdministrativeArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_1");
        final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_2");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
        final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_address");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
        final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfHeroImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_image_url");
        final int _cursorIndexOfSquareFoot = CursorUtil.getColumnIndexOrThrow(_cursor, "square_foot");
        final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
        final int _cursorIndexOfAcsManagerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "acs_manager_email");
        final int _cursorIndexOfAccessEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "access_enabled_at");
        final int _cursorIndexOfVisitorAccessEnabledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_access_enabled_at");
        final int _cursorIndexOfShuttledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttled_at");
        final int _cursorIndexOfShuttleStopsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_stops_url");
        final int _cursorIndexOfShuttlePositionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_position_url");
        final int _cursorIndexOfShuttleScheduleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_schedule_url");
        final int _cursorIndexOfShuttleAnnouncementsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shuttle_announcements_url");
        final int _cursorIndexOfActiveAt = CursorUtil.getColumnIndexOrThrow(_cursor, "active_at");
        final int _cursorIndexOfAllowsGuestSignUp = CursorUtil.getColumnIndexOrThrow(_cursor, "allows_guest_signup");
        final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
        final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
        final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
        final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
        final int _cursorIndexOfPinterest = CursorUtil.getColumnIndexOrThrow(_cursor, "pinterest");
        final int _cursorIndexOfHidAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "hid_account_id");
        final int _cursorIndexOfConciergeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "concierge_uuid");
        final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
        final int _cursorIndexOfBuildingPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "building_population");
        final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "test");
        final int _cursorIndexOfWhitelabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "whitelabel_id");
        final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
        final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
        final List<BuildingDb> _result = new ArrayList<BuildingDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BuildingDb _item;
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final String _tmpAddress1;
          if (_cursor.isNull(_cursorIndexOfAddress1)) {
            _tmpAddress1 = null;
          } else {
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
          }
          final String _tmpAddress2;
          if (_cursor.isNull(_cursorIndexOfAddress2)) {
            _tmpAddress2 = null;
          } else {
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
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
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          }
          final String _tmpStreetNumber;
          if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
            _tmpStreetNumber = null;
          } else {
            _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
          }
          final String _tmpRoute;
          if (_cursor.isNull(_cursorIndexOfRoute)) {
            _tmpRoute = null;
          } else {
            _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
          }
          final String _tmpLocality;
          if (_cursor.isNull(_cursorIndexOfLocality)) {
            _tmpLocality = null;
          } else {
            _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
          }
          final String _tmpAdministrativeArea1;
          if (_cursor.isNull(_cursorIndexOfAdministrativeArea1)) {
            _tmpAdministrativeArea1 = null;
          } else {
            _tmpAdministrativeArea1 = _cursor.getString(_cursorIndexOfAdministrativeArea1);
          }
          final String _tmpAdministrativeArea2;
          if (_cursor.isNull(_cursorIndexOfAdministrativeArea2)) {
            _tmpAdministrativeArea2 = null;
          } else {
            _tmpAdministrativeArea2 = _cursor.getString(_cursorIndexOfAdministrativeArea2);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpFormattedAddress;
          if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
            _tmpFormattedAddress = null;
          } else {
            _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
          }
          final String _tmpPlaceId;
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpPlaceId = null;
          } else {
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
          }
          final String _tmpLocale;
          if (_cursor.isNull(_cursorIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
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
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpHeroImageUrl;
          if (_cursor.isNull(_cursorIndexOfHeroImageUrl)) {
            _tmpHeroImageUrl = null;
          } else {
            _tmpHeroImageUrl = _cursor.getString(_cursorIndexOfHeroImageUrl);
          }
          final Integer _tmpSquareFoot;
          if (_cursor.isNull(_cursorIndexOfSquareFoot)) {
            _tmpSquareFoot = null;
          } else {
            _tmpSquareFoot = _cursor.getInt(_cursorIndexOfSquareFoot);
          }
          final Long _tmpRegionId;
          if (_cursor.isNull(_cursorIndexOfRegionId)) {
            _tmpRegionId = null;
          } else {
            _tmpRegionId = _cursor.getLong(_cursorIndexOfRegionId);
          }
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final String _tmpAcsManagerEmail;
          if (_cursor.isNull(_cursorIndexOfAcsManagerEmail)) {
            _tmpAcsManagerEmail = null;
          } else {
            _tmpAcsManagerEmail = _cursor.getString(_cursorIndexOfAcsManagerEmail);
          }
          final String _tmpAccessEnabledAt;
          if (_cursor.isNull(_cursorIndexOfAccessEnabledAt)) {
            _tmpAccessEnabledAt = null;
          } else {
            _tmpAccessEnabledAt = _cursor.getString(_cursorIndexOfAccessEnabledAt);
          }
          final String _tmpVisitorAccessEnabledAt;
          if (_cursor.isNull(_cursorIndexOfVisitorAccessEnabledAt)) {
            _tmpVisitorAccessEnabledAt = null;
          } else {
            _tmpVisitorAccessEnabledAt = _cursor.getString(_cursorIndexOfVisitorAccessEnabledAt);
          }
          final String _tmpShuttledAt;
          if (_cursor.isNull(_cursorIndexOfShuttledAt)) {
            _tmpShuttledAt = null;
          } else {
            _tmpShuttledAt = _cursor.getString(_cursorIndexOfShuttledAt);
          }
          final String _tmpShuttleStopsUrl;
          if (_cursor.isNull(_cursorIndexOfShuttleStopsUrl)) {
            _tmpShuttleStopsUrl = null;
          } else {
            _tmpShuttleStopsUrl = _cursor.getString(_cursorIndexOfShuttleStopsUrl);
          }
          final String _tmpShuttlePositionUrl;
          if (_cursor.isNull(_cursorIndexOfShuttlePositionUrl)) {
            _tmpShuttlePositionUrl = null;
          } else {
            _tmpShuttlePositionUrl = _cursor.getString(_cursorIndexOfShuttlePositionUrl);
          }
          final String _tmpShuttleScheduleUrl;
          if (_cursor.isNull(_cursorIndexOfShuttleScheduleUrl)) {
            _tmpShuttleScheduleUrl = null;
          } else {
            _tmpShuttleScheduleUrl = _cursor.getString(_cursorIndexOfShuttleScheduleUrl);
          }
          final String _tmpShuttleAnnouncementsUrl;
          if (_cursor.isNull(_cursorIndexOfShuttleAnnouncementsUrl)) {
            _tmpShuttleAnnouncementsUrl = null;
          } else {
            _tmpShuttleAnnouncementsUrl = _cursor.getString(_cursorIndexOfShuttleAnnouncementsUrl);
          }
          final String _tmpActiveAt;
          if (_cursor.isNull(_cursorIndexOfActiveAt)) {
            _tmpActiveAt = null;
          } else {
            _tmpActiveAt = _cursor.getString(_cursorIndexOfActiveAt);
          }
          final Boolean _tmpAllowsGuestSignUp;
          final Integer _tmpAllowsGuestSignUp_1;
          if (_cursor.isNull(_cursorIndexOfAllowsGuestSignUp)) {
            _tmpAllowsGuestSignUp_1 = null;
          } else {
            _tmpAllowsGuestSignUp_1 = _cursor.getInt(_cursorIndexOfAllowsGuestSignUp);
          }
          _tmpAllowsGuestSignUp = _tmpAllowsGuestSignUp_1 == null ? null : _tmpAllowsGuestSignUp_1 != 0;
          final String _tmpDirections;
          if (_cursor.isNull(_cursorIndexOfDirections)) {
            _tmpDirections = null;
          } else {
            _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
          }
          final String _tmpFacebook;
          if (_cursor.isNull(_cursorIndexOfFacebook)) {
            _tmpFacebook = null;
          } else {
            _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
          }
          final String _tmpInstagram;
          if (_cursor.isNull(_cursorIndexOfInstagram)) {
            _tmpInstagram = null;
          } else {
            _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
          }
          final String _tmpTwitter;
          if (_cursor.isNull(_cursorIndexOfTwitter)) {
            _tmpTwitter = null;
          } else {
            _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
          }
          final String _tmpPinterest;
          if (_cursor.isNull(_cursorIndexOfPinterest)) {
            _tmpPinterest = null;
          } else {
            _tmpPinterest = _cursor.getString(_cursorIndexOfPinterest);
          }
          final Long _tmpHidAccountId;
          if (_cursor.isNull(_cursorIndexOfHidAccountId)) {
            _tmpHidAccountId = null;
          } else {
            _tmpHidAccountId = _cursor.getLong(_cursorIndexOfHidAccountId);
          }
          final String _tmpConciergeUuid;
          if (_cursor.isNull(_cursorIndexOfConciergeUuid)) {
            _tmpConciergeUuid = null;
          } else {
            _tmpConciergeUuid = _cursor.getString(_cursorIndexOfConciergeUuid);
          }
          final String _tmpCurrencyType;
          if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
            _tmpCurrencyType = null;
          } else {
            _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
          }
          final Integer _tmpBuildingPopulation;
          if (_cursor.isNull(_cursorIndexOfBuildingPopulation)) {
            _tmpBuildingPopulation = null;
          } else {
            _tmpBuildingPopulation = _cursor.getInt(_cursorIndexOfBuildingPopulation);
          }
          final Boolean _tmpTest;
          final Integer _tmpTest_1;
          if (_cursor.isNull(_cursorIndexOfTest)) {
            _tmpTest_1 = null;
          } else {
            _tmpTest_1 = _cursor.getInt(_cursorIndexOfTest);
          }
          _tmpTest = _tmpTest_1 == null ? null : _tmpTest_1 != 0;
          final Long _tmpWhitelabelId;
          if (_cursor.isNull(_cursorIndexOfWhitelabelId)) {
            _tmpWhitelabelId = null;
          } else {
            _tmpWhitelabelId = _cursor.getLong(_cursorIndexOfWhitelabelId);
          }
          final Long _tmpThemeId;
          if (_cursor.isNull(_cursorIndexOfThemeId)) {
            _tmpThemeId = null;
          } else {
            _tmpThemeId = _cursor.getLong(_cursorIndexOfThemeId);
          }
          final Long _tmpPortfolioId;
          if (_cursor.isNull(_cursorIndexOfPortfolioId)) {
            _tmpPortfolioId = null;
          } else {
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
          }
          _item = new BuildingDb(_tmpAddress,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZipCode,_tmpStreetNumber,_tmpRoute,_tmpLocality,_tmpAdministrativeArea1,_tmpAdministrativeArea2,_tmpPostalCode,_tmpCountry,_tmpCountryCode,_tmpFormattedAddress,_tmpPlaceId,_tmpLocale,_tmpLatitude,_tmpLongitude,_tmpId,_tmpUuid,_tmpSlug,_tmpName,_tmpDescription,_tmpUrl,_tmpImageUrl,_tmpHeroImageUrl,_tmpSquareFoot,_tmpRegionId,_tmpTimezone,_tmpAcsManagerEmail,_tmpAccessEnabledAt,_tmpVisitorAccessEnabledAt,_tmpShuttledAt,_tmpShuttleStopsUrl,_tmpShuttlePositionUrl,_tmpShuttleScheduleUrl,_tmpShuttleAnnouncementsUrl,_tmpActiveAt,_tmpAllowsGuestSignUp,_tmpDirections,_tmpFacebook,_tmpInstagram,_tmpTwitter,_tmpPinterest,_tmpHidAccountId,_tmpConciergeUuid,_tmpCurrencyType,_tmpBuildingPopulation,_tmpTest,_tmpWhitelabelId,_tmpThemeId,_tmpPortfolioId);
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
  public void clearPublicBuildings() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPublicBuildings.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPublicBuildings.release(_stmt);
    }
  }

  @Override
  public void clearSecondaryContents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearSecondaryContents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearSecondaryContents.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
