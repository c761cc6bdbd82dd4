/*
 * Contract for deciding whether a given Activity meets some matching rule; each implementation
 * defines the rule.
 */
package com.eldevia.mobile.sdk.android.activity;

import android.app.Activity;

public interface ActivityMatcher {
    boolean matches(Activity activity);
}
