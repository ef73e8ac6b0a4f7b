package com.brilatix.app.data.localization.provider

import android.content.Context
import android.content.res.Resources
import com.sydalio.android.Sydalio
import com.brilatix.core.services.LocalizedStringsProvider
import javax.inject.Inject
import timber.log.Timber

class LocalizedStringsProviderImpl @Inject constructor(private val context: Context) :
    LocalizedStringsProvider {

    /**
     * A key with no matching string resource yields an empty string instead of failing; any other
     * exception propagates to the caller.
     */
    override fun getValue(key: String, success: (String) -> Unit) {
        val value = try {
            Sydalio.getStringNoDefaultValue(
                context.resources,
                context.resources.getIdentifier(key, "string", context.packageName)
            )
        } catch (e: Exception) {
            // getIdentifier returns 0 for an unknown key, so a missing string surfaces here as one
            // of these two exceptions.
            if (e is NullPointerException || e is Resources.NotFoundException) {
                Timber.e(e)
                ""
            } else {
                throw e
            }
        }

        // The callback runs synchronously on the calling thread, exactly once, with either the
        // resolved text or "".
        success(value)
    }

    /**
     * Duplicate keys collapse into one map entry; an empty key list delivers an empty map.
     */
    override fun getValues(keys: List<String>, success: (Map<String, String>) -> Unit) {
        val requestedKeysAndValues: MutableMap<String, String> = mutableMapOf()
        keys.forEach { key ->
            try {
                Sydalio.getStringNoDefaultValue(
                    context.resources,
                    context.resources.getIdentifier(key, "string", context.packageName)
                ).apply { requestedKeysAndValues[key] = this }
            } catch (e: Exception) {
                // Missing keys map to an empty string; other failures leave the key out
                if (e is NullPointerException || e is Resources.NotFoundException) {
                    Timber.e(e)
                    requestedKeysAndValues[key] = ""
                }
            }
        }
        // Unlike getValue, exceptions other than the two handled ones are swallowed, so the map
        // may hold fewer keys than requested.
        success(requestedKeysAndValues)
    }

    companion object
}
