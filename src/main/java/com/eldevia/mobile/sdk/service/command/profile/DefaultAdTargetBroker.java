/*
 * Sends an ad target entity to the mobile API for the tenant of the stored plan, using the stored
 * auth token. Failures are turned into USER_PROFILE_FAILURE diagnostic events. This covers both
 * the case where no plan is stored and the API throwing UpdateProfileFailedException; other
 * exceptions propagate to the caller. Each report is logged and then processed immediately.
 */
package com.eldevia.mobile.sdk.service.command.profile;

import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.events.ArbitraryDiagnosticEvent;
import com.eldevia.mobile.sdk.data.events.SdkEvent;
import com.eldevia.mobile.sdk.data.events.SdkEventLog;
import com.eldevia.mobile.sdk.data.http.mobile.MobileApiClient;
import com.eldevia.mobile.sdk.data.http.mobile.UpdateProfileFailedException;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

class DefaultAdTargetBroker implements AdTargetBroker {

	private final EntityRepository<AuthTokenEntity> authTokenRepository;
	/**
	 * Not final, but assigned only in the constructor.
	 */
	private EntityRepository<Plan> planRepository;
	private final MobileApiClient apiClient;
	private final SdkEventLog eventLog;

	DefaultAdTargetBroker(
			final EntityRepository<AuthTokenEntity> authTokenRepository,
			final EntityRepository<Plan> planRepository,
			final MobileApiClient apiClient,
			final SdkEventLog eventLog
	) {
		this.authTokenRepository = authTokenRepository;
		this.planRepository = planRepository;
		this.apiClient = apiClient;
		this.eventLog = eventLog;
	}

	@Override
	public void updateProfile(AdTargetEntity entity) {
		final String token;
		AuthTokenEntity authToken = authTokenRepository.get();
		if (authToken == null) {
			// With no stored auth entity, the update still proceeds, with a null token.
			token = null;
		} else {
			// Reads the repository a second time rather than reusing authToken.
			token = authTokenRepository.get().getToken();
		}
		try {
			Plan plan = planRepository.get();
			if (plan == null) {
				// With no plan, there is no tenant ID, so the API call is skipped and only the
				// failure is reported.
				final String failureMessage = "Update Profile failed as no plan found.";
				reportFailure(failureMessage);
			} else {
				Integer tenantId = plan.getTenantId();

				// The tenant ID is sent as its decimal string, for example 42 becomes "42".
				apiClient.updateAdTargetProfile(token, tenantId.toString(), entity);
			}
		} catch (UpdateProfileFailedException e) {
			// Only this exception type is turned into an event; any other exception leaves
			// updateProfile.
			reportFailure(e.getMessage());
		}
	}

	private void reportFailure(String message) {
		final ArbitraryDiagnosticEvent event = new ArbitraryDiagnosticEvent(SdkEvent.EventType.USER_PROFILE_FAILURE);
		event.setMessage(message);
		eventLog.log(event);
		// Processes the event log right after logging, so the failure is handled without waiting
		// for a later trigger.
		eventLog.processEvents();
	}
}
