/*
 * Combines several matchers with OR logic, so an Activity matches if any one of the member
 * matchers accepts it.
 */
package com.eldevia.mobile.sdk.android.activity;

import android.app.Activity;

public class CompositeActivityMatcher implements ActivityMatcher {

    private final ActivityMatcher[] matchers;

    public CompositeActivityMatcher(ActivityMatcher... matchers) {
        this.matchers = matchers;
    }

    @Override
    public boolean matches(Activity activity) {
        // Checks the matchers in array order and stops at the first match; with no matchers at all
        // the result is false.
        for (ActivityMatcher m : matchers) {
            if (m.matches(activity)) {
                return true;
            }
        }
        return false;
    }
}
