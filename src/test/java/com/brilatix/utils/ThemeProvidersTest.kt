package com.brilatix.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.idleUntil
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProviderImpl
import com.brilatix.utils.themeprovider.ThemeProviderFactory
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Theme, fonts, token and home-screen-config providers: the theme factory picks the building's template, the token
 * provider keeps the token where the app reads it, the fonts provider falls back to the defaults without custom
 * fonts, and the home screen config is read from the app's assets.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeProvidersTest {

    private lateinit var backend: TestBackend
    private val component get() = (backend.context as HqoApplication).component

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() = backend.close()

    private fun theme(template: String) = Gson().fromJson(
        """{"themeId":1,"templateName":"$template","iconColor":"#FF0000","displayLogoForTitle":false,"headerTitle":"Harbor"}""",
        ThemeEntity::class.java
    )

    @Test
    fun factoryFollowsTheTemplateAndRefusesUnknownOnes() {
        val providers = listOf("Theme_1", "Theme_2", "Theme_3").map { ThemeProviderFactory(backend.context, theme(it)) }
        assertEquals(listOf(true, false, true), providers.map { it.isNeedChangeToolbar() })
        assertEquals(listOf(Color.BLACK, Color.RED, Color.RED), providers.map { it.getUtilityIconColor() })
        var logo: Bitmap? = null
        providers[0].getLogoBitmap({ logo = it }, false)
        assertNotNull(logo)
        assertThrows(IllegalArgumentException::class.java) { ThemeProviderFactory(backend.context, theme("Theme_9")) }
    }

    @Test
    fun utilityBackgroundTakesTheSecondGradientColourWhenTheFirstIsEmpty() {
        val blue = Color.parseColor("#2E86C1")
        val backgrounds = listOf("Theme_2", "Theme_3").map { template ->
            val theme = Gson().fromJson(
                """{"themeId":1,"templateName":"$template","gradient1":"","gradient2":"#2E86C1"}""",
                ThemeEntity::class.java
            )
            ThemeProviderFactory(backend.context, theme).getUtilityBackgroundDrawable() as GradientDrawable
        }
        assertEquals(listOf(listOf(blue, blue), listOf(blue, blue)), backgrounds.map { it.colors!!.toList() })
    }

    @Test
    fun tokenFontsAndHomeConfigProviders() {
        val tokens = component.tokenProvider()
        tokens.setToken("token-2")
        assertEquals("token-2", backend.prefs.getString("AUTH_TOKEN", null))
        tokens.clear()
        assertEquals("", tokens.getToken())

        val fonts = component.fontsProvider()
        fonts.setTitleFontFamily("NoSuchFont")
        assertNull(fonts.getTitleFont())
        fonts.handleCustomFonts()
        assertFalse(fonts.isCustomFontsExist())

        var sections: List<String?>? = null
        HomeScreenConfigProviderImpl(backend.context).loadConfig().subscribe { config -> sections = config.content?.map { it.name?.name } }
        idleUntil(10) { sections != null }
        assertEquals(listOf("CONTENT_CATEGORIES", "PROMOTED_CONTENT"), sections)
    }
}
