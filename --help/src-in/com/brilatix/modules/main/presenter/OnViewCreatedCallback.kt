package com.brilatix.modules.main.presenter

class OnViewCreatedCallback(
    val presenter: MainPresenter
) : () -> Unit {
    override fun invoke() {
        // Both loads start together; neither waits for the other to finish.
        presenter.loadUserInfo()
        presenter.loadDefaultBuilding()
    }
}
