/*
 * Field injection for SupportFragment: the four providers are held untouched until injectMembers.
 * That method takes one value from each provider and writes it directly into the fragment's
 * lateinit properties. These are the values SupportFragment reads in onViewCreated and in its
 * version tap handlers.
 */
package com.eldevia.mobile.registered.presentation;

import com.eldevia.mobile.common.business.Analytics;
import com.eldevia.mobile.diagnostics.business.IDiagnosticsMode;
import com.eldevia.mobile.registered.business.SupportContactViewModel;
import com.eldevia.mobile.registered.business.SupportLinkViewModel;
import java.util.List;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the support lists, the diagnostics mode and analytics on an existing fragment.
 */
public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<List<SupportLinkViewModel>> supportLinksProvider;

  private final Provider<List<SupportContactViewModel>> supportContactsProvider;

  private final Provider<IDiagnosticsMode> diagnosticsModeProvider;

  private final Provider<Analytics> analyticsProvider;

  public SupportFragment_MembersInjector(
      Provider<List<SupportLinkViewModel>> supportLinksProvider,
      Provider<List<SupportContactViewModel>> supportContactsProvider,
      Provider<IDiagnosticsMode> diagnosticsModeProvider,
      Provider<Analytics> analyticsProvider) {
    this.supportLinksProvider = supportLinksProvider;
    this.supportContactsProvider = supportContactsProvider;
    this.diagnosticsModeProvider = diagnosticsModeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory equal to the constructor. No provider is called at this point.
   */
  public static MembersInjector<SupportFragment> create(
      Provider<List<SupportLinkViewModel>> supportLinksProvider,
      Provider<List<SupportContactViewModel>> supportContactsProvider,
      Provider<IDiagnosticsMode> diagnosticsModeProvider,
      Provider<Analytics> analyticsProvider) {
    return new SupportFragment_MembersInjector(
        supportLinksProvider,
        supportContactsProvider,
        diagnosticsModeProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Null is rejected explicitly, so the failure names its cause instead of surfacing at a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The lists are assigned as given. An empty list simply yields an empty RecyclerView in the
    // fragment.
    instance.supportLinks = supportLinksProvider.get();
    instance.supportContacts = supportContactsProvider.get();
    instance.diagnosticsMode = diagnosticsModeProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
