package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.FromJson

/**
 * Any type string not matched falls back to CtaType.NONE, so new server values never fail
 * deserialization.
 */
class CtaTypeMoshiAdapter {
  @FromJson
  fun fromJson(status: String): CtaType =
      when (status) {
        CtaType.EXTERNAL_URL.type -> CtaType.EXTERNAL_URL
        CtaType.INTERNAL_LINK.type -> CtaType.INTERNAL_LINK
        CtaType.DEEP_LINK.type -> CtaType.DEEP_LINK
        CtaType.NATIVE_LINK.type -> CtaType.NATIVE_LINK
        CtaType.MICRO_FRONTEND.type -> CtaType.MICRO_FRONTEND
        CtaType.CLAIM.type -> CtaType.CLAIM
        else -> CtaType.NONE
      }
}
