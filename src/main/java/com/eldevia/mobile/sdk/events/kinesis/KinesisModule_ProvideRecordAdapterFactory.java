/*
 * Supplies the KinesisRecordAdapterFactory binding by resolving the plan repository and
 * AndroidUtils from their providers and passing them to KinesisModule.provideRecordAdapter. This
 * factory caches nothing itself: each get resolves both providers and calls the module method
 * again.
 */
package com.eldevia.mobile.sdk.events.kinesis;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.kinesis.adapter.KinesisRecordAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KinesisModule_ProvideRecordAdapterFactory implements Factory<KinesisRecordAdapterFactory> {
  private final KinesisModule module;
  private final Provider<EntityRepository<Plan>> planRepositoryProvider;
  private final Provider<AndroidUtils> utilsProvider;
  public KinesisModule_ProvideRecordAdapterFactory(final KinesisModule module,
      final Provider<EntityRepository<Plan>> planRepositoryProvider,
      final Provider<AndroidUtils> utilsProvider) {
    assert module != null;
    this.module = module;
    assert planRepositoryProvider != null;
    this.planRepositoryProvider = planRepositoryProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }
  @Override
  public KinesisRecordAdapterFactory get() {

    // The providers are resolved in argument order before the call. A null result from the module
    // throws NullPointerException with this message instead of entering the graph.
    return Preconditions.checkNotNull(module.provideRecordAdapter(planRepositoryProvider.get(), utilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KinesisRecordAdapterFactory> create(final KinesisModule module, final Provider<EntityRepository<Plan>> planRepositoryProvider, final Provider<AndroidUtils> utilsProvider) {  
    return new KinesisModule_ProvideRecordAdapterFactory(module, planRepositoryProvider, utilsProvider);
  }
}
