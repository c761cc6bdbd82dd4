/*
 * When the video finishes playing, marks the playback activity's result as RESULT_OK and closes
 * it.
 */
package com.eldevia.mobile.registered.presentation

import android.app.Activity
import android.media.MediaPlayer

internal class VideoCompletionListener (private val activity: VideoPlaybackActivity) : MediaPlayer.OnCompletionListener
{
    override fun onCompletion(mp: MediaPlayer?)
    {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
