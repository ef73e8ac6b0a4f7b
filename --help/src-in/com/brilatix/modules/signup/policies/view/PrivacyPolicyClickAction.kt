package com.brilatix.modules.signup.policies.view

class PrivacyPolicyClickAction(
    private val fragment: PoliciesFragment
) : () -> Unit {

    /**
     * Same flow as the terms action, titled by the privacy policy string.
     */
    override fun invoke() {
        fragment.presenter.handleUrlClick(
            "https://www.app.example/partner-privacy/",
            fragment.localizedStrings?.get("settings_Privacy_Policy")
        )
    }
}
