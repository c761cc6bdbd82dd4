// Stand-in for the Pollfish survey SDK's PollfishSurveyCompletedListener (not served on Maven Central).
package com.pollfish.interfaces;

public interface PollfishSurveyCompletedListener {
    void onPollfishSurveyCompleted(boolean surveyCPA, int surveyIR);
}
