package com.brilatix.modules.eventrsvp.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.EventPostEntity

/**
 * Groups the router, presenter and view interfaces of the event RSVP screen.
 */
class EventRsvpContract {
    interface Router : BaseRouter

    interface Presenter : BasePresenter {
        fun loadData()
        fun handleRsvpCancelClick(eventUuid: String)
        fun handleRsvpConfirmClick(eventUuid: String)
    }

    interface View : BaseView {
        /**
         * entity defaults to null, so callers may pass only the uuid.
         */
        fun setView(uuid: String?, entity: EventPostEntity? = null)
        /**
         * entity may be null; the view has to handle confirmation without event data.
         */
        fun setSuccessConfirm(entity: EventPostEntity?)
        fun close()
    }
}
