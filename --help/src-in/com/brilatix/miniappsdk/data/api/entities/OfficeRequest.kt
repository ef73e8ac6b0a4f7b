package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.entities.OfficeRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable
import java.util.Arrays
import java.util.Objects

@JsonClass(generateAdapter = true)
data class OfficeRequest(
    @Json(name = "uuid") var uuid: String?,
    @Json(name = "user_uuid") var userUuid: String?,
    @Json(name = "user_first_name") var userFirstName: String?,
    @Json(name = "user_last_name") var userLastName: String?,
    @Json(name = "company_uuid") var companyUuid: String?,
    @Json(name = "building_uuid") var buildingUuid: String?,
    @Json(name = "date_requested") var dateRequested: String?,
    @Json(name = "arrival_time") var arrivalTime: String?,
    @Json(name = "priority_id") var priorityId: Int?,
    @Json(name = "reason") var reason: String?,
    @Json(name = "department") var department: String?,
    @Json(name = "approval_status_id") var approvalStatusId: Int?,
    @Json(name = "agreements") var agreements: Array<String>?,
    @Json(name = "created_at") var createdAt: String?,
    @Json(name = "updated_at") var updatedAt: String?,
    @Json(name = "deleted_at") var deletedAt: String?
) : Serializable {

  /**
   * Equality and hashing use only uuid, userUuid, arrivalTime, priorityId and createdAt. Two
   * requests that differ only in reason, names, status or agreements count as equal, which affects
   * sets, maps and list diffing.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes means a subclass instance never equals an OfficeRequest.
    if (OfficeRequest::class.java != other?.javaClass) return false
    val otherRequest = Objects.requireNonNull(other, "null cannot be cast to non-null type com.brilatix.miniappsdk.data.api.entities.OfficeRequest") as OfficeRequest
    return uuid == otherRequest.uuid
        && userUuid == otherRequest.userUuid
        && arrivalTime == otherRequest.arrivalTime
        && priorityId == otherRequest.priorityId
        && createdAt == otherRequest.createdAt
  }

  /**
   * This hashes the same five fields that equals compares, keeping equal objects at equal hashes.
   * A null field contributes 0.
   */
  override fun hashCode(): Int {
    var result = uuid?.hashCode() ?: 0
    result = 31 * result + (userUuid?.hashCode() ?: 0)
    result = 31 * result + (arrivalTime?.hashCode() ?: 0)
    // The Int is used directly as its own hash, so a priorityId of 3 adds 3.
    result = 31 * result + (priorityId ?: 0)
    result = 31 * result + (createdAt?.hashCode() ?: 0)
    return result
  }

  /**
   * The agreements array is passed by reference, so later changes to either array show in both
   * objects.
   */
  fun toDomainEntity(): OfficeRequestEntity {
    return OfficeRequestEntity(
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

  /**
   * Arrays.toString prints the agreement contents, such as [a, b], where plain string
   * interpolation of the array would print only its identity.
   */
  override fun toString(): String {
    return "OfficeRequest(uuid=$uuid, " +
      "userUuid=$userUuid, " +
      "userFirstName=$userFirstName, " +
      "userLastName=$userLastName, " +
      "companyUuid=$companyUuid, " +
      "buildingUuid=$buildingUuid, " +
      "dateRequested=$dateRequested, " +
      "arrivalTime=$arrivalTime, " +
      "priorityId=$priorityId, " +
      "reason=$reason, " +
      "department=$department, " +
      "approvalStatusId=$approvalStatusId, " +
      "agreements=${Arrays.toString(agreements)}, " +
      "createdAt=$createdAt, " +
      "updatedAt=$updatedAt, " +
      "deletedAt=$deletedAt)"
  }

}
