/*
 * Suspending call that loads utility buttons for the captured building uuid, returned untyped.
 */
package com.brilatix.modules.home.presenter

class UtilityButtonsSource(
    @JvmField val presenter: HomePresenter,
    @JvmField val buildingUuid: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return presenter.utilityButtonsRepository.loadUtilityButtons(buildingUuid)
    }
}
