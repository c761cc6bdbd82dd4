/*
 * Sets out the navigation contract. Given the current activity or fragment, an implementation
 * returns the Intent for the next screen, and it also provides the welcome pages, tabs, progress
 * tabs and earn-wall entries. homeActivity is read-only here, though implementations may override
 * it as a var.
 */
package com.eldevia.mobile.common.business

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment

import com.eldevia.mobile.common.data.EarnWallItem
import com.eldevia.mobile.common.data.HomeActivityTab
import com.eldevia.mobile.common.data.ProgressTab
import com.eldevia.mobile.common.data.WelcomeActivityScreen
import com.eldevia.mobile.registered.presentation.CommandBinder
import com.eldevia.mobile.registered.presentation.CommandHandler

import kotlin.reflect.KClass

interface Flow {

    fun getNextActivityIntent(activity: Activity): Intent

    val homeActivity: KClass<out Activity>

    fun getNextActivityIntent(frag: Fragment): Intent

    fun getHistoryFragment(): Class<out Fragment>
    fun getProfileFragment(): Class<out Fragment>

    fun getWelcomeScreens(): Array<WelcomeActivityScreen>

    fun getInAppWalkthroughScreens(): Array<WelcomeActivityScreen>

    fun getHomeActivityTabs(): Array<HomeActivityTab>

    fun getProgressTabs(): Array<ProgressTab>

    fun getEditInterestsIntent(): Intent

    fun getEarnWallActions(): Array<EarnWallItem>

    fun getCommandBinder(commandHandler: CommandHandler): CommandBinder

    /**
     * The default builds an explicit Intent for the class. As a member extension, it can be called
     * only inside a Flow implementation.
     */
    fun KClass<out Activity>.getIntent(ctx: Context): Intent = Intent(ctx, this.java)

    fun isRegistered(): Boolean


}
