/*
 * Runs numbered migrations in ascending order, skipping any whose number is at or below the
 * version held in the stored status entity. The constructor copies the supplied map into a sorted
 * map, so the run order follows the integer keys whatever order the caller's map had. Each
 * migration that runs advances the stored number and saves it before the next one starts.
 */
package com.eldevia.mobile.sdk.data.migrations;

import com.eldevia.logging.Logger;
import com.eldevia.mobile.sdk.data.migrations.commands.Migration;
import com.eldevia.mobile.sdk.data.repository.EntityRepository;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

class MigrationServiceImpl implements MigrationService {
    private final EntityRepository<MigrationStatusEntity> entityRepository;
    private final Logger logger;
    private final SortedMap<Integer, Migration> migrations;

    MigrationServiceImpl(
        EntityRepository<MigrationStatusEntity>entityRepository,
        Logger logger,
        Map<Integer, Migration> migrations) {
        this.entityRepository = entityRepository;
        this.logger = logger;
        // A TreeMap orders keys numerically, so keys {5, 1, 3} are visited as 1, 3, 5.
        this.migrations = new TreeMap<>(migrations);
    }

    @Override
    public void migrate() {
        MigrationStatusEntity migrationStatus = entityRepository.getOrNew();

        // find existing status
        int currentMigrationVersion = migrationStatus.getMigrationNumber();

        logger.i("MigrationService", "Previous Migration is at [" + currentMigrationVersion + "]. "
            + "Checking [" + migrations.size() + "] migrations.");

        // loop through available migrations
        for (Map.Entry<Integer, Migration> definedMigrationEntry : migrations.entrySet()) {
            Integer newMigrationNumber = definedMigrationEntry.getKey();
            Migration migration = definedMigrationEntry.getValue();

            // Strictly greater: with a stored version of 3 and keys 1 to 5, only 4 and 5 run, and
            // an entry equal to the stored number is skipped.
            if (newMigrationNumber > currentMigrationVersion) {
                logger.i("MigrationService", "Performing migration [" + newMigrationNumber + "]");

                migration.execute();
                // This is saved after each migration. If execute() throws, the stored number stays at
                // the last migration that completed, so only the remaining migrations run next time.
                migrationStatus.setMigrationNumber(newMigrationNumber);
                entityRepository.save(migrationStatus);
            }
        }

        // save the new migration status
        entityRepository.save(migrationStatus);

        logger.i("MigrationService", "Current migration is updated to [" + migrationStatus.getMigrationNumber() + "]");
    }
}
