// Stand-in for the Pollfish survey SDK's PollfishSurveyReceivedListener (not served on Maven Central).
package com.pollfish.interfaces;

public interface PollfishSurveyReceivedListener {
    void onPollfishSurveyReceived(boolean surveyCPA, int surveyIR);
}
