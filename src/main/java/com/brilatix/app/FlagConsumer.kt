/*
 * Writes one flag into the application's shared preferences, picking the stored type from the flag
 * value's type.
 */
package com.brilatix.app

import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import java.util.function.BiConsumer

class FlagConsumer(private val application: HqoApplication) :
    BiConsumer<String, LDValue> {
    override fun accept(key: String, value: LDValue) {
        // Each call opens and applies its own editor, so one accept writes at most one key,
        // asynchronously.
        with(application.sharedPreferences.edit()) {
            when (value.type) {
                // sso_feature is read from the flag client itself, so it is not copied to preferences.
                LDValueType.BOOLEAN -> if (key != "sso_feature") {
                    putBoolean(key, value.booleanValue())
                }
                LDValueType.STRING -> {
                    putString(key, value.stringValue())
                }
                LDValueType.NUMBER -> {
                    // A whole number such as 3 is stored as an Int, while 2.5 is stored as a
                    // Float.
                    if (value.isInt) {
                        putInt(key, value.intValue())
                    } else {
                        putFloat(key, value.floatValue())
                    }
                }
                else -> null
            }
            apply()
        }
    }
}
