// Stand-in for MoPub's common.privacy.PersonalInfoManager: keeps whether the user's consent to
// personal-data use has been granted.
package com.mopub.common.privacy;

public final class PersonalInfoManager {
    private volatile boolean consentGranted;

    public void grantConsent() {
        consentGranted = true;
    }

    public boolean canCollectPersonalInformation() {
        return consentGranted;
    }
}
