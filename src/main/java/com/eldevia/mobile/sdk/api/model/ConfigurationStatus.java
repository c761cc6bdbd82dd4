/*
 * Mutable pair of flags recording whether a plan and a configuration exist; both start false and
 * change only through their setters.
 */
package com.eldevia.mobile.sdk.api.model;

public class ConfigurationStatus {
    private boolean planExists = false;
    private boolean configurationExists = false;

    public boolean isPlanExists() {
        return planExists;
    }

    public void setPlanExists(boolean planExists) {
        this.planExists = planExists;
    }

    public boolean isConfigurationExists() {
        return configurationExists;
    }

    public void setConfigurationExists(boolean configurationExists) {
        this.configurationExists = configurationExists;
    }
}
