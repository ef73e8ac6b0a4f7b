package com.sydalio.android

import android.view.Menu
import android.view.MenuInflater
import android.widget.PopupMenu
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sydalio.FormatConverter
import app.sydalio.LocalizingMenuInflater
import app.sydalio.PluralRules
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.languagepicker.view.LanguagesActivity
import com.brilatix.modules.main.view.MainActivity
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * Sydalio runtime localization as the app joins it: the bundled settings and strings, `Sydalio.wrap` in an app
 * activity, `setLanguage` from the language picker, the view interceptors, the menu localizers, plurals, and the
 * string update from the Sydalio server (the API server stand-in, through the `SydalioHost` setting), the draft overlay.
 */
@RunWith(RobolectricTestRunner::class)
class SydalioTest {

    private lateinit var backend: TestBackend
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() {
        Locale.setDefault(Locale.US)
        backend.close()
    }

    @Test
    fun pickedLanguageShowsBundledStringsThenTheServersUpdate() {
        backend.signIn()
        val picker = Robolectric.buildActivity(LanguagesActivity::class.java).setup().get()
        assertTrue(picker.baseContext is ALContextWrapper)
        val list = picker.findViewById<RecyclerView>(R.id.languages_list)
        assertTrue(idleUntil(5) { list.findViewHolderForAdapterPosition(4) != null })
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick() // German

        // Bundled strings, through the facade and through the inflation interceptor of the wrapped context.
        assertEquals("Keine geschäftliche E-Mail-Adresse",
            Sydalio.getStringNoDefaultValue(picker, R.string.auth_Auth_dont_have_a_work_email))
        val footer = picker.layoutInflater.inflate(R.layout.nav_footer_main, null)
        assertEquals("App teilen", footer.findViewById<TextView>(R.id.drawer_share_link_button).text.toString())

        // The picker opens the main screen, whose splash asks the Sydalio server for newer strings.
        assertEquals(MainActivity::class.java.name, shadowOf(picker).nextStartedActivity.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(20) {
            Sydalio.getStringNoDefaultValue(main, R.string.auth_Auth_dont_have_a_work_email) == "Keine Firmen-E-Mail-Adresse?"
        })
    }

    @Test
    fun refusedLanguageAndFailedUpdateKeepTheStringsAndMenusAreLocalized() {
        assertFalse(Sydalio.setLanguage("xx"))
        assertTrue(Sydalio.setLanguage("de-DE"))

        // A server that doesn't know the app: the callback hears false and the bundled strings stay.
        backend.pointSydalioAt(backend.server.baseUrl() + "nowhere")
        var result: Boolean? = null
        Sydalio.update { result = it }
        assertEquals(false, result)
        assertEquals("Keine geschäftliche E-Mail-Adresse",
            Sydalio.getStringNoDefaultValue(app, R.string.auth_Auth_dont_have_a_work_email))

        // A fragment's menu: inflated, then localized by the app's call; the localizing inflater does it while inflating.
        val activity = Robolectric.buildActivity(LanguagesActivity::class.java).setup().get()
        val menu: Menu = PopupMenu(activity, null).menu
        val inflater = MenuInflater(activity)
        inflater.inflate(R.menu.menu_info, menu)
        Sydalio.localizeMenu(inflater, R.menu.menu_info, menu)
        assertEquals("Hinweise", menu.getItem(0).title.toString())
        val shareMenu: Menu = PopupMenu(activity, null).menu
        LocalizingMenuInflater(activity).inflate(R.menu.menu_share, shareMenu)
        assertEquals("Teilen", shareMenu.getItem(0).title.toString())
    }

    @Test
    fun aStringTheSettingsLackComesFromTheResourcesInThePickedLanguage() {
        assertTrue(Sydalio.setLanguage("de-DE"))
        assertEquals("Fertig", Sydalio.getStringNoDefaultValue(app, R.string.abc_action_mode_done))
    }

    @Test
    fun allTranslationsUnderPlaceholderConversionHoldTheShownStrings() {
        assertTrue(Sydalio.setLanguage("de-DE"))
        val internal = ALInternal.getInstance()
        internal.useFallbackChain = true
        try {
            val shown = Sydalio.getStringNoDefaultValue(app, R.string.auth_Auth_dont_have_a_work_email)
            assertEquals("Keine geschäftliche E-Mail-Adresse", shown)
            assertEquals(shown, internal.translations["auth_Auth_dont_have_a_work_email"])
        } finally {
            internal.useFallbackChain = false
        }
    }

    @Test
    fun draftOverlayShowsOnlyInDraftMode() {
        val internal = ALInternal.getInstance()
        ShadowSettings.setCanDrawOverlays(true)
        ALInternal.toggleOverlayOf(internal)
        assertNull(internal.draftMenuView)

        // The draft-mode PIN stores the mode and restarts the app; the SDK reads it when it starts.
        ALDeviceUtil.preferences.edit().putBoolean(ALInternal.DRAFT_MODE_KEY, true).commit()
        Sydalio.init(app)
        ALInternal.toggleOverlayOf(internal)
        val overlay = internal.draftMenuView!!
        // (toggleOverlayOf is what the SDK's touch-gesture callback calls.) It lists the screen tags the server knows.
        val tags = overlay.findViewById<Spinner>(R.id.sydalio_spinner_screentag_select)
        assertTrue(idleUntil(5) { overlay.isAttachedToWindow && tags.adapter.count == 3 })
        ALInternal.toggleOverlayOf(internal)
        assertNull(internal.draftMenuView)
        assertTrue(idleUntil(5) { !overlay.isAttachedToWindow })
    }

    @Test
    fun pluralRulesFollowTheLanguage() {
        assertEquals(Sydalio.PluralRule.One, PluralRules.pluralForLocale(1, "en", "en"))
        assertEquals(Sydalio.PluralRule.Other, PluralRules.pluralForLocale(2, "en", "en"))
        assertEquals(Sydalio.PluralRule.Few, PluralRules.pluralForLocale(3, "sk", "sk"))
        assertEquals(Sydalio.PluralRule.Other, PluralRules.pluralForLocale(22, "sk", "sk"))
    }

    @Test
    fun croatianElevenTakesTheManyForm() {
        assertEquals(Sydalio.PluralRule.Many, PluralRules.pluralForLocale(11, "hr", "hr"))
        assertEquals(Sydalio.PluralRule.Many, PluralRules.pluralForLocale(111, "hr", "hr"))
        assertEquals(Sydalio.PluralRule.Few, PluralRules.pluralForLocale(23, "hr", "hr"))
    }

    @Test
    fun aServerStringWithANumberThenAnObjectIsConvertedWhole() {
        assertEquals("%d items in %s", FormatConverter().convert("%d items in %@"))
    }
}
