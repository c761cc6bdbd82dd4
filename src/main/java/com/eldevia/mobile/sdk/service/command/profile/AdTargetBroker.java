/*
 * Contract for sending an ad target entity on; DefaultAdTargetBroker implements it against the
 * mobile API.
 */
package com.eldevia.mobile.sdk.service.command.profile;

import com.eldevia.mobile.sdk.data.domain.AdTargetEntity;

public interface AdTargetBroker {

	public void updateProfile(AdTargetEntity profileEntity);
}
