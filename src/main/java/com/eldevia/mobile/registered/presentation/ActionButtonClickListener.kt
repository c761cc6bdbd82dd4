/*
 * Drives a walkthrough's single action button by its current label. "Next" advances the activity's
 * view pager one page. "Get started" logs an analytics event, opens the flow's next activity and
 * closes the walkthrough. Any other label does nothing.
 */
package com.eldevia.mobile.registered.presentation

import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatButton
import android.view.View

import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics

class ActionButtonClickListener(private val activity: LearnMoreWalkthroughActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val buttonText  = activity.findViewById<AppCompatButton>(R.id.buttonAction).getText()
        if (buttonText == activity.getString(R.string.flow_next)){
            // The bounds check stops the pager past the last screen. With 3 screens and item 2
            // showing, 2 + 1 < 3 is false, so the click is ignored.
            if (activity.findViewById<ViewPager>(R.id.viewPagerInApp).currentItem + 1 < activity.screens.size){
                activity.findViewById<ViewPager>(R.id.viewPagerInApp).setCurrentItem(activity.findViewById<ViewPager>(R.id.viewPagerInApp).currentItem + 1)
            }
        }
        else if(buttonText == activity.getString(R.string.get_started)) {
            activity.analytics.logEvent(Analytics.ON_BOARDING_WALKTHROUGH_GET_STARTED_CLICKED)
            activity.startActivity(activity.flow.getNextActivityIntent(activity))
            // Finishing the walkthrough removes it from the back stack, so Back from the next
            // activity does not return here.
            activity.finish()
        }
    }
}
