package co.rallaro.telemetry.data

import android.database.sqlite.SQLiteDatabaseLockedException
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import co.rallaro.telemetry.core.Collector
import co.rallaro.telemetry.core.Event
import co.rallaro.telemetry.core.PendingEventCollectionItem
import co.rallaro.telemetry.core.PendingProcessingEventCollectionItem
import co.rallaro.telemetry.core.TelemetryRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import timber.log.Timber

internal class TelemetryRepositoryImpl @Inject constructor(
    val db: TelemetryDatabase,
) : TelemetryRepository {
    companion object {}

    override suspend fun registerCollector(collectorClassName: String) {
        registerCollectorWithRetry(collectorClassName, 5)
    }

    override suspend fun logEvent(event: Event) {
        PendingEventDao.registerPendingEvent(db, event)
    }

    override fun getPendingEventCollections(): List<PendingEventCollectionItem> {
        return db.pendingEventCollections
            .getPendingEventCollections().map { it.toPendingEventCollectionItem() }
    }

    /**
     * The cutoff is now minus the limit. With a limit of 60000 at time 1000000, the cutoff is
     * 940000.
     */
    override fun getEventsProcessingLongerThan(maxTimeInProcessingMs: Long): List<PendingProcessingEventCollectionItem> {
        return db.pendingEventCollections
            .getProcessingPendingEvents(Date().time - maxTimeInProcessingMs)
            .map { it.toPendingProcessingEventCollectionItem() }
    }

    @Transaction
    override fun markEventAsProcessing(pendingEventId: Long, collector: Collector) {
        try {
            // Only the first row matching the event id and collector name is updated; any other
            // matches stay unchanged.
            db.pendingEventCollections.update(
                getFirstMatchingCollection(pendingEventId, collector.javaClass.name)?.let {
                    it.copy(processingStartedAt = Date().time)
                } ?: kotlin.run {
                    Timber.e(
                        RuntimeException(
                            "Can not mark event as processing. " +
                                    "There are no pending collections with pending event id ${pendingEventId} " +
                                    "and collector ${collector}"
                        )
                    )
                    // The non-local return leaves the function before update runs, so no row is
                    // written when nothing matches.
                    return
                }
            )
        } catch (e: Exception) {
            // Database errors are logged and swallowed, so callers never see a failure from this
            // method.
            Timber.e(e, "Can not mark event as processing.")
        }
    }

    override fun markEventAsError(pendingEventId: Long, collector: Collector) =
        markEventAsError(pendingEventId, collector.javaClass.name)

    override fun markEventAsCollected(pendingEventId: Long, collector: Collector) {
        try {
            with(collector.javaClass.name) {
                db.pendingEventCollections.update(
                    getFirstMatchingCollection(pendingEventId, this)?.let {
                        // Clearing processingStartedAt keeps a collected row out of
                        // getEventsProcessingLongerThan.
                        it.copy(processingStartedAt = null, collectedAt = Date().time)
                    } ?: kotlin.run {
                        Timber.e(
                            RuntimeException(
                                "Can not mark event as collected. " +
                                        "There are no pending collections with pending event id ${pendingEventId} " +
                                        "and collector ${collector.javaClass.name}"
                            )
                        )
                        return
                    }
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Can not mark event as collected.")
        }
    }

    override fun markEventAsError(pendingEventId: Long, collectorName: String) {
        try {
            db.pendingEventCollections.update(
                getFirstMatchingCollection(pendingEventId, collectorName)?.let {
                    // Clearing processingStartedAt takes the row out of processing. errorCount
                    // grows by one per call and is the count that purgeEvents compares with
                    // maxErrors.
                    it.copy(
                        processingStartedAt = null,
                        erroredAt = Date().time,
                        errorCount = it.errorCount + 1
                    )
                } ?: kotlin.run {
                    Timber.e(
                        RuntimeException(
                            "Can not mark event as error. " +
                                    "There are no pending collections with pending event id ${pendingEventId} " +
                                    "and collector ${collectorName}"
                        )
                    )
                    return
                }
            )
        } catch (e: Exception) {
            Timber.e(e, "Can not mark event as error.")
        }
    }

    @Transaction
    override suspend fun resetCollectors() {
        db.collectors.clear()
    }

    @Transaction
    override suspend fun purgeEvents(maxErrors: Int) {
        db.pendingEventCollections.purgeCollected()
        // Runs before purgeErrors so the collectors that hit the limit are logged while their
        // error rows still exist.
        reportCollectorsWithMaxErrorCollectionReached(maxErrors)
        db.pendingEventCollections.purgeErrors(
            maxErrors
        ).takeIf { it > 0 }?.let {
            Timber.d("Purged $it error events.")
        }
        // Runs after both collection purges, so events left with no collection rows are removed in
        // the same call.
        db.pendingEvents.purgeOrphans()
        // VACUUM reclaims the file space freed by the deletes above.
        db.raw.vacuumDb(SimpleSQLiteQuery("VACUUM"))
    }

    @Transaction
    override suspend fun deleteEvents() {
        // Collection rows are deleted before the events they point to.
        db.pendingEventCollections.deleteAll()
        db.pendingEvents.deleteAll()
    }

    /**
     * Returns null when no collection row matches, which every mark method treats as "log and
     * skip".
     */
    fun getFirstMatchingCollection(
        pendingEventId: Long,
        collectorName: String
    ) =
        db.pendingEventCollections.getPendingEventCollection(
            pendingEventId,
            collectorName
        ).firstOrNull()

    // Retries the registration with a short delay while the database is locked.
    suspend fun registerCollectorWithRetry(collectorClassName: String, retries: Int) {
        // Reaching zero only logs; the caller gets no exception and cannot tell that registration
        // failed.
        if (retries <= 0) {
            Timber.e("Could not register collector $collectorClassName")
            return
        }
        val collectorDao = db.collectors
        // An already registered name returns without inserting, so calling this again for the same
        // collector adds no duplicate row.
        if (collectorDao.collectorExists(collectorClassName)) {
            return
        } else {
            try {
                collectorDao.insert(
                    RegisteredCollectorEntity(
                        className = collectorClassName,
                    )
                )
            } catch (e: SQLiteDatabaseLockedException) {
                Timber.w("registerCollector=$e")
                delay(250)
                registerCollectorWithRetry(collectorClassName, retries - 1)
            }
        }
    }

    suspend fun reportCollectorsWithMaxErrorCollectionReached(
        maxNumberOfErrosPerCollector: Int
    ) {
        db.pendingEventCollections.getErrorCollectors(
            maxNumberOfErrosPerCollector
        ).takeIf { it.isNotEmpty() }?.let {
            Timber.e(
                "The following collectors have reported they reached the maximum number of errors. " +
                        "The pending events for them will be purged. $it"
            )
        }
    }
}
