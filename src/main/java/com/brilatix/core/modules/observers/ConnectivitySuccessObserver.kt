/*
 * Wraps a success callback for RxJava so that any no-connection dialog on the view is hidden
 * before each result is delivered.
 */
package com.brilatix.core.modules.observers

import com.brilatix.core.modules.view.BaseNoConnectionView
import com.brilatix.core.modules.view.BaseView

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class ConnectivitySuccessObserver<T>(
        @JvmField val view: BaseView?,
        @JvmField val successCallback: (T) -> Unit
) : Consumer<T>, Action {

    /**
     * This is the value path, used as a Consumer, with the same hide-then-deliver order as run.
     */
    override fun accept(t: T) {
        (view as? BaseNoConnectionView)?.hideNoConnectionDialog()
        successCallback.invoke(t)
    }

    /**
     * Action path for completions with no value (T is Unit there): successCallback receives Unit.
     */
    override fun run() {
        (view as? BaseNoConnectionView)?.hideNoConnectionDialog()
        @Suppress("UNCHECKED_CAST")
        successCallback.invoke(Unit as T)
    }
}
