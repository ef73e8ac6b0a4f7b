package com.sydalio.android

import android.app.Application
import android.widget.TextView
import app.sydalio.PluralRules
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SydalioTest {

    @Test
    fun afterInitStringsComeFromTheAppResourcesAndViewsAreTagged() {
        val app = RuntimeEnvironment.getApplication()
        Sydalio.init(app)

        assertEquals("Error", Sydalio.getStringNoDefaultValue(app, R.string.ID_SYDALIO_TITLE_ERROR))

        val view = TextView(app)
        Sydalio.setText(view, R.string.ID_SYDALIO_TITLE_ERROR)
        assertEquals("Error", view.text.toString())
        assertEquals("ID_SYDALIO_TITLE_ERROR", view.getTag(R.id.SYDALIO_TEXT_STRINGID_KEY))

        // No bundled settings: the update is refused without a server call.
        var result: Boolean? = null
        Sydalio.update { result = it }
        assertEquals(false, result)
        // A language the settings don't list is refused.
        assertFalse(Sydalio.setLanguage("xx"))
    }

    @Test
    fun pluralRulesFollowTheLanguage() {
        assertEquals(Sydalio.PluralRule.One, PluralRules.pluralForLocale(1, "en", "en"))
        assertEquals(Sydalio.PluralRule.Other, PluralRules.pluralForLocale(2, "en", "en"))
        assertEquals(Sydalio.PluralRule.Few, PluralRules.pluralForLocale(3, "sk", "sk"))
        assertEquals(Sydalio.PluralRule.Other, PluralRules.pluralForLocale(22, "sk", "sk"))
    }
}
