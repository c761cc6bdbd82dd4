/*
 * Dagger module supplying the SdkCommandFactory. The status repository is taken from the binding
 * named "sdkStatusRepository", and the other collaborators are injected by type.
 */
package com.eldevia.mobile.sdk.service.command.sdk;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.SdkStatusEntity;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class SdkCommandModule {

    @Provides
    @Singleton
    public SdkCommandFactory adStatusCommandFactory(
            @Named("sdkStatusRepository") EntityRepository<SdkStatusEntity> statusRepository,
            SdkEventLog eventLog,
            Context context,
            AndroidUtils androidUtils,
            Logger logger) {


        return new SdkCommandFactory(statusRepository, eventLog, context, androidUtils, logger);
    }

}
