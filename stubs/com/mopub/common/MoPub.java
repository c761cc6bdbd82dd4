// Stand-in for MoPub's common.MoPub: SDK initialization, which finishes on the main looper (no
// network), and the personal-information manager once initialized.
package com.mopub.common;

import android.content.Context;

import com.mopub.common.privacy.PersonalInfoManager;

import standin.ads.PlaceholderAdActivity;

public final class MoPub {
    private static volatile PersonalInfoManager personalInfoManager;

    private MoPub() {
    }

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        // Context and configuration go unused here, unlike in MoPub's SDK, which initializes from
        // them.
        PlaceholderAdActivity.post(() -> {
            synchronized (MoPub.class) {
                if (personalInfoManager == null) {
                    personalInfoManager = new PersonalInfoManager();
                }
            }
            if (listener != null) {
                listener.onInitializationFinished();
            }
        });
    }

    public static boolean isSdkInitialized() {
        return personalInfoManager != null;
    }

    public static PersonalInfoManager getPersonalInformationManager() {
        return personalInfoManager;
    }
}
