package com.brilatix.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the app's named preference files.
 */
object PreferencesUtils {

    /**
     * The private preference file with this name.
     */
    @JvmStatic
    fun getSharedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
