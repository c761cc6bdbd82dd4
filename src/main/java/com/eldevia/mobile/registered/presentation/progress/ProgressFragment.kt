/*
 * A ViewPager of progress pages, built from flow.getProgressTabs(), is tied to a TabLayout, and
 * each page's analytics tag is logged when that page is selected. Injection runs through inject()
 * in onCreateView, so flow and analytics are ready in onViewCreated. Errors from the base class
 * are shown as a long toast.
 */
package com.eldevia.mobile.registered.presentation.progress

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.registered.data.model.ProgressData
import com.eldevia.mobile.registered.presentation.progress.adapters.ProgressPagerAdapter

import javax.inject.Inject

/**
 * Pages through the flow's progress tabs (overview and history), logging each page shown.
 */
class ProgressFragment : AbstractProgressFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var flow: Flow

    override fun getLayout() = R.layout.fragment_progress

    override fun inject() {
        EldeviaApp.useCaseComponent.injectInto(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inject()
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childFragmentManager is used because the pages are fragments nested inside this one.
        val pagerAdapter = ProgressPagerAdapter(childFragmentManager, flow.getProgressTabs())
        val viewPager = view.findViewById<ViewPager>(R.id.viewPagerProgress)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                analytics.logEvent(pagerAdapter.getAnalyticsScreenTagAt(position))
            }
        })
        view.findViewById<TabLayout>(R.id.tabLayoutProgress).setupWithViewPager(viewPager)
        // onPageSelected does not fire for the page shown first, so that page is logged here. The
        // count check keeps an empty pager from being asked for a tag.
        if (pagerAdapter.count > 0) {
            analytics.logEvent(pagerAdapter.getAnalyticsScreenTagAt(viewPager.currentItem))
        }
    }

    /**
     * The pages show the progress themselves; the load here renews the model they share.
     */
    override fun displayProgress(progress: ProgressData) {
    }

    override fun showError(errorIcon: Int, errorText: String) {
        // context is null once the fragment is detached, and the error is then dropped.
        context?.let { Toast.makeText(it, errorText, Toast.LENGTH_LONG).show() }
    }
}
