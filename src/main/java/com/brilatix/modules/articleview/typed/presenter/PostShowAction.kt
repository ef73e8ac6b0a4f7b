/*
 * Shows a loaded post after recording it: tracks a content-viewed event with the post type and
 * uuid, and only in the tracking callback sets the post on the view and then hides loading. Unlike
 * the offer path, loading stays visible until that callback runs.
 */
package com.brilatix.modules.articleview.typed.presenter

import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.entities.homecontent.PostEntity
import com.brilatix.entities.track.TrackEntity
import kotlinx.coroutines.CoroutineScope

class PostShowAction(
    private val presenter: ArticleViewPresenter,
    private val postUuid: String,
    private val post: PostEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        presenter.sendTrackingAction(
            TrackEntity(
                eventType = TrackEventType.CONTENT_VIEWED,
                properties = mapOf(
                    "content_type" to TrackContentType.POST.displayName,
                    "content_uuid" to postUuid
                )
            )
        ) {
            presenter.view?.setPost(post)
            presenter.view?.hideLoading()
        }
    }
}
