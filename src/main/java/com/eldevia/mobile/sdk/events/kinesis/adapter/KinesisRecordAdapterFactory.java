package com.eldevia.mobile.sdk.events.kinesis.adapter;

import com.eldevia.mobile.sdk.android.AndroidUtils;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.AbstractSdkEvent;
import com.eldevia.mobile.sdk.data.events.ArbitraryDiagnosticEvent;
import com.eldevia.mobile.sdk.data.events.RetryFailureEvent;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;
import com.eldevia.mobile.sdk.events.ABTestingSettingsUpdateEvent;
import com.eldevia.mobile.sdk.events.AdResumedEvent;
import com.eldevia.mobile.sdk.events.AdSuspendEvent;
import com.eldevia.mobile.sdk.events.MediaLifecycleEvent;
import com.eldevia.mobile.sdk.events.ScreenEvent;
import com.eldevia.mobile.sdk.events.UnlockLifecycleEvent;
import com.eldevia.mobile.sdk.events.UserPresentReceiverTriggeredEvent;
import com.eldevia.mobile.sdk.events.awareness.SnapshotAwarenessEvent;
import com.eldevia.mobile.sdk.events.device.DeviceInformationEvent;
import com.eldevia.mobile.sdk.notifications.firebase.PushNotificationReceivedEvent;

/**
 * Chooses the adapter that converts an SDK event into its Kinesis record, using the event's
 * runtime type. The checks run in a fixed order and the first instanceof match wins. A subtype
 * listed after its supertype would therefore get the supertype's adapter, so new branches must sit
 * above broader ones. Each call makes a new adapter around that event, sharing this factory's plan
 * repository and Android utilities. Any event that matches no branch still gets a record with only
 * the common fields.
 */
public class KinesisRecordAdapterFactory {

    /**
     * The plan repository is kept as a field so that every adapter made here reads the current
     * plan when it converts.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private EntityRepository<Plan> planRepository;

    private final AndroidUtils androidUtils;

    public KinesisRecordAdapterFactory(EntityRepository<Plan> planRepository, AndroidUtils androidUtils) {
        this.planRepository = planRepository;
        this.androidUtils = androidUtils;
    }

    /**
     * A null event fails every instanceof test and falls through to the default adapter.
     */
    public KinesisRecordAdapter adapterForEvent(AbstractSdkEvent event) {
        if (event instanceof UnlockLifecycleEvent) {
            return new UnlockLifecycleAdapter(planRepository, androidUtils, (UnlockLifecycleEvent) event);
        } else if (event instanceof UserPresentReceiverTriggeredEvent) {
            return new UserPresentReceiverTriggeredAdapter(planRepository, androidUtils, (UserPresentReceiverTriggeredEvent) event);
        } else if (event instanceof MediaLifecycleEvent) {
            return new MediaRecordAdapter(planRepository, androidUtils, (MediaLifecycleEvent) event);
        } else if (event instanceof DeviceInformationEvent) {
            return new DeviceInformationRecordAdapter(planRepository, androidUtils, (DeviceInformationEvent) event);
        } else if (event instanceof PushNotificationReceivedEvent) {
            return new PushNotificationReceivedAdapter(planRepository, androidUtils, (PushNotificationReceivedEvent) event);
        } else if (event instanceof AdSuspendEvent) {
            return new AdSuspendRecordAdapter(planRepository, androidUtils, (AdSuspendEvent) event);
        } else if (event instanceof AdResumedEvent) {
            return new AdResumedRecordAdapter(planRepository, androidUtils, (AdResumedEvent) event);
        } else if (event instanceof ArbitraryDiagnosticEvent) {
            return new ArbitraryDiagnosticRecordAdapter(planRepository, androidUtils, (ArbitraryDiagnosticEvent) event);
        } else if (event instanceof RetryFailureEvent) {
            return new RetryFailureAdapter(planRepository, androidUtils, (RetryFailureEvent) event);
        } else if (event instanceof SnapshotAwarenessEvent) {
            return new SnapshotAwarenessAdapter(planRepository, androidUtils, (SnapshotAwarenessEvent) event);
        } else if (event instanceof ABTestingSettingsUpdateEvent) {
            return new ABTestingSettingsUpdateRecordAdapter(planRepository, androidUtils, (ABTestingSettingsUpdateEvent) event);
        } else if (event instanceof ScreenEvent) {
            return new ScreenEventAdapter(planRepository, androidUtils, (ScreenEvent) event);
        } else {
            // Event types without their own adapter, including any added later, end up here and
            // keep only the common fields.
            return new DefaultRecordAdapter(planRepository, androidUtils, event);
        }
    }
}
