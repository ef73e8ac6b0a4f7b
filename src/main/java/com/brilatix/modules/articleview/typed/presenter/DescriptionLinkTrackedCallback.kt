/*
 * Invoking it runs the wrapped completion lambda; a null lambda does nothing.
 */
package com.brilatix.modules.articleview.typed.presenter

class DescriptionLinkTrackedCallback(private val onComplete: (() -> Unit)?) : () -> Unit {
    override operator fun invoke() {
        onComplete?.let { it() }
    }
}
