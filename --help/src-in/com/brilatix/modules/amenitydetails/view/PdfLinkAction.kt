package com.brilatix.modules.amenitydetails.view

import com.brilatix.core.utils.extensions.linkForPdf

/**
 * Converts the raw link with linkForPdf before the presenter handles it.
 */
class PdfLinkAction(val fragment: AmenityDetailsFragment, val link: String):
    Function0<Unit> {
    override fun invoke() {
        fragment.presenter.handleActionClick(link.linkForPdf())
    }
}
