package com.brilatix.modules.main.view

import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.webview.payment.presenter.PaymentWebViewPresenter
import io.reactivex.functions.Action
import sdk.pendo.io.Pendo

/**
 * The id is set only by the matching constructor, keeping the cast in run() consistent with args.
 */
class MainFragmentFollowUpAction private constructor(val id: Int, val args: Any?) : Action {

    constructor(mainFragment: MainFragment) : this(0, mainFragment)

    constructor(event: TrackEntity) : this(1, event)

    constructor(presenter: PaymentWebViewPresenter) : this(2, presenter)

    override fun run() {
        when (id) {
            0 -> {
                (args as MainFragment).isManualBuildingSwitch = false
            }

            1 -> {
                (args as TrackEntity).apply {
                    // Event names are sent lowercased, so an enum value like LOGIN becomes
                    // "login".
                    Pendo.track(eventType.toString().lowercase(), properties)
                }
            }

            else -> (args as PaymentWebViewPresenter).view?.close()
        }
    }
}
