/*
 * Provides the same Dagger singleton list types as BoostSupportModule, but both lists are empty,
 * so any support screen built from this module has no links or contacts.
 */
package com.eldevia.mobile.registered.di

import com.eldevia.mobile.registered.business.SupportContactViewModel
import com.eldevia.mobile.registered.business.SupportLinkViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@Singleton
class SupportModule {
    @Provides
    @Singleton
    fun provideSupportLinks(): List<SupportLinkViewModel> = emptyList()

    @Provides
    @Singleton
    fun provideSupportContacts(): List<SupportContactViewModel> = emptyList()
}
