/*
 * Asks the presenter's promoted content repository for content, pairing the building uuid with the
 * config endpoint.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.utils.extensions.insertBuildingUuid
import com.brilatix.entities.homecontent.config.ConfigContentEntity

/**
 * The pair's first value is the raw uuid, and its second is the endpoint after insertBuildingUuid.
 */
internal suspend fun loadUpdatedPromotedContent(
    presenter: HomePresenter,
    buildingUuid: String,
    configComponentEntity: ConfigContentEntity
) = presenter.promotedContentRepository
    .loadPromotedContent(buildingUuid to configComponentEntity.endpoint.insertBuildingUuid(buildingUuid))
