package com.brilatix.app.data.homecontent.entities

/**
 * Query values for one page of home content in a building; limit and offset have no range checks
 * here.
 */
data class HomeScreenContentRequest(
  val buildingUuid: String,
  val limit: Int,
  val offset: Int
)
