package com.brilatix.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Files the app creates for other apps to write into.
 */
object FilesUtils {

    /**
     * A new, empty JPEG file in the app's pictures folder for the camera to save a photo to.
     */
    @JvmStatic
    fun createImageFile(context: Context?): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context?.cacheDir
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }
}
