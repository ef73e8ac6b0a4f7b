package com.brilatix.app.data.homecontent.database.entities.articles.offers

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.OfferData
import com.brilatix.app.data.homecontent.entities.OfferResponse

/**
 * Room table for offers, keyed by uuid rather than id, so id values may repeat across rows while
 * uuid may not. Columns mirror OfferData one to one. The defaults in the primary constructor apply
 * only when Kotlin callers omit an argument; values passed explicitly as null, as from the
 * response constructor, are stored as null, so readers must handle both null and the default. The
 * claimers and offerRules fields are marked Ignore and have no column, so any value they hold
 * lives only in memory.
 */
@Entity(tableName = "offers")
class OfferDb(
    @ColumnInfo(name = "id")
    val id: Long,
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "uuid")
    val uuid: String,
    @ColumnInfo(name = "title")
    val title: String? = "",
    @ColumnInfo(name = "description_title")
    val descriptionTitle: String? = "",
    @ColumnInfo(name = "description")
    val description: String? = "",
    @ColumnInfo(name = "directions")
    val directions: String? = "",
    @ColumnInfo(name = "created_at")
    val createdAt: String? = "",
    @ColumnInfo(name = "active_at")
    val activeAt: String? = "",
    @ColumnInfo(name = "expires_at")
    val expiresAt: String? = "",
    @ColumnInfo(name = "image_url")
    val imageUrl: String? = "",
    @ColumnInfo(name = "address_1")
    val address1: String? = "",
    @ColumnInfo(name = "address_2")
    val address2: String? = "",
    @ColumnInfo(name = "city")
    val city: String? = "",
    @ColumnInfo(name = "state")
    val state: String? = "",
    @ColumnInfo(name = "zipcode")
    val zipcode: String? = "",
    @ColumnInfo(name = "phone_number")
    val phoneNumber: String? = "",
    @ColumnInfo(name = "latitude")
    val latitude: Double? = 0.0,
    @ColumnInfo(name = "longitude")
    val longitude: Double? = 0.0,
    @ColumnInfo(name = "claimable")
    val claimable: Boolean? = false,
    @ColumnInfo(name = "cta_url")
    val ctaUrl: String? = "",
    @ColumnInfo(name = "cta_label")
    val ctaLabel: String? = "",
    @ColumnInfo(name = "active")
    val active: Boolean? = false,
    @ColumnInfo(name = "is_eligible")
    val isEligible: Boolean? = false,
    @ColumnInfo(name = "max_claims_per_user")
    val maxClaimsPerUser: Int? = 0,
    @ColumnInfo(name = "claims_reset_interval")
    val claimsResetInterval: String? = "",
    @ColumnInfo(name = "max_claims_total")
    val maxClaimsTotal: Int? = 0,
    @ColumnInfo(name = "is_internal")
    val isInternal: Boolean? = false,
    @ColumnInfo(name = "available_start")
    val availableStart: String? = "",
    @ColumnInfo(name = "available_end")
    val availableEnd: String? = "",
    @ColumnInfo(name = "num_claims")
    val numClaims: Int? = 0,
    @ColumnInfo(name = "company_id")
    val companyId: Long? = 0,
    @ColumnInfo(name = "company_uuid")
    val companyUuid: String? = "",
    @ColumnInfo(name = "company_name")
    val companyName: String? = "",
    @ColumnInfo(name = "auto_apply")
    val autoApply: Boolean? = false,
    @ColumnInfo(name = "parent_id")
    val parentId: Int? = null,
    @ColumnInfo(name = "parent_type")
    val parentType: String? = "",
    @ColumnInfo(name = "owner_id")
    val ownerId: Int? = 0,
    @ColumnInfo(name = "owner_type")
    val ownerType: String? = "",
    @ColumnInfo(name = "slug")
    val slug: String? = "",
    @ColumnInfo(name = "url")
    val url: String? = "",
    @ColumnInfo(name = "street_number")
    val streetNumber: String? = "",
    @ColumnInfo(name = "route")
    val route: String? = "",
    @ColumnInfo(name = "locality")
    val locality: String? = "",
    @ColumnInfo(name = "administrative_area_1")
    val administrativeArea1: String? = "",
    @ColumnInfo(name = "administrative_area_2")
    val administrativeArea2: String? = "",
    @ColumnInfo(name = "postal_code")
    val postalCode: String? = "",
    @ColumnInfo(name = "country")
    val country: String? = "",
    @ColumnInfo(name = "formatted_address")
    val formattedAddress: String? = "",
    @ColumnInfo(name = "place_id")
    val placeId: String? = "",
    @ColumnInfo(name = "locale")
    val locale: String? = "",
    @ColumnInfo(name = "remind_at")
    val remindAt: String? = "",
    @ColumnInfo(name = "remind_text")
    val remindText: String? = "",
    @ColumnInfo(name = "display_date")
    val displayDate: String? = "",
    @ColumnInfo(name = "display_end")
    val displayEnd: String? = "",
    @ColumnInfo(name = "updated_at")
    val updatedAt: String? = "",
    @ColumnInfo(name = "deleted_at")
    val deletedAt: String? = "",
    @Ignore
    val claimers: List<String>? = null,
    @Ignore
    val offerRules: List<String>? = null
) {

    // Builds a row from a network response. When data is null every field comes through null
    // except id and uuid, which fall back to 0 and an empty string because the table needs a
    // non-null primary key. Two responses without data therefore share the same uuid, and
    // whichever is stored second meets the first row under that key. The two lists are carried
    // over as they come in, but Room never stores them, so they are lost once the row is saved and
    // read back.
    constructor(offerResponse: OfferResponse) : this(
        offerResponse.data?.id ?: 0,
        offerResponse.data?.uuid ?: "",
        offerResponse.data?.title,
        offerResponse.data?.descriptionTitle,
        offerResponse.data?.description,
        offerResponse.data?.directions,
        offerResponse.data?.createdAt,
        offerResponse.data?.activeAt,
        offerResponse.data?.expiresAt,
        offerResponse.data?.imageUrl,
        offerResponse.data?.address1,
        offerResponse.data?.address2,
        offerResponse.data?.city,
        offerResponse.data?.state,
        offerResponse.data?.zipcode,
        offerResponse.data?.phoneNumber,
        offerResponse.data?.latitude,
        offerResponse.data?.longitude,
        offerResponse.data?.claimable,
        offerResponse.data?.ctaUrl,
        offerResponse.data?.ctaLabel,
        offerResponse.data?.active,
        offerResponse.data?.isEligible,
        offerResponse.data?.maxClaimsPerUser,
        offerResponse.data?.claimsResetInterval,
        offerResponse.data?.maxClaimsTotal,
        offerResponse.data?.isInternal,
        offerResponse.data?.availableStart,
        offerResponse.data?.availableEnd,
        offerResponse.data?.numClaims,
        offerResponse.data?.companyId,
        offerResponse.data?.companyUuid,
        offerResponse.data?.companyName,
        offerResponse.data?.autoApply,
        offerResponse.data?.parentId,
        offerResponse.data?.parentType,
        offerResponse.data?.ownerId,
        offerResponse.data?.ownerType,
        offerResponse.data?.slug,
        offerResponse.data?.url,
        offerResponse.data?.streetNumber,
        offerResponse.data?.route,
        offerResponse.data?.locality,
        offerResponse.data?.administrativeArea1,
        offerResponse.data?.administrativeArea2,
        offerResponse.data?.postalCode,
        offerResponse.data?.country,
        offerResponse.data?.formattedAddress,
        offerResponse.data?.placeId,
        offerResponse.data?.locale,
        offerResponse.data?.remindAt,
        offerResponse.data?.remindText,
        offerResponse.data?.displayDate,
        offerResponse.data?.displayEnd,
        offerResponse.data?.updatedAt,
        offerResponse.data?.deletedAt,
        offerResponse.data?.claimers,
        offerResponse.data?.offerRules

    )

    // Column-only constructor; the ignored list fields start out empty.
    constructor(
        id: Long,
        uuid: String,
        title: String?,
        descriptionTitle: String?,
        description: String?,
        directions: String?,
        createdAt: String?,
        activeAt: String?,
        expiresAt: String?,
        imageUrl: String?,
        address1: String?,
        address2: String?,
        city: String?,
        state: String?,
        zipcode: String?,
        phoneNumber: String?,
        latitude: Double?,
        longitude: Double?,
        claimable: Boolean?,
        ctaUrl: String?,
        ctaLabel: String?,
        active: Boolean?,
        isEligible: Boolean?,
        maxClaimsPerUser: Int?,
        claimsResetInterval: String?,
        maxClaimsTotal: Int?,
        isInternal: Boolean?,
        availableStart: String?,
        availableEnd: String?,
        numClaims: Int?,
        companyId: Long?,
        companyUuid: String?,
        companyName: String?,
        autoApply: Boolean?,
        parentId: Int?,
        parentType: String?,
        ownerId: Int?,
        ownerType: String?,
        slug: String?,
        url: String?,
        streetNumber: String?,
        route: String?,
        locality: String?,
        administrativeArea1: String?,
        administrativeArea2: String?,
        postalCode: String?,
        country: String?,
        formattedAddress: String?,
        placeId: String?,
        locale: String?,
        remindAt: String?,
        remindText: String?,
        displayDate: String?,
        displayEnd: String?,
        updatedAt: String?,
        deletedAt: String?
    ) : this(
        id, uuid, title, descriptionTitle, description, directions,
        createdAt, activeAt, expiresAt, imageUrl, address1, address2, city,
        state, zipcode, phoneNumber, latitude, longitude, claimable,
        ctaUrl, ctaLabel, active, isEligible, maxClaimsPerUser, claimsResetInterval,
        maxClaimsTotal, isInternal, availableStart, availableEnd, numClaims,
        companyId, companyUuid, companyName, autoApply, parentId, parentType, ownerId,
        ownerType, slug, url, streetNumber, route, locality, administrativeArea1,
        administrativeArea2, postalCode, country, formattedAddress, placeId, locale,
        remindAt, remindText, displayDate, displayEnd, updatedAt, deletedAt,
        emptyList(), emptyList()
    )

    // Maps the row back to the network model. The argument order differs from this class:
    // offerRules goes in right after numClaims and claimers goes last, so adding, removing or
    // reordering a field here has to follow OfferData's own parameter order, not the column order
    // above. A row that Room loaded through the column-only constructor yields empty lists for
    // both, never null, while one built from a response keeps whatever lists, possibly null, the
    // response carried.
    fun toDataEntity(): OfferResponse {
        return OfferResponse(
            data = OfferData(
                id, uuid, title, descriptionTitle, description, directions,
                createdAt, activeAt, expiresAt, imageUrl, address1, address2, city,
                state, zipcode, phoneNumber, latitude, longitude, claimable,
                ctaUrl, ctaLabel, active, isEligible, maxClaimsPerUser, claimsResetInterval,
                maxClaimsTotal, isInternal, availableStart, availableEnd, numClaims, offerRules,
                companyId, companyUuid, companyName, autoApply, parentId, parentType, ownerId,
                ownerType, slug, url, streetNumber, route, locality, administrativeArea1,
                administrativeArea2, postalCode, country, formattedAddress, placeId, locale,
                remindAt, remindText, displayDate, displayEnd, updatedAt, deletedAt, claimers
            )
        )
    }
}
