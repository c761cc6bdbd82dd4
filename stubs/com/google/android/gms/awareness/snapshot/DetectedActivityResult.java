// Stand-in for Google Awareness API (com.google.android.gms.awareness.snapshot.DetectedActivityResult).
package com.google.android.gms.awareness.snapshot;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.common.api.Result;

public interface DetectedActivityResult extends Result {
    ActivityRecognitionResult getActivityRecognitionResult();
}
