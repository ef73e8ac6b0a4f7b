package com.brilatix.modules.home.presenter

/**
 * Returns whatever the repository yields for the given default building uuid.
 */
private suspend fun loadUtilityButtons(presenter: HomePresenter, defaultBuildingUuid: String) =
    presenter.utilityButtonsRepository.loadUtilityButtons(defaultBuildingUuid)
