/*
 * Registers the view-model factory and each view model's map entry, so that ViewModelFactory can
 * resolve all three by class. Dagger builds each model through its own @Inject constructor.
 */
package com.eldevia.earnwallsdk.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.eldevia.earnwallsdk.transactioncenter.TransactionCenterViewModel
import com.eldevia.earnwallsdk.viewmodel.EarnWallViewModel
import com.eldevia.earnwallsdk.viewmodel.StoryViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import javax.inject.Singleton

@Module
abstract class ViewModelModule {

    /**
     * Lets injection sites ask for the platform Factory type and receive ViewModelFactory.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Scoped entry: every create call for this class returns the same instance for the component's
     * lifetime.
     */
    @Binds
    @IntoMap
    @Singleton
    @ViewModelKey(EarnWallViewModel::class)
    internal abstract fun earnWallViewModel(viewModel: EarnWallViewModel): ViewModel

    @Binds
    @IntoMap
    @Singleton
    @ViewModelKey(StoryViewModel::class)
    internal abstract fun storyViewModel(viewModel: StoryViewModel): ViewModel

    /**
     * Not scoped, so every create call builds a new TransactionCenterViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransactionCenterViewModel::class)
    internal abstract fun transactionCenterViewModel(viewModel: TransactionCenterViewModel): ViewModel

}
