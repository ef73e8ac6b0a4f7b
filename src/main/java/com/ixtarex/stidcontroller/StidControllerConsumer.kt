package com.ixtarex.stidcontroller

import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter
import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import io.reactivex.functions.Consumer

/**
 * One Consumer serves two unrelated callers; the constructor used fixes `classId`, which selects the
 * branch in accept and the type target is cast to.
 */
class StidControllerConsumer : Consumer<Any> {
    private val classId: Int
    private val target: Any

    constructor(controller: StidController) {
        classId = 0
        target = controller
    }

    constructor(presenter: MainMenuPresenter) {
        classId = 1
        target = presenter
    }

    @Throws(Exception::class)
    override fun accept(value: Any) {
        when (classId) {
            // Expects a UUIDResponseEntity; any other value fails the cast with
            // ClassCastException.
            0 -> {
                (target as StidController).arcBlue.downloadVcard((value as UUIDResponseEntity).uuid,
                        value.serverName,
                        0
                )
            }
            else -> {
                (target as MainMenuPresenter)
                        .embraceEventsListener
                        .sendError(value as Throwable, "Load order id, items failure")
            }
        }
    }
}
