// Stand-in for the PeanutLabs survey SDK's rewards-centre callbacks (not served on Maven Central).
package com.peanutlabs.plsdk;

public interface IRewardsCenterEventsHandler {
    void onRewardsCenterOpened();

    void onRewardsCenterClosed();
}
