/*
 * Dagger module that binds AdStatusCommandFactory, wiring it with the repository qualified as
 * adStatusRepository, the SDK event log and the entity adapter. The @Singleton scope makes a
 * singleton-scoped component hand out one shared factory instead of a new one per injection.
 */
package com.eldevia.mobile.sdk.service.command.ad;

import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.service.adapter.AdStatusEntityAdapter;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Advertisement command module.
 */
@dagger.Module
public class AdCommandModule {

    @Provides
    @Singleton
    public AdStatusCommandFactory adStatusCommandFactory(
            @Named("adStatusRepository") EntityRepository<AdStatusEntity> repository,
            SdkEventLog sdkEventLog,
            AdStatusEntityAdapter adapter) {
        return new AdStatusCommandFactory(
                repository,
                sdkEventLog,
                adapter);
    }

}
