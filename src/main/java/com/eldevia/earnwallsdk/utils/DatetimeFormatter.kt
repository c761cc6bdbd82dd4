/*
 * Parses a server timestamp as UTC, using the pattern from a string resource, and rewrites it as
 * the device's locale date format and time format joined by a space, shown in the device's time
 * zone. Input that fails to parse yields an empty string.
 */
package com.eldevia.earnwallsdk.utils

import android.content.Context
import android.text.format.DateFormat

import com.eldevia.earnwallsdk.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DatetimeFormatter {

    fun formatUtcDateTime(context: Context, date: String) : String {
        try {
            val execFormatter = SimpleDateFormat(context.getString(R.string.server_timestamp_timezoned_format), Locale.getDefault())
            // Input that carries no zone of its own is read as UTC instead of the device's zone.
            execFormatter.timeZone = TimeZone.getTimeZone("UTC")
            val execDate = execFormatter.parse(date)
            val dateFormat = DateFormat.getDateFormat(context)
            val timeFormat = DateFormat.getTimeFormat(context)
            return "${dateFormat.format(execDate)} ${timeFormat.format(execDate)}"
        } catch (e: ParseException) {
            return ""
        }
    }

}
