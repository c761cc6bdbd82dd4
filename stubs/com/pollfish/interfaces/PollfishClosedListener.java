// Stand-in for the Pollfish survey SDK's PollfishClosedListener (not served on Maven Central).
package com.pollfish.interfaces;

public interface PollfishClosedListener {
    void onPollfishClosed();
}
