/*
 * A suspending shortcut that reads one building's cached utility buttons from the presenter's
 * repository.
 */
package com.brilatix.modules.splash.presenter

suspend fun SplashPresenter.loadCachedUtilityButtons(buildingUuid: String) =
    utilityButtonsRepository.loadCachedUtilityButtons(buildingUuid)
