package com.brilatix.miniappsdk.utils.extensions

import android.content.Context
import java.io.IOException
import timber.log.Timber

/**
 * Reads a bundled asset as text; null when it can't be read.
 */
fun Context.loadJSONFromAssets(fileName: String): String? =
    try {
        assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (exception: IOException) {
        Timber.e(exception, "Unable to read asset $fileName")
        null
    }
