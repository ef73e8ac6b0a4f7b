package com.brilatix.app.data.richtext.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.richtext.database.entities.SanitizedTagDb
import com.brilatix.app.data.richtext.entities.SanitizedTag

@Dao
abstract class SanitizedTagDao {

    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertSanitizedTag(tags: List<SanitizedTagDb>): List<Long>

    @Query("select * from sanitized_tag WHERE building_uuid = :buildingUuid")
    @Transaction
    abstract fun getTags(buildingUuid: String): List<SanitizedTagDb>

    /**
     * Missing uuid or tag fields are stored as empty strings.
     */
    fun insertTags(buildingUuid: String, tags: List<SanitizedTag>): List<Long> =
        insertSanitizedTag(tags.map { SanitizedTagDb(it.uuid ?: "", it.tag ?: "", buildingUuid) })
}
