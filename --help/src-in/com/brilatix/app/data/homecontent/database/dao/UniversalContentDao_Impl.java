package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.CtaTypeConverter;
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.ClaimsDetailsDb;
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb;
import com.brilatix.app.data.homecontent.entities.CtaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `universal_content` and `claims_details` tables. Each write runs in its own
 * transaction, and so does each read. Column names, bind positions and constructor argument order
 * must all stay in step with the entity classes and the table schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UniversalContentDao_Impl extends UniversalContentDao {
  // Every statement and transaction in this class goes through this database. It is kept for the
  // whole life of the DAO, and the insertion adapters are built from it.
  public final RoomDatabase __db;

  // Turns one UniversalContentDb into a row of `universal_content`. The adapter caches the
  // compiled statement from createQuery and calls bind again for each insert.
  public final EntityInsertionAdapter<UniversalContentDb> __insertionAdapterOfUniversalContentDb;

  // A single converter instance is shared by every bind and read. getRequiredConverters returns an
  // empty list because this class makes the converter itself rather than receiving it.
  public final CtaTypeConverter __ctaTypeConverter = new CtaTypeConverter();

  // Turns one ClaimsDetailsDb into a row of `claims_details`, using the same cached-statement
  // pattern as the content adapter.
  public final EntityInsertionAdapter<ClaimsDetailsDb> __insertionAdapterOfClaimsDetailsDb;

  // Both adapters are created once here, so every insert reuses the same SQL text and the same
  // binding logic.
  public UniversalContentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUniversalContentDb = new EntityInsertionAdapter<UniversalContentDb>(__db) {
      @Override
      public String createQuery() {
        // The column list has 73 names and there are 73 placeholders. Bind position N fills the
        // Nth column, so adding, removing or reordering a column means changing this string, every
        // bind index below and the readers together. On a constraint conflict, OR REPLACE deletes
        // the existing row and inserts the new one, so an insert with an existing key overwrites
        // every column.
        return "INSERT OR REPLACE INTO `universal_content` (`uuid`,`type`,`title`,`title_uuid`,`subtitle`,`subtitle_uuid`,`description`,`description_uuid`,`image_url`,`image_url_uuid`,`start_at`,`end_at`,`display_start_at`,`display_end_at`,`display_calendar_icon`,`cta_type`,`cta_url`,`cta_url_uuid`,`cta_label`,`cta_label_uuid`,`cta_label_at_capacity`,`cta_label_at_capacity_uuid`,`disable_cta_at_capacity`,`cta_display_start_at`,`cta_display_end_at`,`claimable`,`max_claims_total`,`max_claims_per_user`,`claims_reset_interval`,`rsvp_enabled`,`capacity`,`unpublish_at_capacity`,`attachable_content_uuid`,`attachable_company_uuid`,`attachable_service_uuid`,`attachable_amenity_uuid`,`attach_secondary_content`,`attach_community_forum`,`attach_office_capacity_manager`,`host_company_uuid`,`host_custom_text`,`host_custom_text_uuid`,`url`,`url_uuid`,`virtual_url`,`virtual_text`,`virtual_text_uuid`,`formatted_address`,`street_number`,`route`,`locality`,`administrative_area_1`,`administrative_area_2`,`postal_code`,`country_code`,`country`,`place_id`,`latitude`,`longitude`,`directions`,`directions_uuid`,`virtual_directions`,`virtual_directions_uuid`,`locale`,`price`,`currency_type`,`building_uuid`,`created_at`,`updated_at`,`deleted_at`,`id`,`description_title_uuid`,`host_company_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UniversalContentDb value) {
        // Position 1 is `uuid`. getContent looks rows up by this column, so a row stored with a
        // NULL uuid can never be found there.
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
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getTitleUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitleUuid());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtitle());
        }
        if (value.getSubtitleUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubtitleUuid());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        if (value.getDescriptionUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescriptionUuid());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageUrl());
        }
        if (value.getImageUrlUuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageUrlUuid());
        }
        if (value.getStartAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStartAt());
        }
        if (value.getEndAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEndAt());
        }
        if (value.getDisplayStartAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDisplayStartAt());
        }
        if (value.getDisplayEndAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDisplayEndAt());
        }
        // Nullable Booleans use three states: null becomes SQL NULL, true becomes 1 and false
        // becomes 0. The readers map any non-zero value back to true, so the round trip is exact.
        final Integer _tmp;
        if (value.getDisplayCalendarIcon() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDisplayCalendarIcon() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp);
        }
        // CtaType has no native SQLite type, so the converter turns it into text first. A null
        // result from fromType is stored as NULL.
        final String _tmp_1 = UniversalContentDao_Impl.this.__ctaTypeConverter.fromType(value.getCtaType());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        if (value.getCtaUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCtaUrl());
        }
        if (value.getCtaUrlUuid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCtaUrlUuid());
        }
        if (value.getCtaLabel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCtaLabel());
        }
        if (value.getCtaLabelUuid() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCtaLabelUuid());
        }
        if (value.getCtaLabelAtCapacity() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCtaLabelAtCapacity());
        }
        if (value.getCtaLabelAtCapacityUuid() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCtaLabelAtCapacityUuid());
        }
        // Same three-state Boolean encoding as display_calendar_icon, here for
        // disable_cta_at_capacity.
        final Integer _tmp_2;
        if (value.getDisableCtaAtCapacity() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getDisableCtaAtCapacity() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_2);
        }
        if (value.getCtaDisplayStartAt() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCtaDisplayStartAt());
        }
        if (value.getCtaDisplayEndAt() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCtaDisplayEndAt());
        }
        // Same three-state Boolean encoding, here for claimable.
        final Integer _tmp_3;
        if (value.getClaimable() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getClaimable() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_3);
        }
        // Integer counts are stored with bindLong and read back with getInt.
        if (value.getMaxClaimsTotal() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getMaxClaimsTotal());
        }
        if (value.getMaxClaimsPerUser() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getMaxClaimsPerUser());
        }
        if (value.getClaimsResetInterval() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getClaimsResetInterval());
        }
        // Same three-state Boolean encoding, here for rsvp_enabled.
        final Integer _tmp_4;
        if (value.getRsvpEnabled() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getRsvpEnabled() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_4);
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getCapacity());
        }
        // Same three-state Boolean encoding, here for unpublish_at_capacity.
        final Integer _tmp_5;
        if (value.getUnpublishAtCapacity() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getUnpublishAtCapacity() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, _tmp_5);
        }
        if (value.getAttachableContentUuid() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAttachableContentUuid());
        }
        if (value.getAttachableCompanyUuid() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAttachableCompanyUuid());
        }
        if (value.getAttachableServiceUuid() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAttachableServiceUuid());
        }
        if (value.getAttachableAmenityUuid() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getAttachableAmenityUuid());
        }
        // Same three-state Boolean encoding, here for attach_secondary_content.
        final Integer _tmp_6;
        if (value.getAttachSecondaryContent() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getAttachSecondaryContent() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, _tmp_6);
        }
        // Same three-state Boolean encoding, here for attach_community_forum.
        final Integer _tmp_7;
        if (value.getAttachCommunityForum() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getAttachCommunityForum() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_7);
        }
        // Same three-state Boolean encoding, here for attach_office_capacity_manager.
        final Integer _tmp_8;
        if (value.getAttachOfficeCapacityManager() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getAttachOfficeCapacityManager() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_8);
        }
        if (value.getHostCompanyUuid() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getHostCompanyUuid());
        }
        if (value.getHostCustomText() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getHostCustomText());
        }
        if (value.getHostCustomTextUuid() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getHostCustomTextUuid());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getUrl());
        }
        if (value.getUrlUuid() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getUrlUuid());
        }
        if (value.getVirtualUrl() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getVirtualUrl());
        }
        if (value.getVirtualText() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getVirtualText());
        }
        if (value.getVirtualTextUuid() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getVirtualTextUuid());
        }
        if (value.getFormattedAddress() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getFormattedAddress());
        }
        if (value.getStreetNumber() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getStreetNumber());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getRoute());
        }
        if (value.getLocality() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getLocality());
        }
        if (value.getAdministrativeArea1() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getAdministrativeArea1());
        }
        if (value.getAdministrativeArea2() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getAdministrativeArea2());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getPostalCode());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getCountryCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getCountry());
        }
        if (value.getPlaceId() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getPlaceId());
        }
        // Coordinates are stored as REAL through bindDouble. A null coordinate stays NULL and is
        // not stored as 0.0.
        if (value.getLatitude() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindDouble(58, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindDouble(59, value.getLongitude());
        }
        if (value.getDirections() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getDirections());
        }
        if (value.getDirectionsUuid() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getDirectionsUuid());
        }
        if (value.getVirtualDirections() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getVirtualDirections());
        }
        if (value.getVirtualDirectionsUuid() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getVirtualDirectionsUuid());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getLocale());
        }
        // Price is bound as text and is never treated as a number here, so the stored value is
        // kept exactly as given.
        if (value.getPrice() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getPrice());
        }
        if (value.getCurrencyType() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getCurrencyType());
        }
        if (value.getBuildingUuid() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getBuildingUuid());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getDeletedAt());
        }
        // `id` is a primitive long with no null check, so it always binds a concrete value,
        // including 0.
        stmt.bindLong(71, value.getId());
        if (value.getDescriptionTitleUuid() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getDescriptionTitleUuid());
        }
        if (value.getHostCompanyName() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getHostCompanyName());
        }
      }
    };
    // claims_details rows are also written with OR REPLACE, so inserting details for the same key
    // replaces the whole row.
    this.__insertionAdapterOfClaimsDetailsDb = new EntityInsertionAdapter<ClaimsDetailsDb>(__db) {
      @Override
      public String createQuery() {
        // Five columns and five placeholders. The bind positions below follow this order.
        return "INSERT OR REPLACE INTO `claims_details` (`content_uuid`,`count`,`user_count`,`status`,`is_claimable`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClaimsDetailsDb value) {
        if (value.getContentUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentUuid());
        }
        if (value.getCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCount());
        }
        if (value.getUserCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUserCount());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        // is_claimable uses the same three-state encoding: null becomes NULL, true becomes 1 and
        // false becomes 0.
        final Integer _tmp;
        if (value.isClaimable() == null) {
          _tmp = null;
        } else {
          _tmp = value.isClaimable() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
      }
    };
  }

  // Inserts or replaces one content row and returns the SQLite rowid that insertAndReturnId
  // reports.
  @Override
  public long insertContent(final UniversalContentDb content) {
    // Fails fast when called on a thread that is inside a suspending Room transaction, where this
    // blocking transaction must not nest.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside its own transaction, so if binding or execution throws, the
    // transaction rolls back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUniversalContentDb.insertAndReturnId(content);
      // Marking the transaction successful after the insert is what lets endTransaction commit. If
      // this line is skipped, the write rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path. It commits only if setTransactionSuccessful was reached, and otherwise
      // rolls back.
      __db.endTransaction();
    }
  }

  // Inserts or replaces one claims_details row and returns its rowid. The transaction handling is
  // the same as in insertContent.
  @Override
  public long insertClaimsDetails(final ClaimsDetailsDb details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfClaimsDetailsDb.insertAndReturnId(details);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the first row whose uuid matches, or null when there is none.
  @Override
  public UniversalContentDb getContent(final String uuid) {
    // LIMIT 1 means that if several rows share a uuid, only one is returned, and which one is not
    // defined because there is no ORDER BY.
    final String _sql = "select * from universal_content WHERE uuid = ? LIMIT 1";
    // Takes a pooled query object sized for one argument. It must be released in the finally block
    // below or the pool entry is lost.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uuid binds NULL. In SQL, `uuid = NULL` never matches, so this path always returns
    // null.
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs in a transaction so the cursor sees one consistent snapshot, even if other
    // writers commit while it is being read.
    __db.beginTransaction();
    try {
      // The two false/null arguments ask for no cancellation signal and no cursor copy, so the
      // cursor must be fully read before it is closed.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Column positions are resolved once by name before any row is read. A missing column
        // throws here, so a schema that drifts from the entity fails loudly instead of reading the
        // wrong column.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfTitleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "title_uuid");
        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
        final int _cursorIndexOfSubtitleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_uuid");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDescriptionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "description_uuid");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfImageUrlUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_uuid");
        final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
        final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
        final int _cursorIndexOfDisplayStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_start_at");
        final int _cursorIndexOfDisplayEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_end_at");
        final int _cursorIndexOfDisplayCalendarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "display_calendar_icon");
        final int _cursorIndexOfCtaType = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_type");
        final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url");
        final int _cursorIndexOfCtaUrlUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url_uuid");
        final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label");
        final int _cursorIndexOfCtaLabelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label_uuid");
        final int _cursorIndexOfCtaLabelAtCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label_at_capacity");
        final int _cursorIndexOfCtaLabelAtCapacityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label_at_capacity_uuid");
        final int _cursorIndexOfDisableCtaAtCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_cta_at_capacity");
        final int _cursorIndexOfCtaDisplayStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_display_start_at");
        final int _cursorIndexOfCtaDisplayEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_display_end_at");
        final int _cursorIndexOfClaimable = CursorUtil.getColumnIndexOrThrow(_cursor, "claimable");
        final int _cursorIndexOfMaxClaimsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "max_claims_total");
        final int _cursorIndexOfMaxClaimsPerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "max_claims_per_user");
        final int _cursorIndexOfClaimsResetInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "claims_reset_interval");
        final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
        final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
        final int _cursorIndexOfUnpublishAtCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "unpublish_at_capacity");
        final int _cursorIndexOfAttachableContentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_content_uuid");
        final int _cursorIndexOfAttachableCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_company_uuid");
        final int _cursorIndexOfAttachableServiceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_service_uuid");
        final int _cursorIndexOfAttachableAmenityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_amenity_uuid");
        final int _cursorIndexOfAttachSecondaryContent = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_secondary_content");
        final int _cursorIndexOfAttachCommunityForum = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_community_forum");
        final int _cursorIndexOfAttachOfficeCapacityManager = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_office_capacity_manager");
        final int _cursorIndexOfHostCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "host_company_uuid");
        final int _cursorIndexOfHostCustomText = CursorUtil.getColumnIndexOrThrow(_cursor, "host_custom_text");
        final int _cursorIndexOfHostCustomTextUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "host_custom_text_uuid");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfUrlUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "url_uuid");
        final int _cursorIndexOfVirtualUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_url");
        final int _cursorIndexOfVirtualText = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_text");
        final int _cursorIndexOfVirtualTextUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_text_uuid");
        final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_address");
        final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
        final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
        final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
        final int _cursorIndexOfAdministrativeArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_1");
        final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_2");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
        final int _cursorIndexOfDirectionsUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "directions_uuid");
        final int _cursorIndexOfVirtualDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_directions");
        final int _cursorIndexOfVirtualDirectionsUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_directions_uuid");
        final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
        final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        // `id` is looked up like the other columns but read without a null check further down.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDescriptionTitleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "description_title_uuid");
        final int _cursorIndexOfHostCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "host_company_name");
        final UniversalContentDb _result;
        // With no matching row, moveToFirst returns false and the method returns null without
        // throwing.
        if(_cursor.moveToFirst()) {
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
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpTitleUuid;
          if (_cursor.isNull(_cursorIndexOfTitleUuid)) {
            _tmpTitleUuid = null;
          } else {
            _tmpTitleUuid = _cursor.getString(_cursorIndexOfTitleUuid);
          }
          final String _tmpSubtitle;
          if (_cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          }
          final String _tmpSubtitleUuid;
          if (_cursor.isNull(_cursorIndexOfSubtitleUuid)) {
            _tmpSubtitleUuid = null;
          } else {
            _tmpSubtitleUuid = _cursor.getString(_cursorIndexOfSubtitleUuid);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpDescriptionUuid;
          if (_cursor.isNull(_cursorIndexOfDescriptionUuid)) {
            _tmpDescriptionUuid = null;
          } else {
            _tmpDescriptionUuid = _cursor.getString(_cursorIndexOfDescriptionUuid);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpImageUrlUuid;
          if (_cursor.isNull(_cursorIndexOfImageUrlUuid)) {
            _tmpImageUrlUuid = null;
          } else {
            _tmpImageUrlUuid = _cursor.getString(_cursorIndexOfImageUrlUuid);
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
          final String _tmpDisplayStartAt;
          if (_cursor.isNull(_cursorIndexOfDisplayStartAt)) {
            _tmpDisplayStartAt = null;
          } else {
            _tmpDisplayStartAt = _cursor.getString(_cursorIndexOfDisplayStartAt);
          }
          final String _tmpDisplayEndAt;
          if (_cursor.isNull(_cursorIndexOfDisplayEndAt)) {
            _tmpDisplayEndAt = null;
          } else {
            _tmpDisplayEndAt = _cursor.getString(_cursorIndexOfDisplayEndAt);
          }
          // Decodes a nullable INTEGER into a Boolean. NULL stays null, 0 gives false and any
          // other value gives true, so for example 2 reads as true.
          final Boolean _tmpDisplayCalendarIcon;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfDisplayCalendarIcon)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfDisplayCalendarIcon);
          }
          if (_tmp == null) {
            _tmpDisplayCalendarIcon = null;
          } else {
            _tmpDisplayCalendarIcon = _tmp != 0;
          }
          final String _tmpCtaType;
          if (_cursor.isNull(_cursorIndexOfCtaType)) {
            _tmpCtaType = null;
          } else {
            _tmpCtaType = _cursor.getString(_cursorIndexOfCtaType);
          }
          // The converter turns the stored text back into CtaType. Text that is NULL is still
          // passed through, so toType decides what a missing value becomes.
          final CtaType _tmp_1 = __ctaTypeConverter.toType(_tmpCtaType);
          final String _tmpCtaUrl;
          if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
            _tmpCtaUrl = null;
          } else {
            _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
          }
          final String _tmpCtaUrlUuid;
          if (_cursor.isNull(_cursorIndexOfCtaUrlUuid)) {
            _tmpCtaUrlUuid = null;
          } else {
            _tmpCtaUrlUuid = _cursor.getString(_cursorIndexOfCtaUrlUuid);
          }
          final String _tmpCtaLabel;
          if (_cursor.isNull(_cursorIndexOfCtaLabel)) {
            _tmpCtaLabel = null;
          } else {
            _tmpCtaLabel = _cursor.getString(_cursorIndexOfCtaLabel);
          }
          final String _tmpCtaLabelUuid;
          if (_cursor.isNull(_cursorIndexOfCtaLabelUuid)) {
            _tmpCtaLabelUuid = null;
          } else {
            _tmpCtaLabelUuid = _cursor.getString(_cursorIndexOfCtaLabelUuid);
          }
          final String _tmpCtaLabelAtCapacity;
          if (_cursor.isNull(_cursorIndexOfCtaLabelAtCapacity)) {
            _tmpCtaLabelAtCapacity = null;
          } else {
            _tmpCtaLabelAtCapacity = _cursor.getString(_cursorIndexOfCtaLabelAtCapacity);
          }
          final String _tmpCtaLabelAtCapacityUuid;
          if (_cursor.isNull(_cursorIndexOfCtaLabelAtCapacityUuid)) {
            _tmpCtaLabelAtCapacityUuid = null;
          } else {
            _tmpCtaLabelAtCapacityUuid = _cursor.getString(_cursorIndexOfCtaLabelAtCapacityUuid);
          }
          // Same Boolean decoding for disable_cta_at_capacity.
          final Boolean _tmpDisableCtaAtCapacity;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDisableCtaAtCapacity)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfDisableCtaAtCapacity);
          }
          if (_tmp_2 == null) {
            _tmpDisableCtaAtCapacity = null;
          } else {
            _tmpDisableCtaAtCapacity = _tmp_2 != 0;
          }
          final String _tmpCtaDisplayStartAt;
          if (_cursor.isNull(_cursorIndexOfCtaDisplayStartAt)) {
            _tmpCtaDisplayStartAt = null;
          } else {
            _tmpCtaDisplayStartAt = _cursor.getString(_cursorIndexOfCtaDisplayStartAt);
          }
          final String _tmpCtaDisplayEndAt;
          if (_cursor.isNull(_cursorIndexOfCtaDisplayEndAt)) {
            _tmpCtaDisplayEndAt = null;
          } else {
            _tmpCtaDisplayEndAt = _cursor.getString(_cursorIndexOfCtaDisplayEndAt);
          }
          // Same Boolean decoding for claimable.
          final Boolean _tmpClaimable;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfClaimable)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfClaimable);
          }
          if (_tmp_3 == null) {
            _tmpClaimable = null;
          } else {
            _tmpClaimable = _tmp_3 != 0;
          }
          final Integer _tmpMaxClaimsTotal;
          if (_cursor.isNull(_cursorIndexOfMaxClaimsTotal)) {
            _tmpMaxClaimsTotal = null;
          } else {
            _tmpMaxClaimsTotal = _cursor.getInt(_cursorIndexOfMaxClaimsTotal);
          }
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
          // Same Boolean decoding for rsvp_enabled.
          final Boolean _tmpRsvpEnabled;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfRsvpEnabled);
          }
          if (_tmp_4 == null) {
            _tmpRsvpEnabled = null;
          } else {
            _tmpRsvpEnabled = _tmp_4 != 0;
          }
          final Integer _tmpCapacity;
          if (_cursor.isNull(_cursorIndexOfCapacity)) {
            _tmpCapacity = null;
          } else {
            _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
          }
          // Same Boolean decoding for unpublish_at_capacity.
          final Boolean _tmpUnpublishAtCapacity;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfUnpublishAtCapacity)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfUnpublishAtCapacity);
          }
          if (_tmp_5 == null) {
            _tmpUnpublishAtCapacity = null;
          } else {
            _tmpUnpublishAtCapacity = _tmp_5 != 0;
          }
          final String _tmpAttachableContentUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableContentUuid)) {
            _tmpAttachableContentUuid = null;
          } else {
            _tmpAttachableContentUuid = _cursor.getString(_cursorIndexOfAttachableContentUuid);
          }
          final String _tmpAttachableCompanyUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableCompanyUuid)) {
            _tmpAttachableCompanyUuid = null;
          } else {
            _tmpAttachableCompanyUuid = _cursor.getString(_cursorIndexOfAttachableCompanyUuid);
          }
          final String _tmpAttachableServiceUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableServiceUuid)) {
            _tmpAttachableServiceUuid = null;
          } else {
            _tmpAttachableServiceUuid = _cursor.getString(_cursorIndexOfAttachableServiceUuid);
          }
          final String _tmpAttachableAmenityUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableAmenityUuid)) {
            _tmpAttachableAmenityUuid = null;
          } else {
            _tmpAttachableAmenityUuid = _cursor.getString(_cursorIndexOfAttachableAmenityUuid);
          }
          // Same Boolean decoding for attach_secondary_content.
          final Boolean _tmpAttachSecondaryContent;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAttachSecondaryContent)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfAttachSecondaryContent);
          }
          if (_tmp_6 == null) {
            _tmpAttachSecondaryContent = null;
          } else {
            _tmpAttachSecondaryContent = _tmp_6 != 0;
          }
          // Same Boolean decoding for attach_community_forum.
          final Boolean _tmpAttachCommunityForum;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAttachCommunityForum)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfAttachCommunityForum);
          }
          if (_tmp_7 == null) {
            _tmpAttachCommunityForum = null;
          } else {
            _tmpAttachCommunityForum = _tmp_7 != 0;
          }
          // Same Boolean decoding for attach_office_capacity_manager.
          final Boolean _tmpAttachOfficeCapacityManager;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAttachOfficeCapacityManager)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfAttachOfficeCapacityManager);
          }
          if (_tmp_8 == null) {
            _tmpAttachOfficeCapacityManager = null;
          } else {
            _tmpAttachOfficeCapacityManager = _tmp_8 != 0;
          }
          final String _tmpHostCompanyUuid;
          if (_cursor.isNull(_cursorIndexOfHostCompanyUuid)) {
            _tmpHostCompanyUuid = null;
          } else {
            _tmpHostCompanyUuid = _cursor.getString(_cursorIndexOfHostCompanyUuid);
          }
          final String _tmpHostCustomText;
          if (_cursor.isNull(_cursorIndexOfHostCustomText)) {
            _tmpHostCustomText = null;
          } else {
            _tmpHostCustomText = _cursor.getString(_cursorIndexOfHostCustomText);
          }
          final String _tmpHostCustomTextUuid;
          if (_cursor.isNull(_cursorIndexOfHostCustomTextUuid)) {
            _tmpHostCustomTextUuid = null;
          } else {
            _tmpHostCustomTextUuid = _cursor.getString(_cursorIndexOfHostCustomTextUuid);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpUrlUuid;
          if (_cursor.isNull(_cursorIndexOfUrlUuid)) {
            _tmpUrlUuid = null;
          } else {
            _tmpUrlUuid = _cursor.getString(_cursorIndexOfUrlUuid);
          }
          final String _tmpVirtualUrl;
          if (_cursor.isNull(_cursorIndexOfVirtualUrl)) {
            _tmpVirtualUrl = null;
          } else {
            _tmpVirtualUrl = _cursor.getString(_cursorIndexOfVirtualUrl);
          }
          final String _tmpVirtualText;
          if (_cursor.isNull(_cursorIndexOfVirtualText)) {
            _tmpVirtualText = null;
          } else {
            _tmpVirtualText = _cursor.getString(_cursorIndexOfVirtualText);
          }
          final String _tmpVirtualTextUuid;
          if (_cursor.isNull(_cursorIndexOfVirtualTextUuid)) {
            _tmpVirtualTextUuid = null;
          } else {
            _tmpVirtualTextUuid = _cursor.getString(_cursorIndexOfVirtualTextUuid);
          }
          final String _tmpFormattedAddress;
          if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
            _tmpFormattedAddress = null;
          } else {
            _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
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
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpPlaceId;
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpPlaceId = null;
          } else {
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
          }
          // Latitude and longitude are read as Double, and NULL is kept as null rather than 0.0.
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
          final String _tmpDirections;
          if (_cursor.isNull(_cursorIndexOfDirections)) {
            _tmpDirections = null;
          } else {
            _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
          }
          final String _tmpDirectionsUuid;
          if (_cursor.isNull(_cursorIndexOfDirectionsUuid)) {
            _tmpDirectionsUuid = null;
          } else {
            _tmpDirectionsUuid = _cursor.getString(_cursorIndexOfDirectionsUuid);
          }
          final String _tmpVirtualDirections;
          if (_cursor.isNull(_cursorIndexOfVirtualDirections)) {
            _tmpVirtualDirections = null;
          } else {
            _tmpVirtualDirections = _cursor.getString(_cursorIndexOfVirtualDirections);
          }
          final String _tmpVirtualDirectionsUuid;
          if (_cursor.isNull(_cursorIndexOfVirtualDirectionsUuid)) {
            _tmpVirtualDirectionsUuid = null;
          } else {
            _tmpVirtualDirectionsUuid = _cursor.getString(_cursorIndexOfVirtualDirectionsUuid);
          }
          final String _tmpLocale;
          if (_cursor.isNull(_cursorIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
          }
          final String _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          }
          final String _tmpCurrencyType;
          if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
            _tmpCurrencyType = null;
          } else {
            _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
          }
          final String _tmpBuildingUuid;
          if (_cursor.isNull(_cursorIndexOfBuildingUuid)) {
            _tmpBuildingUuid = null;
          } else {
            _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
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
          // Read with no isNull check. A NULL id would come back from getLong as 0.
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpDescriptionTitleUuid;
          if (_cursor.isNull(_cursorIndexOfDescriptionTitleUuid)) {
            _tmpDescriptionTitleUuid = null;
          } else {
            _tmpDescriptionTitleUuid = _cursor.getString(_cursorIndexOfDescriptionTitleUuid);
          }
          final String _tmpHostCompanyName;
          if (_cursor.isNull(_cursorIndexOfHostCompanyName)) {
            _tmpHostCompanyName = null;
          } else {
            _tmpHostCompanyName = _cursor.getString(_cursorIndexOfHostCompanyName);
          }
          // Arguments follow the constructor's parameter order, which happens to match the column
          // order used for binding. Reordering constructor parameters without changing this call
          // would silently swap fields of the same type.
          _result = new UniversalContentDb(_tmpUuid,_tmpType,_tmpTitle,_tmpTitleUuid,_tmpSubtitle,_tmpSubtitleUuid,_tmpDescription,_tmpDescriptionUuid,_tmpImageUrl,_tmpImageUrlUuid,_tmpStartAt,_tmpEndAt,_tmpDisplayStartAt,_tmpDisplayEndAt,_tmpDisplayCalendarIcon,_tmp_1,_tmpCtaUrl,_tmpCtaUrlUuid,_tmpCtaLabel,_tmpCtaLabelUuid,_tmpCtaLabelAtCapacity,_tmpCtaLabelAtCapacityUuid,_tmpDisableCtaAtCapacity,_tmpCtaDisplayStartAt,_tmpCtaDisplayEndAt,_tmpClaimable,_tmpMaxClaimsTotal,_tmpMaxClaimsPerUser,_tmpClaimsResetInterval,_tmpRsvpEnabled,_tmpCapacity,_tmpUnpublishAtCapacity,_tmpAttachableContentUuid,_tmpAttachableCompanyUuid,_tmpAttachableServiceUuid,_tmpAttachableAmenityUuid,_tmpAttachSecondaryContent,_tmpAttachCommunityForum,_tmpAttachOfficeCapacityManager,_tmpHostCompanyUuid,_tmpHostCustomText,_tmpHostCustomTextUuid,_tmpUrl,_tmpUrlUuid,_tmpVirtualUrl,_tmpVirtualText,_tmpVirtualTextUuid,_tmpFormattedAddress,_tmpStreetNumber,_tmpRoute,_tmpLocality,_tmpAdministrativeArea1,_tmpAdministrativeArea2,_tmpPostalCode,_tmpCountryCode,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpLongitude,_tmpDirections,_tmpDirectionsUuid,_tmpVirtualDirections,_tmpVirtualDirectionsUuid,_tmpLocale,_tmpPrice,_tmpCurrencyType,_tmpBuildingUuid,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpId,_tmpDescriptionTitleUuid,_tmpHostCompanyName);
        } else {
          _result = null;
        }
        // Marked successful only after the row has been fully read, so the read-only transaction
        // ends cleanly.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closes the cursor and returns the pooled statement even when reading throws. The inner
        // finally runs before the outer one ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every content row in whatever order SQLite yields. An empty table gives an empty list,
  // never null.
  @Override
  public List<UniversalContentDb> getContents() {
    final String _sql = "select * from universal_content";
    // The query takes no arguments, so the pooled statement is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The whole result set is read in one transaction so the list reflects a single snapshot.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are resolved by name once per query and reused for every row in the loop.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfTitleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "title_uuid");
        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
        final int _cursorIndexOfSubtitleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_uuid");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfDescriptionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "description_uuid");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfImageUrlUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_uuid");
        final int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
        final int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "end_at");
        final int _cursorIndexOfDisplayStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_start_at");
        final int _cursorIndexOfDisplayEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "display_end_at");
        final int _cursorIndexOfDisplayCalendarIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "display_calendar_icon");
        final int _cursorIndexOfCtaType = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_type");
        final int _cursorIndexOfCtaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url");
        final int _cursorIndexOfCtaUrlUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_url_uuid");
        final int _cursorIndexOfCtaLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label");
        final int _cursorIndexOfCtaLabelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label_uuid");
        final int _cursorIndexOfCtaLabelAtCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label_at_capacity");
        final int _cursorIndexOfCtaLabelAtCapacityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_label_at_capacity_uuid");
        final int _cursorIndexOfDisableCtaAtCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_cta_at_capacity");
        final int _cursorIndexOfCtaDisplayStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_display_start_at");
        final int _cursorIndexOfCtaDisplayEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cta_display_end_at");
        final int _cursorIndexOfClaimable = CursorUtil.getColumnIndexOrThrow(_cursor, "claimable");
        final int _cursorIndexOfMaxClaimsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "max_claims_total");
        final int _cursorIndexOfMaxClaimsPerUser = CursorUtil.getColumnIndexOrThrow(_cursor, "max_claims_per_user");
        final int _cursorIndexOfClaimsResetInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "claims_reset_interval");
        final int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
        final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
        final int _cursorIndexOfUnpublishAtCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "unpublish_at_capacity");
        final int _cursorIndexOfAttachableContentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_content_uuid");
        final int _cursorIndexOfAttachableCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_company_uuid");
        final int _cursorIndexOfAttachableServiceUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_service_uuid");
        final int _cursorIndexOfAttachableAmenityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "attachable_amenity_uuid");
        final int _cursorIndexOfAttachSecondaryContent = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_secondary_content");
        final int _cursorIndexOfAttachCommunityForum = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_community_forum");
        final int _cursorIndexOfAttachOfficeCapacityManager = CursorUtil.getColumnIndexOrThrow(_cursor, "attach_office_capacity_manager");
        final int _cursorIndexOfHostCompanyUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "host_company_uuid");
        final int _cursorIndexOfHostCustomText = CursorUtil.getColumnIndexOrThrow(_cursor, "host_custom_text");
        final int _cursorIndexOfHostCustomTextUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "host_custom_text_uuid");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfUrlUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "url_uuid");
        final int _cursorIndexOfVirtualUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_url");
        final int _cursorIndexOfVirtualText = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_text");
        final int _cursorIndexOfVirtualTextUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_text_uuid");
        final int _cursorIndexOfFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "formatted_address");
        final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
        final int _cursorIndexOfRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "route");
        final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "locality");
        final int _cursorIndexOfAdministrativeArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_1");
        final int _cursorIndexOfAdministrativeArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "administrative_area_2");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postal_code");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
        final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "directions");
        final int _cursorIndexOfDirectionsUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "directions_uuid");
        final int _cursorIndexOfVirtualDirections = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_directions");
        final int _cursorIndexOfVirtualDirectionsUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_directions_uuid");
        final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
        final int _cursorIndexOfCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_type");
        final int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDescriptionTitleUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "description_title_uuid");
        final int _cursorIndexOfHostCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "host_company_name");
        // The list is pre-sized to the row count so it does not have to grow while rows are added.
        final List<UniversalContentDb> _result = new ArrayList<UniversalContentDb>(_cursor.getCount());
        // moveToNext starts from before the first row, so every row, including the first, is
        // visited exactly once.
        while(_cursor.moveToNext()) {
          final UniversalContentDb _item;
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
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpTitleUuid;
          if (_cursor.isNull(_cursorIndexOfTitleUuid)) {
            _tmpTitleUuid = null;
          } else {
            _tmpTitleUuid = _cursor.getString(_cursorIndexOfTitleUuid);
          }
          final String _tmpSubtitle;
          if (_cursor.isNull(_cursorIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          }
          final String _tmpSubtitleUuid;
          if (_cursor.isNull(_cursorIndexOfSubtitleUuid)) {
            _tmpSubtitleUuid = null;
          } else {
            _tmpSubtitleUuid = _cursor.getString(_cursorIndexOfSubtitleUuid);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpDescriptionUuid;
          if (_cursor.isNull(_cursorIndexOfDescriptionUuid)) {
            _tmpDescriptionUuid = null;
          } else {
            _tmpDescriptionUuid = _cursor.getString(_cursorIndexOfDescriptionUuid);
          }
          final String _tmpImageUrl;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImageUrl = null;
          } else {
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpImageUrlUuid;
          if (_cursor.isNull(_cursorIndexOfImageUrlUuid)) {
            _tmpImageUrlUuid = null;
          } else {
            _tmpImageUrlUuid = _cursor.getString(_cursorIndexOfImageUrlUuid);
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
          final String _tmpDisplayStartAt;
          if (_cursor.isNull(_cursorIndexOfDisplayStartAt)) {
            _tmpDisplayStartAt = null;
          } else {
            _tmpDisplayStartAt = _cursor.getString(_cursorIndexOfDisplayStartAt);
          }
          final String _tmpDisplayEndAt;
          if (_cursor.isNull(_cursorIndexOfDisplayEndAt)) {
            _tmpDisplayEndAt = null;
          } else {
            _tmpDisplayEndAt = _cursor.getString(_cursorIndexOfDisplayEndAt);
          }
          // Same three-state Boolean decoding as in getContent.
          final Boolean _tmpDisplayCalendarIcon;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfDisplayCalendarIcon)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfDisplayCalendarIcon);
          }
          if (_tmp == null) {
            _tmpDisplayCalendarIcon = null;
          } else {
            _tmpDisplayCalendarIcon = _tmp != 0;
          }
          final String _tmpCtaType;
          if (_cursor.isNull(_cursorIndexOfCtaType)) {
            _tmpCtaType = null;
          } else {
            _tmpCtaType = _cursor.getString(_cursorIndexOfCtaType);
          }
          // The CtaType conversion runs once per row, so toType must cope with NULL text for every
          // row.
          final CtaType _tmp_1 = __ctaTypeConverter.toType(_tmpCtaType);
          final String _tmpCtaUrl;
          if (_cursor.isNull(_cursorIndexOfCtaUrl)) {
            _tmpCtaUrl = null;
          } else {
            _tmpCtaUrl = _cursor.getString(_cursorIndexOfCtaUrl);
          }
          final String _tmpCtaUrlUuid;
          if (_cursor.isNull(_cursorIndexOfCtaUrlUuid)) {
            _tmpCtaUrlUuid = null;
          } else {
            _tmpCtaUrlUuid = _cursor.getString(_cursorIndexOfCtaUrlUuid);
          }
          final String _tmpCtaLabel;
          if (_cursor.isNull(_cursorIndexOfCtaLabel)) {
            _tmpCtaLabel = null;
          } else {
            _tmpCtaLabel = _cursor.getString(_cursorIndexOfCtaLabel);
          }
          final String _tmpCtaLabelUuid;
          if (_cursor.isNull(_cursorIndexOfCtaLabelUuid)) {
            _tmpCtaLabelUuid = null;
          } else {
            _tmpCtaLabelUuid = _cursor.getString(_cursorIndexOfCtaLabelUuid);
          }
          final String _tmpCtaLabelAtCapacity;
          if (_cursor.isNull(_cursorIndexOfCtaLabelAtCapacity)) {
            _tmpCtaLabelAtCapacity = null;
          } else {
            _tmpCtaLabelAtCapacity = _cursor.getString(_cursorIndexOfCtaLabelAtCapacity);
          }
          final String _tmpCtaLabelAtCapacityUuid;
          if (_cursor.isNull(_cursorIndexOfCtaLabelAtCapacityUuid)) {
            _tmpCtaLabelAtCapacityUuid = null;
          } else {
            _tmpCtaLabelAtCapacityUuid = _cursor.getString(_cursorIndexOfCtaLabelAtCapacityUuid);
          }
          final Boolean _tmpDisableCtaAtCapacity;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfDisableCtaAtCapacity)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfDisableCtaAtCapacity);
          }
          if (_tmp_2 == null) {
            _tmpDisableCtaAtCapacity = null;
          } else {
            _tmpDisableCtaAtCapacity = _tmp_2 != 0;
          }
          final String _tmpCtaDisplayStartAt;
          if (_cursor.isNull(_cursorIndexOfCtaDisplayStartAt)) {
            _tmpCtaDisplayStartAt = null;
          } else {
            _tmpCtaDisplayStartAt = _cursor.getString(_cursorIndexOfCtaDisplayStartAt);
          }
          final String _tmpCtaDisplayEndAt;
          if (_cursor.isNull(_cursorIndexOfCtaDisplayEndAt)) {
            _tmpCtaDisplayEndAt = null;
          } else {
            _tmpCtaDisplayEndAt = _cursor.getString(_cursorIndexOfCtaDisplayEndAt);
          }
          final Boolean _tmpClaimable;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfClaimable)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfClaimable);
          }
          if (_tmp_3 == null) {
            _tmpClaimable = null;
          } else {
            _tmpClaimable = _tmp_3 != 0;
          }
          final Integer _tmpMaxClaimsTotal;
          if (_cursor.isNull(_cursorIndexOfMaxClaimsTotal)) {
            _tmpMaxClaimsTotal = null;
          } else {
            _tmpMaxClaimsTotal = _cursor.getInt(_cursorIndexOfMaxClaimsTotal);
          }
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
          final Boolean _tmpRsvpEnabled;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfRsvpEnabled);
          }
          if (_tmp_4 == null) {
            _tmpRsvpEnabled = null;
          } else {
            _tmpRsvpEnabled = _tmp_4 != 0;
          }
          final Integer _tmpCapacity;
          if (_cursor.isNull(_cursorIndexOfCapacity)) {
            _tmpCapacity = null;
          } else {
            _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
          }
          final Boolean _tmpUnpublishAtCapacity;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfUnpublishAtCapacity)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfUnpublishAtCapacity);
          }
          if (_tmp_5 == null) {
            _tmpUnpublishAtCapacity = null;
          } else {
            _tmpUnpublishAtCapacity = _tmp_5 != 0;
          }
          final String _tmpAttachableContentUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableContentUuid)) {
            _tmpAttachableContentUuid = null;
          } else {
            _tmpAttachableContentUuid = _cursor.getString(_cursorIndexOfAttachableContentUuid);
          }
          final String _tmpAttachableCompanyUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableCompanyUuid)) {
            _tmpAttachableCompanyUuid = null;
          } else {
            _tmpAttachableCompanyUuid = _cursor.getString(_cursorIndexOfAttachableCompanyUuid);
          }
          final String _tmpAttachableServiceUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableServiceUuid)) {
            _tmpAttachableServiceUuid = null;
          } else {
            _tmpAttachableServiceUuid = _cursor.getString(_cursorIndexOfAttachableServiceUuid);
          }
          final String _tmpAttachableAmenityUuid;
          if (_cursor.isNull(_cursorIndexOfAttachableAmenityUuid)) {
            _tmpAttachableAmenityUuid = null;
          } else {
            _tmpAttachableAmenityUuid = _cursor.getString(_cursorIndexOfAttachableAmenityUuid);
          }
          final Boolean _tmpAttachSecondaryContent;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAttachSecondaryContent)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfAttachSecondaryContent);
          }
          if (_tmp_6 == null) {
            _tmpAttachSecondaryContent = null;
          } else {
            _tmpAttachSecondaryContent = _tmp_6 != 0;
          }
          final Boolean _tmpAttachCommunityForum;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfAttachCommunityForum)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfAttachCommunityForum);
          }
          if (_tmp_7 == null) {
            _tmpAttachCommunityForum = null;
          } else {
            _tmpAttachCommunityForum = _tmp_7 != 0;
          }
          final Boolean _tmpAttachOfficeCapacityManager;
          final Integer _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAttachOfficeCapacityManager)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfAttachOfficeCapacityManager);
          }
          if (_tmp_8 == null) {
            _tmpAttachOfficeCapacityManager = null;
          } else {
            _tmpAttachOfficeCapacityManager = _tmp_8 != 0;
          }
          final String _tmpHostCompanyUuid;
          if (_cursor.isNull(_cursorIndexOfHostCompanyUuid)) {
            _tmpHostCompanyUuid = null;
          } else {
            _tmpHostCompanyUuid = _cursor.getString(_cursorIndexOfHostCompanyUuid);
          }
          final String _tmpHostCustomText;
          if (_cursor.isNull(_cursorIndexOfHostCustomText)) {
            _tmpHostCustomText = null;
          } else {
            _tmpHostCustomText = _cursor.getString(_cursorIndexOfHostCustomText);
          }
          final String _tmpHostCustomTextUuid;
          if (_cursor.isNull(_cursorIndexOfHostCustomTextUuid)) {
            _tmpHostCustomTextUuid = null;
          } else {
            _tmpHostCustomTextUuid = _cursor.getString(_cursorIndexOfHostCustomTextUuid);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpUrlUuid;
          if (_cursor.isNull(_cursorIndexOfUrlUuid)) {
            _tmpUrlUuid = null;
          } else {
            _tmpUrlUuid = _cursor.getString(_cursorIndexOfUrlUuid);
          }
          final String _tmpVirtualUrl;
          if (_cursor.isNull(_cursorIndexOfVirtualUrl)) {
            _tmpVirtualUrl = null;
          } else {
            _tmpVirtualUrl = _cursor.getString(_cursorIndexOfVirtualUrl);
          }
          final String _tmpVirtualText;
          if (_cursor.isNull(_cursorIndexOfVirtualText)) {
            _tmpVirtualText = null;
          } else {
            _tmpVirtualText = _cursor.getString(_cursorIndexOfVirtualText);
          }
          final String _tmpVirtualTextUuid;
          if (_cursor.isNull(_cursorIndexOfVirtualTextUuid)) {
            _tmpVirtualTextUuid = null;
          } else {
            _tmpVirtualTextUuid = _cursor.getString(_cursorIndexOfVirtualTextUuid);
          }
          final String _tmpFormattedAddress;
          if (_cursor.isNull(_cursorIndexOfFormattedAddress)) {
            _tmpFormattedAddress = null;
          } else {
            _tmpFormattedAddress = _cursor.getString(_cursorIndexOfFormattedAddress);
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
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpPlaceId;
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpPlaceId = null;
          } else {
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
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
          final String _tmpDirections;
          if (_cursor.isNull(_cursorIndexOfDirections)) {
            _tmpDirections = null;
          } else {
            _tmpDirections = _cursor.getString(_cursorIndexOfDirections);
          }
          final String _tmpDirectionsUuid;
          if (_cursor.isNull(_cursorIndexOfDirectionsUuid)) {
            _tmpDirectionsUuid = null;
          } else {
            _tmpDirectionsUuid = _cursor.getString(_cursorIndexOfDirectionsUuid);
          }
          final String _tmpVirtualDirections;
          if (_cursor.isNull(_cursorIndexOfVirtualDirections)) {
            _tmpVirtualDirections = null;
          } else {
            _tmpVirtualDirections = _cursor.getString(_cursorIndexOfVirtualDirections);
          }
          final String _tmpVirtualDirectionsUuid;
          if (_cursor.isNull(_cursorIndexOfVirtualDirectionsUuid)) {
            _tmpVirtualDirectionsUuid = null;
          } else {
            _tmpVirtualDirectionsUuid = _cursor.getString(_cursorIndexOfVirtualDirectionsUuid);
          }
          final String _tmpLocale;
          if (_cursor.isNull(_cursorIndexOfLocale)) {
            _tmpLocale = null;
          } else {
            _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
          }
          final String _tmpPrice;
          if (_cursor.isNull(_cursorIndexOfPrice)) {
            _tmpPrice = null;
          } else {
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
          }
          final String _tmpCurrencyType;
          if (_cursor.isNull(_cursorIndexOfCurrencyType)) {
            _tmpCurrencyType = null;
          } else {
            _tmpCurrencyType = _cursor.getString(_cursorIndexOfCurrencyType);
          }
          final String _tmpBuildingUuid;
          if (_cursor.isNull(_cursorIndexOfBuildingUuid)) {
            _tmpBuildingUuid = null;
          } else {
            _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuid);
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
          // As in getContent, a NULL id would read as 0.
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpDescriptionTitleUuid;
          if (_cursor.isNull(_cursorIndexOfDescriptionTitleUuid)) {
            _tmpDescriptionTitleUuid = null;
          } else {
            _tmpDescriptionTitleUuid = _cursor.getString(_cursorIndexOfDescriptionTitleUuid);
          }
          final String _tmpHostCompanyName;
          if (_cursor.isNull(_cursorIndexOfHostCompanyName)) {
            _tmpHostCompanyName = null;
          } else {
            _tmpHostCompanyName = _cursor.getString(_cursorIndexOfHostCompanyName);
          }
          // Argument order must match the constructor exactly. The same rule applies as in
          // getContent.
          _item = new UniversalContentDb(_tmpUuid,_tmpType,_tmpTitle,_tmpTitleUuid,_tmpSubtitle,_tmpSubtitleUuid,_tmpDescription,_tmpDescriptionUuid,_tmpImageUrl,_tmpImageUrlUuid,_tmpStartAt,_tmpEndAt,_tmpDisplayStartAt,_tmpDisplayEndAt,_tmpDisplayCalendarIcon,_tmp_1,_tmpCtaUrl,_tmpCtaUrlUuid,_tmpCtaLabel,_tmpCtaLabelUuid,_tmpCtaLabelAtCapacity,_tmpCtaLabelAtCapacityUuid,_tmpDisableCtaAtCapacity,_tmpCtaDisplayStartAt,_tmpCtaDisplayEndAt,_tmpClaimable,_tmpMaxClaimsTotal,_tmpMaxClaimsPerUser,_tmpClaimsResetInterval,_tmpRsvpEnabled,_tmpCapacity,_tmpUnpublishAtCapacity,_tmpAttachableContentUuid,_tmpAttachableCompanyUuid,_tmpAttachableServiceUuid,_tmpAttachableAmenityUuid,_tmpAttachSecondaryContent,_tmpAttachCommunityForum,_tmpAttachOfficeCapacityManager,_tmpHostCompanyUuid,_tmpHostCustomText,_tmpHostCustomTextUuid,_tmpUrl,_tmpUrlUuid,_tmpVirtualUrl,_tmpVirtualText,_tmpVirtualTextUuid,_tmpFormattedAddress,_tmpStreetNumber,_tmpRoute,_tmpLocality,_tmpAdministrativeArea1,_tmpAdministrativeArea2,_tmpPostalCode,_tmpCountryCode,_tmpCountry,_tmpPlaceId,_tmpLatitude,_tmpLongitude,_tmpDirections,_tmpDirectionsUuid,_tmpVirtualDirections,_tmpVirtualDirectionsUuid,_tmpLocale,_tmpPrice,_tmpCurrencyType,_tmpBuildingUuid,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpId,_tmpDescriptionTitleUuid,_tmpHostCompanyName);
          _result.add(_item);
        }
        // Committed only after the last row has been added to the list.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and the pooled statement are released whether or not reading succeeded.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the claims details for one content uuid, or null when no row matches or when
  // contentUuid is null.
  @Override
  public ClaimsDetailsDb getClaimsDetails(final String contentUuid) {
    // LIMIT 1 without ORDER BY means duplicates resolve to an unspecified row.
    final String _sql = "select * from claims_details WHERE content_uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and since `= NULL` never matches in SQL, the result is null.
    if (contentUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentUuid);
    }
    __db.assertNotSuspendingTransaction();
    // A single-row read still runs in a transaction, for the same snapshot guarantee as the other
    // reads.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // A missing column throws before any row is read.
        final int _cursorIndexOfContentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "content_uuid");
        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
        final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_count");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfIsClaimable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_claimable");
        final ClaimsDetailsDb _result;
        if(_cursor.moveToFirst()) {
          final String _tmpContentUuid;
          if (_cursor.isNull(_cursorIndexOfContentUuid)) {
            _tmpContentUuid = null;
          } else {
            _tmpContentUuid = _cursor.getString(_cursorIndexOfContentUuid);
          }
          // count and user_count are nullable, so NULL stays null and is not read as 0.
          final Integer _tmpCount;
          if (_cursor.isNull(_cursorIndexOfCount)) {
            _tmpCount = null;
          } else {
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          }
          final Integer _tmpUserCount;
          if (_cursor.isNull(_cursorIndexOfUserCount)) {
            _tmpUserCount = null;
          } else {
            _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          // The same three-state decoding as the content Booleans: NULL gives null, 0 gives false
          // and anything else gives true.
          final Boolean _tmpIsClaimable;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsClaimable)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsClaimable);
          }
          if (_tmp == null) {
            _tmpIsClaimable = null;
          } else {
            _tmpIsClaimable = _tmp != 0;
          }
          // Constructor argument order matches the claims_details column order.
          _result = new ClaimsDetailsDb(_tmpContentUuid,_tmpCount,_tmpUserCount,_tmpStatus,_tmpIsClaimable);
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
      // Always runs, committing if setTransactionSuccessful was reached and otherwise rolling
      // back.
      __db.endTransaction();
    }
  }

  // Returns no converter classes because the only converter this DAO uses is created directly in
  // the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
