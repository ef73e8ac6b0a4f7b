package com.brilatix.modules.splash.presenter

import io.reactivex.functions.Consumer

/**
 * Types 0 and 1 pass the value through even if null; any other type skips null values.
 */
class HomeScreenDataConsumer(private val doOnSuccess: (Any?) -> Unit,
                       private val type: Int
) : Consumer<Any?> {

    override fun accept(clearApplicationDataAfterUpdate: Any?) {
        when(type){
            0 -> doOnSuccess.invoke(clearApplicationDataAfterUpdate)
            1 -> doOnSuccess.invoke(clearApplicationDataAfterUpdate)
            else ->
                clearApplicationDataAfterUpdate?.let { doOnSuccess.invoke(it) }
        }
    }
}
