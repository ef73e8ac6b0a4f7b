package com.brilatix.modules.signup.policies.view

class TermsConditionsClickAction(
    private val fragment: PoliciesFragment
) : () -> Unit {

    /**
     * Title is null when localized strings are not loaded yet; the URL still opens.
     */
    override fun invoke() {
        fragment.presenter.handleUrlClick(
            "https://www.app.example/partner-eula/",
            fragment.localizedStrings?.get("login_terms_and_conditions")
        )
    }

}
