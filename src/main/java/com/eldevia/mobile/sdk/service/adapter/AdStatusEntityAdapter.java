/*
 * Converts ad suspension status between the API model and the stored entity. toEntity keeps only
 * the suspension start and duration, while toModel also passes along the entity's own suspended
 * flag.
 */
package com.eldevia.mobile.sdk.service.adapter;

import com.eldevia.mobile.sdk.api.model.AdStatus;
import com.eldevia.mobile.sdk.data.domain.AdStatusEntity;

public class AdStatusEntityAdapter {
    public AdStatusEntity toEntity(AdStatus model) {
        return new AdStatusEntity(model.getSuspendedAt(), model.getSuspendDurationInMinutes());
    }

    public AdStatus toModel(AdStatusEntity entity) {
        return new AdStatus(entity.getSuspendedAt(), entity.getSuspendDurationInMinutes(), entity.isSuspended());
    }
}
