/*
 * Supplies the Dagger singletons for the support screen: an ordered list of four web links and a
 * single phone contact. Each entry is built only from string, drawable and analytics constants, so
 * the lists stay fixed for the life of the component. SupportModule offers the same two list
 * types, but empty.
 */
package com.eldevia.mobile.registered.di

import com.eldevia.mobile.R
import com.eldevia.mobile.common.business.Analytics
import com.eldevia.mobile.registered.business.SupportAction
import com.eldevia.mobile.registered.business.SupportContactViewModel
import com.eldevia.mobile.registered.business.SupportLinkViewModel

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@Singleton
class BoostSupportModule {

    @Provides
    @Singleton
    fun provideSupportLinks(): List<SupportLinkViewModel> {
        // Each link passes, in this order, a label string, a URL string resource, an icon and an
        // analytics key. The list order is the order consumers receive.
        return listOf(
                SupportLinkViewModel(
                        R.string.support_about_boost_mobile,
                        R.string.support_about_boost_url,
                        R.drawable.ic_about,
                        Analytics.SUPPORT_WEBSITE_LINK),
                SupportLinkViewModel(
                        R.string.support_terms_conds,
                        R.string.support_terms_url,
                        R.drawable.ic_terms_condition,
                        Analytics.SUPPORT_TERMS_AND_CONDITIONS),
                SupportLinkViewModel(
                        R.string.support_privacy,
                        R.string.support_privacy_url,
                        R.drawable.ic_privacy,
                        Analytics.SUPPORT_PRIVACY_POLICY),
                SupportLinkViewModel(
                        R.string.support_faq,
                        R.string.support_faq_url,
                        R.drawable.ic_faq,
                        Analytics.SUPPORT_FAQ)
        )
    }

    @Provides
    @Singleton
    fun provideSupportContacts(): List<SupportContactViewModel> {
        // The list has one entry, tagged SupportAction.PHONE. Its number comes from the
        // support_call_url resource, and it carries its own heading and analytics key.
        return listOf(
                SupportContactViewModel(
                        R.drawable.ic_contact_phone,
                        R.string.support_call,
                        SupportAction.PHONE,
                        R.string.support_call_url,
                        R.string.contact_phone_heading,
                        Analytics.SUPPORT_SUPPORT_NUMBER))
    }

}
