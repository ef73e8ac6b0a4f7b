package com.brilatix.app.data.theme.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.theme.database.entities.ThemeDb;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeDao_Impl extends ThemeDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ThemeDb> __insertionAdapterOfThemeDb;

    public final SharedSQLiteStatement __preparedStmtOfClearThemeDatabase;

    public ThemeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter's insert and bind run on the caller's thread; insertTheme wraps each use in
        // its own transaction so a failure part-way through binding or writing leaves no partial
        // row.
        this.__insertionAdapterOfThemeDb = new EntityInsertionAdapter<ThemeDb>(__db) {
            @Override
            public String createQuery() {
                // Column order here fixes the placeholder numbering used by bind(): placeholder N
                // receives the Nth column listed, so adding, removing or reordering a column means
                // renumbering every bindX call below to match. OR REPLACE means a row whose
                // theme_id already exists is deleted and rewritten rather than causing a
                // constraint failure, so inserting the same theme twice leaves one row holding the
                // newer values.
                return "INSERT OR REPLACE INTO `theme` (`theme_id`,`name`,`description`,`header_image_url`,`header_image_url_white`,`portfolio_logo_url`,`building_logo_url`,`loading_image_url`,`primary_color`,`secondary_color`,`accent_color`,`gradient_1`,`gradient_2`,`display_building_image`,`display_logo_for_title`,`display_portfolio_logo`,`icon_color`,`utility_buttons_location`,`template_name`,`home_header_image_url`,`header_title`,`header_title_position`,`app_icon_android`,`app_icon_ios`,`created_at`,`updated_at`,`deleted_at`,`building_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThemeDb value) {
                stmt.bindLong(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getHeaderImageUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHeaderImageUrl());
                }
                if (value.getHeaderImageUrlWhite() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getHeaderImageUrlWhite());
                }
                if (value.getPortfolioLogoUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPortfolioLogoUrl());
                }
                if (value.getBuildingLogoUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBuildingLogoUrl());
                }
                if (value.getLoadingImageUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLoadingImageUrl());
                }
                if (value.getPrimaryColor() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPrimaryColor());
                }
                if (value.getSecondaryColor() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSecondaryColor());
                }
                if (value.getAccentColor() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getAccentColor());
                }
                if (value.getGradient1() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getGradient1());
                }
                if (value.getGradient2() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGradient2());
                }
                // The three display flags are nullable Booleans stored as SQLite integers: true
                // becomes 1, false becomes 0, and null stays SQL NULL, so "unknown" survives the
                // round trip and is not collapsed to false.
                final Integer _tmp;
                if (value.getDisplayBuildingImage() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getDisplayBuildingImage() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp);
                }
                final Integer _tmp_1;
                if (value.getDisplayLogoForTitle() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getDisplayLogoForTitle() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.getDisplayPortfolioLogo() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getDisplayPortfolioLogo() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_2);
                }
                if (value.getIconColor() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getIconColor());
                }
                if (value.getUtilityButtonsLocation() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getUtilityButtonsLocation());
                }
                if (value.getTemplateName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getTemplateName());
                }
                if (value.getHomeHeaderImageUrl() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getHomeHeaderImageUrl());
                }
                if (value.getHeaderTitle() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getHeaderTitle());
                }
                if (value.getHeaderTitlePosition() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getHeaderTitlePosition());
                }
                if (value.getAppIconAndroid() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getAppIconAndroid());
                }
                if (value.getAppIconIos() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getAppIconIos());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.getUpdatedAt());
                }
                if (value.getDeletedAt() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getDeletedAt());
                }
                if (value.getBuildingUuid() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.getBuildingUuid());
                }
            }
        };
        this.__preparedStmtOfClearThemeDatabase = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from theme";
                return _query;
            }
        };
    }

    @Override
    public long insertTheme(final ThemeDb theme) {
        // Blocking transaction calls are refused while a coroutine-based transaction is suspended
        // on this database, since mixing the two on one connection could deadlock or interleave.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the SQLite rowid of the written row; with OR REPLACE this is the rowid of
            // the replacement row.
            long _result = __insertionAdapterOfThemeDb.insertAndReturnId(theme);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearThemeDatabase() {
        __db.assertNotSuspendingTransaction();
        // The delete statement is taken from a shared pool and must be released in the finally
        // block even when the delete fails, or later callers would keep compiling fresh
        // statements.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearThemeDatabase.acquire();
        __db.beginTransaction();
        try {
            // Deletes every row regardless of building, so the themes of all buildings are
            // cleared, not just the current one; an already-empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearThemeDatabase.release(_stmt);
        }
    }

    @Override
    public ThemeDb getTheme(final String buildingUuid) {
        // LIMIT 1 means that if several rows share the same building_uuid, only one is returned
        // and which one is up to SQLite, since there is no ORDER BY; callers get no signal that
        // duplicates exist.
        final String _sql = "select * from theme WHERE building_uuid = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null buildingUuid is bound as NULL, and "building_uuid = NULL" is never true in SQL,
        // so a null argument always yields no row and a null result, even when rows with a NULL
        // building_uuid exist.
        if (buildingUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, buildingUuid);
        }
        __db.assertNotSuspendingTransaction();
        // The read runs inside a transaction so the query and the full row materialisation see one
        // consistent snapshot; setTransactionSuccessful is still called on the read path so
        // endTransaction commits rather than rolls back.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Every column index is resolved by name before reading, so the mapping does not
                // depend on the column order of "select *"; a column renamed or dropped from the
                // table makes this throw rather than silently read the wrong field.
                final int _cursorIndexOfIdColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
                final int _cursorIndexOfNameColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfDescriptionColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfHeaderImageUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image_url");
                final int _cursorIndexOfHeaderImageUrlWhiteColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "header_image_url_white");
                final int _cursorIndexOfPortfolioLogoUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_logo_url");
                final int _cursorIndexOfBuildingLogoUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "building_logo_url");
                final int _cursorIndexOfLoadingImageUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "loading_image_url");
                final int _cursorIndexOfPrimaryColorColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_color");
                final int _cursorIndexOfSecondaryColorColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "secondary_color");
                final int _cursorIndexOfAccentColorColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "accent_color");
                final int _cursorIndexOfGradient1Column = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_1");
                final int _cursorIndexOfGradient2Column = CursorUtil.getColumnIndexOrThrow(_cursor, "gradient_2");
                final int _cursorIndexOfDisplayBuildingImageColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "display_building_image");
                final int _cursorIndexOfDisplayLogoForTitleColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "display_logo_for_title");
                final int _cursorIndexOfDisplayPortfolioLogoColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "display_portfolio_logo");
                final int _cursorIndexOfIconColorColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_color");
                final int _cursorIndexOfUtilityButtonsLocationColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "utility_buttons_location");
                final int _cursorIndexOfTemplateNameColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "template_name");
                final int _cursorIndexOfHomeHeaderImageUrlColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "home_header_image_url");
                final int _cursorIndexOfHeaderTitleColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title");
                final int _cursorIndexOfHeaderTitlePositionColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "header_title_position");
                final int _cursorIndexOfAppIconAndroidColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon_android");
                final int _cursorIndexOfAppIconIosColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon_ios");
                final int _cursorIndexOfCreatedAtColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                final int _cursorIndexOfUpdatedAtColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                final int _cursorIndexOfDeletedAtColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                final int _cursorIndexOfBuildingUuidColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
                final ThemeDb _result;
                // With no matching row the method returns null rather than throwing, so callers
                // must handle a missing theme.
                if (_cursor.moveToFirst()) {
                    final long _tmpId;
                    // theme_id is read without a null check because the entity holds it as a
                    // primitive long; a NULL in this column would read back as 0.
                    _tmpId = _cursor.getLong(_cursorIndexOfIdColumn);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfNameColumn)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfNameColumn);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescriptionColumn)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescriptionColumn);
                    }
                    final String _tmpHeaderImageUrl;
                    if (_cursor.isNull(_cursorIndexOfHeaderImageUrlColumn)) {
                        _tmpHeaderImageUrl = null;
                    } else {
                        _tmpHeaderImageUrl = _cursor.getString(_cursorIndexOfHeaderImageUrlColumn);
                    }
                    final String _tmpHeaderImageUrlWhite;
                    if (_cursor.isNull(_cursorIndexOfHeaderImageUrlWhiteColumn)) {
                        _tmpHeaderImageUrlWhite = null;
                    } else {
                        _tmpHeaderImageUrlWhite = _cursor.getString(_cursorIndexOfHeaderImageUrlWhiteColumn);
                    }
                    final String _tmpPortfolioLogoUrl;
                    if (_cursor.isNull(_cursorIndexOfPortfolioLogoUrlColumn)) {
                        _tmpPortfolioLogoUrl = null;
                    } else {
                        _tmpPortfolioLogoUrl = _cursor.getString(_cursorIndexOfPortfolioLogoUrlColumn);
                    }
                    final String _tmpBuildingLogoUrl;
                    if (_cursor.isNull(_cursorIndexOfBuildingLogoUrlColumn)) {
                        _tmpBuildingLogoUrl = null;
                    } else {
                        _tmpBuildingLogoUrl = _cursor.getString(_cursorIndexOfBuildingLogoUrlColumn);
                    }
                    final String _tmpLoadingImageUrl;
                    if (_cursor.isNull(_cursorIndexOfLoadingImageUrlColumn)) {
                        _tmpLoadingImageUrl = null;
                    } else {
                        _tmpLoadingImageUrl = _cursor.getString(_cursorIndexOfLoadingImageUrlColumn);
                    }
                    final String _tmpPrimaryColor;
                    if (_cursor.isNull(_cursorIndexOfPrimaryColorColumn)) {
                        _tmpPrimaryColor = null;
                    } else {
                        _tmpPrimaryColor = _cursor.getString(_cursorIndexOfPrimaryColorColumn);
                    }
                    final String _tmpSecondaryColor;
                    if (_cursor.isNull(_cursorIndexOfSecondaryColorColumn)) {
                        _tmpSecondaryColor = null;
                    } else {
                        _tmpSecondaryColor = _cursor.getString(_cursorIndexOfSecondaryColorColumn);
                    }
                    final String _tmpAccentColor;
                    if (_cursor.isNull(_cursorIndexOfAccentColorColumn)) {
                        _tmpAccentColor = null;
                    } else {
                        _tmpAccentColor = _cursor.getString(_cursorIndexOfAccentColorColumn);
                    }
                    final String _tmpGradient1;
                    if (_cursor.isNull(_cursorIndexOfGradient1Column)) {
                        _tmpGradient1 = null;
                    } else {
                        _tmpGradient1 = _cursor.getString(_cursorIndexOfGradient1Column);
                    }
                    final String _tmpGradient2;
                    if (_cursor.isNull(_cursorIndexOfGradient2Column)) {
                        _tmpGradient2 = null;
                    } else {
                        _tmpGradient2 = _cursor.getString(_cursorIndexOfGradient2Column);
                    }
                    final Boolean _tmpDisplayBuildingImage;
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfDisplayBuildingImageColumn)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfDisplayBuildingImageColumn);
                    }
                    if (_tmp == null) {
                        _tmpDisplayBuildingImage = null;
                    } else {
                        // Any nonzero stored value reads back as true, not just 1; a row written
                        // elsewhere with 2 or -1 in this column still maps to true, and only an
                        // exact 0 maps to false.
                        _tmpDisplayBuildingImage = _tmp != 0;
                    }
                    final Boolean _tmpDisplayLogoForTitle;
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfDisplayLogoForTitleColumn)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayLogoForTitleColumn);
                    }
                    if (_tmp_1 == null) {
                        _tmpDisplayLogoForTitle = null;
                    } else {
                        _tmpDisplayLogoForTitle = _tmp_1 != 0;
                    }
                    final Boolean _tmpDisplayPortfolioLogo;
                    final Integer _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfDisplayPortfolioLogoColumn)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDisplayPortfolioLogoColumn);
                    }
                    if (_tmp_2 == null) {
                        _tmpDisplayPortfolioLogo = null;
                    } else {
                        _tmpDisplayPortfolioLogo = _tmp_2 != 0;
                    }
                    final String _tmpIconColor;
                    if (_cursor.isNull(_cursorIndexOfIconColorColumn)) {
                        _tmpIconColor = null;
                    } else {
                        _tmpIconColor = _cursor.getString(_cursorIndexOfIconColorColumn);
                    }
                    final String _tmpUtilityButtonsLocation;
                    if (_cursor.isNull(_cursorIndexOfUtilityButtonsLocationColumn)) {
                        _tmpUtilityButtonsLocation = null;
                    } else {
                        _tmpUtilityButtonsLocation = _cursor.getString(_cursorIndexOfUtilityButtonsLocationColumn);
                    }
                    final String _tmpTemplateName;
                    if (_cursor.isNull(_cursorIndexOfTemplateNameColumn)) {
                        _tmpTemplateName = null;
                    } else {
                        _tmpTemplateName = _cursor.getString(_cursorIndexOfTemplateNameColumn);
                    }
                    final String _tmpHomeHeaderImageUrl;
                    if (_cursor.isNull(_cursorIndexOfHomeHeaderImageUrlColumn)) {
                        _tmpHomeHeaderImageUrl = null;
                    } else {
                        _tmpHomeHeaderImageUrl = _cursor.getString(_cursorIndexOfHomeHeaderImageUrlColumn);
                    }
                    final String _tmpHeaderTitle;
                    if (_cursor.isNull(_cursorIndexOfHeaderTitleColumn)) {
                        _tmpHeaderTitle = null;
                    } else {
                        _tmpHeaderTitle = _cursor.getString(_cursorIndexOfHeaderTitleColumn);
                    }
                    final String _tmpHeaderTitlePosition;
                    if (_cursor.isNull(_cursorIndexOfHeaderTitlePositionColumn)) {
                        _tmpHeaderTitlePosition = null;
                    } else {
                        _tmpHeaderTitlePosition = _cursor.getString(_cursorIndexOfHeaderTitlePositionColumn);
                    }
                    final String _tmpAppIconAndroid;
                    if (_cursor.isNull(_cursorIndexOfAppIconAndroidColumn)) {
                        _tmpAppIconAndroid = null;
                    } else {
                        _tmpAppIconAndroid = _cursor.getString(_cursorIndexOfAppIconAndroidColumn);
                    }
                    final String _tmpAppIconIos;
                    if (_cursor.isNull(_cursorIndexOfAppIconIosColumn)) {
                        _tmpAppIconIos = null;
                    } else {
                        _tmpAppIconIos = _cursor.getString(_cursorIndexOfAppIconIosColumn);
                    }
                    final String _tmpCreatedAt;
                    if (_cursor.isNull(_cursorIndexOfCreatedAtColumn)) {
                        _tmpCreatedAt = null;
                    } else {
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAtColumn);
                    }
                    final String _tmpUpdatedAt;
                    if (_cursor.isNull(_cursorIndexOfUpdatedAtColumn)) {
                        _tmpUpdatedAt = null;
                    } else {
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAtColumn);
                    }
                    final String _tmpDeletedAt;
                    if (_cursor.isNull(_cursorIndexOfDeletedAtColumn)) {
                        _tmpDeletedAt = null;
                    } else {
                        _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAtColumn);
                    }
                    final String _tmpBuildingUuid;
                    if (_cursor.isNull(_cursorIndexOfBuildingUuidColumn)) {
                        _tmpBuildingUuid = null;
                    } else {
                        _tmpBuildingUuid = _cursor.getString(_cursorIndexOfBuildingUuidColumn);
                    }
                    // Constructor arguments must follow the ThemeDb constructor's parameter order
                    // exactly; most are Strings, so a swapped pair would still compile and
                    // silently put values in the wrong fields.
                    _result = new ThemeDb(_tmpId,_tmpName,_tmpDescription,_tmpHeaderImageUrl,_tmpHeaderImageUrlWhite,_tmpPortfolioLogoUrl,_tmpBuildingLogoUrl,_tmpLoadingImageUrl,_tmpPrimaryColor,_tmpSecondaryColor,_tmpAccentColor,_tmpGradient1,_tmpGradient2,_tmpDisplayBuildingImage,_tmpDisplayLogoForTitle,_tmpDisplayPortfolioLogo,_tmpIconColor,_tmpUtilityButtonsLocation,_tmpTemplateName,_tmpHomeHeaderImageUrl,_tmpHeaderTitle,_tmpHeaderTitlePosition,_tmpAppIconAndroid,_tmpAppIconIos,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpBuildingUuid);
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
            // Runs after the cursor cleanup; if setTransactionSuccessful was never reached because
            // of an exception, this rolls the transaction back.
            __db.endTransaction();
        }
    }

    // No type converters are needed because every field maps directly to a SQLite type, with the
    // Boolean flags handled inline as 0 or 1.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
