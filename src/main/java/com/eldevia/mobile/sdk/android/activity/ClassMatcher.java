/*
 * Matches an Activity by checking whether its component's class name ends with the name of one
 * fixed Activity class.
 */
package com.eldevia.mobile.sdk.android.activity;

import android.app.Activity;
import android.content.ComponentName;

public class ClassMatcher implements ActivityMatcher {

    private final Class<? extends Activity> activityClass;

    public ClassMatcher(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    public boolean matches(Activity activity) {
        ComponentName componentName = activity.getComponentName();
        // Stripping the braces (and any '|') from the short form turns "{com.app/com.app.Main}"
        // into "com.app/com.app.Main", which ends with "com.app.Main" and so matches.
        String activityClassString = componentName.toShortString().replaceAll("[\\{|\\}]","");
        return activityClassString.endsWith(activityClass.getName());
    }
}
