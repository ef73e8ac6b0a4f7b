/*
 * Invoking it loads one page, PAGE_SIZE items, of home content for the captured building.
 */
package com.brilatix.modules.home.presenter

class UniversalHomeContentSource(
    @JvmField val presenter: HomePresenter,
    @JvmField val buildingUuid: String
) : () -> Any? {

    override fun invoke(): Any? {
        return presenter.loadHomeContent(buildingUuid, HomePresenter.PAGE_SIZE)
    }
}
