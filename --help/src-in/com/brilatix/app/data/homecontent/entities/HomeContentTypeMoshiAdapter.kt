package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.FromJson

/**
 * Moshi uses this to turn a JSON string into HomeContentType. A value that isn't one of the three
 * names becomes null instead of failing the parse.
 */
class HomeContentTypeMoshiAdapter {
    @FromJson
    fun fromJson(type: String): HomeContentType? {
        return when (type) {
            HomeContentType.EVENT_POST.type,
            HomeContentType.POST.type,
            HomeContentType.OFFER.type -> HomeContentType.values().find { it.type == type }
            else -> null
        }
    }
}
