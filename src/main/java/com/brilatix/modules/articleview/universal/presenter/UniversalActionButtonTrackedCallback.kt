/*
 * Function object that runs the given completion callback when invoked.
 */
package com.brilatix.modules.articleview.universal.presenter

class UniversalActionButtonTrackedCallback(private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        onComplete.invoke()
    }
}
