package com.brilatix.app

import android.app.Application
import android.content.Context
import com.launchdarkly.sdk.LDValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Feature flags are copied into the application's preferences by FlagConsumer, each under the
 * getter that its type needs (the start-up gates that the splash reads among them); sso_feature is never copied.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlagConsumerTest {

    @Test
    fun copiesEachFlagByTypeExceptSsoFeature() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("flags", Context.MODE_PRIVATE)
        val app = HqoApplication().apply { sharedPreferences = prefs }
        val consumer = FlagConsumer(app)

        consumer.accept("community_forum", LDValue.of(true))
        consumer.accept("MAINTENANCE_MODE", LDValue.of(true))
        consumer.accept("UPDATE-BLOCKER", LDValue.of(true))
        consumer.accept("sso_feature", LDValue.of(true))
        consumer.accept("home_version", LDValue.of(3.0))
        consumer.accept("ratio", LDValue.of(0.5))
        consumer.accept("theme", LDValue.of("dark"))

        assertTrue(prefs.getBoolean("community_forum", false))
        assertTrue(prefs.getBoolean("MAINTENANCE_MODE", false))
        assertTrue(prefs.getBoolean("UPDATE-BLOCKER", false))
        assertFalse(prefs.contains("sso_feature"))
        assertEquals(3, prefs.getInt("home_version", 0))
        assertEquals(0.5f, prefs.getFloat("ratio", 0f), 0f)
        assertEquals("dark", prefs.getString("theme", null))
    }
}
