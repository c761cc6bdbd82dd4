// Stand-in for the Pollfish survey SDK's PollfishUserNotEligibleListener (not served on Maven Central).
package com.pollfish.interfaces;

public interface PollfishUserNotEligibleListener {
    void onUserNotEligible();
}
