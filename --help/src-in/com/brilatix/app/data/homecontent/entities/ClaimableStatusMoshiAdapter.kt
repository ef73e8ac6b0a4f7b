package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.FromJson

/**
 * Maps a raw status string to ClaimableStatus; an unrecognised string yields null instead of
 * failing the parse.
 */
class ClaimableStatusMoshiAdapter {
  @FromJson
  fun fromJson(status: String): ClaimableStatus? =
      when (status) {
        ClaimableStatus.PAID.status -> ClaimableStatus.PAID
        ClaimableStatus.ATTENDING.status -> ClaimableStatus.ATTENDING
        ClaimableStatus.CANCELED.status -> ClaimableStatus.CANCELED
        ClaimableStatus.CONFIRMED.status -> ClaimableStatus.CONFIRMED
        ClaimableStatus.PENDING_PAYMENT.status -> ClaimableStatus.PENDING_PAYMENT
        else -> null
      }
}
