package com.brilatix.app.data.buildings.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.database.entities.SecondaryContentDb
import com.brilatix.app.data.buildings.database.entities.ShuttleJsonDb

@Dao
abstract class BuildingDao {

    @Transaction
    @Query("select * from public_buildings where id = :buildingId")
    abstract fun getBuilding(buildingId: Long): BuildingDb

    @Transaction
    @Query("select * from public_buildings where uuid = :uuid")
    abstract fun getBuildingById(uuid: String): BuildingDb?

    fun getBuilding(uuid: String): BuildingDb? {
        // A missing uuid still yields a building, with blank uuid and null fields, rather than
        // null.
        return createBuildingDb(getBuildingById(uuid))
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertBuilding(building: BuildingDb): Long

    @Query("select * from shuttle_jsons WHERE building_uuid = :buildingUuid")
    @Transaction
    abstract fun getShuttleJsonByBuilding(buildingUuid: String): List<ShuttleJsonDb>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertShuttleJson(shuttleJson: ShuttleJsonDb): Long

    @Query("select * from secondary_contents WHERE building_uuid = :buildingUuid")
    @Transaction
    abstract fun getSecondaryContentByBuilding(buildingUuid: String): SecondaryContentDb

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertSecondaryContent(secondaryContent: SecondaryContentDb): Long

    @Query("select * from public_buildings")
    @Transaction
    abstract fun getBuildings(): List<BuildingDb>

    @Query("delete from public_buildings")
    @Transaction
    abstract fun clearPublicBuildings()

    @Query("delete from secondary_contents")
    @Transaction
    abstract fun clearSecondaryContents()

    /**
     * Each row is rebuilt so its shuttle and secondary content lists are loaded from their own
     * tables.
     */
    fun readResource(): List<BuildingDb> {
        val buildings = getBuildings().map { createBuildingDb(it) }
        // An empty table is reported as an exception so callers treat it as missing data, not as
        // an empty result.
        if (buildings.isEmpty()) throw NullPointerException("Database does not contain required data")
        return buildings
    }

    /**
     * Returns one row id per building, in input order; child rows add no ids to the list.
     */
    fun saveResource(buildings: List<BuildingDb>): List<Long> {
        val rowIds = mutableListOf<Long>()
        for (building in buildings) {
            rowIds.add(insertBuilding(building))
            // Shuttle and secondary rows are keyed to the parent by uuid, so each building needs
            // its uuid before its children are saved.
            building.shuttleJson?.let {
                it.forEach { shuttleJson ->
                    insertShuttleJson(
                        ShuttleJsonDb(
                            shuttleJson.toDataEntity(),
                            building.uuid
                        )
                    )
                }
            }
            // Secondary content is keyed by its own uuid under REPLACE, so the same content saved
            // for two buildings keeps only the last building's uuid.
            building.secondaryContent?.let {
                insertSecondaryContent(
                    SecondaryContentDb(
                        it.toDataEntity(),
                        building.uuid
                    )
                )
            }
        }
        return rowIds
    }

    /**
     * Copies every column and then fills shuttleJson and secondaryContent from the child tables,
     * which the stored row does not carry itself.
     */
    fun createBuildingDb(building: BuildingDb?): BuildingDb {
        return BuildingDb(
            address = building?.address,
            address1 = building?.address1,
            address2 = building?.address2,
            city = building?.city,
            state = building?.state,
            zipCode = building?.zipCode,
            streetNumber = building?.streetNumber,
            route = building?.route,
            locality = building?.locality,
            administrativeArea1 = building?.administrativeArea1,
            administrativeArea2 = building?.administrativeArea2,
            postalCode = building?.postalCode,
            country = building?.country,
            countryCode = building?.countryCode,
            formattedAddress = building?.formattedAddress,
            placeId = building?.placeId,
            locale = building?.locale,
            latitude = building?.latitude,
            longitude = building?.longitude,
            id = building?.id,
            uuid = building?.uuid ?: "",
            slug = building?.slug,
            name = building?.name,
            description = building?.description,
            url = building?.url,
            imageUrl = building?.imageUrl,
            heroImageUrl = building?.heroImageUrl,
            squareFoot = building?.squareFoot,
            regionId = building?.regionId,
            timezone = building?.timezone,
            acsManagerEmail = building?.acsManagerEmail,
            accessEnabledAt = building?.accessEnabledAt,
            visitorAccessEnabledAt = building?.visitorAccessEnabledAt,
            shuttledAt = building?.shuttledAt,
            shuttleStopsUrl = building?.shuttleStopsUrl,
            shuttlePositionUrl = building?.shuttlePositionUrl,
            shuttleScheduleUrl = building?.shuttleScheduleUrl,
            shuttleAnnouncementsUrl = building?.shuttleAnnouncementsUrl,
            activeAt = building?.activeAt,
            allowsGuestSignUp = building?.allowsGuestSignUp,
            directions = building?.directions,
            facebook = building?.facebook,
            instagram = building?.instagram,
            twitter = building?.twitter,
            pinterest = building?.pinterest,
            hidAccountId = building?.hidAccountId,
            conciergeUuid = building?.conciergeUuid,
            currencyType = building?.currencyType,
            buildingPopulation = building?.buildingPopulation,
            test = building?.test,
            whitelabelId = building?.whitelabelId,
            themeId = building?.themeId,
            portfolioId = building?.portfolioId,
            shuttleJson = getShuttleJsonByBuilding(building?.uuid ?: ""),
            secondaryContent = getSecondaryContentByBuilding(building?.uuid ?: "")
        )
    }
}
