// Stand-in for MoPub's common.VisibleForTesting: marks a member that is wider than it needs to be,
// for tests.
package com.mopub.common;

public @interface VisibleForTesting {
}
