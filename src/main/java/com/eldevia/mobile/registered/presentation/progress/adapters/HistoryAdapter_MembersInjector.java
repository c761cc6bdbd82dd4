/*
 * Injects the single labelFormatter field of a HistoryAdapter from a ProgressLabelFormatter
 * provider, once per injectMembers call.
 */
package com.eldevia.mobile.registered.presentation.progress.adapters;

import com.eldevia.mobile.common.presentation.ProgressLabelFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryAdapter_MembersInjector implements MembersInjector<HistoryAdapter> {
  private final Provider<ProgressLabelFormatter> labelFormatterProvider;

  public HistoryAdapter_MembersInjector(
      Provider<ProgressLabelFormatter> labelFormatterProvider) {
    this.labelFormatterProvider = labelFormatterProvider;
  }

  public static MembersInjector<HistoryAdapter> create(
      Provider<ProgressLabelFormatter> labelFormatterProvider) {
    return new HistoryAdapter_MembersInjector(labelFormatterProvider);
  }

  @Override
  public void injectMembers(HistoryAdapter instance) {
    // A null adapter throws NullPointerException, and the provider is never called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting the same adapter twice replaces its
    // formatter with whatever the provider returns the second time.
    instance.labelFormatter = labelFormatterProvider.get();
  }
}
