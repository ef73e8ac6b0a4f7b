package com.brilatix.modules.signup.password.view

class CreatePasswordFragmentPrivacyPolicyClick(private val fragment: CreatePasswordFragment) : () -> Unit {
    override fun invoke() {
        // Same as terms: the title is null if the localization map or key is missing.
        fragment.presenter.handleUrlClick(
            "https://www.app-vendor.example/partner-llc/",
            fragment.localizedStrings?.get("settings_Privacy_Policy")
        )
    }
}
