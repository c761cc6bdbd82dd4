/*
 * Dagger module for the ad target profile commands. One method builds a singleton
 * AdTargetCommandFactory from the user repository, adapter, broker, executor and analytics
 * attributes manager. The other builds a singleton AdTargetBroker as a DefaultAdTargetBroker over
 * the auth token and plan repositories, the API client and the event log.
 */
package com.eldevia.mobile.sdk.service.command.profile;

import com.eldevia.mobile.sdk.common.executor.EldeviaExecutor;
import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.mobile.MobileApiClient;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.remoteconfig.AnalyticsAttributesManager;
import com.eldevia.mobile.sdk.service.adapter.AdTargetEntityAdapter;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class AdProfileCommandModule {
	@Provides
	@Singleton
	AdTargetCommandFactory provideAdTargetCommandFactory(
			@Named("userRepository") EntityRepository<AdTargetEntity> repository,
			AdTargetEntityAdapter adapter,
			AdTargetBroker broker,
			EldeviaExecutor executor,
			AnalyticsAttributesManager analyticsAttributesManager) {
		return new AdTargetCommandFactory(repository, adapter, broker, executor, analyticsAttributesManager);
	}

    /**
     * Returns the broker interface type, so consumers depend only on updateProfile and not on
     * DefaultAdTargetBroker.
     */
    @Provides
    @Singleton
    AdTargetBroker provideAdTargetBroker(
			@Named("authTokenRepository") EntityRepository<AuthTokenEntity> authTokenRepository,
			@Named("planRepository") EntityRepository<Plan> planRepository,
			MobileApiClient client,
			SdkEventLog log
    ) {
        // The two @Named repositories keep the auth token and plan stores apart, even though both
        // share the EntityRepository type.
        return new DefaultAdTargetBroker(authTokenRepository, planRepository, client, log);
    }
}
