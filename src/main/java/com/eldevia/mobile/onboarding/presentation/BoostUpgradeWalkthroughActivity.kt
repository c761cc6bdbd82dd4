/*
 * Shows a two-page upgrade walkthrough with an action button under the pager. On creation the
 * button shows the starting page's action label and logs that page's analytics event, or it is
 * hidden when there is no label. A tap moves the pager forward or leaves through exit, which the
 * back button also uses.
 */
package com.eldevia.mobile.onboarding.presentation

import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatButton
import android.view.View
import com.eldevia.mobile.BoostApp
import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.common.data.WelcomeActivityScreen
import com.eldevia.mobile.registered.presentation.LearnMoreWalkthroughActivity

class BoostUpgradeWalkthroughActivity: LearnMoreWalkthroughActivity() {
    override val walkThroughScreens: Array<WelcomeActivityScreen>
        get() {
            return arrayOf(
                WelcomeActivityScreen(
                    null,
                    Analytics.UPGRADE_WALK_THRU_VIEW_1,
                    R.string.in_upgrade_walk_through_updated_title,
                    R.string.in_upgrade_walk_through_updated_desc,
                    R.drawable.in_upgrade_walk_through_updated_image,
                    action = R.string.in_upgrade_walk_through_updated_action
                ),
                WelcomeActivityScreen(
                    null,
                    Analytics.UPGRADE_WALK_THRU_VIEW_3,
                    R.string.in_upgrade_walk_through_days_left_title,
                    R.string.in_upgrade_walk_through_days_left_desc,
                    R.drawable.in_upgrade_walk_through_days_left_image,
                    action = R.string.in_upgrade_walk_through_days_left_action
                )
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs after the base setup and before analytics and flow are used below; the
        // safe call skips it when no component exists.
        BoostApp.getBoostUseCaseComponent()?.injectInto(this)

        val initialPosition = intent.getIntExtra(INITIAL_POSITION, 0)
        if(screens.isNotEmpty() && screens[initialPosition].action != null) {
            findViewById<AppCompatButton>(R.id.buttonAction).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.buttonAction).setText(screens[initialPosition].action!!)
            analytics.logEvent(screens[initialPosition].analyticsData)
        } else {
            findViewById<AppCompatButton>(R.id.buttonAction).visibility = View.GONE
        }

        findViewById<AppCompatButton>(R.id.buttonAction).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The button's current label decides what a tap does: the days-left action label
                // ends the walkthrough, and any other label moves forward.
                if(findViewById<AppCompatButton>(R.id.buttonAction).text == getString(R.string.in_upgrade_walk_through_days_left_action)) {
                    exit()
                } else if(findViewById<ViewPager>(R.id.viewPagerInApp).currentItem + 1 < screens.size) {
                    findViewById<ViewPager>(R.id.viewPagerInApp).setCurrentItem(findViewById<ViewPager>(R.id.viewPagerInApp).currentItem + 1)
                }
            }
        })
    }

    private fun exit() {
        startActivity(flow.getNextActivityIntent(this))
        finish()
    }

    /**
     * Back skips the default behaviour and leaves the same way as the final action, opening the
     * flow's next screen.
     */
    override fun onBackPressed() {
        exit()
    }
}
