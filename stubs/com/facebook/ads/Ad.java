// Stand-in for Facebook Audience Network's Ad (com.facebook.ads): an ad that callbacks name.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
