/*
 * Reads the stored language and theme primary color from SharedPreferences, with appLocale derived
 * from selectedLanguage.
 */
package com.brilatix.core.utils.extensions

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.brilatix.core.entities.localization.Language
import java.util.Locale

val SharedPreferences.appLocale: String
    get() {
        // With no stored language, this falls back to the device default's language tag, for
        // example "en-US".
        return selectedLanguage?.languageCode ?: Locale.getDefault().toLanguageTag()
    }

@JvmName("appLocaleOf")
fun SharedPreferences.getAppLocale(): String = appLocale

fun SharedPreferences.getPrimaryColor(context: Context, defaultColorRes: Int): Int {
    // A missing stored string and an empty one both end in the default color resource; any other
    // string goes to Color.parseColor, e.g. "#FF0000".
    return getString("themePrimaryColor", null)?.let {
        if (it.isNotEmpty()) Color.parseColor(it) else ContextCompat.getColor(context, defaultColorRes)
    } ?: ContextCompat.getColor(context, defaultColorRes)
}

val SharedPreferences.selectedLanguage: Language?
    get() {
        // The user's choice under "selected_language" wins; "system_language" is read only when
        // that key is absent or its JSON maps to null.
        return getString("selected_language", null)?.let {
            Mapper.fromJsonRepresentation<Language>(it)
        } ?: getString("system_language", null)?.let {
            Mapper.fromJsonRepresentation<Language>(it)
        }
    }

@JvmName("selectedLanguageOf")
fun SharedPreferences.getSelectedLanguage(): Language? = selectedLanguage
