/*
 * Forwards a uuid to the presenter's MAC repository to load the implementation.
 */
package com.brilatix.modules.home.presenter

internal suspend fun loadMacImplementation(presenter: HomePresenter, uuid: String) {
    presenter.macRepository.loadMACImplementation(uuid)
}
