/*
 * Strategy that picks the next unlock lifecycle event for a lifecycle.
 */
package com.eldevia.mobile.sdk.state.unlock;

interface NextEventResolver {
    UnlockLifeCycleEvent resolveEvent(UnlockLifeCycle unlockLifeCycle);
}
