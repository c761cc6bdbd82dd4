/*
 * Callback a migration fires to send analytics for a registered user.
 */
package com.eldevia.mobile.sdk.data.migrations.commands;

public interface MigrationAnalyticsDataListener {

    void onEvent();
}
