/*
 * Collects post resources from a flow and hands each one to the presenter's inMain dispatch in the
 * given scope. A no-connection error schedules PostNoConnectionAction; otherwise, data that is
 * present schedules PostShowAction.
 */
package com.brilatix.modules.articleview.typed.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.entities.homecontent.PostEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PostResourceCollector<T>(
    private val presenter: ArticleViewPresenter,
    private val scope: CoroutineScope,
    private val postUuid: String
) : FlowCollector<Resource<PostEntity>> {

    override suspend fun emit(value: Resource<PostEntity>) {
        when {
            // The error check runs first, so data carried with a no-connection error is not shown.
            // A value with another error and no data is dropped.
            value.error.isNoConnectionError() ->
                presenter.inMain(scope, PostNoConnectionAction(presenter, postUuid))
            else -> value.data?.let { data ->
                presenter.inMain(scope, PostShowAction(presenter, postUuid, data))
            }
        }
    }
}
