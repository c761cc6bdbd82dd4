/*
 * Pairs a Configuration with a Plan as the result type of the refresh command. Both fields are set
 * only in the constructor and have no setters, and nothing checks either of them for null.
 */
package com.eldevia.mobile.sdk.service.command.configuration;

import com.eldevia.mobile.sdk.data.domain.Configuration;
import com.eldevia.mobile.sdk.data.domain.Plan;

public class Configurations {

    private Configuration configuration;
    private Plan plan;

    public Configuration getConfiguration() {
        return configuration;
    }

    public Plan getPlan() {
        return plan;
    }

    public Configurations(Configuration configuration, Plan plan) {

        this.configuration = configuration;
        this.plan = plan;
    }
}
