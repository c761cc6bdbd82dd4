/*
 * Declares the singleton-scoped component assembled from the SDK module and the view-model module.
 * Each inject overload fills the injected members of an object built outside Dagger, such as
 * fragments, activities and view builders.
 */
package com.eldevia.earnwallsdk.di

import com.eldevia.earnwallsdk.EarnWallContainerFragment
import com.eldevia.earnwallsdk.EarnWallSdk
import com.eldevia.earnwallsdk.StoryFragment
import com.eldevia.earnwallsdk.VideoActivity
import com.eldevia.earnwallsdk.transactioncenter.TransactionCenterActivity
import com.eldevia.earnwallsdk.ui.view.DefaultEarnWallViewBuilder
import com.eldevia.earnwallsdk.ui.view.TaboolaEarnWallViewBuilder
import com.eldevia.earnwallsdk.ui.view.TaboolaStoryViewBuilder

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(EarnWallSdkModule::class), (ViewModelModule::class)])
interface EarnWallSdkComponent {

    /**
     * An overload must exist for each concrete type that needs members injection, because Dagger
     * picks the overload by the argument's static type.
     */
    fun inject(earnWallContainerFragment: EarnWallContainerFragment)

    fun inject(earnWallSdk: EarnWallSdk)

    fun inject(storyFragment: StoryFragment)

    fun inject(videoActivity: VideoActivity)

    fun inject(transactionCenterActivity: TransactionCenterActivity)

    fun inject(defaultEarnWallViewBuilder: DefaultEarnWallViewBuilder)

    fun inject(taboolaEarnWallViewBuilder: TaboolaEarnWallViewBuilder)

    fun inject(taboolaStoryViewBuilder: TaboolaStoryViewBuilder)

}
