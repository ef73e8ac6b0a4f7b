/*
 * Turns logger entries into a single text body, writes it to a file in the activity's files
 * directory and shares that file as a FileProvider uri through a send chooser. Control runs from
 * exportLogs into shareIntent, which calls listOfLogs and generateFileName. Both of these read the
 * mutable sdkName, so it has to be set before exporting. All text comes from string resources
 * through the context, and a null context gives empty strings and a null file uri.
 */
package com.brilatix.modules.localloggerdetails.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class ExportLogsHelper @Inject constructor(val context: Context?) {

    /**
     * The entry timestamp pattern is fixed to the US locale, while file names use the device
     * default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    var sdkName:String ?= null

    fun exportLogs(currentActivity: FragmentActivity, dataList: List<LocalLoggerDataEntity>?) {
        try {
            val intent = shareIntent(currentActivity, dataList)
            // The chooser has an empty title, and the same send intent is also passed as its
            // initial intents.
            val chooser = Intent
                .createChooser(intent, "")
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, intent)

            currentActivity.startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Unable to share logs")
            Toast.makeText(currentActivity, e.message, Toast.LENGTH_SHORT).show()
        }
    }


    fun generateFileName(): String {
        // The name includes the current time to the second, so the header in listOfLogs and the
        // file name can differ if the two calls fall in different seconds.
        val currentDateTime = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()).format(Calendar.getInstance().time)
        return context?.let {
            Sydalio.getStringNoDefaultValue(it, R.string.logs_for_sdk,sdkName, currentDateTime)
        } ?: ""
    }

    fun listOfLogs(list: List<LocalLoggerDataEntity?>?) : String {
        val listData = list ?: emptyList()
        return if (listData.isNotEmpty()) {
            // Each entry renders with bracketed time and sdk name. A null time gives "[]", and a
            // null sdkName gives "[null]". The list's toString yields "[a, b]", and
            // removeSurrounding strips the outer pair to leave "a, b".
            val localLoggerData = listData.map {
                context?.let { it1 ->
                    Sydalio.getStringNoDefaultValue(
                        it1,
                        R.string.local_logger_data,
                        BRACKET_START + (it?.time?.let { time -> dateFormat.format(time) } ?: "") + BRACKET_END,
                        BRACKET_START + it?.sdkName + BRACKET_END,
                        it?.message)
                }
            }.toString().removeSurrounding(BRACKET_START, BRACKET_END)
            // The header uses the file name without ".txt", followed by the joined entries.
            context?.let { it1 ->
                Sydalio.getStringNoDefaultValue(
                    it1, R.string.generate_file,
                    generateFileName().replace(".txt", ""), localLoggerData)
            }?: ""

        } else {
            // A null or empty list falls through to the no-logs text.
            context?.let { Sydalio.getStringNoDefaultValue(it, R.string.no_logs) } ?: ""
        }

    }

    /**
     * Writes the given logs to a file and builds a send intent carrying the file uri.
     * @param activity whose files directory holds the created file
     * @param dataList logs will be extracted from this list
     */
    fun shareIntent(activity: FragmentActivity?, dataList: List<LocalLoggerDataEntity>?): Intent {
        val intentSendFile = Intent(Intent.ACTION_SEND)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .setType("*/*")
        val logsInString = listOfLogs(dataList)
        val fileUri = context?.let {
            val fileName = generateFileName()
            val file  = File(activity?.filesDir, fileName)
            // FileOutputStream truncates an existing file of the same name before the bytes are
            // written.
            val outputStreamWriter = FileOutputStream(file)
            outputStreamWriter.write(logsInString.toByteArray())
            outputStreamWriter.close()

            // The authority string has to match a FileProvider declared for the app, and the path
            // has to lie under one of its configured roots.
            FileProvider.getUriForFile(
                context, "com.state75",
                File(activity?.filesDir, fileName)
            )
        }
        // If context is null, the stream extra is null and no file is written.
        return intentSendFile.putExtra(Intent.EXTRA_STREAM, fileUri)

    }

    companion object {
        private const val BRACKET_START = "["
        private const val BRACKET_END = "]"
    }
}
