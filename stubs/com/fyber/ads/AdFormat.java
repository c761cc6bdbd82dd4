// Stand-in for the Fyber offer-wall SDK's ad formats (not served on Maven Central).
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL
}
