/*
 * Invokes an optional completion callback; a null callback makes this a no-op.
 */
package com.brilatix.modules.articleview.universal.presenter

class UniversalDescriptionLinkTrackedCallback(private val onComplete: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        onComplete?.invoke()
    }
}
