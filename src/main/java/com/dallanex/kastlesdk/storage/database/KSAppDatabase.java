package com.dallanex.kastlesdk.storage.database;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;

/**
 * The SDK's Room database (schema version 5, see KSAppDatabase_Impl) of readers, geofences, keys,
 * elevator buildings and floors and reader subscriptions.
 */
@Database(entities = {KSReaderNetworkData.class, KSBuildingLocationNetworkData.class, KSValidKeyNetworkData.class,
        KSElevatorBuildingData.class, KSElevatorFloorData.class, KSReaderInstSubscriptionNetworkData.class}, version = 5)
public abstract class KSAppDatabase extends RoomDatabase {

    public abstract KSReadersDao daoAccess();

    /**
     * The earlier schemas are not kept; each step creates the tables of version 5 that are missing.
     * The reader data is a cache that the next reader fetch writes again.
     */
    public static final Migration MIGRATION_1_2 = new TablesMigration(1, 2);
    public static final Migration MIGRATION_2_3 = new TablesMigration(2, 3);
    public static final Migration MIGRATION_3_4 = new TablesMigration(3, 4);
    public static final Migration MIGRATION_4_5 = new TablesMigration(4, 5);

    public static class TablesMigration extends Migration {

        public TablesMigration(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `geofence` (`buildingId` INTEGER, `latitude` REAL, `longitude` REAL, `buildingAddress` TEXT, `buildingNumber` TEXT, `iosRadius` INTEGER, `androidRadius` INTEGER, `emergencyNumber` TEXT, PRIMARY KEY(`buildingId`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `keys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bleKey` TEXT, `validDate` TEXT, `readerId` INTEGER)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `elevator_building` (`buildingId` INTEGER, `buildingNumber` TEXT, `isDefaultBuilding` INTEGER NOT NULL, PRIMARY KEY(`buildingId`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `elevator_floor` (`floorId` INTEGER, `buildingId` INTEGER, `floorCode` TEXT, `buttonLabel` TEXT, `floorNumber` INTEGER, `elevatorType` INTEGER, `isDefaultFloor` INTEGER NOT NULL, PRIMARY KEY(`floorId`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `reader_inst_subscription` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `buildingId` INTEGER, `instId` INTEGER, `moduleId` INTEGER, `moduleName` TEXT)");
        }
    }
}
