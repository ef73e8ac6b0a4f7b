package com.brilatix.core.utils.extensions

import com.brilatix.core.modules.view.BaseView

import io.reactivex.functions.Consumer

/**
 * Shows the loading state of [view] when a subscription starts.
 */
class DataExtensionLoadingConsumer(
    val view: BaseView?,
    i: Int
) : Consumer<Any> {
    val switching_field: Int = i

    /**
     * Both branches show loading, so the tag has no effect on the outcome; the emitted value is
     * ignored.
     */
    override fun accept(o: Any) {
        when (switching_field) {
            0 -> view?.showLoading()
            else -> view?.showLoading()
        }
    }
}
