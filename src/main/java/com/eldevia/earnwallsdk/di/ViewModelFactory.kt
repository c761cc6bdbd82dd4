/*
 * Creates view models for ViewModelProvider by looking the requested class up in the Dagger-built
 * map of providers. ViewModelModule fills that map.
 */
package com.eldevia.earnwallsdk.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
        private val viewModels: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The lookup uses the exact class, so asking for a superclass or subclass of a registered
        // model finds no provider.
        val modelProvider = viewModels[modelClass]

        // providers are keyed by their view model class, so the instance is a T
        @Suppress("UNCHECKED_CAST")
        return if (modelProvider != null) modelProvider.get() as T else null
                ?: throw TypeCastException("null cannot be cast to non-null type T")
    }

}
