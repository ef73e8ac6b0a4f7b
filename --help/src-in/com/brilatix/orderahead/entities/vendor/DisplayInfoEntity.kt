package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.DisplayInfo
import java.io.Serializable

/**
 * Serializable so it can be passed between screens; all fields may be null and are copied
 * unchanged.
 */
data class DisplayInfoEntity(
  val title: String?,
  val description1: String?,
  val description2: String?,
  val image1: String?,
  val image2: String?
) : Serializable {

  fun toDataEntity() = DisplayInfo(title, description1, description2, image1, image2)
}
