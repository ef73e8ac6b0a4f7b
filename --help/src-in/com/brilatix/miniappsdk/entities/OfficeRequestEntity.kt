package com.brilatix.miniappsdk.entities

import com.brilatix.miniappsdk.data.api.entities.OfficeRequest

data class OfficeRequestEntity (
    var uuid: String?,
    var userUuid: String?,
    var userFirstName: String?,
    var userLastName: String?,
    var companyUuid: String?,
    var buildingUuid: String?,
    var dateRequested: String?,
    var arrivalTime: String?,
    var priorityId: Int?,
    var reason: String?,
    var department: String?,
    var approvalStatusId: Int?,
    var agreements: Array<String>?,
    var createdAt: String?,
    var updatedAt: String?,
    var deletedAt: String?
) {

    /**
     * Equality uses only uuid, userUuid, arrivalTime, priorityId and createdAt, so entities
     * differing in other fields, including agreements, compare equal. The data class default would
     * compare the agreements array by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OfficeRequestEntity

        if (uuid != other.uuid) return false
        if (userUuid != other.userUuid) return false
        if (arrivalTime != other.arrivalTime) return false
        if (priorityId != other.priorityId) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, keeping the two consistent. A null field hashes
     * to 0. The fields are vars, so changing one after insertion into a hash set or map key breaks
     * lookup.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + userUuid.hashCode()
        result = 31 * result + arrivalTime.hashCode()
        result = 31 * result + priorityId.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    /**
     * Copies every field unchanged. The agreements array is passed by reference, not copied.
     */
    fun toDataEntity() = OfficeRequest(
        uuid = uuid,
        userUuid = userUuid,
        userFirstName = userFirstName,
        userLastName = userLastName,
        companyUuid = companyUuid,
        buildingUuid = buildingUuid,
        dateRequested = dateRequested,
        arrivalTime = arrivalTime,
        priorityId = priorityId,
        reason = reason,
        department = department,
        approvalStatusId = approvalStatusId,
        agreements = agreements,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt
    )
}
