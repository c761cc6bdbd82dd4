package com.eldevia.mobile.common.business

import android.content.Context

import com.eldevia.mobile.BuildConfig
import com.eldevia.mobile.common.data.AnalyticsStorage

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * Sends the app's analytics events to its Kinesis stream: each event becomes one JSON record
 * (event code, time, user ids, app version and the event's metadata), saved through the recorder
 * and then submitted off the calling thread.
 */
open class KinesisService(private val ctx: Context,
                          private val recorderService: KinesisRecorderService,
                          private val analyticsStorage: AnalyticsStorage) {

    open fun logKinesisEvent(eventCode: Long, metaData: Map<String, String>) {
        val record = toRecord(eventCode, metaData, System.currentTimeMillis())
        Completable.fromAction {
            recorderService.saveRecord(record)
            recorderService.submitAllRecords()
        }.subscribeOn(Schedulers.io())
                .subscribe({}, { Analytics.logFullException(it, javaClass.name) })
    }

    fun toRecord(eventCode: Long, metaData: Map<String, String>, timestamp: Long): String {
        val record = JSONObject()
        record.put("eventCode", eventCode)
        record.put("timestamp", timestamp)
        record.put("userId", analyticsStorage.getUserId())
        record.put("temporaryUserId", analyticsStorage.getTemporaryUserId())
        record.put("packageName", ctx.packageName)
        record.put("appVersion", BuildConfig.VERSION_NAME)
        record.put("metaData", JSONObject(metaData))
        return record.toString()
    }
}
