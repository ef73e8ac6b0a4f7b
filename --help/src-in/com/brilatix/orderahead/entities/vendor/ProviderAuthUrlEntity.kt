package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.ProviderAuthUrl
import java.io.Serializable

/**
 * A null url is carried through to ProviderAuthUrl unchanged.
 */
data class ProviderAuthUrlEntity(
  val url: String?
) : Serializable {

  fun toDataEntity() = ProviderAuthUrl(url)
}
