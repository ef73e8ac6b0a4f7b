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
import com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb;
import com.brilatix.core.data.database.BaseConverters;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of PostsDao, in the form Room's processor writes; each call runs on the
 * database given to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostsDao_Impl extends PostsDao {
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

  public final EntityInsertionAdapter<PostsDb> __insertionAdapterOfPostsDb;

  public final BaseConverters __baseConverters = new BaseConverters();

  public PostsDao_Impl(RoomDatabase __db) {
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
        final String _tmp_7 = PostsDao_Impl.this.__baseConverters.listToJson(value.getPath());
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
        final String _tmp_3 = PostsDao_Impl.this.__baseConverters.listToJson(value.getPath());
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
    this.__insertionAdapterOfPostsDb = new EntityInsertionAdapter<PostsDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `posts` (`message`,`id`,`uuid`,`title`,`attachable_type`,`attachable_id`,`description`,`subtitle`,`image_url`,`is_today_screen`,`is_published`,`start_at`,`end_at`,`directions`,`cta_url`,`cta_label`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostsDb value) {
        if (value.getMessage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMessage());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getAttachableType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttachableType());
        }
        if (value.getAttachableId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAttachableId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubtitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        final Integer _tmp_10 = value.isTodayScreen() == null ? null : (value.isTodayScreen() ? 1 : 0);
        if (_tmp_10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_10);
        }
        final Integer _tmp_11 = value.isPublished() == null ? null : (value.isPublished() ? 1 : 0);
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_11);
        }
        if (value.getStartAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStartAt());
        }
        if (value.getEndAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEndAt());
        }
        if (value.getDirections() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDirections());
        }
        if (value.getCtaUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCtaUrl());
        }
        if (value.getCtaLabel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCtaLabel());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDeletedAt());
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
  public Object getPosts(final Continuation<? super List<PostsDb>> continuation) {
    final String _sql = "select * from posts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PostsDb>>() {
      @Override
      public List<PostsDb> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAttachableType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_type");
            final int _cursorIndexOfAttachableId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfIsTodayScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_today_screen");
            final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
            final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
            final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
            final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url");
            final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final List<PostsDb> _result = new ArrayList<PostsDb>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PostsDb _item;
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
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
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpAttachableType;
              if (_cursor.isNull(_cursorIndexOfAttachableType)) {
                _tmpAttachableType = null;
              } else {
                _tmpAttachableType = _cursor.getString(_cursorIndexOfAttachableType);
              }
              final Long _tmpAttachableId;
              if (_cursor.isNull(_cursorIndexOfAttachableId)) {
                _tmpAttachableId = null;
              } else {
                _tmpAttachableId = _cursor.getLong(_cursorIndexOfAttachableId);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final Boolean _tmpIsTodayScreen;
              final Integer _tmpIsTodayScreen_1;
              if (_cursor.isNull(_cursorIndexOfIsTodayScreen)) {
                _tmpIsTodayScreen_1 = null;
              } else {
                _tmpIsTodayScreen_1 = _cursor.getInt(_cursorIndexOfIsTodayScreen);
              }
              _tmpIsTodayScreen = _tmpIsTodayScreen_1 == null ? null : _tmpIsTodayScreen_1 != 0;
              final Boolean _tmpIsPublished;
              final Integer _tmpIsPublished_1;
              if (_cursor.isNull(_cursorIndexOfIsPublished)) {
                _tmpIsPublished_1 = null;
              } else {
                _tmpIsPublished_1 = _cursor.getInt(_cursorIndexOfIsPublished);
              }
              _tmpIsPublished = _tmpIsPublished_1 == null ? null : _tmpIsPublished_1 != 0;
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
              final String _tmpDirections;
              if (_cursor.isNull(_cursorIndexOfDirections)) {
                _tmpDirections = null;
              } else {
                _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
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
              _item = new PostsDb();
              _item.setMessage(_tmpMessage);
              _item.setId(_tmpId);
              _item.setUuid(_tmpUuid);
              _item.setTitle(_tmpTitle);
              _item.setAttachableType(_tmpAttachableType);
              _item.setAttachableId(_tmpAttachableId);
              _item.setDescription(_tmpDescription);
              _item.setSubtitle(_tmpSubtitle);
              _item.setImageUrl(_tmpImageUrl);
              _item.setTodayScreen(_tmpIsTodayScreen);
              _item.setPublished(_tmpIsPublished);
              _item.setStartAt(_tmpStartAt);
              _item.setEndAt(_tmpEndAt);
              _item.setDirections(_tmpDirections);
              _item.setCtaUrl(_tmpCtaUrl);
              _item.setCtaLabel(_tmpCtaLabel);
              _item.setCreatedAt(_tmpCreatedAt);
              _item.setUpdatedAt(_tmpUpdatedAt);
              _item.setDeletedAt(_tmpDeletedAt);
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
  public Object insertPost(final PostsDb postsDb, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfPostsDb.insertAndReturnId(postsDb);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPost(final String postUuid, final Continuation<? super PostsDb> continuation) {
    final String _sql = "select * from posts WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (postUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, postUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PostsDb>() {
      @Override
      public PostsDb call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAttachableType = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_type");
            final int _cursorIndexOfAttachableId = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfIsTodayScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "is_today_screen");
            final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "is_published");
            final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
            final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
            final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url");
            final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final PostsDb _result;
            if(_cursor.moveToFirst()) {
              final PostsDb _item;
              final String _tmpMessage;
              if (_cursor.isNull(_cursorIndexOfMessage)) {
                _tmpMessage = null;
              } else {
                _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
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
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpAttachableType;
              if (_cursor.isNull(_cursorIndexOfAttachableType)) {
                _tmpAttachableType = null;
              } else {
                _tmpAttachableType = _cursor.getString(_cursorIndexOfAttachableType);
              }
              final Long _tmpAttachableId;
              if (_cursor.isNull(_cursorIndexOfAttachableId)) {
                _tmpAttachableId = null;
              } else {
                _tmpAttachableId = _cursor.getLong(_cursorIndexOfAttachableId);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSubtitle;
              if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
              }
              final String _tmpImageUrl;
              if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                _tmpImageUrl = null;
              } else {
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              }
              final Boolean _tmpIsTodayScreen;
              final Integer _tmpIsTodayScreen_1;
              if (_cursor.isNull(_cursorIndexOfIsTodayScreen)) {
                _tmpIsTodayScreen_1 = null;
              } else {
                _tmpIsTodayScreen_1 = _cursor.getInt(_cursorIndexOfIsTodayScreen);
              }
              _tmpIsTodayScreen = _tmpIsTodayScreen_1 == null ? null : _tmpIsTodayScreen_1 != 0;
              final Boolean _tmpIsPublished;
              final Integer _tmpIsPublished_1;
              if (_cursor.isNull(_cursorIndexOfIsPublished)) {
                _tmpIsPublished_1 = null;
              } else {
                _tmpIsPublished_1 = _cursor.getInt(_cursorIndexOfIsPublished);
              }
              _tmpIsPublished = _tmpIsPublished_1 == null ? null : _tmpIsPublished_1 != 0;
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
              final String _tmpDirections;
              if (_cursor.isNull(_cursorIndexOfDirections)) {
                _tmpDirections = null;
              } else {
                _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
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
              _item = new PostsDb();
              _item.setMessage(_tmpMessage);
              _item.setId(_tmpId);
              _item.setUuid(_tmpUuid);
              _item.setTitle(_tmpTitle);
              _item.setAttachableType(_tmpAttachableType);
              _item.setAttachableId(_tmpAttachableId);
              _item.setDescription(_tmpDescription);
              _item.setSubtitle(_tmpSubtitle);
              _item.setImageUrl(_tmpImageUrl);
              _item.setTodayScreen(_tmpIsTodayScreen);
              _item.setPublished(_tmpIsPublished);
              _item.setStartAt(_tmpStartAt);
              _item.setEndAt(_tmpEndAt);
              _item.setDirections(_tmpDirections);
              _item.setCtaUrl(_tmpCtaUrl);
              _item.setCtaLabel(_tmpCtaLabel);
              _item.setCreatedAt(_tmpCreatedAt);
              _item.setUpdatedAt(_tmpUpdatedAt);
              _item.setDeletedAt(_tmpDeletedAt);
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
