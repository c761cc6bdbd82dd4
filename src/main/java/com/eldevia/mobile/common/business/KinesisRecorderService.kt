package com.eldevia.mobile.common.business

import android.content.Context
import android.util.Log

import com.amazonaws.AmazonClientException
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import com.amazonaws.regions.Regions
import com.eldevia.mobile.R

/**
 * The app's own AWS Kinesis recorder, apart from the SDK's: records are kept on disk in an
 * app-private directory until they are submitted to the app's event stream.
 */
open class KinesisRecorderService(private val ctx: Context) {

    private val streamName: String by lazy { ctx.getString(R.string.app_kinesis_stream_name) }

    private val recorder: KinesisRecorder by lazy {
        val credentials = CognitoCachingCredentialsProvider(
                ctx,
                ctx.getString(R.string.app_kinesis_cognito_pool_id),
                Regions.fromName(ctx.getString(R.string.app_kinesis_cognito_region)))
        KinesisRecorder(ctx.getDir("app-kinesis", Context.MODE_PRIVATE),
                Regions.fromName(ctx.getString(R.string.app_kinesis_region)),
                credentials)
    }

    @Synchronized
    open fun saveRecord(record: String) {
        recorder.saveRecord(record, streamName)
    }

    /**
     * Records that fail to go out stay on disk for the next submit.
     */
    @Synchronized
    open fun submitAllRecords() {
        try {
            recorder.submitAllRecords()
        } catch (e: AmazonClientException) {
            Log.w("KinesisRecorderService", "Error submitting kinesis events", e)
        }
    }
}
