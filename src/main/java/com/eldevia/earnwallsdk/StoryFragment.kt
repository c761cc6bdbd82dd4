/*
 * Shows the stories page. onCreate injects the fields, gets a StoryViewModel from the injected
 * factory and forwards each earn wall view it emits to the content view builder. onCreateView
 * inflates the layout, builds that builder with a StoryAdapter and a retry action, then asks for a
 * refresh. The builder is null until onCreateView runs, so a view emitted before then is dropped
 * by the safe call.
 */
package com.eldevia.earnwallsdk

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.eldevia.earnwallsdk.di.DaggerInjector
import com.eldevia.earnwallsdk.eventlogger.EventLoggerService
import com.eldevia.earnwallsdk.eventlogger.events.StoriesEvents
import com.eldevia.earnwallsdk.ui.adapter.StoryAdapter
import com.eldevia.earnwallsdk.ui.view.EarnWallContentViewBuilder
import com.eldevia.earnwallsdk.viewmodel.StoryViewModel

import javax.inject.Inject

/**
 * The stories page: the stories from the repository in one list, with refresh and retry.
 */
class StoryFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var eventLoggerService: EventLoggerService

    private lateinit var viewModel: StoryViewModel

    private var contentViewBuilder: EarnWallContentViewBuilder<StoryAdapter.DefaultStoryItemViewHolder>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next line, which reads viewModelFactory; reading a
        // lateinit before it is assigned throws.
        DaggerInjector.component.inject(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory)[StoryViewModel::class.java]
        // The fragment is the lifecycle owner, so updates arrive only while it is started; a null
        // value throws at the non-null assertion.
        viewModel.getEarnWallView().observe(this, Observer { view ->
            contentViewBuilder?.showEarnWallView(view!!)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val createdView = inflater.inflate(R.layout.earnwall_fragment_view, container, false)
        // The lambda is the builder's retry action, and it calls the same refreshStory as the line
        // below.
        contentViewBuilder = EarnWallContentViewBuilder(createdView, StoryAdapter()) { viewModel.refreshStory() }
        // Runs on every view creation, so a page whose view is rebuilt fetches the stories again.
        viewModel.refreshStory()
        return createdView
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, not just on the first display.
        eventLoggerService.logEvent(StoriesEvents.STORIES_TAB_DISPLAY)
    }
}
