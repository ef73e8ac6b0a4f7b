package com.brilatix.app.data.userinfo.database.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.brilatix.app.data.shared.database.entities.BuildingDb;
import com.brilatix.app.data.shared.database.entities.CompanyDb;
import com.brilatix.app.data.userinfo.database.entities.UserInfoAccountDb;
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb;
import com.brilatix.app.data.userinfo.database.entities.UserInfoRoleDb;
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionDb;
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionRoleDb;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of UserInfoDao, in the form Room's processor writes; each call runs on the
 * database given to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl extends UserInfoDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UserInfoDb> __insertionAdapterOfUserInfoDb;

  public final EntityInsertionAdapter<UserInfoRoleDb> __insertionAdapterOfUserInfoRoleDb;

  public final EntityInsertionAdapter<UserInfoRolePermissionDb> __insertionAdapterOfUserInfoRolePermissionDb;

  public final EntityInsertionAdapter<UserInfoRolePermissionRoleDb> __insertionAdapterOfUserInfoRolePermissionRoleDb;

  public final EntityInsertionAdapter<BuildingDb> __insertionAdapterOfBuildingDb;

  public final EntityInsertionAdapter<UserInfoAccountDb> __insertionAdapterOfUserInfoAccountDb;

  public final EntityInsertionAdapter<CompanyDb> __insertionAdapterOfCompanyDb;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePrimaryBuildingUuid;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSelectedBuildingUuid;

  public final SharedSQLiteStatement __preparedStmtOfResetSelectedBuildingUuid;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSelectedPaymentId;

  public final SharedSQLiteStatement __preparedStmtOfClearUserInfo;

  public final SharedSQLiteStatement __preparedStmtOfClearUserInfoRole;

  public final SharedSQLiteStatement __preparedStmtOfClearUserInfoRolePermission;

  public final SharedSQLiteStatement __preparedStmtOfClearUserInfoRolePermissionRole;

  public final SharedSQLiteStatement __preparedStmtOfClearBuilding;

  public final SharedSQLiteStatement __preparedStmtOfClearUserInfoAccount;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoDb = new EntityInsertionAdapter<UserInfoDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_info` (`id`,`uuid`,`slug`,`first_name`,`last_name`,`description`,`email`,`avatar_url`,`hero_image_url`,`company_uuid`,`job_title`,`phone`,`address_1`,`address_2`,`city`,`state`,`zipcode`,`latitude`,`longitude`,`twitter_handle`,`linkedin_handle`,`angellist_handle`,`facebook_handle`,`hid_user_id`,`website`,`signup_app_brand`,`confirmed`,`test`,`remember_token`,`last_seen_ip`,`last_seen_at`,`born_at`,`stripe_customer_id`,`stripe_account_id`,`layered_at`,`created_at`,`updated_at`,`deleted_at`,`hqo`,`pm`,`default_building_uuid`,`selected_building_uuid`,`selected_payment_id`,`terms_accepted`,`email_accepted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatarUrl());
        }
        if (value.getHeroImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeroImageUrl());
        }
        if (value.getCompanyUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompanyUuid());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getJobTitle());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhone());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getState());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZipCode());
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
        if (value.getTwitterHandle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTwitterHandle());
        }
        if (value.getLinkedInHandle() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLinkedInHandle());
        }
        if (value.getAngelListHandle() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAngelListHandle());
        }
        if (value.getFacebookHandle() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getFacebookHandle());
        }
        if (value.getHidUserId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getHidUserId());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWebsite());
        }
        if (value.getSignUpAppBrand() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSignUpAppBrand());
        }
        if (value.getConfirmed() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getConfirmed());
        }
        if (value.getTest() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getTest());
        }
        if (value.getRememberToken() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRememberToken());
        }
        if (value.getLastSeenIp() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getLastSeenIp());
        }
        if (value.getLastSeenAt() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLastSeenAt());
        }
        if (value.getBornAt() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBornAt());
        }
        if (value.getStripeCustomerId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getStripeCustomerId());
        }
        if (value.getStripeAccountId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getStripeAccountId());
        }
        if (value.getLayeredAt() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLayeredAt());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getDeletedAt());
        }
        final Integer _tmp_39 = value.getHqo() == null ? null : (value.getHqo() ? 1 : 0);
        if (_tmp_39 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_39);
        }
        final Integer _tmp_40 = value.getPm() == null ? null : (value.getPm() ? 1 : 0);
        if (_tmp_40 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_40);
        }
        if (value.getDefaultBuildingUuid() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getDefaultBuildingUuid());
        }
        if (value.getSelectedBuildingUuid() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSelectedBuildingUuid());
        }
        if (value.getSelectedPaymentId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getSelectedPaymentId());
        }
        final Integer _tmp_44 = value.getTermsAccepted() == null ? null : (value.getTermsAccepted() ? 1 : 0);
        if (_tmp_44 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_44);
        }
        final Integer _tmp_45 = value.getEmailAccepted() == null ? null : (value.getEmailAccepted() ? 1 : 0);
        if (_tmp_45 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_45);
        }
      }
    };
    this.__insertionAdapterOfUserInfoRoleDb = new EntityInsertionAdapter<UserInfoRoleDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_info_role` (`id`,`uuid`,`name`,`display_name`,`description`,`global`,`created_at`,`updated_at`,`deleted_at`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoRoleDb value) {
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
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final Integer _tmp_6 = value.getGlobal() == null ? null : (value.getGlobal() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_6);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeletedAt());
        }
        stmt.bindLong(10, value.getUserId());
      }
    };
    this.__insertionAdapterOfUserInfoRolePermissionDb = new EntityInsertionAdapter<UserInfoRolePermissionDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_info_role_permission` (`id`,`name`,`display_name`,`description`,`created_at`,`updated_at`,`deleted_at`,`role_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoRolePermissionDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeletedAt());
        }
        stmt.bindLong(8, value.getRoleId());
      }
    };
    this.__insertionAdapterOfUserInfoRolePermissionRoleDb = new EntityInsertionAdapter<UserInfoRolePermissionRoleDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_info_role_permission_role` (`permission_id`,`role_id`,`role_permission_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoRolePermissionRoleDb value) {
        if (value.getPermissionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPermissionId());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRoleId());
        }
        stmt.bindLong(3, value.getRolePermissionId());
      }
    };
    this.__insertionAdapterOfBuildingDb = new EntityInsertionAdapter<BuildingDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `building` (`building_id`,`uuid`,`building_name`,`locale`,`image_url`,`currency_type`,`street_number`,`route`,`timezone`,`building_typename`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BuildingDb value) {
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
        if (value.getLocale() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocale());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageUrl());
        }
        if (value.getCurrencyType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrencyType());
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
        if (value.getTimezone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimezone());
        }
        if (value.getTypename() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTypename());
        }
        stmt.bindLong(11, value.getUserId());
      }
    };
    this.__insertionAdapterOfUserInfoAccountDb = new EntityInsertionAdapter<UserInfoAccountDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_info_account` (`user_id`,`id`,`landlord`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoAccountDb value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getLandlord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLandlord());
        }
      }
    };
    this.__insertionAdapterOfCompanyDb = new EntityInsertionAdapter<CompanyDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_info_company` (`id`,`name`,`__typename`,`user_id`,`uuid`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTypename() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypename());
        }
        stmt.bindLong(4, value.getUserId());
        if (value.getUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUuid());
        }
      }
    };
    this.__preparedStmtOfUpdatePrimaryBuildingUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_info SET default_building_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedBuildingUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_info SET selected_building_uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetSelectedBuildingUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_info SET selected_building_uuid = default_building_uuid";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelectedPaymentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user_info SET selected_payment_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_info";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserInfoRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_info_role";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserInfoRolePermission = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_info_role_permission";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserInfoRolePermissionRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_info_role_permission_role";
        return _query;
      }
    };
    this.__preparedStmtOfClearBuilding = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from building";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserInfoAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_info_account";
        return _query;
      }
    };
  }

  @Override
  public UserInfoDb getUserInfo() {
    final String _sql = "select * from user_info LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
        final int _cursorIndexOfHeroImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_image_url");
        final int _cursorIndexOfCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "company_uuid");
        final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
        final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
        final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfTwitterHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_handle");
        final int _cursorIndexOfLinkedInHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedin_handle");
        final int _cursorIndexOfAngelListHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "angellist_handle");
        final int _cursorIndexOfFacebookHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_handle");
        final int _cursorIndexOfHidUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "hid_user_id");
        final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
        final int _cursorIndexOfSignUpAppBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "signup_app_brand");
        final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
        final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "test");
        final int _cursorIndexOfRememberToken = CursorUtil.getColumnIndexOrThrow(_cursor, "remember_token");
        final int _cursorIndexOfLastSeenIp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_ip");
        final int _cursorIndexOfLastSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen_at");
        final int _cursorIndexOfBornAt = CursorUtil.getColumnIndexOrThrow(_cursor, "born_at");
        final int _cursorIndexOfStripeCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_customer_id");
        final int _cursorIndexOfStripeAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_account_id");
        final int _cursorIndexOfLayeredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "layered_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        final int _cursorIndexOfHqo = CursorUtil.getColumnIndexOrThrow(_cursor, "hqo");
        final int _cursorIndexOfPm = CursorUtil.getColumnIndexOrThrow(_cursor, "pm");
        final int _cursorIndexOfDefaultBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "default_building_uuid");
        final int _cursorIndexOfSelectedBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_building_uuid");
        final int _cursorIndexOfSelectedPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_payment_id");
        final int _cursorIndexOfTermsAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "terms_accepted");
        final int _cursorIndexOfEmailAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "email_accepted");
        final UserInfoDb _result;
        if(_cursor.moveToFirst()) {
          final UserInfoDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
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
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpAvatarUrl;
          if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
            _tmpAvatarUrl = null;
          } else {
            _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
          }
          final String _tmpHeroImageUrl;
          if (_cursor.isNull(_cursorIndexOfHeroImageUrl)) {
            _tmpHeroImageUrl = null;
          } else {
            _tmpHeroImageUrl = _cursor.getString(_cursorIndexOfHeroImageUrl);
          }
          final String _tmpCompanyUuid;
          if (_cursor.isNull(_cursorIndexOfCompanyUuid)) {
            _tmpCompanyUuid = null;
          } else {
            _tmpCompanyUuid = _cursor.getString(_cursorIndexOfCompanyUuid);
          }
          final String _tmpJobTitle;
          if (_cursor.isNull(_cursorIndexOfJobTitle)) {
            _tmpJobTitle = null;
          } else {
            _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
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
          final String _tmpTwitterHandle;
          if (_cursor.isNull(_cursorIndexOfTwitterHandle)) {
            _tmpTwitterHandle = null;
          } else {
            _tmpTwitterHandle = _cursor.getString(_cursorIndexOfTwitterHandle);
          }
          final String _tmpLinkedInHandle;
          if (_cursor.isNull(_cursorIndexOfLinkedInHandle)) {
            _tmpLinkedInHandle = null;
          } else {
            _tmpLinkedInHandle = _cursor.getString(_cursorIndexOfLinkedInHandle);
          }
          final String _tmpAngelListHandle;
          if (_cursor.isNull(_cursorIndexOfAngelListHandle)) {
            _tmpAngelListHandle = null;
          } else {
            _tmpAngelListHandle = _cursor.getString(_cursorIndexOfAngelListHandle);
          }
          final String _tmpFacebookHandle;
          if (_cursor.isNull(_cursorIndexOfFacebookHandle)) {
            _tmpFacebookHandle = null;
          } else {
            _tmpFacebookHandle = _cursor.getString(_cursorIndexOfFacebookHandle);
          }
          final Long _tmpHidUserId;
          if (_cursor.isNull(_cursorIndexOfHidUserId)) {
            _tmpHidUserId = null;
          } else {
            _tmpHidUserId = _cursor.getLong(_cursorIndexOfHidUserId);
          }
          final String _tmpWebsite;
          if (_cursor.isNull(_cursorIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
          }
          final String _tmpSignUpAppBrand;
          if (_cursor.isNull(_cursorIndexOfSignUpAppBrand)) {
            _tmpSignUpAppBrand = null;
          } else {
            _tmpSignUpAppBrand = _cursor.getString(_cursorIndexOfSignUpAppBrand);
          }
          final Integer _tmpConfirmed;
          if (_cursor.isNull(_cursorIndexOfConfirmed)) {
            _tmpConfirmed = null;
          } else {
            _tmpConfirmed = _cursor.getInt(_cursorIndexOfConfirmed);
          }
          final Integer _tmpTest;
          if (_cursor.isNull(_cursorIndexOfTest)) {
            _tmpTest = null;
          } else {
            _tmpTest = _cursor.getInt(_cursorIndexOfTest);
          }
          final String _tmpRememberToken;
          if (_cursor.isNull(_cursorIndexOfRememberToken)) {
            _tmpRememberToken = null;
          } else {
            _tmpRememberToken = _cursor.getString(_cursorIndexOfRememberToken);
          }
          final String _tmpLastSeenIp;
          if (_cursor.isNull(_cursorIndexOfLastSeenIp)) {
            _tmpLastSeenIp = null;
          } else {
            _tmpLastSeenIp = _cursor.getString(_cursorIndexOfLastSeenIp);
          }
          final String _tmpLastSeenAt;
          if (_cursor.isNull(_cursorIndexOfLastSeenAt)) {
            _tmpLastSeenAt = null;
          } else {
            _tmpLastSeenAt = _cursor.getString(_cursorIndexOfLastSeenAt);
          }
          final String _tmpBornAt;
          if (_cursor.isNull(_cursorIndexOfBornAt)) {
            _tmpBornAt = null;
          } else {
            _tmpBornAt = _cursor.getString(_cursorIndexOfBornAt);
          }
          final String _tmpStripeCustomerId;
          if (_cursor.isNull(_cursorIndexOfStripeCustomerId)) {
            _tmpStripeCustomerId = null;
          } else {
            _tmpStripeCustomerId = _cursor.getString(_cursorIndexOfStripeCustomerId);
          }
          final String _tmpStripeAccountId;
          if (_cursor.isNull(_cursorIndexOfStripeAccountId)) {
            _tmpStripeAccountId = null;
          } else {
            _tmpStripeAccountId = _cursor.getString(_cursorIndexOfStripeAccountId);
          }
          final String _tmpLayeredAt;
          if (_cursor.isNull(_cursorIndexOfLayeredAt)) {
            _tmpLayeredAt = null;
          } else {
            _tmpLayeredAt = _cursor.getString(_cursorIndexOfLayeredAt);
          }
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          final Boolean _tmpHqo;
          final Integer _tmpHqo_1;
          if (_cursor.isNull(_cursorIndexOfHqo)) {
            _tmpHqo_1 = null;
          } else {
            _tmpHqo_1 = _cursor.getInt(_cursorIndexOfHqo);
          }
          _tmpHqo = _tmpHqo_1 == null ? null : _tmpHqo_1 != 0;
          final Boolean _tmpPm;
          final Integer _tmpPm_1;
          if (_cursor.isNull(_cursorIndexOfPm)) {
            _tmpPm_1 = null;
          } else {
            _tmpPm_1 = _cursor.getInt(_cursorIndexOfPm);
          }
          _tmpPm = _tmpPm_1 == null ? null : _tmpPm_1 != 0;
          final String _tmpDefaultBuildingUuid;
          if (_cursor.isNull(_cursorIndexOfDefaultBuildingUuid)) {
            _tmpDefaultBuildingUuid = null;
          } else {
            _tmpDefaultBuildingUuid = _cursor.getString(_cursorIndexOfDefaultBuildingUuid);
          }
          final String _tmpSelectedBuildingUuid;
          if (_cursor.isNull(_cursorIndexOfSelectedBuildingUuid)) {
            _tmpSelectedBuildingUuid = null;
          } else {
            _tmpSelectedBuildingUuid = _cursor.getString(_cursorIndexOfSelectedBuildingUuid);
          }
          final Long _tmpSelectedPaymentId;
          if (_cursor.isNull(_cursorIndexOfSelectedPaymentId)) {
            _tmpSelectedPaymentId = null;
          } else {
            _tmpSelectedPaymentId = _cursor.getLong(_cursorIndexOfSelectedPaymentId);
          }
          final Boolean _tmpTermsAccepted;
          final Integer _tmpTermsAccepted_1;
          if (_cursor.isNull(_cursorIndexOfTermsAccepted)) {
            _tmpTermsAccepted_1 = null;
          } else {
            _tmpTermsAccepted_1 = _cursor.getInt(_cursorIndexOfTermsAccepted);
          }
          _tmpTermsAccepted = _tmpTermsAccepted_1 == null ? null : _tmpTermsAccepted_1 != 0;
          final Boolean _tmpEmailAccepted;
          final Integer _tmpEmailAccepted_1;
          if (_cursor.isNull(_cursorIndexOfEmailAccepted)) {
            _tmpEmailAccepted_1 = null;
          } else {
            _tmpEmailAccepted_1 = _cursor.getInt(_cursorIndexOfEmailAccepted);
          }
          _tmpEmailAccepted = _tmpEmailAccepted_1 == null ? null : _tmpEmailAccepted_1 != 0;
          _item = new UserInfoDb(_tmpId,_tmpUuid,_tmpSlug,_tmpFirstName,_tmpLastName,_tmpDescription,_tmpEmail,_tmpAvatarUrl,_tmpHeroImageUrl,_tmpCompanyUuid,_tmpJobTitle,_tmpPhone,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZipCode,_tmpLatitude,_tmpLongitude,_tmpTwitterHandle,_tmpLinkedInHandle,_tmpAngelListHandle,_tmpFacebookHandle,_tmpHidUserId,_tmpWebsite,_tmpSignUpAppBrand,_tmpConfirmed,_tmpTest,_tmpRememberToken,_tmpLastSeenIp,_tmpLastSeenAt,_tmpBornAt,_tmpStripeCustomerId,_tmpStripeAccountId,_tmpLayeredAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpHqo,_tmpPm,_tmpDefaultBuildingUuid,_tmpSelectedBuildingUuid,_tmpSelectedPaymentId,_tmpTermsAccepted,_tmpEmailAccepted);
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
  public List<UserInfoRoleDb> getUserInfoRoles(final long userId) {
    final String _sql = "select * from user_info_role WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfGlobal = CursorUtil.getColumnIndexOrThrow(_cursor, "global");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final List<UserInfoRoleDb> _result = new ArrayList<UserInfoRoleDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final UserInfoRoleDb _item;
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
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final Boolean _tmpGlobal;
          final Integer _tmpGlobal_1;
          if (_cursor.isNull(_cursorIndexOfGlobal)) {
            _tmpGlobal_1 = null;
          } else {
            _tmpGlobal_1 = _cursor.getInt(_cursorIndexOfGlobal);
          }
          _tmpGlobal = _tmpGlobal_1 == null ? null : _tmpGlobal_1 != 0;
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          _item = new UserInfoRoleDb(_tmpId,_tmpUuid,_tmpName,_tmpDisplayName,_tmpDescription,_tmpGlobal,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpUserId);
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
  public List<UserInfoRolePermissionDb> getUserInfoRolesPermissions(final long roleId) {
    final String _sql = "select * from user_info_role_permission WHERE role_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, roleId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        final List<UserInfoRolePermissionDb> _result = new ArrayList<UserInfoRolePermissionDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final UserInfoRolePermissionDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          final long _tmpRoleId;
          _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
          _item = new UserInfoRolePermissionDb(_tmpId,_tmpName,_tmpDisplayName,_tmpDescription,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpRoleId);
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
  public UserInfoRolePermissionRoleDb getUserInfoRolesPermissionsRole(final long rolePermissionId) {
    final String _sql = "select * from user_info_role_permission_role WHERE role_permission_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, rolePermissionId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "permission_id");
        final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
        final int _cursorIndexOfRolePermissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_permission_id");
        final UserInfoRolePermissionRoleDb _result;
        if(_cursor.moveToFirst()) {
          final UserInfoRolePermissionRoleDb _item;
          final Long _tmpPermissionId;
          if (_cursor.isNull(_cursorIndexOfPermissionId)) {
            _tmpPermissionId = null;
          } else {
            _tmpPermissionId = _cursor.getLong(_cursorIndexOfPermissionId);
          }
          final Long _tmpRoleId;
          if (_cursor.isNull(_cursorIndexOfRoleId)) {
            _tmpRoleId = null;
          } else {
            _tmpRoleId = _cursor.getLong(_cursorIndexOfRoleId);
          }
          final long _tmpRolePermissionId;
          _tmpRolePermissionId = _cursor.getLong(_cursorIndexOfRolePermissionId);
          _item = new UserInfoRolePermissionRoleDb(_tmpPermissionId,_tmpRoleId,_tmpRolePermissionId);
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
  public List<BuildingDb> getBuildings(final long userId) {
    final String _sql = "select * from building WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "building_id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "building_name");
        final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
        final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
        final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
        final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
        final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "building_typename");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final List<BuildingDb> _result = new ArrayList<BuildingDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final BuildingDb _item;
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
          final String _tmpLocale;
          if (_cursor.isNull(_cursorIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpCurrencyType;
          if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
            _tmpCurrencyType = null;
          } else {
            _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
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
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final String _tmpTypename;
          if (_cursor.isNull(_cursorIndexOfTypename)) {
            _tmpTypename = null;
          } else {
            _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
          }
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          _item = new BuildingDb(_tmpId,_tmpUuid,_tmpName,_tmpLocale,_tmpImageUrl,_tmpCurrencyType,_tmpStreetNumber,_tmpRoute,_tmpTimezone,_tmpTypename,_tmpUserId);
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
  public UserInfoAccountDb getUserInfoAccount(final long userId) {
    final String _sql = "select * from user_info_account WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLandlord = CursorUtil.getColumnIndexOrThrow(_cursor, "landlord");
        final UserInfoAccountDb _result;
        if(_cursor.moveToFirst()) {
          final UserInfoAccountDb _item;
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpLandlord;
          if (_cursor.isNull(_cursorIndexOfLandlord)) {
            _tmpLandlord = null;
          } else {
            _tmpLandlord = _cursor.getString(_cursorIndexOfLandlord);
          }
          _item = new UserInfoAccountDb(_tmpUserId,_tmpId,_tmpLandlord);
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
  public CompanyDb getCompany(final long userId) {
    final String _sql = "select * from user_info_company WHERE user_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "__typename");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final CompanyDb _result;
        if(_cursor.moveToFirst()) {
          final CompanyDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpTypename;
          if (_cursor.isNull(_cursorIndexOfTypename)) {
            _tmpTypename = null;
          } else {
            _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
          }
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          _item = new CompanyDb(_tmpId,_tmpName,_tmpTypename,_tmpUserId,_tmpUuid);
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
  public String getPrimaryBuildingUuid() {
    final String _sql = "select default_building_uuid from user_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final String _result;
        if(_cursor.moveToFirst()) {
          final String _tmp;
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(0);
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
  public String getSelectedBuildingUuid() {
    final String _sql = "select selected_building_uuid from user_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final String _result;
        if(_cursor.moveToFirst()) {
          final String _tmp;
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(0);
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
  public Long getSelectedPaymentId() {
    final String _sql = "select selected_payment_id from user_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public long insertUserInfo(final UserInfoDb userInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserInfoDb.insertAndReturnId(userInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertUserInfoRole(final UserInfoRoleDb role) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserInfoRoleDb.insertAndReturnId(role);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertUserInfoRolesPermission(final UserInfoRolePermissionDb permission) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserInfoRolePermissionDb.insertAndReturnId(permission);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertUserInfoRolesPermissionsRole(final UserInfoRolePermissionRoleDb permissionRole) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserInfoRolePermissionRoleDb.insertAndReturnId(permissionRole);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertBuildings(final List<BuildingDb> buildings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfBuildingDb.insertAndReturnIdsList(buildings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertUserInfoAccount(final UserInfoAccountDb userInfoAccount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfUserInfoAccountDb.insertAndReturnId(userInfoAccount);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertCompany(final CompanyDb company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCompanyDb.insertAndReturnId(company);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePrimaryBuildingUuid(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrimaryBuildingUuid.acquire();
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePrimaryBuildingUuid.release(_stmt);
    }
  }

  @Override
  public void updateSelectedBuildingUuid(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedBuildingUuid.acquire();
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelectedBuildingUuid.release(_stmt);
    }
  }

  @Override
  public void resetSelectedBuildingUuid() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSelectedBuildingUuid.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSelectedBuildingUuid.release(_stmt);
    }
  }

  @Override
  public void updateSelectedPaymentId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedPaymentId.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelectedPaymentId.release(_stmt);
    }
  }

  @Override
  public void clearUserInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUserInfo.release(_stmt);
    }
  }

  @Override
  public void clearUserInfoRole() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserInfoRole.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUserInfoRole.release(_stmt);
    }
  }

  @Override
  public void clearUserInfoRolePermission() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserInfoRolePermission.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUserInfoRolePermission.release(_stmt);
    }
  }

  @Override
  public void clearUserInfoRolePermissionRole() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserInfoRolePermissionRole.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUserInfoRolePermissionRole.release(_stmt);
    }
  }

  @Override
  public void clearBuilding() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBuilding.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearBuilding.release(_stmt);
    }
  }

  @Override
  public void clearUserInfoAccount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserInfoAccount.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearUserInfoAccount.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
