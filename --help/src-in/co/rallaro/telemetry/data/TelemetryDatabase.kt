package co.rallaro.telemetry.data

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * This class is an abstract Room Database implementation for storing Telemetry events while
 * they await processing.
 *
 * This database uses a schema for maintaining the relationship between events, and the collectors
 * they will be delivered to.
 */
@Database(
    entities = [
        PendingEventEntity::class,
        PendingEventCollectionsEntity::class,
        RegisteredCollectorEntity::class,
    ],
    version = 6,
)
/**
 * Every schema change to the listed entities needs the version raised from 6, otherwise Room
 * rejects the existing database file when it opens.
 */
internal abstract class TelemetryDatabase : RoomDatabase() {

    /**
     * Room generates these DAO implementations and each access returns the DAO bound to this
     * database instance.
     */
    abstract val pendingEvents: PendingEventDao
    abstract val collectors: RegisteredCollectorDao
    abstract val pendingEventCollections: PendingEventCollectionsDao
    abstract val raw: RawDao

    companion object {
        /**
         * The name of this database.
         */
        const val DATABASE_NAME = "PxTelemetry"
    }
}
