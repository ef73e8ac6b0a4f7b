/*
 * Passes a promoted article result to the home view: id 0 handles a Resource and any other id a
 * Throwable. Both paths call setPromotedArticle with the isLoadingFastResponse flag captured at
 * construction, then call onLoaded if one was given. Without a view attached, only onLoaded runs.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.home.contract.HomeContract
import io.reactivex.functions.Consumer
import timber.log.Timber

// classId selects which of the merged consumers runs.
class PromotedArticleConsumer(
    @JvmField val homePresenter: HomePresenter,
    @JvmField val isLoadingFastResponse: Boolean,
    @JvmField val onLoaded: (() -> Unit)?,
    @JvmField val classId: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (classId) {
            0 -> {
                val resource = value as Resource<*>
                // Both SUCCESS and ERROR hand the resource's data, possibly null, to the view. Any
                // other status returns without calling onLoaded.
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    val view: HomeContract.View? = homePresenter.view
                    if (view != null) {
                        view.setPromotedArticle(resource.data as CategoryInfoEntity?, isLoadingFastResponse)
                    }
                    if (onLoaded == null) {
                        return
                    }
                    onLoaded.invoke()
                    return
                }
                return
            }
            else -> {
                val throwable = value as Throwable
                val view: HomeContract.View? = homePresenter.view
                if (view != null) {
                    // A thrown error clears the promoted article but still passes the same flag
                    // `isLoadingFastResponse` through.
                    view.setPromotedArticle(null, isLoadingFastResponse)
                }
                // Logged after the view update; onLoaded still runs after an error.
                Timber.e(throwable)
                if (onLoaded == null) {
                    return
                }
                onLoaded.invoke()
                return
            }
        }
    }
}
