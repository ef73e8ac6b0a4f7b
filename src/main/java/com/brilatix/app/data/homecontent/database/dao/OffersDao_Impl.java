package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.brilatix.app.data.homecontent.database.entities.articles.ArticleCompanyDb;
import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb;
import com.brilatix.app.data.homecontent.database.entities.articles.CacheControlDb;
import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb;
import com.brilatix.app.data.homecontent.database.entities.articles.ExecutionDb;
import com.brilatix.app.data.homecontent.database.entities.articles.HintDb;
import com.brilatix.app.data.homecontent.database.entities.articles.OfferRulesDb;
import com.brilatix.app.data.homecontent.database.entities.articles.ResolverDb;
import com.brilatix.app.data.homecontent.database.entities.articles.TracingDb;
import com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb;
import com.brilatix.core.data.database.BaseConverters;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of OffersDao, in the form Room's processor writes; each call runs on the
 * database given to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OffersDao_Impl extends OffersDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ArticleCompanyDb> __insertionAdapterOfArticleCompanyDb;

  public final EntityInsertionAdapter<AttachableDb> __insertionAdapterOfAttachableDb;

  public final EntityInsertionAdapter<ClaimerDb> __insertionAdapterOfClaimerDb;

  public final EntityInsertionAdapter<OfferRulesDb> __insertionAdapterOfOfferRulesDb;

  public final EntityInsertionAdapter<ResolverDb> __insertionAdapterOfResolverDb;

  public final EntityInsertionAdapter<HintDb> __insertionAdapterOfHintDb;

  public final EntityInsertionAdapter<ExecutionDb> __insertionAdapterOfExecutionDb;

  public final EntityInsertionAdapter<CacheControlDb> __insertionAdapterOfCacheControlDb;

  public final EntityInsertionAdapter<TracingDb> __insertionAdapterOfTracingDb;

  public final EntityInsertionAdapter<OfferDb> __insertionAdapterOfOfferDb;

  public final BaseConverters __baseConverters = new BaseConverters();

  public OffersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArticleCompanyDb = new EntityInsertionAdapter<ArticleCompanyDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article_companies` (`id`,`name`,`uuid`,`statement_descriptor`,`logo_url`,`article_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArticleCompanyDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getStatementDescriptor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatementDescriptor());
        }
        if (value.getLogoUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogoUrl());
        }
        stmt.bindLong(6, value.getArticleId());
      }
    };
    this.__insertionAdapterOfAttachableDb = new EntityInsertionAdapter<AttachableDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `attachable` (`uuid`,`title`,`name`,`image_url`,`start_at`,`type`,`description`,`duration`,`subtitle`,`price`,`end_at`,`rsvp_enabled`,`status`,`description_title`,`article_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttachableDb value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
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
        if (value.getStartAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStartAt());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDuration());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubtitle());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPrice());
        }
        if (value.getEndAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEndAt());
        }
        final Integer _tmp_12 = value.getRsvpEnabled() == null ? null : (value.getRsvpEnabled() ? 1 : 0);
        if (_tmp_12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_12);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        if (value.getDescriptionTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescriptionTitle());
        }
        stmt.bindLong(15, value.getArticleId());
      }
    };
    this.__insertionAdapterOfClaimerDb = new EntityInsertionAdapter<ClaimerDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `offer_claimers` (`id`,`uuid`,`article_uuid`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClaimerDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getArticleUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleUuid());
        }
      }
    };
    this.__insertionAdapterOfOfferRulesDb = new EntityInsertionAdapter<OfferRulesDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `offer_rules` (`id`,`value`,`article_uuid`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferRulesDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getArticleUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArticleUuid());
        }
      }
    };
    this.__insertionAdapterOfResolverDb = new EntityInsertionAdapter<ResolverDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `resolvers` (`id`,`parentType`,`fieldName`,`returnType`,`startOffset`,`duration`,`path`,`execution_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResolverDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getParentType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentType());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldName());
        }
        if (value.getReturnType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReturnType());
        }
        if (value.getStartOffset() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getStartOffset());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDuration());
        }
        final String _tmp_7 = OffersDao_Impl.this.__baseConverters.listToJson(value.getPath());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        stmt.bindLong(8, value.getExecutionId());
      }
    };
    this.__insertionAdapterOfHintDb = new EntityInsertionAdapter<HintDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `hints` (`id`,`maxAge`,`path`,`cache_control_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HintDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getMaxAge() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMaxAge());
        }
        final String _tmp_3 = OffersDao_Impl.this.__baseConverters.listToJson(value.getPath());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        stmt.bindLong(4, value.getCacheControlId());
      }
    };
    this.__insertionAdapterOfExecutionDb = new EntityInsertionAdapter<ExecutionDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `executions` (`id`,`tracing_id`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExecutionDb value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTracingId());
      }
    };
    this.__insertionAdapterOfCacheControlDb = new EntityInsertionAdapter<CacheControlDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cache_controls` (`id`,`version`,`article_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheControlDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVersion());
        }
        stmt.bindLong(3, value.getArticleId());
      }
    };
    this.__insertionAdapterOfTracingDb = new EntityInsertionAdapter<TracingDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tracings` (`id`,`version`,`startTime`,`endTime`,`duration`,`article_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TracingDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVersion());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDuration());
        }
        stmt.bindLong(6, value.getArticleId());
      }
    };
    this.__insertionAdapterOfOfferDb = new EntityInsertionAdapter<OfferDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `offers` (`id`,`uuid`,`title`,`description_title`,`description`,`directions`,`created_at`,`active_at`,`expires_at`,`image_url`,`address_1`,`address_2`,`city`,`state`,`zipcode`,`phone_number`,`latitude`,`longitude`,`claimable`,`cta_url`,`cta_label`,`active`,`is_eligible`,`max_claims_per_user`,`claims_reset_interval`,`max_claims_total`,`is_internal`,`available_start`,`available_end`,`num_claims`,`company_id`,`company_uuid`,`company_name`,`auto_apply`,`parent_id`,`parent_type`,`owner_id`,`owner_type`,`slug`,`url`,`street_number`,`route`,`locality`,`administrative_area_1`,`administrative_area_2`,`postal_code`,`country`,`formatted_address`,`place_id`,`locale`,`remind_at`,`remind_text`,`display_date`,`display_end`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfferDb value) {
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescriptionTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescriptionTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDirections() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDirections());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        if (value.getActiveAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActiveAt());
        }
        if (value.getExpiresAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExpiresAt());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageUrl());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getState());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getZipcode());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPhoneNumber());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindDouble(17, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindDouble(18, value.getLongitude());
        }
        final Integer _tmp_19 = value.getClaimable() == null ? null : (value.getClaimable() ? 1 : 0);
        if (_tmp_19 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_19);
        }
        if (value.getCtaUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCtaUrl());
        }
        if (value.getCtaLabel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCtaLabel());
        }
        final Integer _tmp_22 = value.getActive() == null ? null : (value.getActive() ? 1 : 0);
        if (_tmp_22 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_22);
        }
        final Integer _tmp_23 = value.isEligible() == null ? null : (value.isEligible() ? 1 : 0);
        if (_tmp_23 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_23);
        }
        if (value.getMaxClaimsPerUser() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getMaxClaimsPerUser());
        }
        if (value.getClaimsResetInterval() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getClaimsResetInterval());
        }
        if (value.getMaxClaimsTotal() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getMaxClaimsTotal());
        }
        final Integer _tmp_27 = value.isInternal() == null ? null : (value.isInternal() ? 1 : 0);
        if (_tmp_27 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_27);
        }
        if (value.getAvailableStart() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getAvailableStart());
        }
        if (value.getAvailableEnd() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getAvailableEnd());
        }
        if (value.getNumClaims() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getNumClaims());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getCompanyId());
        }
        if (value.getCompanyUuid() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getCompanyUuid());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCompanyName());
        }
        final Integer _tmp_34 = value.getAutoApply() == null ? null : (value.getAutoApply() ? 1 : 0);
        if (_tmp_34 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_34);
        }
        if (value.getParentId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getParentId());
        }
        if (value.getParentType() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getParentType());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getOwnerId());
        }
        if (value.getOwnerType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getOwnerType());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSlug());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUrl());
        }
        if (value.getStreetNumber() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getStreetNumber());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getRoute());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getLocality());
        }
        if (value.getAdministrativeArea1() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAdministrativeArea1());
        }
        if (value.getAdministrativeArea2() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAdministrativeArea2());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getPostalCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getCountry());
        }
        if (value.getFormattedAddress() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getFormattedAddress());
        }
        if (value.getPlaceId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getPlaceId());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getLocale());
        }
        if (value.getRemindAt() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getRemindAt());
        }
        if (value.getRemindText() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getRemindText());
        }
        if (value.getDisplayDate() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getDisplayDate());
        }
        if (value.getDisplayEnd() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getDisplayEnd());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getDeletedAt());
        }
      }
    };
  }

  @Override
  public long insertCompany(final ArticleCompanyDb company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfArticleCompanyDb.insertAndReturnId(company);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ArticleCompanyDb getCompany(final long eventId) {
    final String _sql = "select * from article_companies WHERE article_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, eventId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfStatementDescriptor = CursorUtil.getColumnIndexOrThrow(_cursor, "statement_descriptor");
        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
        final ArticleCompanyDb _result;
        if(_cursor.moveToFirst()) {
          final ArticleCompanyDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpStatementDescriptor;
          if (_cursor.isNull(_cursorIndexOfStatementDescriptor)) {
            _tmpStatementDescriptor = null;
          } else {
            _tmpStatementDescriptor = _cursor.getString(_cursorIndexOfStatementDescriptor);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          final long _tmpArticleId;
          _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
          _item = new ArticleCompanyDb(_tmpId,_tmpName,_tmpUuid,_tmpStatementDescriptor,_tmpLogoUrl,_tmpArticleId);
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
  public long insertAttachable(final AttachableDb attachable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAttachableDb.insertAndReturnId(attachable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AttachableDb getAttachable(final long articleId) {
    final String _sql = "select * from attachable WHERE article_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, articleId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
        final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfDescriptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "description_title");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
        final AttachableDb _result;
        if(_cursor.moveToFirst()) {
          final AttachableDb _item;
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
          final String _tmpStartAt;
          if (_cursor.isNull(_cursorIndexOfStartAt)) {
            _tmpStartAt = null;
          } else {
            _tmpStartAt = _cursor.getString(_cursorIndexOfStartAt);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final String _tmpSubtitle;
          if (_cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          }
          final Integer _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
          }
          final String _tmpEndAt;
          if (_cursor.isNull(_cursorIndexOfEndAt)) {
            _tmpEndAt = null;
          } else {
            _tmpEndAt = _cursor.getString(_cursorIndexOfEndAt);
          }
          final Boolean _tmpRsvpEnabled;
          final Integer _tmpRsvpEnabled_1;
          if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
            _tmpRsvpEnabled_1 = null;
          } else {
            _tmpRsvpEnabled_1 = _cursor.getInt(_cursorIndexOfRsvpEnabled);
          }
          _tmpRsvpEnabled = _tmpRsvpEnabled_1 == null ? null : _tmpRsvpEnabled_1 != 0;
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpDescriptionTitle;
          if (_cursor.isNull(_cursorIndexOfDescriptionTitle)) {
            _tmpDescriptionTitle = null;
          } else {
            _tmpDescriptionTitle = _cursor.getString(_cursorIndexOfDescriptionTitle);
          }
          final long _tmpArticleId;
          _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
          _item = new AttachableDb(_tmpUuid,_tmpTitle,_tmpName,_tmpImageUrl,_tmpStartAt,_tmpType,_tmpDescription,_tmpDuration,_tmpSubtitle,_tmpPrice,_tmpEndAt,_tmpRsvpEnabled,_tmpStatus,_tmpDescriptionTitle,_tmpArticleId);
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
  public long insertOfferClaimer(final ClaimerDb claimer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfClaimerDb.insertAndReturnId(claimer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOfferRule(final OfferRulesDb offerRule) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfOfferRulesDb.insertAndReturnId(offerRule);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ClaimerDb> getOfferClaimers(final String articleUuid) {
    final String _sql = "select * from offer_claimers WHERE article_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (articleUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, articleUuid);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfArticleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "article_uuid");
        final List<ClaimerDb> _result = new ArrayList<ClaimerDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ClaimerDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpArticleUuid;
          if (_cursor.isNull(_cursorIndexOfArticleUuid)) {
            _tmpArticleUuid = null;
          } else {
            _tmpArticleUuid = _cursor.getString(_cursorIndexOfArticleUuid);
          }
          _item = new ClaimerDb(_tmpId,_tmpUuid,_tmpArticleUuid);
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
  public List<OfferRulesDb> getOfferRules(final String articleUuid) {
    final String _sql = "select * from offer_rules WHERE article_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (articleUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, articleUuid);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
        final int _cursorIndexOfArticleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "article_uuid");
        final List<OfferRulesDb> _result = new ArrayList<OfferRulesDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final OfferRulesDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
          }
          final String _tmpArticleUuid;
          if (_cursor.isNull(_cursorIndexOfArticleUuid)) {
            _tmpArticleUuid = null;
          } else {
            _tmpArticleUuid = _cursor.getString(_cursorIndexOfArticleUuid);
          }
          _item = new OfferRulesDb(_tmpId,_tmpValue,_tmpArticleUuid);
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
  public long insertResolver(final ResolverDb resolver) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfResolverDb.insertAndReturnId(resolver);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertResolvers(final List<ResolverDb> resolvers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfResolverDb.insertAndReturnIdsList(resolvers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ResolverDb getResolver(final long executionId) throws IOException {
    final String _sql = "select * from resolvers WHERE execution_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, executionId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
        final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
        final int _cursorIndexOfReturnType = CursorUtil.getColumnIndexOrThrow(_cursor, "returnType");
        final int _cursorIndexOfStartOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startOffset");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfExecutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_id");
        final ResolverDb _result;
        if(_cursor.moveToFirst()) {
          final ResolverDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpParentType;
          if (_cursor.isNull(_cursorIndexOfParentType)) {
            _tmpParentType = null;
          } else {
            _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
          }
          final String _tmpFieldName;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
          }
          final String _tmpReturnType;
          if (_cursor.isNull(_cursorIndexOfReturnType)) {
            _tmpReturnType = null;
          } else {
            _tmpReturnType = _cursor.getString(_cursorIndexOfReturnType);
          }
          final Long _tmpStartOffset;
          if (_cursor.isNull(_cursorIndexOfStartOffset)) {
            _tmpStartOffset = null;
          } else {
            _tmpStartOffset = _cursor.getLong(_cursorIndexOfStartOffset);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final List<String> _tmpPath;
          final String _tmpPath_1;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath_1 = null;
          } else {
            _tmpPath_1 = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPath = _tmpPath_1 == null ? null : __baseConverters.jsonToList(_tmpPath_1);
          final long _tmpExecutionId;
          _tmpExecutionId = _cursor.getLong(_cursorIndexOfExecutionId);
          _item = new ResolverDb(_tmpId,_tmpParentType,_tmpFieldName,_tmpReturnType,_tmpStartOffset,_tmpDuration,_tmpPath,_tmpExecutionId);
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
  public List<ResolverDb> getResolvers(final long executionId) throws IOException {
    final String _sql = "select * from resolvers WHERE execution_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, executionId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
        final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
        final int _cursorIndexOfReturnType = CursorUtil.getColumnIndexOrThrow(_cursor, "returnType");
        final int _cursorIndexOfStartOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startOffset");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfExecutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_id");
        final List<ResolverDb> _result = new ArrayList<ResolverDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ResolverDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpParentType;
          if (_cursor.isNull(_cursorIndexOfParentType)) {
            _tmpParentType = null;
          } else {
            _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
          }
          final String _tmpFieldName;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
          }
          final String _tmpReturnType;
          if (_cursor.isNull(_cursorIndexOfReturnType)) {
            _tmpReturnType = null;
          } else {
            _tmpReturnType = _cursor.getString(_cursorIndexOfReturnType);
          }
          final Long _tmpStartOffset;
          if (_cursor.isNull(_cursorIndexOfStartOffset)) {
            _tmpStartOffset = null;
          } else {
            _tmpStartOffset = _cursor.getLong(_cursorIndexOfStartOffset);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final List<String> _tmpPath;
          final String _tmpPath_1;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath_1 = null;
          } else {
            _tmpPath_1 = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPath = _tmpPath_1 == null ? null : __baseConverters.jsonToList(_tmpPath_1);
          final long _tmpExecutionId;
          _tmpExecutionId = _cursor.getLong(_cursorIndexOfExecutionId);
          _item = new ResolverDb(_tmpId,_tmpParentType,_tmpFieldName,_tmpReturnType,_tmpStartOffset,_tmpDuration,_tmpPath,_tmpExecutionId);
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
  public List<ResolverDb> getResolvers() throws IOException {
    final String _sql = "select * from resolvers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
        final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
        final int _cursorIndexOfReturnType = CursorUtil.getColumnIndexOrThrow(_cursor, "returnType");
        final int _cursorIndexOfStartOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "startOffset");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfExecutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "execution_id");
        final List<ResolverDb> _result = new ArrayList<ResolverDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ResolverDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpParentType;
          if (_cursor.isNull(_cursorIndexOfParentType)) {
            _tmpParentType = null;
          } else {
            _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
          }
          final String _tmpFieldName;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
          }
          final String _tmpReturnType;
          if (_cursor.isNull(_cursorIndexOfReturnType)) {
            _tmpReturnType = null;
          } else {
            _tmpReturnType = _cursor.getString(_cursorIndexOfReturnType);
          }
          final Long _tmpStartOffset;
          if (_cursor.isNull(_cursorIndexOfStartOffset)) {
            _tmpStartOffset = null;
          } else {
            _tmpStartOffset = _cursor.getLong(_cursorIndexOfStartOffset);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final List<String> _tmpPath;
          final String _tmpPath_1;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath_1 = null;
          } else {
            _tmpPath_1 = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPath = _tmpPath_1 == null ? null : __baseConverters.jsonToList(_tmpPath_1);
          final long _tmpExecutionId;
          _tmpExecutionId = _cursor.getLong(_cursorIndexOfExecutionId);
          _item = new ResolverDb(_tmpId,_tmpParentType,_tmpFieldName,_tmpReturnType,_tmpStartOffset,_tmpDuration,_tmpPath,_tmpExecutionId);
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
  public long insertHint(final HintDb hint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfHintDb.insertAndReturnId(hint);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertHints(final List<HintDb> hints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfHintDb.insertAndReturnIdsList(hints);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public HintDb getHint(final long cacheControlId) throws IOException {
    final String _sql = "select * from hints WHERE cache_control_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, cacheControlId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfCacheControlId = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_control_id");
        final HintDb _result;
        if(_cursor.moveToFirst()) {
          final HintDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpMaxAge;
          if (_cursor.isNull(_cursorIndexOfMaxAge)) {
            _tmpMaxAge = null;
          } else {
            _tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
          }
          final List<String> _tmpPath;
          final String _tmpPath_1;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath_1 = null;
          } else {
            _tmpPath_1 = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPath = _tmpPath_1 == null ? null : __baseConverters.jsonToList(_tmpPath_1);
          final long _tmpCacheControlId;
          _tmpCacheControlId = _cursor.getLong(_cursorIndexOfCacheControlId);
          _item = new HintDb(_tmpId,_tmpMaxAge,_tmpPath,_tmpCacheControlId);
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
  public List<HintDb> getHints(final long cacheControlId) throws IOException {
    final String _sql = "select * from hints WHERE cache_control_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, cacheControlId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfCacheControlId = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_control_id");
        final List<HintDb> _result = new ArrayList<HintDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final HintDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpMaxAge;
          if (_cursor.isNull(_cursorIndexOfMaxAge)) {
            _tmpMaxAge = null;
          } else {
            _tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
          }
          final List<String> _tmpPath;
          final String _tmpPath_1;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath_1 = null;
          } else {
            _tmpPath_1 = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPath = _tmpPath_1 == null ? null : __baseConverters.jsonToList(_tmpPath_1);
          final long _tmpCacheControlId;
          _tmpCacheControlId = _cursor.getLong(_cursorIndexOfCacheControlId);
          _item = new HintDb(_tmpId,_tmpMaxAge,_tmpPath,_tmpCacheControlId);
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
  public List<HintDb> getHints() throws IOException {
    final String _sql = "select * from hints";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(_cursor, "maxAge");
        final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
        final int _cursorIndexOfCacheControlId = CursorUtil.getColumnIndexOrThrow(_cursor, "cache_control_id");
        final List<HintDb> _result = new ArrayList<HintDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final HintDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpMaxAge;
          if (_cursor.isNull(_cursorIndexOfMaxAge)) {
            _tmpMaxAge = null;
          } else {
            _tmpMaxAge = _cursor.getInt(_cursorIndexOfMaxAge);
          }
          final List<String> _tmpPath;
          final String _tmpPath_1;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath_1 = null;
          } else {
            _tmpPath_1 = _cursor.getString(_cursorIndexOfPath);
          }
          _tmpPath = _tmpPath_1 == null ? null : __baseConverters.jsonToList(_tmpPath_1);
          final long _tmpCacheControlId;
          _tmpCacheControlId = _cursor.getLong(_cursorIndexOfCacheControlId);
          _item = new HintDb(_tmpId,_tmpMaxAge,_tmpPath,_tmpCacheControlId);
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
  public ExecutionDb getExecution(final long tracingId) {
    final String _sql = "select * from executions WHERE tracing_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, tracingId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTracingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracing_id");
        final ExecutionDb _result;
        if(_cursor.moveToFirst()) {
          final ExecutionDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpTracingId;
          _tmpTracingId = _cursor.getLong(_cursorIndexOfTracingId);
          _item = new ExecutionDb(_tmpId,_tmpTracingId);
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
  public List<ExecutionDb> getExecutions() {
    final String _sql = "select * from executions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTracingId = CursorUtil.getColumnIndexOrThrow(_cursor, "tracing_id");
        final List<ExecutionDb> _result = new ArrayList<ExecutionDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ExecutionDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpTracingId;
          _tmpTracingId = _cursor.getLong(_cursorIndexOfTracingId);
          _item = new ExecutionDb(_tmpId,_tmpTracingId);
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
  public long insertExecution(final ExecutionDb execution) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfExecutionDb.insertAndReturnId(execution);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertCacheControl(final CacheControlDb cacheControls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCacheControlDb.insertAndReturnId(cacheControls);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CacheControlDb getCacheControl(final long postId) {
    final String _sql = "select * from cache_controls WHERE article_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, postId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
        final CacheControlDb _result;
        if(_cursor.moveToFirst()) {
          final CacheControlDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          }
          final long _tmpArticleId;
          _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
          _item = new CacheControlDb(_tmpId,_tmpVersion,_tmpArticleId);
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
  public List<CacheControlDb> getCacheControls() {
    final String _sql = "select * from cache_controls";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
        final List<CacheControlDb> _result = new ArrayList<CacheControlDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CacheControlDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          }
          final long _tmpArticleId;
          _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
          _item = new CacheControlDb(_tmpId,_tmpVersion,_tmpArticleId);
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
  public long insertTracing(final TracingDb tracing) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTracingDb.insertAndReturnId(tracing);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TracingDb getTracing(final long postId) {
    final String _sql = "select * from tracings WHERE article_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, postId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
        final TracingDb _result;
        if(_cursor.moveToFirst()) {
          final TracingDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          }
          final String _tmpStartTime;
          if (_cursor.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_cursor.isNull(_cursorIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final long _tmpArticleId;
          _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
          _item = new TracingDb(_tmpId,_tmpVersion,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpArticleId);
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
  public List<TracingDb> getTracings() {
    final String _sql = "select * from tracings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
        final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "article_id");
        final List<TracingDb> _result = new ArrayList<TracingDb>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TracingDb _item;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Integer _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          }
          final String _tmpStartTime;
          if (_cursor.isNull(_cursorIndexOfStartTime)) {
            _tmpStartTime = null;
          } else {
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
          }
          final String _tmpEndTime;
          if (_cursor.isNull(_cursorIndexOfEndTime)) {
            _tmpEndTime = null;
          } else {
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
          }
          final Long _tmpDuration;
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null;
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
          }
          final long _tmpArticleId;
          _tmpArticleId = _cursor.getLong(_cursorIndexOfArticleId);
          _item = new TracingDb(_tmpId,_tmpVersion,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpArticleId);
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
  public Object getOffers(final Continuation<? super List<OfferDb>> continuation) {
    final String _sql = "select * from offers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<OfferDb>>() {
      @Override
      public List<OfferDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescriptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "description_title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfActiveAt = CursorUtil.getColumnIndexOrThrow(_cursor, "active_at");
            final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
            final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfClaimable = CursorUtil.getColumnIndexOrThrow(_cursor, "claimable");
            final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url");
            final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_eligible");
            final int _cursorIndexOfMaxClaimsPerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "max_claims_per_user");
            final int _cursorIndexOfClaimsResetInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "claims_reset_interval");
            final int _cursorIndexOfMaxClaimsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "max_claims_total");
            final int _cursorIndexOfIsInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_internal");
            final int _cursorIndexOfAvailableStart = CursorUtil.getColumnIndexOrThrow(_cursor, "available_start");
            final int _cursorIndexOfAvailableEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "available_end");
            final int _cursorIndexOfNumClaims = CursorUtil.getColumnIndexOrThrow(_cursor, "num_claims");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "company_uuid");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
            final int _cursorIndexOfAutoApply = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_apply");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_type");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_type");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
            final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfAdministrativeArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_1");
            final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_2");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_address");
            final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_at");
            final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
            final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_date");
            final int _cursorIndexOfDisplayEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "display_end");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final List<OfferDb> _result = new ArrayList<OfferDb>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final OfferDb _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescriptionTitle;
              if (_cursor.isNull(_cursorIndexOfDescriptionTitle)) {
                _tmpDescriptionTitle = null;
              } else {
                _tmpDescriptionTitle = _cursor.getString(_cursorIndexOfDescriptionTitle);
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
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpActiveAt;
              if (_cursor.isNull(_cursorIndexOfActiveAt)) {
                _tmpActiveAt = null;
              } else {
                _tmpActiveAt = _cursor.getString(_cursorIndexOfActiveAt);
              }
              final String _tmpExpiresAt;
              if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
                _tmpExpiresAt = null;
              } else {
                _tmpExpiresAt = _cursor.getString(_cursorIndexOfExpiresAt);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
              final String _tmpZipcode;
              if (_cursor.isNull(_cursorIndexOfZipcode)) {
                _tmpZipcode = null;
              } else {
                _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              final Boolean _tmpClaimable;
              final Integer _tmpClaimable_1;
              if (_cursor.isNull(_cursorIndexOfClaimable)) {
                _tmpClaimable_1 = null;
              } else {
                _tmpClaimable_1 = _cursor.getInt(_cursorIndexOfClaimable);
              }
              _tmpClaimable = _tmpClaimable_1 == null ? null : _tmpClaimable_1 != 0;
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
              final Boolean _tmpActive;
              final Integer _tmpActive_1;
              if (_cursor.isNull(_cursorIndexOfActive)) {
                _tmpActive_1 = null;
              } else {
                _tmpActive_1 = _cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmpActive_1 == null ? null : _tmpActive_1 != 0;
              final Boolean _tmpIsEligible;
              final Integer _tmpIsEligible_1;
              if (_cursor.isNull(_cursorIndexOfIsEligible)) {
                _tmpIsEligible_1 = null;
              } else {
                _tmpIsEligible_1 = _cursor.getInt(_cursorIndexOfIsEligible);
              }
              _tmpIsEligible = _tmpIsEligible_1 == null ? null : _tmpIsEligible_1 != 0;
              final Integer _tmpMaxClaimsPerUser;
              if (_cursor.isNull(_cursorIndexOfMaxClaimsPerUser)) {
                _tmpMaxClaimsPerUser = null;
              } else {
                _tmpMaxClaimsPerUser = _cursor.getInt(_cursorIndexOfMaxClaimsPerUser);
              }
              final String _tmpClaimsResetInterval;
              if (_cursor.isNull(_cursorIndexOfClaimsResetInterval)) {
                _tmpClaimsResetInterval = null;
              } else {
                _tmpClaimsResetInterval = _cursor.getString(_cursorIndexOfClaimsResetInterval);
              }
              final Integer _tmpMaxClaimsTotal;
              if (_cursor.isNull(_cursorIndexOfMaxClaimsTotal)) {
                _tmpMaxClaimsTotal = null;
              } else {
                _tmpMaxClaimsTotal = _cursor.getInt(_cursorIndexOfMaxClaimsTotal);
              }
              final Boolean _tmpIsInternal;
              final Integer _tmpIsInternal_1;
              if (_cursor.isNull(_cursorIndexOfIsInternal)) {
                _tmpIsInternal_1 = null;
              } else {
                _tmpIsInternal_1 = _cursor.getInt(_cursorIndexOfIsInternal);
              }
              _tmpIsInternal = _tmpIsInternal_1 == null ? null : _tmpIsInternal_1 != 0;
              final String _tmpAvailableStart;
              if (_cursor.isNull(_cursorIndexOfAvailableStart)) {
                _tmpAvailableStart = null;
              } else {
                _tmpAvailableStart = _cursor.getString(_cursorIndexOfAvailableStart);
              }
              final String _tmpAvailableEnd;
              if (_cursor.isNull(_cursorIndexOfAvailableEnd)) {
                _tmpAvailableEnd = null;
              } else {
                _tmpAvailableEnd = _cursor.getString(_cursorIndexOfAvailableEnd);
              }
              final Integer _tmpNumClaims;
              if (_cursor.isNull(_cursorIndexOfNumClaims)) {
                _tmpNumClaims = null;
              } else {
                _tmpNumClaims = _cursor.getInt(_cursorIndexOfNumClaims);
              }
              final Long _tmpCompanyId;
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpCompanyId = null;
              } else {
                _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
              }
              final String _tmpCompanyUuid;
              if (_cursor.isNull(_cursorIndexOfCompanyUuid)) {
                _tmpCompanyUuid = null;
              } else {
                _tmpCompanyUuid = _cursor.getString(_cursorIndexOfCompanyUuid);
              }
              final String _tmpCompanyName;
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpCompanyName = null;
              } else {
                _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
              }
              final Boolean _tmpAutoApply;
              final Integer _tmpAutoApply_1;
              if (_cursor.isNull(_cursorIndexOfAutoApply)) {
                _tmpAutoApply_1 = null;
              } else {
                _tmpAutoApply_1 = _cursor.getInt(_cursorIndexOfAutoApply);
              }
              _tmpAutoApply = _tmpAutoApply_1 == null ? null : _tmpAutoApply_1 != 0;
              final Integer _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
              }
              final String _tmpParentType;
              if (_cursor.isNull(_cursorIndexOfParentType)) {
                _tmpParentType = null;
              } else {
                _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
              }
              final Integer _tmpOwnerId;
              if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
              }
              final String _tmpOwnerType;
              if (_cursor.isNull(_cursorIndexOfOwnerType)) {
                _tmpOwnerType = null;
              } else {
                _tmpOwnerType = _cursor.getString(_cursorIndexOfOwnerType);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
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
              final String _tmpRemindAt;
              if (_cursor.isNull(_cursorIndexOfRemindAt)) {
                _tmpRemindAt = null;
              } else {
                _tmpRemindAt = _cursor.getString(_cursorIndexOfRemindAt);
              }
              final String _tmpRemindText;
              if (_cursor.isNull(_cursorIndexOfRemindText)) {
                _tmpRemindText = null;
              } else {
                _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
              }
              final String _tmpDisplayDate;
              if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
                _tmpDisplayDate = null;
              } else {
                _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
              }
              final String _tmpDisplayEnd;
              if (_cursor.isNull(_cursorIndexOfDisplayEnd)) {
                _tmpDisplayEnd = null;
              } else {
                _tmpDisplayEnd = _cursor.getString(_cursorIndexOfDisplayEnd);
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
              _item = new OfferDb(_tmpId,_tmpUuid,_tmpTitle,_tmpDescriptionTitle,_tmpDescription,_tmpDirections,_tmpCreatedAt,_tmpActiveAt,_tmpExpiresAt,_tmpImageUrl,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZipcode,_tmpPhoneNumber,_tmpLatitude,_tmpLongitude,_tmpClaimable,_tmpCtaUrl,_tmpCtaLabel,_tmpActive,_tmpIsEligible,_tmpMaxClaimsPerUser,_tmpClaimsResetInterval,_tmpMaxClaimsTotal,_tmpIsInternal,_tmpAvailableStart,_tmpAvailableEnd,_tmpNumClaims,_tmpCompanyId,_tmpCompanyUuid,_tmpCompanyName,_tmpAutoApply,_tmpParentId,_tmpParentType,_tmpOwnerId,_tmpOwnerType,_tmpSlug,_tmpUrl,_tmpStreetNumber,_tmpRoute,_tmpLocality,_tmpAdministrativeArea1,_tmpAdministrativeArea2,_tmpPostalCode,_tmpCountry,_tmpFormattedAddress,_tmpPlaceId,_tmpLocale,_tmpRemindAt,_tmpRemindText,_tmpDisplayDate,_tmpDisplayEnd,_tmpUpdatedAt,_tmpDeletedAt);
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
  public Object insertOffer(final OfferDb offerDb, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfOfferDb.insertAndReturnId(offerDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getOffer(final String uuid, final Continuation<? super OfferDb> continuation) {
    final String _sql = "select * from offers WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<OfferDb>() {
      @Override
      public OfferDb call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescriptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "description_title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfActiveAt = CursorUtil.getColumnIndexOrThrow(_cursor, "active_at");
            final int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_at");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_1");
            final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_2");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfClaimable = CursorUtil.getColumnIndexOrThrow(_cursor, "claimable");
            final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url");
            final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "is_eligible");
            final int _cursorIndexOfMaxClaimsPerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "max_claims_per_user");
            final int _cursorIndexOfClaimsResetInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "claims_reset_interval");
            final int _cursorIndexOfMaxClaimsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "max_claims_total");
            final int _cursorIndexOfIsInternal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_internal");
            final int _cursorIndexOfAvailableStart = CursorUtil.getColumnIndexOrThrow(_cursor, "available_start");
            final int _cursorIndexOfAvailableEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "available_end");
            final int _cursorIndexOfNumClaims = CursorUtil.getColumnIndexOrThrow(_cursor, "num_claims");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
            final int _cursorIndexOfCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "company_uuid");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
            final int _cursorIndexOfAutoApply = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_apply");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_type");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfOwnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_type");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
            final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
            final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
            final int _cursorIndexOfAdministrativeArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_1");
            final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_2");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_address");
            final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfRemindAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_at");
            final int _cursorIndexOfRemindText = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_text");
            final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_date");
            final int _cursorIndexOfDisplayEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "display_end");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final OfferDb _result;
            if(_cursor.moveToFirst()) {
              final OfferDb _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpUuid;
              if (_cursor.isNull(_cursorIndexOfUuid)) {
                _tmpUuid = null;
              } else {
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpDescriptionTitle;
              if (_cursor.isNull(_cursorIndexOfDescriptionTitle)) {
                _tmpDescriptionTitle = null;
              } else {
                _tmpDescriptionTitle = _cursor.getString(_cursorIndexOfDescriptionTitle);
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
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final String _tmpActiveAt;
              if (_cursor.isNull(_cursorIndexOfActiveAt)) {
                _tmpActiveAt = null;
              } else {
                _tmpActiveAt = _cursor.getString(_cursorIndexOfActiveAt);
              }
              final String _tmpExpiresAt;
              if (_cursor.isNull(_cursorIndexOfExpiresAt)) {
                _tmpExpiresAt = null;
              } else {
                _tmpExpiresAt = _cursor.getString(_cursorIndexOfExpiresAt);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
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
              final String _tmpZipcode;
              if (_cursor.isNull(_cursorIndexOfZipcode)) {
                _tmpZipcode = null;
              } else {
                _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              final Boolean _tmpClaimable;
              final Integer _tmpClaimable_1;
              if (_cursor.isNull(_cursorIndexOfClaimable)) {
                _tmpClaimable_1 = null;
              } else {
                _tmpClaimable_1 = _cursor.getInt(_cursorIndexOfClaimable);
              }
              _tmpClaimable = _tmpClaimable_1 == null ? null : _tmpClaimable_1 != 0;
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
              final Boolean _tmpActive;
              final Integer _tmpActive_1;
              if (_cursor.isNull(_cursorIndexOfActive)) {
                _tmpActive_1 = null;
              } else {
                _tmpActive_1 = _cursor.getInt(_cursorIndexOfActive);
              }
              _tmpActive = _tmpActive_1 == null ? null : _tmpActive_1 != 0;
              final Boolean _tmpIsEligible;
              final Integer _tmpIsEligible_1;
              if (_cursor.isNull(_cursorIndexOfIsEligible)) {
                _tmpIsEligible_1 = null;
              } else {
                _tmpIsEligible_1 = _cursor.getInt(_cursorIndexOfIsEligible);
              }
              _tmpIsEligible = _tmpIsEligible_1 == null ? null : _tmpIsEligible_1 != 0;
              final Integer _tmpMaxClaimsPerUser;
              if (_cursor.isNull(_cursorIndexOfMaxClaimsPerUser)) {
                _tmpMaxClaimsPerUser = null;
              } else {
                _tmpMaxClaimsPerUser = _cursor.getInt(_cursorIndexOfMaxClaimsPerUser);
              }
              final String _tmpClaimsResetInterval;
              if (_cursor.isNull(_cursorIndexOfClaimsResetInterval)) {
                _tmpClaimsResetInterval = null;
              } else {
                _tmpClaimsResetInterval = _cursor.getString(_cursorIndexOfClaimsResetInterval);
              }
              final Integer _tmpMaxClaimsTotal;
              if (_cursor.isNull(_cursorIndexOfMaxClaimsTotal)) {
                _tmpMaxClaimsTotal = null;
              } else {
                _tmpMaxClaimsTotal = _cursor.getInt(_cursorIndexOfMaxClaimsTotal);
              }
              final Boolean _tmpIsInternal;
              final Integer _tmpIsInternal_1;
              if (_cursor.isNull(_cursorIndexOfIsInternal)) {
                _tmpIsInternal_1 = null;
              } else {
                _tmpIsInternal_1 = _cursor.getInt(_cursorIndexOfIsInternal);
              }
              _tmpIsInternal = _tmpIsInternal_1 == null ? null : _tmpIsInternal_1 != 0;
              final String _tmpAvailableStart;
              if (_cursor.isNull(_cursorIndexOfAvailableStart)) {
                _tmpAvailableStart = null;
              } else {
                _tmpAvailableStart = _cursor.getString(_cursorIndexOfAvailableStart);
              }
              final String _tmpAvailableEnd;
              if (_cursor.isNull(_cursorIndexOfAvailableEnd)) {
                _tmpAvailableEnd = null;
              } else {
                _tmpAvailableEnd = _cursor.getString(_cursorIndexOfAvailableEnd);
              }
              final Integer _tmpNumClaims;
              if (_cursor.isNull(_cursorIndexOfNumClaims)) {
                _tmpNumClaims = null;
              } else {
                _tmpNumClaims = _cursor.getInt(_cursorIndexOfNumClaims);
              }
              final Long _tmpCompanyId;
              if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                _tmpCompanyId = null;
              } else {
                _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
              }
              final String _tmpCompanyUuid;
              if (_cursor.isNull(_cursorIndexOfCompanyUuid)) {
                _tmpCompanyUuid = null;
              } else {
                _tmpCompanyUuid = _cursor.getString(_cursorIndexOfCompanyUuid);
              }
              final String _tmpCompanyName;
              if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                _tmpCompanyName = null;
              } else {
                _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
              }
              final Boolean _tmpAutoApply;
              final Integer _tmpAutoApply_1;
              if (_cursor.isNull(_cursorIndexOfAutoApply)) {
                _tmpAutoApply_1 = null;
              } else {
                _tmpAutoApply_1 = _cursor.getInt(_cursorIndexOfAutoApply);
              }
              _tmpAutoApply = _tmpAutoApply_1 == null ? null : _tmpAutoApply_1 != 0;
              final Integer _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
              }
              final String _tmpParentType;
              if (_cursor.isNull(_cursorIndexOfParentType)) {
                _tmpParentType = null;
              } else {
                _tmpParentType = _cursor.getString(_cursorIndexOfParentType);
              }
              final Integer _tmpOwnerId;
              if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                _tmpOwnerId = null;
              } else {
                _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
              }
              final String _tmpOwnerType;
              if (_cursor.isNull(_cursorIndexOfOwnerType)) {
                _tmpOwnerType = null;
              } else {
                _tmpOwnerType = _cursor.getString(_cursorIndexOfOwnerType);
              }
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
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
              final String _tmpRemindAt;
              if (_cursor.isNull(_cursorIndexOfRemindAt)) {
                _tmpRemindAt = null;
              } else {
                _tmpRemindAt = _cursor.getString(_cursorIndexOfRemindAt);
              }
              final String _tmpRemindText;
              if (_cursor.isNull(_cursorIndexOfRemindText)) {
                _tmpRemindText = null;
              } else {
                _tmpRemindText = _cursor.getString(_cursorIndexOfRemindText);
              }
              final String _tmpDisplayDate;
              if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
                _tmpDisplayDate = null;
              } else {
                _tmpDisplayDate = _cursor.getString(_cursorIndexOfDisplayDate);
              }
              final String _tmpDisplayEnd;
              if (_cursor.isNull(_cursorIndexOfDisplayEnd)) {
                _tmpDisplayEnd = null;
              } else {
                _tmpDisplayEnd = _cursor.getString(_cursorIndexOfDisplayEnd);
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
              _item = new OfferDb(_tmpId,_tmpUuid,_tmpTitle,_tmpDescriptionTitle,_tmpDescription,_tmpDirections,_tmpCreatedAt,_tmpActiveAt,_tmpExpiresAt,_tmpImageUrl,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpZipcode,_tmpPhoneNumber,_tmpLatitude,_tmpLongitude,_tmpClaimable,_tmpCtaUrl,_tmpCtaLabel,_tmpActive,_tmpIsEligible,_tmpMaxClaimsPerUser,_tmpClaimsResetInterval,_tmpMaxClaimsTotal,_tmpIsInternal,_tmpAvailableStart,_tmpAvailableEnd,_tmpNumClaims,_tmpCompanyId,_tmpCompanyUuid,_tmpCompanyName,_tmpAutoApply,_tmpParentId,_tmpParentType,_tmpOwnerId,_tmpOwnerType,_tmpSlug,_tmpUrl,_tmpStreetNumber,_tmpRoute,_tmpLocality,_tmpAdministrativeArea1,_tmpAdministrativeArea2,_tmpPostalCode,_tmpCountry,_tmpFormattedAddress,_tmpPlaceId,_tmpLocale,_tmpRemindAt,_tmpRemindText,_tmpDisplayDate,_tmpDisplayEnd,_tmpUpdatedAt,_tmpDeletedAt);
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
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
