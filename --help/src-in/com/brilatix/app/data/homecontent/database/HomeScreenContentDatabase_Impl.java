package com.brilatix.app.data.homecontent.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.homecontent.database.dao.EventsDao;
import com.brilatix.app.data.homecontent.database.dao.EventsDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.OffersDao;
import com.brilatix.app.data.homecontent.database.dao.OffersDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.PostsDao;
import com.brilatix.app.data.homecontent.database.dao.PostsDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao;
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao;
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao_Impl;
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao;
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeScreenContentDatabase_Impl extends HomeScreenContentDatabase {
  // Each DAO field is volatile so that the unsynchronised first read in its getter sees a fully
  // constructed DAO published by another thread. Without volatile, that double-checked pattern
  // could return a partly built object.
  public volatile HomeScreenContentDao _homeScreenContentDao;

  public volatile PostsDao _postsDao;

  public volatile OffersDao _offersDao;

  public volatile EventsDao _eventsDao;

  public volatile UniversalContentDao _universalContentDao;

  public volatile PromotedArticlesDao _promotedArticlesDao;

  public volatile HomeScreenSpotlightContentDao _homeScreenSpotlightContentDao;

  public volatile HomeContentDao _homeContentDao;

  public volatile HomePromotedContentDao _homePromotedContentDao;

  public volatile SanitizedTagDao _sanitizedTagDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer given to the Delegate is the schema version RoomOpenHelper compares with the
    // version stored in the file. If the stored version is lower, the configured migrations run.
    // If no migration path exists, dropAllTables and createAllTables run only when destructive
    // migration is allowed in the configuration. Raising this number without a matching migration
    // path wipes or refuses existing data, depending on that configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1658437200) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every CREATE uses IF NOT EXISTS, so rerunning creation on a partly built file adds only
        // the missing tables. Tables that already exist keep their old layout, and validation then
        // catches any that differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content_entries` (`uuid` TEXT NOT NULL, `name` TEXT, `building_uuid` TEXT, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
        // This table shares its column set with home_screen_spotlight_content_list_item, and with
        // home_screen_content_list_promoted_items apart from buildingUuid. Each is validated
        // separately, so changing one entity does not change the others.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content_list_items` (`uuid` TEXT NOT NULL, `active` INTEGER, `content_type` TEXT, `title` TEXT, `subtitle` TEXT, `description_title` TEXT, `image_url` TEXT, `start_at` TEXT, `rsvp_enabled` INTEGER, `message` TEXT, `content_entry_uuid` TEXT NOT NULL, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`message` TEXT, `id` INTEGER, `uuid` TEXT NOT NULL, `title` TEXT, `attachable_type` TEXT, `attachable_id` INTEGER, `description` TEXT, `subtitle` TEXT, `image_url` TEXT, `is_today_screen` INTEGER, `is_published` INTEGER, `start_at` TEXT, `end_at` TEXT, `directions` TEXT, `cta_url` TEXT, `cta_label` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `image_url` TEXT, `address_1` TEXT, `address_2` TEXT, `city` TEXT, `state` TEXT, `zipcode` TEXT, `postal_code` TEXT, `street_number` TEXT, `route` TEXT, `locality` TEXT, `administrative_area_1` TEXT, `administrative_area_2` TEXT, `country` TEXT, `country_code` TEXT, `formatted_address` TEXT, `place_id` TEXT, `currency_type` TEXT, `slug` TEXT, `locale` TEXT, `phone_number` TEXT, `start_at` TEXT, `end_at` TEXT, `latitude` REAL, `longitude` REAL, `user_count` INTEGER, `user_rating` INTEGER, `url` TEXT, `rsvp_enabled` INTEGER, `price` TEXT, `capacity` INTEGER, `directions` TEXT, `cta_url` TEXT, `cta_label` TEXT, `company_id` INTEGER, `company_uuid` TEXT, `company_name` TEXT, `remind_at` TEXT, `display_at` TEXT, `display_end` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `is_published` INTEGER, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `title` TEXT, `description_title` TEXT, `description` TEXT, `directions` TEXT, `created_at` TEXT, `active_at` TEXT, `expires_at` TEXT, `image_url` TEXT, `address_1` TEXT, `address_2` TEXT, `city` TEXT, `state` TEXT, `zipcode` TEXT, `phone_number` TEXT, `latitude` REAL, `longitude` REAL, `claimable` INTEGER, `cta_url` TEXT, `cta_label` TEXT, `active` INTEGER, `is_eligible` INTEGER, `max_claims_per_user` INTEGER, `claims_reset_interval` TEXT, `max_claims_total` INTEGER, `is_internal` INTEGER, `available_start` TEXT, `available_end` TEXT, `num_claims` INTEGER, `company_id` INTEGER, `company_uuid` TEXT, `company_name` TEXT, `auto_apply` INTEGER, `parent_id` INTEGER, `parent_type` TEXT, `owner_id` INTEGER, `owner_type` TEXT, `slug` TEXT, `url` TEXT, `street_number` TEXT, `route` TEXT, `locality` TEXT, `administrative_area_1` TEXT, `administrative_area_2` TEXT, `postal_code` TEXT, `country` TEXT, `formatted_address` TEXT, `place_id` TEXT, `locale` TEXT, `remind_at` TEXT, `remind_text` TEXT, `display_date` TEXT, `display_end` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `universal_content` (`uuid` TEXT NOT NULL, `type` TEXT, `title` TEXT, `title_uuid` TEXT, `subtitle` TEXT, `subtitle_uuid` TEXT, `description` TEXT, `description_uuid` TEXT, `image_url` TEXT, `image_url_uuid` TEXT, `start_at` TEXT, `end_at` TEXT, `display_start_at` TEXT, `display_end_at` TEXT, `display_calendar_icon` INTEGER, `cta_type` TEXT NOT NULL, `cta_url` TEXT, `cta_url_uuid` TEXT, `cta_label` TEXT, `cta_label_uuid` TEXT, `cta_label_at_capacity` TEXT, `cta_label_at_capacity_uuid` TEXT, `disable_cta_at_capacity` INTEGER, `cta_display_start_at` TEXT, `cta_display_end_at` TEXT, `claimable` INTEGER, `max_claims_total` INTEGER, `max_claims_per_user` INTEGER, `claims_reset_interval` TEXT, `rsvp_enabled` INTEGER, `capacity` INTEGER, `unpublish_at_capacity` INTEGER, `attachable_content_uuid` TEXT, `attachable_company_uuid` TEXT, `attachable_service_uuid` TEXT, `attachable_amenity_uuid` TEXT, `attach_secondary_content` INTEGER, `attach_community_forum` INTEGER, `attach_office_capacity_manager` INTEGER, `host_company_uuid` TEXT, `host_custom_text` TEXT, `host_custom_text_uuid` TEXT, `url` TEXT, `url_uuid` TEXT, `virtual_url` TEXT, `virtual_text` TEXT, `virtual_text_uuid` TEXT, `formatted_address` TEXT, `street_number` TEXT, `route` TEXT, `locality` TEXT, `administrative_area_1` TEXT, `administrative_area_2` TEXT, `postal_code` TEXT, `country_code` TEXT, `country` TEXT, `place_id` TEXT, `latitude` REAL, `longitude` REAL, `directions` TEXT, `directions_uuid` TEXT, `virtual_directions` TEXT, `virtual_directions_uuid` TEXT, `locale` TEXT, `price` TEXT, `currency_type` TEXT, `building_uuid` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `id` INTEGER NOT NULL, `description_title_uuid` TEXT, `host_company_name` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `claims_details` (`content_uuid` TEXT NOT NULL, `count` INTEGER, `user_count` INTEGER, `status` TEXT, `is_claimable` INTEGER, PRIMARY KEY(`content_uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_companies` (`id` INTEGER NOT NULL, `name` TEXT, `uuid` TEXT, `statement_descriptor` TEXT, `logo_url` TEXT, `article_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_users` (`id` INTEGER NOT NULL, `article_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // startTime and endTime are stored as TEXT, and duration as INTEGER. Any ordering by time
        // relies on the text format the writer uses.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tracings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER, `startTime` TEXT, `endTime` TEXT, `duration` INTEGER, `article_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `executions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tracing_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resolvers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentType` TEXT, `fieldName` TEXT, `returnType` TEXT, `startOffset` INTEGER, `duration` INTEGER, `path` TEXT, `execution_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cache_controls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER, `article_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hints` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `maxAge` INTEGER, `path` TEXT, `cache_control_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offer_rules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `article_uuid` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offer_claimers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `article_uuid` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content_list_promoted_items` (`uuid` TEXT NOT NULL, `active` INTEGER, `content_type` TEXT, `title` TEXT, `subtitle` TEXT, `description_title` TEXT, `image_url` TEXT, `start_at` TEXT, `rsvp_enabled` INTEGER, `message` TEXT, `content_entry_uuid` TEXT NOT NULL, `buildingUuid` TEXT, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachable` (`uuid` TEXT NOT NULL, `title` TEXT, `name` TEXT, `image_url` TEXT, `start_at` TEXT, `type` TEXT, `description` TEXT, `duration` INTEGER, `subtitle` TEXT, `price` INTEGER, `end_at` TEXT, `rsvp_enabled` INTEGER, `status` TEXT, `description_title` TEXT, `article_id` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content_list_spotlight_item` (`uuid` TEXT NOT NULL, `name` TEXT, `building_uuid` TEXT, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_spotlight_content_list_item` (`uuid` TEXT NOT NULL, `active` INTEGER, `content_type` TEXT, `title` TEXT, `subtitle` TEXT, `description_title` TEXT, `image_url` TEXT, `start_at` TEXT, `rsvp_enabled` INTEGER, `message` TEXT, `content_entry_uuid` TEXT NOT NULL, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content_categories` (`uuid` TEXT NOT NULL, `name` TEXT, `building_uuid` TEXT, `category_type` TEXT, `index` INTEGER, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content` (`uuid` TEXT NOT NULL, `category_uuid` TEXT NOT NULL, `building_uuid` TEXT NOT NULL, `type` TEXT, `title` TEXT, `subtitle` TEXT, `description` TEXT, `image_url` TEXT, `cta_url` TEXT, `cta_label` TEXT, `url` TEXT, `directions` TEXT, `display_calendar_icon` INTEGER, `display_start_at` TEXT, `start_at` TEXT, `end_at` TEXT, `index` INTEGER, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_promoted_content` (`uuid` TEXT NOT NULL, `type` TEXT, `active` INTEGER, `title` TEXT, `subtitle` TEXT, `description` TEXT, `image_url` TEXT, `price` TEXT, `rsvp_enabled` INTEGER, `start_at` TEXT, `end_at` TEXT, `display_calendar_icon` INTEGER, `building_uuid` TEXT, `content_locale` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sanitized_tag` (`uuid` TEXT NOT NULL, `tag` TEXT NOT NULL, `building_uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // room_master_table is created last, after every entity table. The identity row is written
        // only once the full schema exists in the same creation pass.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must equal the first hash string passed to RoomOpenHelper below. On
        // every open, RoomOpenHelper reads this row back and compares it, and a mismatch stops the
        // database from opening. If the entity set changes, the stored value, the expected value
        // and the schema in createAllTables must all change together. INSERT OR REPLACE keeps a
        // single row under this fixed id, so running createAllTables again overwrites the hash
        // instead of failing on a duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6645b169a3aac529c8143fa2994282fd')");
      }

      // dropAllTables runs only for a destructive rebuild, and it drops tables together with their
      // data. Any data needed across versions must be carried by a migration instead.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is deliberately not dropped. createAllTables uses IF NOT EXISTS for it
        // and then replaces its single row, so the identity hash is rewritten either way. The drop
        // list must cover every entity table, or stale data in an old layout survives the rebuild.
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content_entries`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content_list_items`");
        _db.execSQL("DROP TABLE IF EXISTS `posts`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `offers`");
        _db.execSQL("DROP TABLE IF EXISTS `universal_content`");
        _db.execSQL("DROP TABLE IF EXISTS `claims_details`");
        _db.execSQL("DROP TABLE IF EXISTS `article_companies`");
        _db.execSQL("DROP TABLE IF EXISTS `event_users`");
        _db.execSQL("DROP TABLE IF EXISTS `tracings`");
        _db.execSQL("DROP TABLE IF EXISTS `executions`");
        _db.execSQL("DROP TABLE IF EXISTS `resolvers`");
        _db.execSQL("DROP TABLE IF EXISTS `cache_controls`");
        _db.execSQL("DROP TABLE IF EXISTS `hints`");
        _db.execSQL("DROP TABLE IF EXISTS `offer_rules`");
        _db.execSQL("DROP TABLE IF EXISTS `offer_claimers`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content_list_promoted_items`");
        _db.execSQL("DROP TABLE IF EXISTS `attachable`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content_list_spotlight_item`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_spotlight_content_list_item`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_promoted_content`");
        _db.execSQL("DROP TABLE IF EXISTS `sanitized_tag`");
        // Destructive-migration callbacks run only after every table has been dropped, so they
        // observe an empty schema. createAllTables follows them and rebuilds it. mCallbacks is
        // null when no callbacks were registered, which is why it is checked first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // onCreate performs no schema work of its own, because createAllTables has already built the
      // tables before it is called.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // onCreate callbacks run only for a brand-new file, after createAllTables. They do not run
        // on a later open or after a migration.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is initialised because the tracker and the DAOs
        // reach the connection through it. User onOpen callbacks run last, so they see a database
        // that is fully wired.
        mDatabase = _db;
        // This sets up the tracker's bookkeeping on this connection. It has to happen on every
        // open, including after a migration or a destructive rebuild, because any earlier setup
        // belonged to the old state of the file.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Sync triggers for FTS tables are dropped before migrations run so a migration's table
        // changes do not fire stale triggers. When there are no FTS tables, this finds nothing to
        // drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migration here, because the tracker is set up again in onOpen,
      // which follows.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Validation runs after creation and after migrations. It compares each table's actual
      // columns, primary-key positions, foreign keys and indices with what the entities declare.
      // It returns at the first table that differs, so only one mismatch is reported per failed
      // open. The message names the entity class and prints both the expected and the found
      // layout. When validation fails, the open fails with that message, and nothing falls back.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity matches the column count, here 4. It only sizes the map and has no
        // effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsHomeScreenContentEntries = new HashMap<String, TableInfo.Column>(4);
        // In each column description, the boolean is NOT NULL and the integer is the column's
        // 1-based position inside the primary key, where 0 means not part of it. The null is the
        // expected default value. Each of these must agree with the CREATE statement above, or a
        // freshly created table fails its own validation.
        _columnsHomeScreenContentEntries.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentEntries.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentEntries.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentEntries.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for any table in this database. A table in the
        // file that carries extra ones fails validation just as a wrong column does.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenContentEntries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenContentEntries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenContentEntries = new TableInfo("home_screen_content_entries", _columnsHomeScreenContentEntries, _foreignKeysHomeScreenContentEntries, _indicesHomeScreenContentEntries);
        // TableInfo.read inspects the live table. For a table that does not exist it yields an
        // empty description, which fails the equality and reports the table as missing.
        final TableInfo _existingHomeScreenContentEntries = TableInfo.read(_db, "home_screen_content_entries");
        if (! _infoHomeScreenContentEntries.equals(_existingHomeScreenContentEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_content_entries(com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb).\n"
                  + " Expected:\n" + _infoHomeScreenContentEntries + "\n"
                  + " Found:\n" + _existingHomeScreenContentEntries);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeScreenContentListItems = new HashMap<String, TableInfo.Column>(12);
        _columnsHomeScreenContentListItems.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("description_title", new TableInfo.Column("description_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("rsvp_enabled", new TableInfo.Column("rsvp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // content_entry_uuid is NOT NULL although no foreign key enforces that the entry exists.
        // Rows can point at an entry that has been deleted, and only callers keep the two tables
        // in step.
        _columnsHomeScreenContentListItems.put("content_entry_uuid", new TableInfo.Column("content_entry_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListItems.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenContentListItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenContentListItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenContentListItems = new TableInfo("home_screen_content_list_items", _columnsHomeScreenContentListItems, _foreignKeysHomeScreenContentListItems, _indicesHomeScreenContentListItems);
        final TableInfo _existingHomeScreenContentListItems = TableInfo.read(_db, "home_screen_content_list_items");
        if (! _infoHomeScreenContentListItems.equals(_existingHomeScreenContentListItems)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_content_list_items(com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb).\n"
                  + " Expected:\n" + _infoHomeScreenContentListItems + "\n"
                  + " Found:\n" + _existingHomeScreenContentListItems);
        }
        final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(19);
        _columnsPosts.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // In posts, id is nullable and is not the key. uuid alone identifies a row, so two posts
        // may share or lack an id.
        _columnsPosts.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("attachable_type", new TableInfo.Column("attachable_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("attachable_id", new TableInfo.Column("attachable_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("is_today_screen", new TableInfo.Column("is_today_screen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("is_published", new TableInfo.Column("is_published", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("cta_url", new TableInfo.Column("cta_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("cta_label", new TableInfo.Column("cta_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPosts.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosts = new TableInfo("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final TableInfo _existingPosts = TableInfo.read(_db, "posts");
        if (! _infoPosts.equals(_existingPosts)) {
          return new RoomOpenHelper.ValidationResult(false, "posts(com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(48);
        // In events, id is NOT NULL but only uuid forms the primary key. Inserting a second row
        // with the same uuid conflicts, while a repeated id does not.
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("address_1", new TableInfo.Column("address_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("address_2", new TableInfo.Column("address_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("street_number", new TableInfo.Column("street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("administrative_area_1", new TableInfo.Column("administrative_area_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("administrative_area_2", new TableInfo.Column("administrative_area_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("formatted_address", new TableInfo.Column("formatted_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("place_id", new TableInfo.Column("place_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("currency_type", new TableInfo.Column("currency_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("user_count", new TableInfo.Column("user_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("user_rating", new TableInfo.Column("user_rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("rsvp_enabled", new TableInfo.Column("rsvp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("capacity", new TableInfo.Column("capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("cta_url", new TableInfo.Column("cta_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("cta_label", new TableInfo.Column("cta_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("company_uuid", new TableInfo.Column("company_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("remind_at", new TableInfo.Column("remind_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("display_at", new TableInfo.Column("display_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("display_end", new TableInfo.Column("display_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("is_published", new TableInfo.Column("is_published", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, TableInfo.Column> _columnsOffers = new HashMap<String, TableInfo.Column>(56);
        // offers follows the same rule as events: id must be present but is not unique, and uuid
        // is the only key.
        _columnsOffers.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("description_title", new TableInfo.Column("description_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("active_at", new TableInfo.Column("active_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("expires_at", new TableInfo.Column("expires_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("address_1", new TableInfo.Column("address_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("address_2", new TableInfo.Column("address_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("claimable", new TableInfo.Column("claimable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("cta_url", new TableInfo.Column("cta_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("cta_label", new TableInfo.Column("cta_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("is_eligible", new TableInfo.Column("is_eligible", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("max_claims_per_user", new TableInfo.Column("max_claims_per_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("claims_reset_interval", new TableInfo.Column("claims_reset_interval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("max_claims_total", new TableInfo.Column("max_claims_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("is_internal", new TableInfo.Column("is_internal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("available_start", new TableInfo.Column("available_start", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("available_end", new TableInfo.Column("available_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("num_claims", new TableInfo.Column("num_claims", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("company_id", new TableInfo.Column("company_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("company_uuid", new TableInfo.Column("company_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("auto_apply", new TableInfo.Column("auto_apply", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("parent_type", new TableInfo.Column("parent_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("owner_id", new TableInfo.Column("owner_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("owner_type", new TableInfo.Column("owner_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("street_number", new TableInfo.Column("street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("administrative_area_1", new TableInfo.Column("administrative_area_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("administrative_area_2", new TableInfo.Column("administrative_area_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("formatted_address", new TableInfo.Column("formatted_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("place_id", new TableInfo.Column("place_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("remind_at", new TableInfo.Column("remind_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("remind_text", new TableInfo.Column("remind_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("display_date", new TableInfo.Column("display_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("display_end", new TableInfo.Column("display_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffers = new TableInfo("offers", _columnsOffers, _foreignKeysOffers, _indicesOffers);
        final TableInfo _existingOffers = TableInfo.read(_db, "offers");
        if (! _infoOffers.equals(_existingOffers)) {
          return new RoomOpenHelper.ValidationResult(false, "offers(com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb).\n"
                  + " Expected:\n" + _infoOffers + "\n"
                  + " Found:\n" + _existingOffers);
        }
        final HashMap<String, TableInfo.Column> _columnsUniversalContent = new HashMap<String, TableInfo.Column>(73);
        _columnsUniversalContent.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("title_uuid", new TableInfo.Column("title_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("subtitle_uuid", new TableInfo.Column("subtitle_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("description_uuid", new TableInfo.Column("description_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("image_url_uuid", new TableInfo.Column("image_url_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("display_start_at", new TableInfo.Column("display_start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("display_end_at", new TableInfo.Column("display_end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("display_calendar_icon", new TableInfo.Column("display_calendar_icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cta_type is the only NOT NULL column in universal_content besides the keys. An entity
        // whose value for it is null cannot be inserted and fails with a constraint error.
        _columnsUniversalContent.put("cta_type", new TableInfo.Column("cta_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_url", new TableInfo.Column("cta_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_url_uuid", new TableInfo.Column("cta_url_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_label", new TableInfo.Column("cta_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_label_uuid", new TableInfo.Column("cta_label_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_label_at_capacity", new TableInfo.Column("cta_label_at_capacity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_label_at_capacity_uuid", new TableInfo.Column("cta_label_at_capacity_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("disable_cta_at_capacity", new TableInfo.Column("disable_cta_at_capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_display_start_at", new TableInfo.Column("cta_display_start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("cta_display_end_at", new TableInfo.Column("cta_display_end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("claimable", new TableInfo.Column("claimable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("max_claims_total", new TableInfo.Column("max_claims_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("max_claims_per_user", new TableInfo.Column("max_claims_per_user", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("claims_reset_interval", new TableInfo.Column("claims_reset_interval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("rsvp_enabled", new TableInfo.Column("rsvp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("capacity", new TableInfo.Column("capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("unpublish_at_capacity", new TableInfo.Column("unpublish_at_capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("attachable_content_uuid", new TableInfo.Column("attachable_content_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("attachable_company_uuid", new TableInfo.Column("attachable_company_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("attachable_service_uuid", new TableInfo.Column("attachable_service_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("attachable_amenity_uuid", new TableInfo.Column("attachable_amenity_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("attach_secondary_content", new TableInfo.Column("attach_secondary_content", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("attach_community_forum", new TableInfo.Column("attach_community_forum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("attach_office_capacity_manager", new TableInfo.Column("attach_office_capacity_manager", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("host_company_uuid", new TableInfo.Column("host_company_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("host_custom_text", new TableInfo.Column("host_custom_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("host_custom_text_uuid", new TableInfo.Column("host_custom_text_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("url_uuid", new TableInfo.Column("url_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("virtual_url", new TableInfo.Column("virtual_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("virtual_text", new TableInfo.Column("virtual_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("virtual_text_uuid", new TableInfo.Column("virtual_text_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("formatted_address", new TableInfo.Column("formatted_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("street_number", new TableInfo.Column("street_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("administrative_area_1", new TableInfo.Column("administrative_area_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("administrative_area_2", new TableInfo.Column("administrative_area_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("place_id", new TableInfo.Column("place_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("directions_uuid", new TableInfo.Column("directions_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("virtual_directions", new TableInfo.Column("virtual_directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("virtual_directions_uuid", new TableInfo.Column("virtual_directions_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("currency_type", new TableInfo.Column("currency_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is declared near the end of universal_content and is NOT NULL, yet uuid remains the
        // sole primary key. Column order does not matter to validation because columns are matched
        // by name.
        _columnsUniversalContent.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("description_title_uuid", new TableInfo.Column("description_title_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUniversalContent.put("host_company_name", new TableInfo.Column("host_company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUniversalContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUniversalContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUniversalContent = new TableInfo("universal_content", _columnsUniversalContent, _foreignKeysUniversalContent, _indicesUniversalContent);
        final TableInfo _existingUniversalContent = TableInfo.read(_db, "universal_content");
        if (! _infoUniversalContent.equals(_existingUniversalContent)) {
          return new RoomOpenHelper.ValidationResult(false, "universal_content(com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb).\n"
                  + " Expected:\n" + _infoUniversalContent + "\n"
                  + " Found:\n" + _existingUniversalContent);
        }
        final HashMap<String, TableInfo.Column> _columnsClaimsDetails = new HashMap<String, TableInfo.Column>(5);
        // claims_details is keyed by content_uuid, so it holds at most one claims row per content
        // item. Writing again for the same item conflicts with the existing row.
        _columnsClaimsDetails.put("content_uuid", new TableInfo.Column("content_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimsDetails.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimsDetails.put("user_count", new TableInfo.Column("user_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimsDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClaimsDetails.put("is_claimable", new TableInfo.Column("is_claimable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClaimsDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClaimsDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClaimsDetails = new TableInfo("claims_details", _columnsClaimsDetails, _foreignKeysClaimsDetails, _indicesClaimsDetails);
        final TableInfo _existingClaimsDetails = TableInfo.read(_db, "claims_details");
        if (! _infoClaimsDetails.equals(_existingClaimsDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "claims_details(com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.ClaimsDetailsDb).\n"
                  + " Expected:\n" + _infoClaimsDetails + "\n"
                  + " Found:\n" + _existingClaimsDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsArticleCompanies = new HashMap<String, TableInfo.Column>(6);
        // In article_companies, the key is the numeric id, and uuid is nullable and not unique.
        // article_id is required, so every company row must name an article.
        _columnsArticleCompanies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleCompanies.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleCompanies.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleCompanies.put("statement_descriptor", new TableInfo.Column("statement_descriptor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleCompanies.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsArticleCompanies.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticleCompanies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArticleCompanies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticleCompanies = new TableInfo("article_companies", _columnsArticleCompanies, _foreignKeysArticleCompanies, _indicesArticleCompanies);
        final TableInfo _existingArticleCompanies = TableInfo.read(_db, "article_companies");
        if (! _infoArticleCompanies.equals(_existingArticleCompanies)) {
          return new RoomOpenHelper.ValidationResult(false, "article_companies(com.brilatix.app.data.homecontent.database.entities.articles.ArticleCompanyDb).\n"
                  + " Expected:\n" + _infoArticleCompanies + "\n"
                  + " Found:\n" + _existingArticleCompanies);
        }
        final HashMap<String, TableInfo.Column> _columnsEventUsers = new HashMap<String, TableInfo.Column>(2);
        // event_users is keyed by id alone. The same user id cannot be stored against two
        // different articles at once.
        _columnsEventUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventUsers.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventUsers = new TableInfo("event_users", _columnsEventUsers, _foreignKeysEventUsers, _indicesEventUsers);
        final TableInfo _existingEventUsers = TableInfo.read(_db, "event_users");
        if (! _infoEventUsers.equals(_existingEventUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "event_users(com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb).\n"
                  + " Expected:\n" + _infoEventUsers + "\n"
                  + " Found:\n" + _existingEventUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsTracings = new HashMap<String, TableInfo.Column>(6);
        // The id columns of tracings, executions, resolvers, cache_controls, hints, offer_rules
        // and offer_claimers are AUTOINCREMENT, so SQLite assigns them on insert. With
        // AUTOINCREMENT, ids are never reused after deletion. The parent link in each of these
        // tables is NOT NULL but is not enforced by any foreign key.
        _columnsTracings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracings.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracings.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracings.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracings.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTracings.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTracings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTracings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTracings = new TableInfo("tracings", _columnsTracings, _foreignKeysTracings, _indicesTracings);
        final TableInfo _existingTracings = TableInfo.read(_db, "tracings");
        if (! _infoTracings.equals(_existingTracings)) {
          return new RoomOpenHelper.ValidationResult(false, "tracings(com.brilatix.app.data.homecontent.database.entities.articles.TracingDb).\n"
                  + " Expected:\n" + _infoTracings + "\n"
                  + " Found:\n" + _existingTracings);
        }
        final HashMap<String, TableInfo.Column> _columnsExecutions = new HashMap<String, TableInfo.Column>(2);
        _columnsExecutions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExecutions.put("tracing_id", new TableInfo.Column("tracing_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExecutions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExecutions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExecutions = new TableInfo("executions", _columnsExecutions, _foreignKeysExecutions, _indicesExecutions);
        final TableInfo _existingExecutions = TableInfo.read(_db, "executions");
        if (! _infoExecutions.equals(_existingExecutions)) {
          return new RoomOpenHelper.ValidationResult(false, "executions(com.brilatix.app.data.homecontent.database.entities.articles.ExecutionDb).\n"
                  + " Expected:\n" + _infoExecutions + "\n"
                  + " Found:\n" + _existingExecutions);
        }
        final HashMap<String, TableInfo.Column> _columnsResolvers = new HashMap<String, TableInfo.Column>(8);
        _columnsResolvers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResolvers.put("parentType", new TableInfo.Column("parentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResolvers.put("fieldName", new TableInfo.Column("fieldName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResolvers.put("returnType", new TableInfo.Column("returnType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResolvers.put("startOffset", new TableInfo.Column("startOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResolvers.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResolvers.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResolvers.put("execution_id", new TableInfo.Column("execution_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResolvers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResolvers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResolvers = new TableInfo("resolvers", _columnsResolvers, _foreignKeysResolvers, _indicesResolvers);
        final TableInfo _existingResolvers = TableInfo.read(_db, "resolvers");
        if (! _infoResolvers.equals(_existingResolvers)) {
          return new RoomOpenHelper.ValidationResult(false, "resolvers(com.brilatix.app.data.homecontent.database.entities.articles.ResolverDb).\n"
                  + " Expected:\n" + _infoResolvers + "\n"
                  + " Found:\n" + _existingResolvers);
        }
        final HashMap<String, TableInfo.Column> _columnsCacheControls = new HashMap<String, TableInfo.Column>(3);
        _columnsCacheControls.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheControls.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCacheControls.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheControls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheControls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheControls = new TableInfo("cache_controls", _columnsCacheControls, _foreignKeysCacheControls, _indicesCacheControls);
        final TableInfo _existingCacheControls = TableInfo.read(_db, "cache_controls");
        if (! _infoCacheControls.equals(_existingCacheControls)) {
          return new RoomOpenHelper.ValidationResult(false, "cache_controls(com.brilatix.app.data.homecontent.database.entities.articles.CacheControlDb).\n"
                  + " Expected:\n" + _infoCacheControls + "\n"
                  + " Found:\n" + _existingCacheControls);
        }
        final HashMap<String, TableInfo.Column> _columnsHints = new HashMap<String, TableInfo.Column>(4);
        _columnsHints.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHints.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHints.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHints.put("cache_control_id", new TableInfo.Column("cache_control_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHints = new TableInfo("hints", _columnsHints, _foreignKeysHints, _indicesHints);
        final TableInfo _existingHints = TableInfo.read(_db, "hints");
        if (! _infoHints.equals(_existingHints)) {
          return new RoomOpenHelper.ValidationResult(false, "hints(com.brilatix.app.data.homecontent.database.entities.articles.HintDb).\n"
                  + " Expected:\n" + _infoHints + "\n"
                  + " Found:\n" + _existingHints);
        }
        final HashMap<String, TableInfo.Column> _columnsOfferRules = new HashMap<String, TableInfo.Column>(3);
        _columnsOfferRules.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // value and article_uuid are both required, so an offer rule without text or without an
        // owning article cannot be stored.
        _columnsOfferRules.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferRules.put("article_uuid", new TableInfo.Column("article_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferRules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferRules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferRules = new TableInfo("offer_rules", _columnsOfferRules, _foreignKeysOfferRules, _indicesOfferRules);
        final TableInfo _existingOfferRules = TableInfo.read(_db, "offer_rules");
        if (! _infoOfferRules.equals(_existingOfferRules)) {
          return new RoomOpenHelper.ValidationResult(false, "offer_rules(com.brilatix.app.data.homecontent.database.entities.articles.OfferRulesDb).\n"
                  + " Expected:\n" + _infoOfferRules + "\n"
                  + " Found:\n" + _existingOfferRules);
        }
        final HashMap<String, TableInfo.Column> _columnsOfferClaimers = new HashMap<String, TableInfo.Column>(3);
        _columnsOfferClaimers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // In offer_claimers, uuid is required but not unique, because the key is the generated id.
        // The same claimer can appear more than once for one article.
        _columnsOfferClaimers.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferClaimers.put("article_uuid", new TableInfo.Column("article_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferClaimers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferClaimers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferClaimers = new TableInfo("offer_claimers", _columnsOfferClaimers, _foreignKeysOfferClaimers, _indicesOfferClaimers);
        final TableInfo _existingOfferClaimers = TableInfo.read(_db, "offer_claimers");
        if (! _infoOfferClaimers.equals(_existingOfferClaimers)) {
          return new RoomOpenHelper.ValidationResult(false, "offer_claimers(com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb).\n"
                  + " Expected:\n" + _infoOfferClaimers + "\n"
                  + " Found:\n" + _existingOfferClaimers);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeScreenContentListPromotedItems = new HashMap<String, TableInfo.Column>(13);
        _columnsHomeScreenContentListPromotedItems.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListPromotedItems.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListPromotedItems.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListPromotedItems.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListPromotedItems.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListPromotedItems.put("description_title", new TableInfo.Column("description_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListPromotedItems.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListPromotedItems.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListPromotedItems.put("rsvp_enabled", new TableInfo.Column("rsvp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListPromotedItems.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListPromotedItems.put("content_entry_uuid", new TableInfo.Column("content_entry_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // buildingUuid is spelled in camel case here, unlike building_uuid in the sibling tables.
        // Validation matches names exactly, so renaming it in either the entity or this table
        // breaks opening existing files unless a migration renames it too.
        _columnsHomeScreenContentListPromotedItems.put("buildingUuid", new TableInfo.Column("buildingUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListPromotedItems.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenContentListPromotedItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenContentListPromotedItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenContentListPromotedItems = new TableInfo("home_screen_content_list_promoted_items", _columnsHomeScreenContentListPromotedItems, _foreignKeysHomeScreenContentListPromotedItems, _indicesHomeScreenContentListPromotedItems);
        final TableInfo _existingHomeScreenContentListPromotedItems = TableInfo.read(_db, "home_screen_content_list_promoted_items");
        if (! _infoHomeScreenContentListPromotedItems.equals(_existingHomeScreenContentListPromotedItems)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_content_list_promoted_items(com.brilatix.app.data.homecontent.database.entities.homescreen.PromotedCategoryInfoDb).\n"
                  + " Expected:\n" + _infoHomeScreenContentListPromotedItems + "\n"
                  + " Found:\n" + _existingHomeScreenContentListPromotedItems);
        }
        final HashMap<String, TableInfo.Column> _columnsAttachable = new HashMap<String, TableInfo.Column>(15);
        _columnsAttachable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // price is INTEGER in attachable but TEXT in events, universal_content and
        // home_screen_promoted_content. Values moved between these tables change storage type.
        _columnsAttachable.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("rsvp_enabled", new TableInfo.Column("rsvp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachable.put("description_title", new TableInfo.Column("description_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // article_id is required, so every attachable row belongs to an article, and its uuid must
        // be unique across all articles.
        _columnsAttachable.put("article_id", new TableInfo.Column("article_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachable = new TableInfo("attachable", _columnsAttachable, _foreignKeysAttachable, _indicesAttachable);
        final TableInfo _existingAttachable = TableInfo.read(_db, "attachable");
        if (! _infoAttachable.equals(_existingAttachable)) {
          return new RoomOpenHelper.ValidationResult(false, "attachable(com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb).\n"
                  + " Expected:\n" + _infoAttachable + "\n"
                  + " Found:\n" + _existingAttachable);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeScreenContentListSpotlightItem = new HashMap<String, TableInfo.Column>(4);
        _columnsHomeScreenContentListSpotlightItem.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListSpotlightItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListSpotlightItem.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentListSpotlightItem.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenContentListSpotlightItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenContentListSpotlightItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenContentListSpotlightItem = new TableInfo("home_screen_content_list_spotlight_item", _columnsHomeScreenContentListSpotlightItem, _foreignKeysHomeScreenContentListSpotlightItem, _indicesHomeScreenContentListSpotlightItem);
        final TableInfo _existingHomeScreenContentListSpotlightItem = TableInfo.read(_db, "home_screen_content_list_spotlight_item");
        if (! _infoHomeScreenContentListSpotlightItem.equals(_existingHomeScreenContentListSpotlightItem)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_content_list_spotlight_item(com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryDataDb).\n"
                  + " Expected:\n" + _infoHomeScreenContentListSpotlightItem + "\n"
                  + " Found:\n" + _existingHomeScreenContentListSpotlightItem);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeScreenSpotlightContentListItem = new HashMap<String, TableInfo.Column>(12);
        _columnsHomeScreenSpotlightContentListItem.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("description_title", new TableInfo.Column("description_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("rsvp_enabled", new TableInfo.Column("rsvp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("content_entry_uuid", new TableInfo.Column("content_entry_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenSpotlightContentListItem.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenSpotlightContentListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenSpotlightContentListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenSpotlightContentListItem = new TableInfo("home_screen_spotlight_content_list_item", _columnsHomeScreenSpotlightContentListItem, _foreignKeysHomeScreenSpotlightContentListItem, _indicesHomeScreenSpotlightContentListItem);
        final TableInfo _existingHomeScreenSpotlightContentListItem = TableInfo.read(_db, "home_screen_spotlight_content_list_item");
        if (! _infoHomeScreenSpotlightContentListItem.equals(_existingHomeScreenSpotlightContentListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_spotlight_content_list_item(com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryInfoDb).\n"
                  + " Expected:\n" + _infoHomeScreenSpotlightContentListItem + "\n"
                  + " Found:\n" + _existingHomeScreenSpotlightContentListItem);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeScreenContentCategories = new HashMap<String, TableInfo.Column>(6);
        _columnsHomeScreenContentCategories.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentCategories.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentCategories.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentCategories.put("category_type", new TableInfo.Column("category_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // index is an SQL keyword, which is why it is quoted with backticks in the CREATE
        // statement. Any hand-written SQL touching this column needs the same quoting.
        _columnsHomeScreenContentCategories.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContentCategories.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenContentCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenContentCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenContentCategories = new TableInfo("home_screen_content_categories", _columnsHomeScreenContentCategories, _foreignKeysHomeScreenContentCategories, _indicesHomeScreenContentCategories);
        final TableInfo _existingHomeScreenContentCategories = TableInfo.read(_db, "home_screen_content_categories");
        if (! _infoHomeScreenContentCategories.equals(_existingHomeScreenContentCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_content_categories(com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenCategoryDb).\n"
                  + " Expected:\n" + _infoHomeScreenContentCategories + "\n"
                  + " Found:\n" + _existingHomeScreenContentCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeScreenContent = new HashMap<String, TableInfo.Column>(18);
        _columnsHomeScreenContent.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // category_uuid and building_uuid are both required in home_screen_content. Content
        // without a category or a building cannot be cached here, unlike the category table, where
        // building_uuid may be null.
        _columnsHomeScreenContent.put("category_uuid", new TableInfo.Column("category_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("cta_url", new TableInfo.Column("cta_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("cta_label", new TableInfo.Column("cta_label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("directions", new TableInfo.Column("directions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("display_calendar_icon", new TableInfo.Column("display_calendar_icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("display_start_at", new TableInfo.Column("display_start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenContent.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenContent = new TableInfo("home_screen_content", _columnsHomeScreenContent, _foreignKeysHomeScreenContent, _indicesHomeScreenContent);
        final TableInfo _existingHomeScreenContent = TableInfo.read(_db, "home_screen_content");
        if (! _infoHomeScreenContent.equals(_existingHomeScreenContent)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_content(com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenContentDb).\n"
                  + " Expected:\n" + _infoHomeScreenContent + "\n"
                  + " Found:\n" + _existingHomeScreenContent);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeScreenPromotedContent = new HashMap<String, TableInfo.Column>(14);
        _columnsHomeScreenPromotedContent.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("rsvp_enabled", new TableInfo.Column("rsvp_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("start_at", new TableInfo.Column("start_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("end_at", new TableInfo.Column("end_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("display_calendar_icon", new TableInfo.Column("display_calendar_icon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeScreenPromotedContent.put("content_locale", new TableInfo.Column("content_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeScreenPromotedContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeScreenPromotedContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeScreenPromotedContent = new TableInfo("home_screen_promoted_content", _columnsHomeScreenPromotedContent, _foreignKeysHomeScreenPromotedContent, _indicesHomeScreenPromotedContent);
        final TableInfo _existingHomeScreenPromotedContent = TableInfo.read(_db, "home_screen_promoted_content");
        if (! _infoHomeScreenPromotedContent.equals(_existingHomeScreenPromotedContent)) {
          return new RoomOpenHelper.ValidationResult(false, "home_screen_promoted_content(com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenPromotedContentDb).\n"
                  + " Expected:\n" + _infoHomeScreenPromotedContent + "\n"
                  + " Found:\n" + _existingHomeScreenPromotedContent);
        }
        final HashMap<String, TableInfo.Column> _columnsSanitizedTag = new HashMap<String, TableInfo.Column>(3);
        _columnsSanitizedTag.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // All three sanitized_tag columns are required, so a tag with no building cannot be
        // stored. The uuid key allows one row per tag id regardless of building.
        _columnsSanitizedTag.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSanitizedTag.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSanitizedTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSanitizedTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSanitizedTag = new TableInfo("sanitized_tag", _columnsSanitizedTag, _foreignKeysSanitizedTag, _indicesSanitizedTag);
        final TableInfo _existingSanitizedTag = TableInfo.read(_db, "sanitized_tag");
        if (! _infoSanitizedTag.equals(_existingSanitizedTag)) {
          return new RoomOpenHelper.ValidationResult(false, "sanitized_tag(com.brilatix.app.data.richtext.database.entities.SanitizedTagDb).\n"
                  + " Expected:\n" + _infoSanitizedTag + "\n"
                  + " Found:\n" + _existingSanitizedTag);
        }
        // Reaching this point means every table matched. Only then does RoomOpenHelper go on to
        // record the identity hash and call onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6645b169a3aac529c8143fa2994282fd", "069acd22812924ad159d1ff4e5145ddd");
    // The file name comes from the configuration. When it is null, the platform open helper keeps
    // the database in memory, and it is lost when closed. The callback built above is the only
    // place where creation, migration checks and validation are wired in.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is taken from the configuration, so the storage layer under the SQLite calls can
    // be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must be exactly the tables created in createAllTables. A table left out here is
    // never reported to observers, so queries watching it would not refresh after writes. The
    // shadow-table and view maps are empty because this schema declares no FTS tables and no
    // views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "home_screen_content_entries","home_screen_content_list_items","posts","events","offers","universal_content","claims_details","article_companies","event_users","tracings","executions","resolvers","cache_controls","hints","offer_rules","offer_claimers","home_screen_content_list_promoted_items","attachable","home_screen_content_list_spotlight_item","home_screen_spotlight_content_list_item","home_screen_content_categories","home_screen_content","home_screen_promoted_content","sanitized_tag");
  }

  // clearAllTables empties every table of this database, including the ones read by the rich-text
  // tag DAO. It is not limited to home content.
  @Override
  public void clearAllTables() {
    // clearAllTables is rejected on the main thread because it deletes every table, checkpoints
    // and may VACUUM. All of these block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the database object rather than directly on _db so the
      // invalidation tracker sees it end. Observers of these tables are then notified once after
      // all deletes instead of once per table. Because everything runs in one transaction, a
      // failure part way rolls back all the deletes, and no table is left half cleared.
      super.beginTransaction();
      // These are DELETE statements, not DROP statements, so the tables and the room_master_table
      // row survive. Identity validation on the next open still passes. Every table created in
      // createAllTables must appear in this list, or its rows outlive a clear.
      _db.execSQL("DELETE FROM `home_screen_content_entries`");
      _db.execSQL("DELETE FROM `home_screen_content_list_items`");
      _db.execSQL("DELETE FROM `posts`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `offers`");
      _db.execSQL("DELETE FROM `universal_content`");
      _db.execSQL("DELETE FROM `claims_details`");
      _db.execSQL("DELETE FROM `article_companies`");
      _db.execSQL("DELETE FROM `event_users`");
      _db.execSQL("DELETE FROM `tracings`");
      _db.execSQL("DELETE FROM `executions`");
      _db.execSQL("DELETE FROM `resolvers`");
      _db.execSQL("DELETE FROM `cache_controls`");
      _db.execSQL("DELETE FROM `hints`");
      _db.execSQL("DELETE FROM `offer_rules`");
      _db.execSQL("DELETE FROM `offer_claimers`");
      _db.execSQL("DELETE FROM `home_screen_content_list_promoted_items`");
      _db.execSQL("DELETE FROM `attachable`");
      _db.execSQL("DELETE FROM `home_screen_content_list_spotlight_item`");
      _db.execSQL("DELETE FROM `home_screen_spotlight_content_list_item`");
      _db.execSQL("DELETE FROM `home_screen_content_categories`");
      _db.execSQL("DELETE FROM `home_screen_content`");
      _db.execSQL("DELETE FROM `home_screen_promoted_content`");
      _db.execSQL("DELETE FROM `sanitized_tag`");
      // Marking success before the finally block means the deletes commit. If any delete throws,
      // this line is skipped, and endTransaction rolls every table back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit after endTransaction because neither can run inside an open
      // transaction. The checkpoint copies the write-ahead log back into the main file so the
      // deleted rows leave the log. The cursor is closed at once only to release it, because the
      // result is never read.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // A caller may have wrapped clearAllTables in an outer transaction, and then endTransaction
      // above only unwinds one level. VACUUM is refused by SQLite inside a transaction, so it runs
      // only when no level is still open. Otherwise the space is not reclaimed, but the rows are
      // still gone.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports the converter classes it needs. The database base class checks these
    // against the converters supplied when building, and a converter that is required but not
    // provided is reported when the database is built rather than at first query. A DAO missing
    // from this map escapes that check.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // This map is keyed by DAO interface, so adding a DAO method to the database also requires a
    // line here.
    _typeConvertersMap.put(HomeScreenContentDao.class, HomeScreenContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostsDao.class, PostsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OffersDao.class, OffersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UniversalContentDao.class, UniversalContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotedArticlesDao.class, PromotedArticlesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeScreenSpotlightContentDao.class, HomeScreenSpotlightContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeContentDao.class, HomeContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomePromotedContentDao.class, HomePromotedContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SanitizedTagDao.class, SanitizedTagDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // This getter, like the others below, is lazy. No DAO is built until first asked for, so an
  // unused DAO costs nothing.
  @Override
  public HomeScreenContentDao homeScreenContentDao() {
    // The first check skips the lock once the DAO exists. The second check, inside the lock, stops
    // two threads that both saw null from each creating one. Every caller therefore receives the
    // same DAO instance for the life of this database.
    if (_homeScreenContentDao != null) {
      return _homeScreenContentDao;
    } else {
      synchronized(this) {
        if(_homeScreenContentDao == null) {
          // The DAO holds this database and runs all its queries through it, so it must not
          // outlive a closed database.
          _homeScreenContentDao = new HomeScreenContentDao_Impl(this);
        }
        return _homeScreenContentDao;
      }
    }
  }

  @Override
  public PostsDao postsDao() {
    if (_postsDao != null) {
      return _postsDao;
    } else {
      synchronized(this) {
        if(_postsDao == null) {
          _postsDao = new PostsDao_Impl(this);
        }
        return _postsDao;
      }
    }
  }

  @Override
  public OffersDao offersDao() {
    if (_offersDao != null) {
      return _offersDao;
    } else {
      synchronized(this) {
        if(_offersDao == null) {
          _offersDao = new OffersDao_Impl(this);
        }
        return _offersDao;
      }
    }
  }

  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  @Override
  public UniversalContentDao universalContentDao() {
    if (_universalContentDao != null) {
      return _universalContentDao;
    } else {
      synchronized(this) {
        if(_universalContentDao == null) {
          _universalContentDao = new UniversalContentDao_Impl(this);
        }
        return _universalContentDao;
      }
    }
  }

  @Override
  public PromotedArticlesDao promotedArticlesDao() {
    if (_promotedArticlesDao != null) {
      return _promotedArticlesDao;
    } else {
      synchronized(this) {
        if(_promotedArticlesDao == null) {
          _promotedArticlesDao = new PromotedArticlesDao_Impl(this);
        }
        return _promotedArticlesDao;
      }
    }
  }

  // The method name differs from the field and the DAO type, and the interface declares it this
  // way. Renaming it here alone breaks the override.
  @Override
  public HomeScreenSpotlightContentDao spotlightContentDao() {
    if (_homeScreenSpotlightContentDao != null) {
      return _homeScreenSpotlightContentDao;
    } else {
      synchronized(this) {
        if(_homeScreenSpotlightContentDao == null) {
          _homeScreenSpotlightContentDao = new HomeScreenSpotlightContentDao_Impl(this);
        }
        return _homeScreenSpotlightContentDao;
      }
    }
  }

  @Override
  public HomeContentDao homeContentDao() {
    if (_homeContentDao != null) {
      return _homeContentDao;
    } else {
      synchronized(this) {
        if(_homeContentDao == null) {
          _homeContentDao = new HomeContentDao_Impl(this);
        }
        return _homeContentDao;
      }
    }
  }

  @Override
  public HomePromotedContentDao homePromotedContentDao() {
    if (_homePromotedContentDao != null) {
      return _homePromotedContentDao;
    } else {
      synchronized(this) {
        if(_homePromotedContentDao == null) {
          _homePromotedContentDao = new HomePromotedContentDao_Impl(this);
        }
        return _homePromotedContentDao;
      }
    }
  }

  // The sanitized tag DAO lives in another package yet shares this database, its transactions and
  // its tracker with the home content DAOs.
  @Override
  public SanitizedTagDao sanitizedTagDao() {
    if (_sanitizedTagDao != null) {
      return _sanitizedTagDao;
    } else {
      synchronized(this) {
        if(_sanitizedTagDao == null) {
          _sanitizedTagDao = new SanitizedTagDao_Impl(this);
        }
        return _sanitizedTagDao;
      }
    }
  }
}
