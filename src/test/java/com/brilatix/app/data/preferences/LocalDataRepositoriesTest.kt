package com.brilatix.app.data.preferences

import com.brilatix.app.HqoApplication
import com.brilatix.app.data.await
import com.brilatix.app.data.io
import com.brilatix.app.data.rkstorage.database.entities.RKStorageDb
import com.brilatix.app.data.rkstorage.di.RKStorageModule
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.brilatix.core.data.repository.Status

/**
 * The app's local data through its Dagger graph: notification preferences seeded from the bundled asset into Room
 * and switched; open-source licences merged from the two bundled lists; values left in the older app's key/value
 * storage, handed out once; app strings looked up by key name.
 */
@RunWith(RobolectricTestRunner::class)
class LocalDataRepositoriesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val component = (context as HqoApplication).component

    @Test
    fun `preferences start from the bundled defaults and keep a switched value`() {
        val preferences = component.preferencesRepository()

        val seeded = preferences.loadPreferences().await().last { it.status != Status.LOADING }
        assertEquals(listOf("Notifications" to true), seeded.data!!.map { it.title to it.isEnabled })

        preferences.setPreferenceEnabled(1, false).await()
        assertEquals(false, preferences.loadPreferences().await().last().data!!.single().isEnabled)
    }

    @Test
    fun `licences of both bundled lists are merged and sorted by project`() {
        val licences = io { component.openSourceLicensesRepository().loadLicenses() }
        assertEquals(listOf("Dagger", "Moshi", "OkHttp", "Retrofit", "Room", "RxJava"), licences.map { it.project })
    }

    @Test
    fun `values of the older app's storage are handed out once`() {
        val dao = RKStorageModule.provideDao(RKStorageModule.provideDataBase(context))
        io { dao.saveResource(listOf(RKStorageDb("@Token", "legacy-token"))) }
        val storage = component.rKStorageRepository()

        val first = io { storage.getValues().first { it.status != Status.LOADING } }
        assertEquals(mapOf("@Token" to "legacy-token"), first.data)
        val second = io { storage.getValues().first { it.status != Status.LOADING } }
        assertTrue(second.data.isNullOrEmpty())
    }

    @Test
    fun `strings are looked up by their key names`() {
        val strings = component.localizedStringsProvider()
        var value: String? = null
        var values: Map<String, String>? = null

        strings.getValue("settings_English") { value = it }
        strings.getValues(listOf("mobile_access_error_get_cards", "settings_English")) { values = it }

        assertEquals("English", value)
        assertEquals(mapOf("mobile_access_error_get_cards" to "We couldn't load your access cards.", "settings_English" to "English"), values)
    }
}
