package com.brilatix.modules.eventrsvp.presenter

/**
 * Applies the strings first, then calls setView with the stored userUuid, which may still be null.
 */
class EventRsvpPresenterLocalizationCallback(val presenter: EventRsvpPresenter): (Map<String, String>) -> Unit {

    override fun invoke(values: Map<String, String>) {
        presenter.view?.setLocalization(values)
        presenter.view?.setView(presenter.userUuid)
    }
}
