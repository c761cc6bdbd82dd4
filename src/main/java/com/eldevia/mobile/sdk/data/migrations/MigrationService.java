package com.eldevia.mobile.sdk.data.migrations;

/**
 * An interface for all MigrationService to implement
 */
public interface MigrationService {
    /**
     * Checks if there is any migration thats required and runs it if necessary.
     */
    void migrate();
}
