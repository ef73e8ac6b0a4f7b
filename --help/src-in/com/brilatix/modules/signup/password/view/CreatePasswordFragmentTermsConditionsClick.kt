package com.brilatix.modules.signup.password.view

class CreatePasswordFragmentTermsConditionsClick(private val fragment: CreatePasswordFragment) : () -> Unit {
    override fun invoke() {
        // A null title is passed through when localizedStrings is null or lacks the key.
        fragment.presenter.handleUrlClick(
            "https://www.app-vendor.example/partner-eula/",
            fragment.localizedStrings?.get("login_terms_and_conditions")
        )
    }
}
