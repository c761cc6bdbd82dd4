/*
 * Rewrites three stored entities once, from JSON that holds their value under the single key "a"
 * into JSON produced by serializing the typed entity class. migrate checks a marker in its own
 * preferences file. When the marker is absent, it runs migrateEntity for the migration status,
 * auth token and activation files, then writes the marker. migrateEntity loads a file's "entity"
 * JSON as a map, passes the "a" value to the supplied converter and stores the Gson serialization
 * of the result under the same key.
 */
package com.eldevia.mobile.sdk.data.migrations;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.domain.ActivationEntity;
import com.eldevia.mobile.sdk.data.domain.AuthTokenEntity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * This migrater correctly the NOW Proguard bug where Proguard changes the serialized name fields from the original field names
 * to "a", "b", "c", etc.
 *
 */
class SerializedNameEntityMigratorImpl implements SerializedNameEntityMigrator {
    private final Logger logger;
    private final Gson gson;
    private final Context context;

    SerializedNameEntityMigratorImpl(Logger logger, Gson gson, Context context) {
        this.logger = logger;
        this.gson = gson;
        this.context = context;
    }

    @Override
    public void migrate() {
        logger.i("SerializedNameEntityMigrator", "Checking and performing any necessary migrations related to correcting all serialized names of all entities due to proguarding issues.");

        // The marker lives in a preferences file of its own, separate from the three entity files.
        final String filename = "com.eldevia.mobile.sdk.data.migrations.SerializedNameEntityMigrator";
        final String key = "entity";

        SharedPreferences preferences = getPreferences(filename);

        // get current data
        String json = preferences.getString(key, null);

        // Only a missing marker starts the run; any stored value, such as the "true" written at
        // the end, means it already ran.
        if(json == null) {
            logger.i("SerializedNameEntityMigrator", "Serialized Name Entity migration has not been run yet. Running now.");

            // 1. migrate MigrationStatus
            migrateEntity("com.eldevia.mobile.sdk.data.migrations", new EntityConverter() {
                @Override
                public Object convert(Object aMap) {
                    return toMigrationStatusEntity(aMap);
                }

                public MigrationStatusEntity toMigrationStatusEntity(Object aMap) {
                    // Going through toString and BigDecimal accepts numeric text such as "3.0",
                    // giving 3; a fractional value such as 3.7 is truncated to 3.
                    Integer migrationNumber = new BigDecimal(aMap.toString()).intValue();

                    MigrationStatusEntity migrationStatus = new MigrationStatusEntity();
                    migrationStatus.setMigrationNumber(migrationNumber);
                    return migrationStatus;
                }
            });

            // 2. migrate AuthTokenEntity
            migrateEntity("com.eldevia.mobile.sdk.data.domain.authtoken", new EntityConverter() {
                @Override
                public Object convert(Object aMap) {
                    return toAuthTokenEntity(aMap);
                }

                public AuthTokenEntity toAuthTokenEntity(Object aMap) {
                    String authToken = aMap.toString();

                    AuthTokenEntity entity = new AuthTokenEntity(authToken);
                    return entity;
                }
            });

            // 3. migrate ActivationEntity
            migrateEntity("com.eldevia.mobile.sdk.data.domain.activation", new EntityConverter() {
                @Override
                public Object convert(Object aMap) {
                    return toActivationEntity(aMap);
                }

                public ActivationEntity toActivationEntity(Object aMap) {
                    // Same path to a long, which also handles exponent form, e.g. "1.5E12" gives
                    // 1500000000000.
                    Long timestamp = new BigDecimal(aMap.toString()).longValue();
                    ActivationEntity entity = new ActivationEntity(timestamp);
                    return entity;
                }
            });

            // Written after all three calls whatever their outcome, since migrateEntity catches
            // its own failures; an entity that failed is not retried later.
            preferences
                .edit()
                .putString(key, "true")
                .apply();
        } else {
            logger.i("SerializedNameEntityMigrator", "Serialized Name Entity migration has already been run... ignoring");
        }
    }

    private <EntityType> void migrateEntity(String filename, EntityConverter<EntityType> converter) {
        final String key = "entity";

        // check completion status of each entity saved
        SharedPreferences preferences = getPreferences(filename);

        // get current data
        String json = preferences.getString(key, null);

        Map aMap;
        if(json != null) {
            // A raw HashMap accepts any JSON object regardless of its keys, so the file loads
            // before its shape is known.
            aMap = GsonInstrumentation.fromJson(this.gson, json, HashMap.class);
        } else {
            aMap = new HashMap();
        }

        logger.i("SerializedNameEntityMigrator", "[" + aMap.size() + "] items found in map.");
        if(aMap.size() > 0) {
            logger.i("SerializedNameEntityMigrator", "The key [" + key + "] in shared pref [" + filename + "] has data. Continuing.");

            // convert
            try {
                // Only the "a" entry is used, and the rewrite replaces the whole stored JSON with
                // the converted entity; a file without that key is left alone.
                Object mappedField = aMap.get("a");

                if(mappedField != null) {
                    logger.w("SerializedNameEntityMigrator", "Field named [a] exists in shared pref [" + filename + "]. " +
                        "Migrating now.");

                    EntityType entity = converter.convert(mappedField);

                    logger.i("SerializedNameEntityMigrator", "Entity created. Saving.");

                    json = convertToString(entity);
                    logger.i("SerializedNameEntityMigrator", "JSON String created for shared pref [" + filename + "].");

                    // Same file and key it was read from; apply() updates memory at once and
                    // writes to disk in the background.
                    preferences
                        .edit()
                        .putString(key, json)
                        .apply();
                } else {
                    logger.i("SerializedNameEntityMigrator", "No field named [a] exists in shared pref [" + filename + "] . Ignoring.");

                }
            } catch(Throwable e) {
                // A failure in convert or convertToString, such as text BigDecimal cannot parse,
                // is logged and leaves that file unchanged.
                logger.w("SerializedNameEntityMigrator", e);
            }
        } else {
            logger.i("SerializedNameEntityMigrator", "The key [" + key + "] in shared pref [" + filename + "] "
                + "has NO data. This is a fresh install. Will ignore.");
        }
    }

    private <EntityType> String convertToString(EntityType entity) {
        String json;

        json = GsonInstrumentation.toJson(this.gson, entity);

        return json;
    }

    private SharedPreferences getPreferences(String filename) {
        return context.getSharedPreferences(
            filename, Context.MODE_PRIVATE);
    }

    /**
     * Receives the single raw value stored under "a", not the whole map, and builds the typed
     * entity from it.
     */
    private interface EntityConverter<EntityType> {
        EntityType convert(Object aMap);
    }
}
