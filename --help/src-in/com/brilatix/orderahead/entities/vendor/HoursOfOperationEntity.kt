package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.HoursOfOperation
import java.io.Serializable
import java.time.DayOfWeek

/**
 * Times stay strings and are passed through unparsed; a null day is kept as null.
 */
data class HoursOfOperationEntity(
  val day: DayOfWeek?,
  val startTime: String?,
  val endTime: String?
) : Serializable {

  fun toDataEntity() = HoursOfOperation(day, startTime, endTime)
}
