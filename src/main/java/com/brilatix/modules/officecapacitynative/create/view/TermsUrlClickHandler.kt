package com.brilatix.modules.officecapacitynative.create.view

internal class TermsUrlClickHandler(
    private val fragment: OfficeCapacityCreateFragment
) : (String?) -> Unit {

    override fun invoke(url: String?) {
        // The title is null when localized strings are not loaded yet; a term without a url
        // opens nothing.
        url?.let { fragment.presenter.handleUrlClick(it, fragment.localizedStrings?.get("Office_Requests_Terms")) }
    }
}
