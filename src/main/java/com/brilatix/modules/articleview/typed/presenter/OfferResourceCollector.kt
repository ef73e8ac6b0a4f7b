/*
 * Collects each offer resource from a flow and applies it on the main thread through
 * presenter.inMain. A no-connection error shows a dialog that retries loadOffer with the same
 * uuid. Otherwise a non-null offer is tracked as a viewed deal and set on the view once tracking
 * calls back. Loading is hidden after every emission, whatever its outcome.
 */
package com.brilatix.modules.articleview.typed.presenter

import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.entities.track.TrackEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class OfferResourceCollector(
    private val presenter: ArticleViewPresenter,
    private val scope: CoroutineScope,
    private val uuid: String
) : FlowCollector<Resource<OfferResponseEntity>> {

    override suspend fun emit(value: Resource<OfferResponseEntity>) {
        presenter.inMain(scope) {
            // The error is checked first, so data carried alongside a no-connection error is not
            // shown.
            if (value.error.isNoConnectionError()) {
                presenter.view?.showNoConnectionDialog {
                    presenter.loadOffer(uuid)
                }
            } else {
                val offer = value.data
                if (offer != null) {
                    presenter.sendTrackingAction(
                        TrackEntity(
                            eventType = TrackEventType.CONTENT_VIEWED, properties = mapOf(
                                "content_type" to TrackContentType.DEAL.displayName,
                                "content_uuid" to uuid
                            )
                        )
                    ) {
                        presenter.view?.setOffer(offer)
                    }
                }
            }

            presenter.view?.hideLoading()
        }
    }
}
