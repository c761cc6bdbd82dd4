/*
 * Declares date formatting operations: local short and medium DateFormat instances, conversion of
 * nullable Long timestamps to short or medium strings, and conversion of server timestamp and date
 * strings, each of which takes a Context.
 */
package com.eldevia.mobile.common.presentation

import android.content.Context

import java.text.DateFormat

interface DateFormatter {

    fun getLocalShortDate(): DateFormat

    fun getLocalMediumDate(): DateFormat

    fun convertTimeStampToShortDate(timestamp: Long?): String

    fun convertTimeStampToMediumDate(timestamp: Long?): String

    fun convertServerTimeStampToShortDate(context: Context, timestamp: String): String

    fun convertServerDateStampToShortDate(context: Context, timestamp: String): String

    fun convertServerDateStampToMediumDate(context: Context, timestamp: String): String

    fun convertServerUTCTimestampToMediumDate(context: Context, timestamp: String): String
}
