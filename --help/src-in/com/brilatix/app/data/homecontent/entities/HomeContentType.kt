package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.HomeContentTypeEntity

enum class HomeContentType(
        val type: String
) {
    EVENT_POST("EVENT_POST"),
    POST("POST"),
    OFFER("OFFER");

    companion object {
        /**
         * Matching is exact and case-sensitive. A null or unknown name returns null instead of
         * throwing.
         */
        fun forTypeName(typeName: String?): HomeContentType? {
            return when (typeName) {
                EVENT_POST.type, POST.type, OFFER.type -> { values().find { it.type == typeName } }
                else -> null
            }
        }
    }

    /**
     * The exhaustive when makes adding a constant a compile error until it is mapped here.
     */
    fun toDomainEntity(): HomeContentTypeEntity {
        return when(this) {
            EVENT_POST -> HomeContentTypeEntity.EVENT_POST
            POST -> HomeContentTypeEntity.POST
            OFFER -> HomeContentTypeEntity.OFFER
        }
    }
}
