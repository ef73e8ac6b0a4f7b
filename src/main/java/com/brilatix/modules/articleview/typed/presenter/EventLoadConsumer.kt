/*
 * Turns the result of loading an event into view updates. One instance, built with the presenter
 * first, takes the loaded event paired with user info; the other, built with the uuid first, takes
 * the load error. A no-connection error of either form shows a dialog whose retry calls
 * presenter.loadEvent with the same uuid. A loaded event is first tracked as content viewed, and
 * it is set on the view only in the tracking callback, where the received and shown counters drop
 * answers that arrive out of order.
 */
package com.brilatix.modules.articleview.typed.presenter

import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * kind is set only by the secondary constructors: 0 for the event pair and 1 for the error.
 */
class EventLoadConsumer private constructor(
    private val kind: Int,
    private val presenter: ArticleViewPresenter,
    private val uuid: String
) : Consumer<Any> {

    // The pairs received and the latest one shown: a pair whose tracking answers after a later
    // pair's has been shown is not shown (the cached copy must not replace the server's).
    private var received = 0
    private var shown = 0

    // Consumes the loaded event together with the user info
    constructor(presenter: ArticleViewPresenter, uuid: String) : this(0, presenter, uuid)

    // Consumes the error raised while loading the event
    constructor(uuid: String, presenter: ArticleViewPresenter) : this(1, presenter, uuid)

    override fun accept(value: Any) {
        // Any kind other than 0 takes the error branch and casts the value to Throwable.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<Resource<EventEntity>, Resource<UserInfoEntity>>
                // The error is checked before the data is read, so data carried with a
                // no-connection error is not shown.
                if (pair.first.error.isNoConnectionError()) {
                    presenter.view?.showNoConnectionDialog {
                        presenter.loadEvent(uuid)
                    }
                } else {
                    val event = pair.first.data
                    if (event != null) {
                        // For example, pairs numbered 1 and 2: if the tracking of 2 answers first,
                        // shown becomes 2, and the later callback of 1 fails number > shown and is
                        // dropped.
                        val number = ++received
                        presenter.sendTrackingAction(
                            TrackEntity(
                                eventType = TrackEventType.CONTENT_VIEWED, properties = mapOf(
                                    "content_type" to TrackContentType.EVENT.displayName,
                                    "content_uuid" to uuid
                                )
                            )
                        ) {
                            if (number > shown) {
                                shown = number
                                // User info is optional; a null pair.second.data passes a null
                                // uuid.
                                presenter.view?.setEvent(event, pair.second.data?.uuid)
                            }
                        }
                    }
                }
            }
            else -> {
                // Errors other than no-connection are only logged, and nothing is shown.
                val throwable = value as Throwable
                Timber.e(throwable, "Unable to load the event with UUID $uuid")
                if (throwable.isNoConnectionError()) {
                    presenter.view?.showNoConnectionDialog {
                        presenter.loadEvent(uuid)
                    }
                }
            }
        }
    }
}
