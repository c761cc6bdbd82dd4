/*
 * Converts a parsed PlanResponse into the domain Plan. Scalar fields are copied directly, and
 * maxMedia is split into a value and a Period. The server list goes through
 * MediaServiceResponseAdapter, and the ad-network and mediation objects are handed over as they
 * are. The order of the setters carries no dependency between them.
 */
package com.eldevia.mobile.sdk.data.http.mobile.plan;

import com.eldevia.mobile.sdk.data.domain.Period;
import com.eldevia.mobile.sdk.data.domain.Plan;

public class PlanResponseAdapter {
  private final MediaServiceResponseAdapter mediaServiceResponseAdapter;

  public PlanResponseAdapter(MediaServiceResponseAdapter mediaServiceResponseAdapter) {
    this.mediaServiceResponseAdapter = mediaServiceResponseAdapter;
  }

  public Plan toPlan(PlanResponse planResponse) {
    Plan plan = new Plan();

    plan.setId(planResponse.getId());
    plan.setName(planResponse.getName());
    plan.setTenantId(planResponse.getTenantId());
    plan.setIsDefault(planResponse.isDefaultPlan());
    plan.setMobileUserId(planResponse.getMobileUserId());
    plan.setWooDuration(planResponse.getWooDurationInMilliseconds());
    plan.setMediaPerPeriod(planResponse.getMediaPerPeriod());
    plan.setMediaPeriodInSeconds(planResponse.getMediaPeriodInSeconds());
    plan.setDisplayProbabilityPerUnlock(planResponse.getDisplayProbabilityPerUnlock());
    plan.setRetryCount(planResponse.getRetryCount());
    plan.setCacheQueueMaxSize(planResponse.getCacheQueueMaxSize());
    plan.setRetryPassbackCount(planResponse.getRetryPassbackCount());
    plan.setAdLoadTimeout(planResponse.getAdLoadTimeout());

    // maxMedia is required: a payload without it fails with a NullPointerException on the next
    // line.
    MaxMedia maxMedia = planResponse.getMaxMedia();
    plan.setMaxMediaValue(maxMedia.getValue());
    // Period.from gets the raw string, which may be null when the key is missing.
    plan.setMaxMediaPeriod(Period.from(maxMedia.getPeriod()));

    // A missing mediaServers key gives null, which fails inside toMediaServers at size().
    plan.setMediaServers(mediaServiceResponseAdapter.toMediaServers(planResponse.getMediaServers()));

    // The response-layer configuration objects are passed to the plan without conversion.
    plan.setAdNetworkConfiguration(planResponse.getAdNetworkConfiguration());
    plan.setMediationServiceConfiguration(planResponse.getMediationServiceConfiguration());
    return plan;
  }
}
