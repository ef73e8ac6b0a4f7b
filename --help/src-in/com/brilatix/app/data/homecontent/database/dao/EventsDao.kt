package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb
import com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb

/**
 * Events DAO. Extending ArticleExtensionsDao gives event articles the same company, cache and
 * tracing helpers.
 */
@Dao
abstract class EventsDao : ArticleExtensionsDao() {

    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertEvent(event: EventPostDb): Long

    /**
     * The non-null return means a missing uuid throws instead of yielding null.
     */
    @Query("select * from events WHERE uuid = :uuid LIMIT 1")
    @Transaction
    abstract fun getEvent(uuid: String): EventPostDb

    @Query("select * from events")
    @Transaction
    abstract fun getEvents(): List<EventPostDb>

    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertEventUsers(users: List<UserDb>): List<Long>

    @Query("select * from event_users WHERE article_id = :eventId")
    @Transaction
    abstract fun getEventUsers(eventId: Long): List<UserDb>

    /**
     * Returns the inserted row id; REPLACE overwrites an event with a clashing key.
     */
    fun saveResource(resource: EventPostDb): Long = insertEvent(resource)

    fun readResource(eventUuid: String): EventPostDb = getEvent(eventUuid)
}
