/*
 * For a user with a stored plan but no activation record, creates one timestamped with the app's
 * first install time from the package manager.
 */
package com.eldevia.mobile.sdk.data.migrations.commands;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.Plan;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

public class MigrateDaysInstalled implements Migration {
    private EntityRepository<ActivationEntity> activationRepository;
    private final EntityRepository<Plan> planRepository;
    private final Context context;

    public MigrateDaysInstalled(EntityRepository<ActivationEntity> activationRepository, EntityRepository<Plan> planRepository, Context context) {
        this.activationRepository = activationRepository;
        this.planRepository = planRepository;
        this.context = context;
    }
    @Override
    public void execute() {
        ActivationEntity activationEntity = activationRepository.get();
        Plan p = planRepository.get();
        // Both checks matter: without a plan nothing is created, and an existing activation is
        // never overwritten.
        if (p != null && activationEntity == null) {
            ActivationEntity ae = new ActivationEntity(getFirstInstallTime());
            activationRepository.save(ae);
        }
    }

    private long getFirstInstallTime()
    {
        try {
            // firstInstallTime is in milliseconds since the epoch.
            return getPackageInfo3().firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {

            // If looking up the app's own package fails, the activation is stored with a timestamp
            // of 0 and the migration does not fail.
            return 0;
        }
    }

    private PackageInfo getPackageInfo3() throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }
}
