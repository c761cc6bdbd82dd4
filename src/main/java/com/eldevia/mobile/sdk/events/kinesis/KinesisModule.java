/*
 * Tells the dependency graph how to build the Kinesis Recorder and the adapter factory that maps
 * SDK events to Kinesis records. Both methods are singleton-scoped, so each object is built once
 * per component and then shared.
 */
package com.eldevia.mobile.sdk.events.kinesis;

import android.content.Context;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.domain.KinesisFileRecordActivityEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.exceptions.ExceptionHandler;
import com.eldevia.mobile.sdk.events.kinesis.adapter.KinesisRecordAdapterFactory;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class KinesisModule {

    @Provides
    @Singleton
    public Recorder provideRecorder(Context context,
                             @Named("configurationRepository") EntityRepository<Configuration> configuration,
                             Logger logger,
                             @Named("kinesisFileRecordActivityRepository") EntityRepository<KinesisFileRecordActivityEntity> fileRecordRepository,
                             ExceptionHandler exceptionHandler) {
        // The configuration is read from its repository once, when the singleton is first built.
        // The recorder receives the Configuration value returned at that moment, not the
        // repository itself.
        return new KinesisRecorderImpl(context,
                configuration.get(),
                logger,
                fileRecordRepository,
                exceptionHandler);
    }

    @Provides
    @Singleton
    public KinesisRecordAdapterFactory provideRecordAdapter(@Named("planRepository") EntityRepository<Plan> planEntityRepository,
                                                     AndroidUtils androidUtils) {

        // The planRepository qualifier on the parameter picks the plan repository from among the
        // EntityRepository bindings.
        return new KinesisRecordAdapterFactory(planEntityRepository, androidUtils);
    }


}
