package com.brilatix.orderahead.entities.address

import com.brilatix.orderahead.data.entities.address.Address
import java.io.Serializable

/**
 * Serializable lets this entity travel in a Bundle or Intent as-is. Every field is nullable, so a
 * partially filled address is valid and callers must handle nulls.
 */
data class AddressEntity(
    val id: Long?,
    val uuid: String?,
    val floor: String?,
    val suite: String?,
    val street1: String?,
    val street2: String?,
    val street3: String?,
    val city: String?,
    val state: String?,
    val adminArea1: String?,
    val adminArea2: String?,
    val postalCode: String?,
    val country: String?,
    val notes: String?,
    val ownerType: String?,
    val ownerId: String?,
    val latitude: String?,
    val longitude: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
): Serializable {
    /**
     * Arguments are positional, so their order must match the Address constructor exactly; adding
     * or reordering a field here or there silently shifts values.
     */
    fun toDataEntity() = Address (
        id,
        uuid,
        floor,
        suite,
        street1,
        street2,
        street3,
        city,
        state,
        adminArea1,
        adminArea2,
        postalCode,
        country,
        notes,
        ownerType,
        ownerId,
        latitude,
        longitude,
        createdAt,
        updatedAt,
        deletedAt
    )
}
