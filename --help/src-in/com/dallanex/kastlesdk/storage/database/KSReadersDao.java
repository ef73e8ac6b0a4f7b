package com.dallanex.kastlesdk.storage.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;

import java.util.List;

/**
 * Room DAO over the readers, keys, geofence, elevator and subscription tables.
 */
@Dao
public interface KSReadersDao {
    /**
     * REPLACE means a row whose primary key is already present overwrites the old row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(KSReaderNetworkData user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<KSReaderNetworkData> readerData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBuildingsData(List<KSBuildingLocationNetworkData> geofenceData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertKeysData(List<KSValidKeyNetworkData> keysData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertElevatorBuildingDetails(List<KSElevatorBuildingData> keysData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertElevatorFloorDetails(List<KSElevatorFloorData> keysData);

    /**
     * Matches on the entity's primary key and returns the number of rows updated, 0 if none
     * matched.
     */
    @Update
    int updateDefaultFloor(KSElevatorFloorData keysData);

    @Query("SELECT * FROM readers")
    List<KSReaderNetworkData> getReadersData();

    @Query("DELETE FROM readers")
    int deleteAll();

    @Query("DELETE FROM geofence")
    int deleteAllGeoFencedata();

    @Query("DELETE FROM keys")
    int deleteAllKeys();

    /**
     * LIKE with a bound number compares as text with no wildcards, so it behaves as an equality
     * match on the id.
     */
    @Query("SELECT * FROM geofence WHERE buildingId Like :buildingId")
    KSBuildingLocationNetworkData getGeoFenceDataForBuildingId(int buildingId);

    @Query("SELECT * FROM geofence")
    List<KSBuildingLocationNetworkData> getGeoFenceData();

    @Query("SELECT * FROM elevator_building")
    List<KSElevatorBuildingData> getElevatorBuildingDetails();

    @Query("SELECT * FROM elevator_floor")
    List<KSElevatorFloorData> getElevatorFloorDetails();

    @Query("SELECT * FROM elevator_floor WHERE buildingId Like :buildingId")
    List<KSElevatorFloorData> getElevatorFloorDetailsByBuildingId(Integer buildingId);

    @Query("SELECT * FROM elevator_building WHERE buildingId Like :buildingId")
    KSElevatorBuildingData getElevatorBuildingDetailByBuildingId(Integer buildingId);

    @Query("SELECT * FROM keys where readerId Like :reader_Id")
    List<KSValidKeyNetworkData> getKeysByReaderId(int reader_Id);

    @Query("SELECT * FROM keys")
    List<KSValidKeyNetworkData> getKeysData();

    @Query("SELECT * FROM readers WHERE readerId Like :readerId")
    KSReaderNetworkData getReaderDataByReaderId(int readerId);

    /**
     * Returns only one row; if several floors were marked default for a building, the others stay
     * marked.
     */
    @Query("SELECT * FROM elevator_floor WHERE isDefaultFloor = 1 and buildingId Like :buildingID")
    KSElevatorFloorData getPreviousDefaultFloorForBuildingID(int buildingID);

    @Query("SELECT * FROM elevator_floor WHERE floorId Like :floorId")
    KSElevatorFloorData getElevatorFloorByFloorID(int floorId);

    /**
     * Without a conflict strategy this aborts on a duplicate primary key, unlike the other
     * inserts.
     */
    @Insert
    void insertReaderInstSubscription(List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptions);

    @Query("SELECT * FROM reader_inst_subscription")
    List<KSReaderInstSubscriptionNetworkData> getReaderInstSubscriptions();
}
