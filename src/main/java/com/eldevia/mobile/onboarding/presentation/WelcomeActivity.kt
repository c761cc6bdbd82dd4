/*
 * Pages through the welcome screens the flow returns, inflating each page from the screen's own
 * layout or a default one. Each screen's analytics data is logged as it becomes visible. Get
 * Started logs its event and opens the flow's next screen, leaving this one in the back stack.
 */
package com.eldevia.mobile.onboarding.presentation

import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.common.data.WelcomeActivityScreen

import javax.inject.Inject

/**
 * First screen of a new user: the welcome pages the flow supplies, a "learn more" link on each
 * page that opens the walkthrough, and "get started" on to sign-up.
 */
class WelcomeActivity : AppCompatActivity() {

    @Inject lateinit var flow: Flow
    @Inject lateinit var analytics: Analytics

    /**
     * Set once in onCreate before the adapter is attached. The adapter and the page listener both
     * index into it, so it has to stay the same array while the pager is in use.
     */
    private lateinit var screens: Array<WelcomeActivityScreen>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        EldeviaApp.useCaseComponent.injectInto(this)

        screens = flow.getWelcomeScreens()
        val viewPager = findViewById<ViewPager>(R.id.viewPagerWelcome)
        viewPager.adapter = WelcomePagerAdapter()
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // This fires only on page changes, not for the page shown first.
                analytics.logEvent(screens[position].analyticsData)
            }
        })
        // The first page is logged here because no page change announces it. The check avoids
        // indexing an empty array.
        if (screens.isNotEmpty()) analytics.logEvent(screens[0].analyticsData)

        findViewById<Button>(R.id.buttonGetStarted).setOnClickListener {
            analytics.logEvent(Analytics.ONBOARD_WELCOME_GET_STARTED)
            startActivity(flow.getNextActivityIntent(this))
        }
    }

    private inner class WelcomePagerAdapter : PagerAdapter() {

        override fun getCount() = screens.size

        /**
         * instantiateItem returns the page view itself, so identity comparison ties a view to its
         * item.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val screen = screens[position]
            // A screen with no layout of its own uses the default page layout. Inflating with
            // attachToRoot false leaves the page to be added explicitly below.
            val page = LayoutInflater.from(this@WelcomeActivity)
                    .inflate(screen.layout ?: R.layout.fragment_welcome_page_default, container, false)
            // Lookups use ?. because a custom layout may lack any of these views; a missing view
            // is simply skipped.
            page.findViewById<ImageView>(R.id.welcome_image)?.setImageResource(screen.image)
            page.findViewById<TextView>(R.id.welcome_title)?.setText(screen.title)
            page.findViewById<TextView>(R.id.welcome_body)?.setText(screen.body)
            // Each page that has a learn-more view gets its own listener built with this activity.
            page.findViewById<View>(R.id.welcome_learn_more)?.setOnClickListener(InstantiateItemClickListener(this@WelcomeActivity))
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // Removes the view that instantiateItem returned for this position.
            container.removeView(item as View)
        }
    }
}
