/*
 * Shows the walkthrough screens from walkThroughScreens in a pager, inflating each page from its
 * screen's layout or a default one. showScreen keeps the action button and the analytics in step
 * with the current page. It runs on each page selection and once for the starting page, which
 * comes from the INITIAL_POSITION extra clamped into range. Subclasses can supply other screens by
 * overriding walkThroughScreens, which onCreate reads once after injection.
 */
package com.eldevia.mobile.registered.presentation

import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.eldevia.mobile.EldeviaApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.business.Flow
import com.eldevia.mobile.common.data.WelcomeActivityScreen

import javax.inject.Inject

/**
 * Pages through the walkthrough screens. The button shows the current screen's action label
 * ("Next" until the last screen, "Get started" there) and is hidden on a screen without one.
 */
open class LearnMoreWalkthroughActivity : AppCompatActivity() {

    companion object {
        /**
         * Intent extra key for the starting page index; if the extra is absent, the index is 0.
         */
        const val INITIAL_POSITION = "INITIAL_POSITION"
    }

    @Inject
    lateinit var flow: Flow

    @Inject
    lateinit var analytics: Analytics

    lateinit var screens: Array<WelcomeActivityScreen>

    /**
     * The default getter reads flow, so it is only valid after injection in onCreate.
     */
    open val walkThroughScreens: Array<WelcomeActivityScreen>
        get() = flow.getInAppWalkthroughScreens()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EldeviaApp.useCaseComponent.injectInto(this)
        setContentView(R.layout.activity_learn_more_walkthrough)

        screens = walkThroughScreens

        val viewPager = findViewById<ViewPager>(R.id.viewPagerInApp)
        viewPager.adapter = WalkthroughPagerAdapter()
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showScreen(position)
            }
        })
        findViewById<AppCompatButton>(R.id.buttonAction).setOnClickListener(ActionButtonClickListener(this))

        val initialPosition = intent.getIntExtra(INITIAL_POSITION, 0)
        if (screens.isNotEmpty()) {
            // The index is clamped into 0..size-1. With 3 screens, 7 becomes 2 and -1 becomes 0.
            val position = Math.min(Math.max(initialPosition, 0), screens.size - 1)
            // Setting currentItem to the page that is already current does not fire
            // onPageSelected, so showScreen is called directly here. Otherwise the listener calls
            // it.
            if (viewPager.currentItem == position) {
                showScreen(position)
            } else {
                viewPager.currentItem = position
            }
        }
    }

    private fun showScreen(position: Int) {
        val screen = screens[position]
        val button = findViewById<AppCompatButton>(R.id.buttonAction)
        // A null action hides the button with GONE, which also frees its space in the layout.
        if (screen.action != null) {
            button.visibility = View.VISIBLE
            button.setText(screen.action)
        } else {
            button.visibility = View.GONE
        }
        // Logged on every showScreen call, so returning to a page logs it again.
        analytics.logEvent(screen.analyticsData)
    }

    private inner class WalkthroughPagerAdapter : PagerAdapter() {
        override fun getCount() = screens.size

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val screen = screens[position]
            val page = LayoutInflater.from(container.context)
                    .inflate(screen.layout ?: R.layout.view_walkthrough_page, container, false)
            // Lookups use ?. so a custom layout can omit any of these views.
            page.findViewById<TextView>(R.id.textViewWalkthroughTitle)?.setText(screen.title)
            page.findViewById<TextView>(R.id.textViewWalkthroughBody)?.setText(screen.body)
            page.findViewById<ImageView>(R.id.imageViewWalkthrough)?.setImageResource(screen.image)
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
