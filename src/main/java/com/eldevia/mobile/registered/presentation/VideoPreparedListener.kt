/*
 * Starts playback once the media is prepared, using the activity's VideoView rather than the
 * MediaPlayer passed in.
 */
package com.eldevia.mobile.registered.presentation

import android.media.MediaPlayer
import android.widget.VideoView

import com.eldevia.mobile.R

class VideoPreparedListener (private val activity: VideoPlaybackActivity) : MediaPlayer.OnPreparedListener
{
    override fun onPrepared(mp: MediaPlayer?)
    {
        activity.findViewById<VideoView>(R.id.videoView).start()
    }
}
