package com.eldevia.mobile.registered.presentation

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.VideoView

import com.eldevia.mobile.R

/**
 * Plays the video at the intent's data Uri as soon as it is ready, and finishes with RESULT_OK
 * when it ends.
 */
class VideoPlaybackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_playback)

        val videoView = findViewById<VideoView>(R.id.videoView)
        videoView.setOnPreparedListener(VideoPreparedListener(this))
        videoView.setOnCompletionListener(VideoCompletionListener(this))
        intent.data?.let { videoView.setVideoURI(it) }
    }
}
