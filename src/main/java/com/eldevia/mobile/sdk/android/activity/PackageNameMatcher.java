/*
 * Matches an Activity when the package part of its component's class name contains a configured
 * string.
 */
package com.eldevia.mobile.sdk.android.activity;

import android.app.Activity;

public class PackageNameMatcher implements ActivityMatcher {

    private final String packageName;

    public PackageNameMatcher(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean matches(Activity activity) {
        String componentName = activity.getComponentName().toShortString();
        // Takes the text from the '/' up to the last '.'; for example "{com.app/com.app.ui.Main}"
        // yields "/com.app.ui".
        String activityPackageName = componentName.substring(componentName.indexOf('/'),
                componentName.lastIndexOf('.'));
        // This is a substring test, so "com.app" and "app.ui" would both match "/com.app.ui".
        return activityPackageName.contains(packageName);
    }
}
