package com.brilatix.orderahead.utils.extensions

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.orderahead.entities.address.AddressEntity

/**
 * Fields a building has no value for are passed as null; the argument order must match the
 * AddressEntity constructor.
 */
fun BuildingEntity.toAddressEntity(): AddressEntity =
    AddressEntity(
        id,
        uuid,
        null,
        null,
        address,
        address1,
        address2,
        city,
        state,
        administrativeArea1,
        administrativeArea2,
        postalCode,
        country,
        null,
        null,
        null,
        latitude,
        longitude,
        null,
        null,
        null,
    )
