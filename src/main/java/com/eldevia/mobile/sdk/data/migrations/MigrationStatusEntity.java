package com.eldevia.mobile.sdk.data.migrations;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The {@code MigrationStatus} entity to hold the migration status of the user.
 */
@ToString
public class MigrationStatusEntity {

    /**
     * Starts at 0. The serialized key must stay "migrationNumber", or previously stored status
     * would no longer be read into this field.
     */
    @SerializedName("migrationNumber")
    @Getter @Setter
    private int migrationNumber = 0;
}
