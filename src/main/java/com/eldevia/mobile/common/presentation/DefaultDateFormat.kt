/*
 * Formats dates for display in the device's default locale. Epoch-millisecond timestamps go
 * through formatDate. Server date strings go through formatServerDate, which parses them with a
 * pattern read from string resources and reformats them with a short or medium locale DateFormat.
 * Failures are logged to Analytics. A timestamp failure gives an empty string, and a server-string
 * parse failure gives back the input unchanged.
 */
package com.eldevia.mobile.common.presentation

import android.content.Context

import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DefaultDateFormat : DateFormatter {

    override fun convertTimeStampToShortDate(timestamp: Long?): String
            = formatDate(timestamp, getLocalShortDate())

    override fun convertTimeStampToMediumDate(timestamp: Long?): String
            = formatDate(timestamp, getLocalMediumDate())

    override fun getLocalShortDate(): DateFormat
            = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())

    override fun getLocalMediumDate(): DateFormat
            = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())

    override fun convertServerTimeStampToShortDate(context: Context, timestamp: String): String
            = formatServerDate(context, R.string.server_timestamp_format, getLocalShortDate(), timestamp)

    override fun convertServerDateStampToShortDate(context: Context, timestamp: String): String
            = formatServerDate(context, R.string.server_datestamp_format, getLocalShortDate(), timestamp)

    override fun convertServerDateStampToMediumDate(context: Context, timestamp: String): String
            = formatServerDate(context, R.string.server_datestamp_format, getLocalMediumDate(), timestamp)

    override fun convertServerUTCTimestampToMediumDate(context: Context, timestamp: String): String
            = formatServerDate(context, R.string.server_timestamp_timezoned_format, getLocalMediumDate(), timestamp, TimeZone.getTimeZone("UTC"))

    /**
     * A null time zone leaves the parser on SimpleDateFormat's default zone, which is the device
     * zone.
     */
    private fun formatServerDate(context: Context, inputFormatResource: Int, outputFormat: DateFormat, date: String): String
            = formatServerDate(context, inputFormatResource, outputFormat, date, null)


    /**
     * A null timestamp and a formatting exception both log and return an empty string, so callers
     * always receive a non-null String.
     */
    private fun formatDate(timestamp: Long?, dateFormat: DateFormat): String {
        if (timestamp != null) {
            return try {
                dateFormat.format(Date(timestamp))
            } catch (e: Exception) {
                Analytics.logFullException(e, javaClass.name)
                return ""
            }
        }
        else {
            Analytics.logError("DefaultDateFormat", "formatDate", "Timestamp is null")
            return ""
        }
    }

    /**
     * A new SimpleDateFormat is built on each call from the resource pattern. On a ParseException
     * the raw input string is returned, so the caller still shows something readable.
     */
    private fun formatServerDate(context: Context, inputFormatResource: Int, outputFormat: DateFormat, date: String, specifiedInputTimeZone: TimeZone?): String {
        return try {
            val dateFormat = SimpleDateFormat(
                    context.getString(inputFormatResource),
                    Locale.getDefault())

            // The zone has to be applied before parse, because parse reads the string's fields in
            // the parser's current zone.
            specifiedInputTimeZone?.let {
                dateFormat.timeZone = it
            }
            outputFormat.format(dateFormat.parse(date))
        } catch (ex: ParseException) {
            Analytics.logFullException(ex, javaClass.name)
            date
        }
    }

}
