// Stand-in for Smaato SOMA's debug.Debugger: the SDK's log level.
package com.smaato.soma.debug;

public final class Debugger {
    private static volatile int debugMode;

    private Debugger() {
    }

    public static void setDebugMode(int mode) {
        debugMode = mode;
    }

    public static int getDebugMode() {
        return debugMode;
    }
}
