package com.brilatix.utils.fontprovider

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.data.theme.entities.FontsHolder
import com.brilatix.core.services.FontsProvider
import com.squareup.moshi.Moshi
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import timber.log.Timber

class FontsProviderImpl @Inject constructor(val context: Context, val sharedPreferences: SharedPreferences) : FontsProvider {

    /**
     * Every font is loaded once, at construction, from the family name last saved in preferences.
     * The AtomicReference lets the setters swap the typeface while the getters read it from other
     * threads.
     */
    private val headerFont: AtomicReference<Typeface?> = AtomicReference(
        createTypeface(sharedPreferences.getString(Sydalio.getStringNoDefaultValue(context, R.string.custom_header_font), null))
    )
    private val titleFont: AtomicReference<Typeface?> = AtomicReference(
        createTypeface(sharedPreferences.getString(Sydalio.getStringNoDefaultValue(context, R.string.custom_title_font), null))
    )
    private val bodyFont: AtomicReference<Typeface?> = AtomicReference(
        createTypeface(sharedPreferences.getString(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_font), null))
    )
    private val bodyLightFont: AtomicReference<Typeface?> = AtomicReference(
        createTypeface(sharedPreferences.getString(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_light_font), null))
    )
    private val bodyRegularFont: AtomicReference<Typeface?> = AtomicReference(
        createTypeface(sharedPreferences.getString(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_regular_font), null))
    )
    private val bodyBoldFont: AtomicReference<Typeface?> = AtomicReference(
        createTypeface(sharedPreferences.getString(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_bold_font), null))
    )
    private val bodyBlackFont: AtomicReference<Typeface?> = AtomicReference(
        createTypeface(sharedPreferences.getString(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_black_font), null))
    )

    /**
     * Builds a typeface from an asset path formatted with the family name. A null or blank name
     * gives null without touching assets. A RuntimeException, such as from a missing asset file,
     * is logged and also gives null, so callers never see a font-loading failure.
     */
    private fun createTypeface(fontFamily: String?): Typeface? = try {
        if (!fontFamily.isNullOrBlank()) {
            Typeface.createFromAsset(
                context.assets,
                Sydalio.getStringNoDefaultValue(context, R.string.font_asset_path_format, fontFamily)
            )
        } else {
            null
        }
    } catch (exception: RuntimeException) {
        Timber.e(exception)
        null
    }

    override fun getBodyBlackFont(): Typeface? = bodyBlackFont.get()

    override fun getBodyBoldFont(): Typeface? = bodyBoldFont.get()

    override fun getBodyFont(): Typeface? = bodyFont.get()

    override fun getBodyLightFont(): Typeface? = bodyLightFont.get()

    override fun getBodyRegularFont(): Typeface? = bodyRegularFont.get()

    override fun getHeaderFont(): Typeface? = headerFont.get()

    override fun getTitleFont(): Typeface? = titleFont.get()

    override fun handleCustomFonts() {
        var inputStream: InputStream? = null
        try {
            inputStream = context.assets.open(Sydalio.getStringNoDefaultValue(context, R.string.custom_fonts_file))
            // available() is taken as the whole asset size and read() is called once, so the
            // buffer is assumed to be filled by that single read.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer, Charset.forName("UTF-8"))
            val fonts = Moshi.Builder().build().adapter(FontsHolder::class.java).fromJson(json)

            // Title and header come from their own entries; the four body weights are all derived
            // from the body family name.
            if (fonts != null) {
                setTitleFontFamily(fonts.title?.fontFamily)
                setHeaderFontFamily(fonts.header?.fontFamily)
                setBodyFontFamily(fonts.body?.fontFamily)
                // Kotlin turns a null receiver into the string "null" here, so a missing body
                // family stores "null-Light" and so on rather than null. Only the light, regular,
                // bold and black variants get this suffix; the base body font keeps the plain
                // family name.
                setBodyFontLightFamily(fonts.body?.fontFamily + "-Light")
                setBodyFontRegularFamily(fonts.body?.fontFamily + "-Regular")
                setBodyFontBoldFamily(fonts.body?.fontFamily + "-Bold")
                setBodyFontBlackFamily(fonts.body?.fontFamily + "-Black")
            } else {
                removeCustomFonts()
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            removeCustomFonts()
        } finally {
            // Closing twice is tolerated: the stream is closed early on success and again here,
            // and only here when open or read throws.
            inputStream?.close()
        }
    }

    /**
     * True only when header, title and body keys are all present. The light, regular, bold and
     * black keys are not checked. A key saved with a null value may still count as present.
     */
    override fun isCustomFontsExist(): Boolean {
        return sharedPreferences.contains(Sydalio.getStringNoDefaultValue(context, R.string.custom_header_font)) &&
            sharedPreferences.contains(Sydalio.getStringNoDefaultValue(context, R.string.custom_title_font)) &&
            sharedPreferences.contains(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_font))
    }

    /**
     * Preferences are cleared with apply(), which writes asynchronously, while the in-memory
     * typefaces are cleared at once. The getters return null immediately, even before the write
     * finishes.
     */
    override fun removeCustomFonts() {
        with(sharedPreferences.edit()) {
            remove(Sydalio.getStringNoDefaultValue(context, R.string.custom_header_font))
            remove(Sydalio.getStringNoDefaultValue(context, R.string.custom_title_font))
            remove(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_font))
            remove(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_light_font))
            remove(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_regular_font))
            remove(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_bold_font))
            remove(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_black_font))
            apply()
        }
        headerFont.set(null)
        titleFont.set(null)
        bodyFont.set(null)
        bodyLightFont.set(null)
        bodyRegularFont.set(null)
        bodyBoldFont.set(null)
        bodyBlackFont.set(null)
    }

    /**
     * Each setter saves the name first, then rebuilds the typeface. A name that fails to load is
     * still saved, so it is tried again at the next construction.
     */
    override fun setBodyFontBlackFamily(bodyFontFamily: String?) {
        sharedPreferences.edit()
            .putString(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_black_font), bodyFontFamily)
            .apply()

        bodyBlackFont.set(createTypeface(bodyFontFamily))
    }

    override fun setBodyFontBoldFamily(bodyFontFamily: String?) {
        sharedPreferences.edit()
            .putString(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_bold_font), bodyFontFamily)
            .apply()

        bodyBoldFont.set(createTypeface(bodyFontFamily))
    }

    override fun setBodyFontFamily(bodyFontFamily: String?) {
        sharedPreferences.edit()
            .putString(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_font), bodyFontFamily)
            .apply()

        bodyFont.set(createTypeface(bodyFontFamily))
    }

    override fun setBodyFontLightFamily(bodyFontFamily: String?) {
        sharedPreferences.edit()
            .putString(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_light_font), bodyFontFamily)
            .apply()

        bodyLightFont.set(createTypeface(bodyFontFamily))
    }

    override fun setBodyFontRegularFamily(bodyFontFamily: String?) {
        sharedPreferences.edit()
            .putString(Sydalio.getStringNoDefaultValue(context, R.string.custom_body_regular_font), bodyFontFamily)
            .apply()

        bodyRegularFont.set(createTypeface(bodyFontFamily))
    }

    override fun setHeaderFontFamily(headerFontFamily: String?) {
        sharedPreferences.edit()
            .putString(Sydalio.getStringNoDefaultValue(context, R.string.custom_header_font), headerFontFamily)
            .apply()

        headerFont.set(createTypeface(headerFontFamily))
    }

    override fun setTitleFontFamily(titleFontFamily: String?) {
        sharedPreferences.edit()
            .putString(Sydalio.getStringNoDefaultValue(context, R.string.custom_title_font), titleFontFamily)
            .apply()

        titleFont.set(createTypeface(titleFontFamily))
    }
}
