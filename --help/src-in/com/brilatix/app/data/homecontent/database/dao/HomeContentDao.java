package com.brilatix.app.data.homecontent.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenCategoryDb;
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenContentDb;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room DAO for cached home screen categories and their content items, keyed by building, locale
 * and an explicit index.
 */
@Dao
public abstract class HomeContentDao {
    /**
     * Not one transaction: if clearContents fails, categories are already gone and content rows
     * remain.
     */
    public final void clearDatabase() {
        clearCategories();
        clearContents();
    }

    @Transaction
    @Query(value = "delete from home_screen_content")
    public abstract void clearContents();

    @Transaction
    @Query(value = "delete from home_screen_content_categories")
    public abstract void clearCategories();

    /**
     * Returns null when the uuid is absent; index is backquoted because it is an SQL keyword.
     */
    @Transaction
    @Query(value = "select `index` from home_screen_content WHERE uuid = :uuid LIMIT 1")
    @Nullable
    public abstract Long getIndexOfContent(@NotNull String uuid);

    /**
     * Highest index within a category, or null if it has no content; appends can start after it.
     */
    @Transaction
    @Query(value = "select `index` from home_screen_content WHERE category_uuid = :categoryUuid ORDER BY `index` DESC LIMIT 1")
    @Nullable
    public abstract Long getIndexOfLastContent(@NotNull String categoryUuid);

    @Transaction
    @Query(value = "select `index` from home_screen_content_categories WHERE uuid = :categoryUuid LIMIT 1")
    @Nullable
    public abstract Long getIndexOfCategory(@NotNull String categoryUuid);

    /**
     * Same for categories of a building; null means no categories stored yet.
     */
    @Transaction
    @Query(value = "select `index` from home_screen_content_categories WHERE building_uuid = :buildingUuid ORDER BY `index` DESC LIMIT 1")
    @Nullable
    public abstract Long getIndexOfLastCategory(@NotNull String buildingUuid);

    @Transaction
    @Query(
            value = "select * from home_screen_content WHERE building_uuid = :buildingUuid AND category_uuid = :categoryUuid AND content_locale = :locale ORDER BY `index` ASC"
    )
    @NotNull
    public abstract List<HomeScreenContentDb> getHomeScreenContent(@NotNull String buildingUuid,
            @NotNull String categoryUuid, @NotNull String locale);

    /**
     * categoryTypes expands into the IN list; an empty list matches no rows. limit caps the count
     * after index ordering.
     */
    @Transaction
    @Query(
            value = "select * from home_screen_content_categories WHERE building_uuid = :buildingUuid  AND content_locale = :locale AND category_type IN(:categoryTypes) ORDER BY `index` ASC LIMIT :limit"
    )
    @NotNull
    public abstract List<HomeScreenCategoryDb> getHomeScreenContentCategories(@NotNull String buildingUuid,
            @NotNull List<String> categoryTypes, int limit, @NotNull String locale);

    /**
     * onConflict 1 is REPLACE, so a row with an existing key is deleted and reinserted. Returns
     * the row ids in input order.
     */
    @Insert(onConflict = 1)
    @Transaction
    @NotNull
    public abstract List<Long> insertHomeScreenContentCategories(@NotNull List<HomeScreenCategoryDb> categoryCards);

    @Insert(onConflict = 1)
    @Transaction
    @NotNull
    public abstract List<Long> insertHomeScreenContent(@NotNull List<HomeScreenContentDb> contentItems);
}
