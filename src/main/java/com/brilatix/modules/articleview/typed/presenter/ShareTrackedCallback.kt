/*
 * Wraps a non-null completion lambda and runs it each time the object is invoked.
 */
package com.brilatix.modules.articleview.typed.presenter

class ShareTrackedCallback(private val onComplete: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        onComplete()
    }
}
