/*
 * When invoked, hands the presenter's handleActionClick the URL unchanged if it is a deeplink,
 * otherwise after linkForPdf.
 */
package com.brilatix.modules.amenitydetails.view

import com.brilatix.core.utils.extensions.linkForPdf

class ActionButtonLinkAction(val fragment: AmenityDetailsFragment, val isDeeplink: Boolean, val url: String) :
        Function0<Unit>{
    override fun invoke() {
        val link = if (isDeeplink) url else url.linkForPdf()
        fragment.presenter.handleActionClick(link)
    }
}
