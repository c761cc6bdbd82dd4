/*
 * Sets the useCase field of a DiagnosticActivity from a DiagnosticsUseCase provider; the activity
 * must pass through injectMembers before it reads useCase, or the field is still unset.
 */
package com.eldevia.mobile.diagnostics.presentation;

import com.eldevia.mobile.diagnostics.business.DiagnosticsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosticActivity_MembersInjector
    implements MembersInjector<DiagnosticActivity> {
  private final Provider<DiagnosticsUseCase> useCaseProvider;

  public DiagnosticActivity_MembersInjector(Provider<DiagnosticsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<DiagnosticActivity> create(
      Provider<DiagnosticsUseCase> useCaseProvider) {
    return new DiagnosticActivity_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(DiagnosticActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // There is one get() per injection, so injecting the same activity again replaces the field
    // with whatever the provider returns at that time.
    instance.useCase = useCaseProvider.get();
  }
}
