// Stand-in for Google Play services location (com.google.android.gms.location.ActivityRecognitionResult):
// the activities judged at one moment, most probable first.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ActivityRecognitionResult {

    private final List<DetectedActivity> probableActivities;
    private final long time;

    public ActivityRecognitionResult(List<DetectedActivity> probableActivities, long time) {
        if (probableActivities == null || probableActivities.isEmpty())
            throw new IllegalArgumentException("Must have at least 1 detected activity");
        List<DetectedActivity> sorted = new ArrayList<>(probableActivities);
        Collections.sort(sorted, new Comparator<DetectedActivity>() {
            @Override public int compare(DetectedActivity a, DetectedActivity b) {
                return b.getConfidence() - a.getConfidence();
            }
        });
        this.probableActivities = Collections.unmodifiableList(sorted);
        this.time = time;
    }

    public DetectedActivity getMostProbableActivity() {
        return probableActivities.get(0);
    }

    public List<DetectedActivity> getProbableActivities() {
        return probableActivities;
    }

    public long getTime() {
        return time;
    }
}
