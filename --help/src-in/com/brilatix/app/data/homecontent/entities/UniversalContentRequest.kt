package com.brilatix.app.data.homecontent.entities

/**
 * Entity class represents the request for Universal Content.
 *
 * @property buildingUuid the UUID of the building.
 * @property contentUuid the UUID of the universal content to be fetched.
 */
internal data class UniversalContentRequest(
        val buildingUuid: String,
        val contentUuid: String
)
