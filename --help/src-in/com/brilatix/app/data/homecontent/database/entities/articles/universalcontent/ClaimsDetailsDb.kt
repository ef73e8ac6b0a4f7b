package com.brilatix.app.data.homecontent.database.entities.articles.universalcontent

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.ClaimableStatus
import com.brilatix.app.data.homecontent.entities.ClaimsDetails
import com.brilatix.entities.homecontent.ClaimableStatusEntity
import com.brilatix.entities.homecontent.ClaimsDetailsEntity

/**
 * One row per content item, keyed by its uuid, holding the claim counters and the raw status
 * string.
 */
@Entity(tableName = "claims_details")
data class ClaimsDetailsDb(
        @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "content_uuid") var contentUuid: String,
        @ColumnInfo(name = "count") var count: Int?,
        @ColumnInfo(name = "user_count") var userCount: Int?,
        @ColumnInfo(name = "status") var status: String?,
        @ColumnInfo(name = "is_claimable") var isClaimable: Boolean?,
) {

    /**
     * Maps the stored status string to the data-layer enum; an unknown or null string gives a null
     * status.
     */
    fun toDataEntity() = ClaimsDetails(
            count,
            userCount,
            when (status) {
                ClaimableStatus.PAID.status -> ClaimableStatus.PAID
                // ATTENDING is folded into PAID, so callers never see ATTENDING from this mapping.
                ClaimableStatus.ATTENDING.status -> ClaimableStatus.PAID
                ClaimableStatus.CANCELED.status -> ClaimableStatus.CANCELED
                ClaimableStatus.CONFIRMED.status -> ClaimableStatus.CONFIRMED
                ClaimableStatus.PENDING_PAYMENT.status -> ClaimableStatus.PENDING_PAYMENT
                else -> null
            },
            isClaimable,
    )

    /**
     * Same mapping as toDataEntity but into the domain enum; the two branches must stay in step.
     */
    fun toDomainEntity() = ClaimsDetailsEntity(
            count,
            userCount,
            when (status) {
                ClaimableStatus.PAID.status -> ClaimableStatusEntity.PAID
                ClaimableStatus.ATTENDING.status -> ClaimableStatusEntity.PAID
                ClaimableStatus.CANCELED.status -> ClaimableStatusEntity.CANCELED
                ClaimableStatus.CONFIRMED.status -> ClaimableStatusEntity.CONFIRMED
                ClaimableStatus.PENDING_PAYMENT.status -> ClaimableStatusEntity.PENDING_PAYMENT
                else -> null
            },
            isClaimable,
    )
}
