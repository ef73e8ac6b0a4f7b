package com.brilatix.modules.webview.combined.view

import com.sydalio.android.Sydalio

import io.reactivex.functions.Action

class CombinedWebViewLoadWebPageAction(private val fragment: CombinedWebViewFragment,
                                       private val miniAppTitle: String?,
                                       private val headerUrl: String?,
                                       private val workMode: String?,
                                       private val headerIcon: String?) : Action {

    /**
     * Copies the stored header values into the fragment before the back icon updates, so the icon
     * sees the new workMode and headerIcon. The title is set only when the toolbar has a title
     * view.
     */
    override fun run() {
        fragment.apply {
            this.miniAppTitle = this@CombinedWebViewLoadWebPageAction.miniAppTitle
            this.headerUrl = this@CombinedWebViewLoadWebPageAction.headerUrl
            this.workMode = this@CombinedWebViewLoadWebPageAction.workMode
            this.headerIcon = this@CombinedWebViewLoadWebPageAction.headerIcon
            this.updateBackButtonIcon()
            binding.toolbar.webViewToolbarTitle?.let {
                Sydalio.setText(it, miniAppTitle)
            }
        }
    }
}
