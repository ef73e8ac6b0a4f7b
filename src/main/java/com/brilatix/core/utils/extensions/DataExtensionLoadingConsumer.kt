package com.brilatix.core.utils.extensions

import com.brilatix.core.modules.view.BaseView

import io.reactivex.functions.Consumer

/**
 * Shows the loading state of [view] when a subscription starts.
 */
class DataExtensionLoadingConsumer(
    val view: BaseView?,
    val classId: Int
) : Consumer<Any> {

    /**
     * Both branches show loading, so the tag has no effect on the outcome; the emitted value is
     * ignored.
     */
    override fun accept(value: Any) {
        when (classId) {
            0 -> view?.showLoading()
            else -> view?.showLoading()
        }
    }
}
