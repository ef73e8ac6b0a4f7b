/*
 * Static helpers around a Room database (KSAppDatabase) and its DAO. One method replaces all
 * stored data with the contents of an authorized-readers network response, one moves a building's
 * default-floor flag, and the rest are single DAO reads. Callers get an instance from
 * getDatabaseInstance, pass it to these helpers, and release it with closeDatabase. Each helper
 * treats a null database as absent: writers do nothing and readers return null.
 */
package com.dallanex.kastlesdk.storage.database;

import android.content.Context;

import androidx.room.Room;

import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSElevatorDetailNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;

import java.util.List;

public class KSDatabaseUtil {

    /**
     * networkResponse and its getData() are dereferenced without checks, so the caller must pass a
     * response that carries data.
     */
    public static void insertDataIntoDatabase(KSAppDatabase db, KSAuthorizedReadersNetworkResponse networkResponse){
        KSLogger.i(null, "com.dallanex.kastlesdk.storage.database.KSDatabaseUtil", "Insert Data...");
        if(db != null){
            KSLogger.i(null, "com.dallanex.kastlesdk.storage.database.KSDatabaseUtil", "Clear data of database");
            // Clearing runs before the list checks below, so a response whose readers or building
            // locations are null leaves the database empty rather than keeping the previous data.
            db.clearAllTables();    // Delete data of all tables

            List<KSReaderNetworkData> readerList = networkResponse.getData().getAuthorizedReadersList();
            List<KSBuildingLocationNetworkData> loadedInjectionData = networkResponse.getData().getBuildingLocations();

            // Both lists are required; if either is null, nothing is inserted at all, including
            // keys, elevator data and subscriptions.
            if(readerList != null && loadedInjectionData != null){
                // Insert list of the readers to readers table
                db.daoAccess().insertAll(readerList);

                // Insert list of the building location to geofence table
                db.daoAccess().insertBuildingsData(loadedInjectionData);

                // Insert list of key to keys table
                for (KSReaderNetworkData readerNetworkData : readerList){
                    // A reader is skipped when it has no key list or no id; the null check on the
                    // id keeps the int unboxing on the next line from throwing.
                    List<KSValidKeyNetworkData> validKeysData = readerNetworkData.getValidKeys();
                    if(validKeysData != null && readerNetworkData.getReaderId() != null){
                        int readerId = readerNetworkData.getReaderId();
                        for (KSValidKeyNetworkData keyNetworkData : validKeysData){
                            // Each key is stamped with its owning reader's id so the keys table
                            // can be queried per reader, as getKeysByReaderId does.
                            keyNetworkData.setReaderId(readerId);
                        }
                        db.daoAccess().insertKeysData(validKeysData);
                    }
                }

                // Insert list of elevator building details and floor details to their respective table
                List<KSElevatorDetailNetworkData> elevatorDetailsNWData = networkResponse.getData().getElevatorDetails();
                // Elevator tables are filled only for a non-empty elevator list; otherwise both
                // stay empty after the clear.
                if(elevatorDetailsNWData != null && elevatorDetailsNWData.size() > 0){

                    //Insert ElevatorBuildingData in the Elevator Building Table
                    List<KSElevatorBuildingData> elevatorBuildingDataList = KSBLEServiceHelper.convertInElevatorBuildingData(elevatorDetailsNWData);
                    // The converted building list is inserted without the null or empty check that
                    // the floor list gets below.
                    db.daoAccess().insertElevatorBuildingDetails(elevatorBuildingDataList);

                    //Insert ElevatorFloorData in the Elevator Floor Table
                    List<KSElevatorFloorData> elevatorFloorDataList = KSBLEServiceHelper.convertInElevatorFloorData(elevatorDetailsNWData, networkResponse.getData().getDefaultFloors());
                    if(elevatorFloorDataList != null && elevatorFloorDataList.size() > 0){
                        db.daoAccess().insertElevatorFloorDetails(elevatorFloorDataList);
                    }
                }

                // Subscriptions are read only inside the readers and locations check, so they are
                // dropped whenever that check fails.
                List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptionList = networkResponse.getData().getReaderInstSubscriptions();
                if (readerInstSubscriptionList!= null && readerInstSubscriptionList.size() > 0) {
                    // This DAO insert has no REPLACE strategy, but the table was just emptied by
                    // clearAllTables, so only duplicate keys within this list can conflict.
                    db.daoAccess().insertReaderInstSubscription(readerInstSubscriptionList);
                }
            }
        }
    }

    /**
     * Clears the building's current default before setting the new one; in the reverse order, the
     * lookup of the previous default could return the new floor, and a different old default would
     * stay set. If floorId is already the default, it ends up true again. buildingId and floorId
     * are unboxed to int for the DAO, so both must be non-null.
     */
    public static void updateDatabaseForDefaultFloor(KSAppDatabase db, Integer buildingId, Integer floorId){
        if(db != null){
            KSElevatorFloorData elevatorFloorData = db.daoAccess().getPreviousDefaultFloorForBuildingID(buildingId);
            if(elevatorFloorData != null){
                elevatorFloorData.setDefaultFloor(false);
                db.daoAccess().updateDefaultFloor(elevatorFloorData);
            }

            // The floor is looked up by floorId alone, not scoped to buildingId.
            elevatorFloorData = db.daoAccess().getElevatorFloorByFloorID(floorId);
            if(elevatorFloorData != null){
                elevatorFloorData.setDefaultFloor(true);
                db.daoAccess().updateDefaultFloor(elevatorFloorData);
            }
        }
    }

    /**
     * These read helpers return whatever the DAO returns, with null standing only for a null
     * database.
     */
    public static List<KSElevatorBuildingData> getElevatorBuildingData(KSAppDatabase db){
        if(db != null){
            return db.daoAccess().getElevatorBuildingDetails();
        }
        return null;
    }

    public static List<KSElevatorFloorData> getElevatorFloorData(KSAppDatabase db){
        if(db != null){
            return db.daoAccess().getElevatorFloorDetails();
        }
        return null;
    }

    public static KSElevatorBuildingData getElevatorBuildingDataByBuildingId(KSAppDatabase db, Integer buildingId){
        if(db != null){
            return db.daoAccess().getElevatorBuildingDetailByBuildingId(buildingId);
        }
        return null;
    }

    public static List<KSElevatorFloorData> getElevatorFloorsByBuildingID(KSAppDatabase db, Integer buildingId){
        if(db != null){
            return db.daoAccess().getElevatorFloorDetailsByBuildingId(buildingId);
        }
        return null;
    }

    public static KSBuildingLocationNetworkData getBuildingLocationByBuildingId(KSAppDatabase db, int buildingId){
        return db != null ? db.daoAccess().getGeoFenceDataForBuildingId(buildingId) : null;
    }

    public static List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptions(KSAppDatabase db) {
        return db != null ? db.daoAccess().getReaderInstSubscriptions() : null;
    }

    public static List<KSBuildingLocationNetworkData> getBuildingLocationsData(KSAppDatabase db){
        return db != null ? db.daoAccess().getGeoFenceData() : null;
    }

    public static List<KSReaderNetworkData> getReadersData(KSAppDatabase db) {
        return db != null ? db.daoAccess().getReadersData() : null;
    }

    public static KSReaderNetworkData getReaderDataByReaderId(KSAppDatabase db, int readerId){
        return db != null ? db.daoAccess().getReaderDataByReaderId(readerId) : null;
    }

    /**
     * Returns null for a null context, matching the null handling of the other helpers.
     */
    public static KSAppDatabase getDatabaseInstance(Context context) {
        // Opens the database file named "dallanexSdk-db" with migrations 1 through 5 registered; a
        // schema version with no registered migration path makes Room fail on open. Each call
        // builds a new instance, which the caller owns and should pass to closeDatabase.
        return context != null ? Room.databaseBuilder(context, KSAppDatabase.class, "dallanexSdk-db").addMigrations(KSAppDatabase.MIGRATION_1_2, KSAppDatabase.MIGRATION_2_3,KSAppDatabase.MIGRATION_3_4,KSAppDatabase.MIGRATION_4_5)
                .build() : null;
    }

    /**
     * A null instance is ignored, so this can be called on the result of getDatabaseInstance
     * without checking it.
     */
    public static void closeDatabase(KSAppDatabase db){
        if(db != null){
            db.close();
        }
    }
}
