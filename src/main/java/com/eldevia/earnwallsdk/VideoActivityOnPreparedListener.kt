/*
 * Once the media is prepared, it logs the video start event and starts playback in the activity's
 * videoView, so playback waits for preparation.
 */
package com.eldevia.earnwallsdk

import android.media.MediaPlayer
import android.widget.VideoView

import com.eldevia.earnwallsdk.eventlogger.events.VideoActivityEvents

internal class VideoActivityOnPreparedListener(private val activity: VideoActivity, private val events: VideoActivityEvents): MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer?) {
        activity.eventLoggerService.logEvent(events.onVideoStart)
        activity.findViewById<VideoView>(R.id.videoView).start()
    }
}
