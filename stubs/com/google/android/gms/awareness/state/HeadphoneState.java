// Stand-in for Google Awareness API (com.google.android.gms.awareness.state.HeadphoneState).
package com.google.android.gms.awareness.state;

/**
 * A class that callers may construct, where Play services has an interface.
 */
public class HeadphoneState {
    public static final int PLUGGED_IN = 1;
    public static final int UNPLUGGED = 2;

    private final int state;

    public HeadphoneState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
