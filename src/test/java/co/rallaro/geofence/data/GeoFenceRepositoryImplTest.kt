package co.rallaro.geofence.data

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeoFenceRepositoryImplTest {

    @Test
    fun `a watched fence is stored once per id and its watch flag is kept`() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GeoFenceDatabase::class.java)
            .allowMainThreadQueries().build()
        val repository = GeoFenceRepositoryImpl(db.getGeoFenceDao())

        repository.insertGeoFenceInfo(GeoFenceInfo("p1", 52.5, 13.4))
        repository.insertGeoFenceInfo(GeoFenceInfo("p1", 52.6, 13.5, isUnderWatch = true))

        val fence = repository.getGeoFenceById("p1")!!
        assertEquals(52.6, fence.lat, 0.0)
        assertEquals(true, fence.isUnderWatch)
        assertEquals(1, repository.getGeoFenceInfo().size)
        assertNull(repository.getGeoFenceById("p2"))

        repository.deleteAll()
        assertEquals(0, repository.getGeoFenceInfo().size)
        db.close()
    }
}
