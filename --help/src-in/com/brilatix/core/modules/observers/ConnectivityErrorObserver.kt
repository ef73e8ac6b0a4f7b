package com.brilatix.core.modules.observers

import com.brilatix.core.modules.view.BaseNoConnectionView
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.utils.extensions.isNoConnectionError

import io.reactivex.functions.Consumer

/**
 * Error consumer that shows the retry dialog only for connection failures when a connection is
 * required; every other error closes the dialog and goes to errorCallback.
 */
class ConnectivityErrorObserver(
        @JvmField val view: BaseView?,
        @JvmField val repeatCallback: () -> Unit,
        @JvmField val errorCallback: (Throwable) -> Unit,
        @JvmField val isConnectionRequired: Boolean
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // All three must hold, so a view without dialog support still gets errorCallback.
        if (isConnectionRequired && throwable.isNoConnectionError() && view is BaseNoConnectionView) {
            (view as? BaseNoConnectionView)?.showNoConnectionDialog(null, repeatCallback)
        } else {
            (view as? BaseNoConnectionView)?.hideNoConnectionDialog()
            errorCallback.invoke(throwable)
        }
    }
}
