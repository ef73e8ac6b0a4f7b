package com.brilatix.modules.splash.presenter

/**
 * Reads utility buttons only from the cache for the given building.
 */
suspend fun SplashPresenter.loadCachedHomeScreenContentLambda1(buildingUuid: String) =
    utilityButtonsRepository.loadCachedUtilityButtons(buildingUuid)
