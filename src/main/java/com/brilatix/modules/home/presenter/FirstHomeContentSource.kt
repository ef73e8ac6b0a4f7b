/*
 * Invoking it loads the first home screen content for the captured building uuid, returned
 * untyped.
 */
package com.brilatix.modules.home.presenter

class FirstHomeContentSource(
    @JvmField val presenter: HomePresenter,
    @JvmField val buildingUuid: String
) : () -> Any? {

    override fun invoke(): Any? {
        return presenter.homeScreenContentRepository.loadFirstHomeScreenContent(buildingUuid)
    }
}
