package com.brilatix.modules.home.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.home.contract.HomeContract
import io.reactivex.functions.Consumer
import timber.log.Timber

// `$r8$classId` selects which of the merged consumers runs.
class PromotedArticleConsumer(
    @JvmField val `f$0`: HomePresenter,
    @JvmField val `f$1`: Boolean,
    @JvmField val `f$2`: (() -> Unit)?,
    @JvmField val `$r8$classId`: Int
) : Consumer<Any> {

    override fun accept(o: Any) {
        when (`$r8$classId`) {
            0 -> {
                val homePresenter = `f$0`
                val z = `f$1`
                val function0 = `f$2`
                val resource = o as Resource<*>
                // Both success and error update the view, passing whatever data the resource
                // holds, possibly null; loading and other statuses are ignored.
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    val view: HomeContract.View? = homePresenter.view
                    if (view != null) {
                        view.setPromotedArticle(resource.data as CategoryInfoEntity?, z)
                    }
                    if (function0 == null) {
                        return
                    }
                    function0.invoke()
                    return
                }
                return
            }
            else -> {
                val homePresenter = `f$0`
                val z = `f$1`
                val function0 = `f$2`
                val throwable = o as Throwable
                val view: HomeContract.View? = homePresenter.view
                if (view != null) {
                    // A thrown error clears the promoted article but still passes the same flag
                    // `z` through.
                    view.setPromotedArticle(null, z)
                }
                Timber.e(throwable)
                if (function0 == null) {
                    return
                }
                // The callback runs after logging whether or not a view is attached.
                function0.invoke()
                return
            }
        }
    }
}
