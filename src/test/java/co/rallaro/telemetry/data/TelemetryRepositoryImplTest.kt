package co.rallaro.telemetry.data

import android.app.Application
import android.content.Context
import androidx.room.Room
import co.rallaro.telemetry.collectors.DebugCollector
import co.rallaro.telemetry.core.CollectPendingEventsUseCase
import co.rallaro.telemetry.core.Event
import co.rallaro.telemetry.core.TelemetryClassLoaderImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelemetryRepositoryImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: TelemetryDatabase
    private lateinit var repository: TelemetryRepositoryImpl

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(context, TelemetryDatabase::class.java).allowMainThreadQueries().build()
        repository = TelemetryRepositoryImpl(db)
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun `a logged event is queued for each registered collector and collected once`() = runBlocking {
        repository.registerCollector(DebugCollector::class.java.name)
        repository.registerCollector(DebugCollector::class.java.name)
        repository.logEvent(Event.Development(name = "hello"))

        val pending = repository.getPendingEventCollections()
        assertEquals(1, pending.size)
        assertEquals("hello", pending[0].event.name)

        CollectPendingEventsUseCase(repository, TelemetryClassLoaderImpl(context))()

        assertEquals(0, repository.getPendingEventCollections().size)
        repository.purgeEvents(10)
        assertEquals(0, db.pendingEventCollections.getErrorCollectors(0).size)
    }

    @Test
    fun `a collector that can't be made is marked in error and purged after too many errors`() = runBlocking {
        repository.registerCollector("co.rallaro.telemetry.Missing")
        repository.logEvent(Event.Error(name = "boom"))

        CollectPendingEventsUseCase(repository, TelemetryClassLoaderImpl(context))()
        assertEquals(listOf("co.rallaro.telemetry.Missing"), db.pendingEventCollections.getErrorCollectors(1))

        repository.purgeEvents(1)
        assertEquals(0, db.pendingEventCollections.getErrorCollectors(1).size)
    }
}
