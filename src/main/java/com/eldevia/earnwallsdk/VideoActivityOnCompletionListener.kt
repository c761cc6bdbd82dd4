/*
 * When the video finishes, it hides the watched earn wall item through the activity's view model,
 * logs the completion event and finishes the activity.
 */
package com.eldevia.earnwallsdk

import android.app.Activity
import android.media.MediaPlayer

import com.eldevia.earnwallsdk.eventlogger.events.VideoActivityEvents
import com.eldevia.earnwallsdk.model.EarnWallItem

internal class VideoActivityOnCompletionListener(private val activity: VideoActivity, private val earnWallItem: EarnWallItem, private val events: VideoActivityEvents): MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        activity.viewModel.hideEarnWallItem(earnWallItem)
        activity.eventLoggerService.logEvent(events.onVideoCompleted)
        // The result is set before finish so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
