/*
 * Function object wrapping a completion callback and calling it on invoke.
 */
package com.brilatix.modules.articleview.universal.presenter

class UniversalShareTrackedCallback(private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        onComplete.invoke()
    }
}
