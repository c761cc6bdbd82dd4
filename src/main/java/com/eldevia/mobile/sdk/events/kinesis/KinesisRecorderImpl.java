/*
 * Puts the AWS KinesisRecorder behind the Recorder interface. Records are stored in a private app
 * directory and uploaded with Cognito credentials. The recorder is built from a Configuration; if
 * that lacks a pool ID or either region, the object stays not ready. While not ready, saving and
 * submitting do nothing and the size getters return 0, until configurationRefreshed brings a
 * usable configuration. kinesisRecorder and currentConfig are replaced together inside
 * synchronized methods. A submission that shrinks disk usage is logged as a
 * KinesisFileRecordActivityEntity.
 */
package com.eldevia.mobile.sdk.events.kinesis;

import android.content.Context;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.amazonaws.regions.Regions;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.domain.KinesisFileRecordActivityEntity;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.exceptions.ExceptionHandler;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import lombok.EqualsAndHashCode;

class KinesisRecorderImpl implements Recorder {

    private static final String TAG = "com.eldevia.mobile.sdk.events.kinesis.b";
    /**
     * This set is static, so it is shared by every instance and lists the directories already
     * given to a recorder. A repeat path only logs an error; the recorder is still created on that
     * directory.
     */
    private static final Set<String> registeredDirectories = Collections.synchronizedSet(new HashSet<String>());

    private final Context context;
    private final ExceptionHandler exceptionHandler;
    private EntityRepository<KinesisFileRecordActivityEntity> fileRecordRepository;

    // state (from config changes)
    private KinesisRecorder kinesisRecorder;
    private RecorderConfig currentConfig;
    private final Logger logger;

    KinesisRecorderImpl(final Context context,
                        final Configuration config,
                        final Logger logger,
                        final EntityRepository<KinesisFileRecordActivityEntity> fileRecordRepository,
                        ExceptionHandler exceptionHandler) {
        this.context = context;
        this.logger = logger;
        this.exceptionHandler = exceptionHandler;
        initRecorder(context, config);
        this.fileRecordRepository = fileRecordRepository;
    }

    @Override
    public synchronized void saveRecord(String record, String name) {
        // Before a valid configuration has arrived, records are dropped silently rather than
        // buffered.
        if (!isReady()) {
            return;
        }

        kinesisRecorder.saveRecord(record, name);
    }

    @Override
    public synchronized void submitAllRecords() {
        if (!isReady()) {
            return;
        }

        // Disk usage is measured before the upload so a later drop can show that records left the
        // device.
        long beforeSize = getCurrentFileSizeBytes();
        try {
            kinesisRecorder.submitAllRecords();
        } catch (AmazonClientException cause) {
            logger.w(TAG, "Error submitting kinesis events", cause);
            exceptionHandler.handle(cause);
        }

        // For example, 4096 bytes before and 1024 after means some records were sent, so the
        // current time is saved. An unchanged or larger size saves nothing.
        if (getCurrentFileSizeBytes() < beforeSize) {
            fileRecordRepository.save(new KinesisFileRecordActivityEntity(System.currentTimeMillis()));
        }
    }

    @Override
    public long getCurrentFileSizeBytes() {
        if (isReady()) {
            return kinesisRecorder.getDiskBytesUsed();
        }

        return 0L;
    }

    @Override
    public long getMaxFileSizeLimitBytes() {
        if (isReady()) {
            return kinesisRecorder.getDiskByteLimit();
        }

        return 0L;
    }

    @Override
    public synchronized void configurationRefreshed(Configuration config) {
        // Only a non-null configuration whose three recorder values differ from the current ones,
        // or any non-null one while not ready, rebuilds the recorder.
        if (hasConfigChanged(config)) {
            logger.d(TAG, "Refreshing with updated configuration");
            initRecorder(context, config);
        } else {
            logger.d(TAG, "Not refreshing, configuration is invalid or has not changed");
        }
    }

    private void initRecorder(Context context, Configuration configuration) {
        // An incomplete configuration leaves both the previous recorder and currentConfig as they
        // are.
        if (isConfigInvalid(configuration)) {
            logger.i(TAG, "The configuration %s is not valid and the kinesisRecorder has " +
                    "not been initialised");
        } else {
            String dirPath = context.getDir("eldevia-kinesis", Context.MODE_PRIVATE)
                    .getAbsolutePath();

            // The path check happens before the add, so a second recorder on the same app
            // directory is reported as an error.
            if (registeredDirectories.contains(dirPath)) {
                logger.e(TAG, String.format("A %s is already assigned to the directory: [%s]",
                                                    KinesisRecorder.class.getSimpleName(),
                                                    dirPath));
            }
            registeredDirectories.add(dirPath);

            // The credentials come from the Cognito pool ID and the Cognito region, while the
            // recorder below uses the separate Kinesis region.
            CognitoCachingCredentialsProvider cred = new CognitoCachingCredentialsProvider(
                    context,
                    configuration.getCognitoPoolId(),
                    Regions.fromName(configuration.getCognitoRegion()));

            this.kinesisRecorder = new KinesisRecorder(context.getDir("eldevia-kinesis", Context.MODE_PRIVATE),
                    Regions.fromName(configuration.getKinesisRegion()),
                    cred);

            // currentConfig is set only after the recorder exists, so isReady turns true only once
            // both are in place.
            this.currentConfig = RecorderConfig.fromConfiguration(configuration);
        }
    }

    private boolean hasConfigChanged(Configuration incomingConfiguration) {
        // Example: while ready, an incoming config that differs only in kinesisRegion gives a
        // RecorderConfig that is not equal to the current one, so it counts as changed.
        return incomingConfiguration != null
                && (
                !isReady()
                        || !this.currentConfig.equals(RecorderConfig.fromConfiguration(incomingConfiguration))
        );
    }

    boolean isReady() {
        return kinesisRecorder != null && currentConfig != null;
    }

    /**
     * Checks whether the configuration lacks any of the values needed to create the recorder.
     *
     * @param config The configuration to check
     * @return boolean value
     */
    private boolean isConfigInvalid(final Configuration config) {
        return config == null
                || config.getCognitoPoolId() == null
                || config.getKinesisRegion() == null
                || config.getCognitoRegion() == null;
    }

    /**
     * Lombok builds equals and hashCode from the three fields, so configurations are compared by
     * value. Other Configuration fields never cause a refresh.
     */
    @EqualsAndHashCode
    private static class RecorderConfig {
        private final String cognitoPoolId;
        private final String cognitoRegion;
        private final String kinesisRegion;

        private RecorderConfig(String cognitoPoolId, String cognitoRegion, String kinesisRegion) {
            this.cognitoPoolId = cognitoPoolId;
            this.cognitoRegion = cognitoRegion;
            this.kinesisRegion = kinesisRegion;
        }

        /**
         * The configuration must not be null; callers check for null before calling this.
         */
        public static RecorderConfig fromConfiguration(Configuration config) {
            return new RecorderConfig(config.getCognitoPoolId(),
                    config.getCognitoRegion(),
                    config.getKinesisRegion());
        }
    }
}
