package com.eldevia.mobile.sdk.data.migrations;

/**
 * Provided as a singleton named serializedNameEntityMigrator in MigrationsModule.
 */
public interface SerializedNameEntityMigrator {

    /**
     * Migrates locally stored entities to their current serialized names.
     */
    void migrate();
}
