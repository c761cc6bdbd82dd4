/*
 * Dagger factory for Advertising. get() resolves a Context and a backup-ID repository from their
 * providers, passes both to AndroidModule.providesLAdvertising, and throws NullPointerException if
 * the module returns null. Nothing is cached here, so every get() builds through the module again.
 * The asserts guard the constructor arguments only when Java assertions are enabled.
 */
package com.eldevia.mobile.sdk.android;

import android.content.Context;

import com.eldevia.mobile.sdk.android.manager.Advertising;
import com.eldevia.mobile.sdk.data.domain.BackupAdIdEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidModule_ProvidesLAdvertisingFactory implements Factory<Advertising> {

    private final AndroidModule module;
    private final Provider<Context> contextProvider;
    /**
     * This provider must supply the repository that the module method expects under the name
     * backupAdIdRepository; the factory applies no qualifier check itself.
     */
    private final Provider<EntityRepository<BackupAdIdEntity>> repositoryProvider;


    public AndroidModule_ProvidesLAdvertisingFactory(final AndroidModule module,
                                                     final Provider<Context> contextProvider,
                                                     final Provider<EntityRepository<BackupAdIdEntity>> repositoryProvider) {

        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Advertising get() {
        // The providers are resolved in argument order, context before repository.
        final Advertising managerProvided = module.providesLAdvertising(contextProvider.get(),
                repositoryProvider.get());

        if (managerProvided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }

        return managerProvided;
    }

    public static Factory<Advertising> create(final AndroidModule module,
                                      final Provider<Context> contextProvider,
                                      final Provider<EntityRepository<BackupAdIdEntity>> repositoryProvider
    ) {

        return new AndroidModule_ProvidesLAdvertisingFactory(
                module,
                contextProvider,
                repositoryProvider);
    }
}
