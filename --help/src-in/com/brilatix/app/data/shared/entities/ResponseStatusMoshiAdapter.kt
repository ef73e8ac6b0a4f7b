package com.brilatix.app.data.shared.entities

import com.squareup.moshi.FromJson

/**
 * Maps any status string other than OK's value to NOT_OK, so unknown values never fail parsing.
 */
class ResponseStatusMoshiAdapter {
    @FromJson
    fun fromJson(status: String): ResponseStatus =
        if (status == ResponseStatus.OK.status) ResponseStatus.OK else ResponseStatus.NOT_OK
}
