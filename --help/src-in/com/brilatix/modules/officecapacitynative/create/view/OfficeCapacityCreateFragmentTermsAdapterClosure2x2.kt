package com.brilatix.modules.officecapacitynative.create.view

internal class OfficeCapacityCreateFragmentTermsAdapterClosure2x2(
    private val fragment: OfficeCapacityCreateFragment
) : (String) -> Unit {

    override fun invoke(url: String) {
        // The title is null when localized strings are not loaded yet.
        fragment.presenter.handleUrlClick(url, fragment.localizedStrings?.get("Office_Requests_Terms"))
    }
}
