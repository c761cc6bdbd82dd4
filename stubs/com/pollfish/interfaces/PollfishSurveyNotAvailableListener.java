// Stand-in for the Pollfish survey SDK's PollfishSurveyNotAvailableListener (not served on Maven Central).
package com.pollfish.interfaces;

public interface PollfishSurveyNotAvailableListener {
    void onPollfishSurveyNotAvailable();
}
