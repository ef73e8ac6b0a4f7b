package com.brilatix.modules.viewall.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface BaseViewAllContract {

    interface View<Type> : BaseView {
        /**
         * When append is false the given list replaces what is shown; when true it is added after
         * the current items.
         */
        fun setList(list: List<Type>, append: Boolean = false)
    }

    interface Presenter<Type> : BasePresenter {
        /**
         * sharedElements maps each view to its transition name; an empty map means no
         * shared-element transition.
         */
        fun handleItemClick(item: Type,
                            sharedElements: Map<android.view.View, String> = emptyMap(),
                            animate: Boolean = true)
    }

    interface Router<Type> : BaseRouter {
        /**
         * Native and web openings share one signature, so a presenter can pick either for the same
         * item without changing its arguments.
         */
        fun openNativeItem(item: Type, bundle: Bundle? = null, sharedElements: Map<android.view.View, String> = emptyMap())
        fun openWebItem(item: Type, bundle: Bundle? = null, sharedElements: Map<android.view.View, String> = emptyMap())
    }
}
