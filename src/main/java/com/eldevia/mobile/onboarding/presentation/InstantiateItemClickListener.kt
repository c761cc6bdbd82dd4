/*
 * Opens the learn-more walkthrough screen from the given welcome activity on any click; the
 * clicked view itself is never read.
 */
package com.eldevia.mobile.onboarding.presentation

import android.content.Intent
import android.view.View

import com.eldevia.mobile.registered.presentation.LearnMoreWalkthroughActivity

class InstantiateItemClickListener(val activity: WelcomeActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        val nextTutorialScreenIntent = Intent(activity, LearnMoreWalkthroughActivity::class.java)
        activity.startActivity(nextTutorialScreenIntent)
    }
}
