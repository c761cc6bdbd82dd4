// Stand-in for the listener type of InMobi's internal config store com.inmobi.commons.core.configs.b
// (the SDK's own name for it is not used by the callers): told when a config has been updated.
package com.inmobi.commons.core.configs;

public interface ConfigListener {
    void onConfigUpdated(h config);
}
