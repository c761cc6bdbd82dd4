/*
 * Plays the video of an earn wall item passed in the launching intent. onCreate injects the
 * fields, gets an EarnWallViewModel from the injected factory, and reads the item extra and the
 * optional events extra. It then attaches the prepared and completion listeners to the VideoView
 * before setting its URI, so both listeners are in place when playback is prepared and when it
 * ends.
 */
package com.eldevia.earnwallsdk

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.VideoView

import com.eldevia.earnwallsdk.di.DaggerInjector
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.eventlogger.events.VideoActivityEvents
import com.eldevia.earnwallsdk.model.EarnWallItem
import com.eldevia.earnwallsdk.viewmodel.EarnWallViewModel

import javax.inject.Inject

/**
 * Plays the url of a "watch_video" item. On completion the item is hidden from the earn wall
 * (the view model is the component's single instance) and RESULT_OK is returned.
 */
class VideoActivity : AppCompatActivity() {

    companion object {
        /**
         * Extra keys that callers must use. ITEM is required and EVENTS may be left out.
         */
        const val ITEM = "earnWallVideoActivityItem"
        const val EVENTS = "earnWallVideoActivityEvents"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventLoggerService: EventLoggerService

    lateinit var viewModel: EarnWallViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerInjector.component.inject(this)
        setContentView(R.layout.video_activity_view)

        // ViewModelProviders keeps the view model per this activity, and the injected factory
        // decides how a new one is made.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[EarnWallViewModel::class.java]

        // Throws when the ITEM extra is missing, because a null cannot be cast to the non-null
        // EarnWallItem.
        val item = intent.getSerializableExtra(ITEM) as EarnWallItem
        // A missing EVENTS extra falls back to a default VideoActivityEvents.
        val events = (intent.getSerializableExtra(EVENTS) ?: VideoActivityEvents()) as VideoActivityEvents

        val videoView = findViewById<VideoView>(R.id.videoView)
        videoView.setOnPreparedListener(VideoActivityOnPreparedListener(this, events))
        videoView.setOnCompletionListener(VideoActivityOnCompletionListener(this, item, events))
        // The url is read through the item's actionParams, which can be null.
        videoView.setVideoURI(Uri.parse(item.actionParams?.url))
    }
}
