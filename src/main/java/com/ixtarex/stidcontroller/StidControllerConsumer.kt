package com.ixtarex.stidcontroller

import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter
import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import io.reactivex.functions.Consumer

/**
 * One Consumer serves two unrelated callers; the constructor used fixes `$id`, which selects the
 * branch in accept and the type target is cast to.
 */
class StidControllerConsumer : Consumer<Any> {
    private val `$id`: Int
    private val target: Any

    constructor(controller: StidController) {
        `$id` = 0
        target = controller
    }

    constructor(presenter: MainMenuPresenter) {
        `$id` = 1
        target = presenter
    }

    @Throws(Exception::class)
    override fun accept(p0: Any) {
        when (`$id`) {
            // Expects a UUIDResponseEntity; any other value fails the cast with
            // ClassCastException.
            0 -> {
                (target as StidController).arcBlue.downloadVcard((p0 as UUIDResponseEntity).uuid,
                        p0.serverName,
                        0
                )
            }
            else -> {
                (target as MainMenuPresenter)
                        .embraceEventsListener
                        .sendError(p0 as Throwable, "Load order id, items failure")
            }
        }
    }
}
