package com.selbevia.origo.utils

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Uses the default locale and time zone; "M" gives an unpadded month and "hh" a 12-hour clock with
 * no AM/PM marker.
 */
fun getLocalTime(date: Date): String = SimpleDateFormat("dd-M-yyyy hh:mm:ss").format(date)
