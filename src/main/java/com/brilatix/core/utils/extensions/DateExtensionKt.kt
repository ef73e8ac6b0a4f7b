/*
 * Formats Dates for display and parses strings into Dates, always with a new SimpleDateFormat in
 * the default locale. The formatUI helpers print in the default time zone. formatWithTZ and its
 * callers first add the zone's offset to the instant, so their output is shifted by that offset.
 * parseDate returns null for null or unparsable input rather than throwing.
 */
@file:JvmName("DateExtensionKt")

package com.brilatix.core.utils.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import timber.log.Timber

fun Date.formatUIDateTime(): String {
    return formatUIDateTime("yyyy-MM-dd HH:mm:ss")
}

fun Date.formatUIDate(): String {
    return formatUIDateTime("MMMM dd, yyyy")
}

fun Date.formatUITime(): String {
    // Unlike formatUITimeWithoutTZOffset, this adds the zone offset before formatting, so in UTC+2
    // a 10:00 local time prints as 12:00 PM.
    return formatWithTZ(SimpleDateFormat("h:mm a", Locale.getDefault()))
}

fun Date.formatUITimeWithoutTZOffset(): String {
    return formatUIDateTime("h:mm a")
}

fun Date.formatUIDateTime(pattern: String): String {
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    return simpleDateFormat.format(this)
}

fun Date.formatTimezoneName(): String {
    return formatUIDateTime("z")
}

fun parseDate(date: String?, formatPattern: String): Date? {
    val simpleDateFormat = SimpleDateFormat(formatPattern, Locale.getDefault())
    return try {
        // A null string skips parsing. A ParseException is logged and gives null.
        date?.let { dateToParse ->
            simpleDateFormat.parse(dateToParse)
        }
    } catch (e: ParseException) {
        Timber.e(e)
        null
    }
}

@JvmName("parseDateOf")
fun String?.parseDate(formatPattern: String): Date? = parseDate(this, formatPattern)

fun Date.isSameDay(secondDate: Date): Boolean {
    val calendarFirst = Calendar.getInstance()
    val calendarSecond = Calendar.getInstance()
    calendarFirst.time = this
    calendarSecond.time = secondDate
    // Both day of year and year must match, in the default time zone. Dec 31 and Jan 1 differ, and
    // so do the same day in two years.
    val sameDay = calendarFirst[Calendar.DAY_OF_YEAR] == calendarSecond[Calendar.DAY_OF_YEAR]
    val sameYear = calendarFirst[Calendar.YEAR] == calendarSecond[Calendar.YEAR]
    return sameDay && sameYear
}

/**
 * add a timezone offset in ms to the local date
 */
fun getTimeWithTimeZoneOffset(localDate: Date?): Long? {
    return localDate?.let {
        val calendar = Calendar.getInstance()
        // The offset is taken at that instant, so it includes daylight saving. In UTC+2, 7,200,000
        // ms are added.
        it.time + calendar.timeZone.getOffset(it.time)
    }
}

fun Date.formatWithTZ(format: SimpleDateFormat): String {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // The formatter still applies the default zone, so the offset counts twice in the printed
    // time.
    val finalDate = Date(calendar.timeInMillis + calendar.timeZone.getOffset(this.time))
    return format.format(finalDate)
}

fun Date.formatUIDateTZ() = formatWithTZ(SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()))

fun Date.formatStartEventDateTime(): String {
    val pattern = "EEEE, MMMM dd, yyyy h:mm a"
    return formatWithTZ(SimpleDateFormat(pattern, Locale.getDefault()))
}
