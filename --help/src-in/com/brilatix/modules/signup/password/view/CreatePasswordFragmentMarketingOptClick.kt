package com.brilatix.modules.signup.password.view

class CreatePasswordFragmentMarketingOptClick(
    private val isCfText : Boolean,
    private val isIvanhoeBuilding : Boolean,
    private val fragment: CreatePasswordFragment
) : () -> Unit {
    override fun invoke() {
        if(isCfText || isIvanhoeBuilding) {
            // isCfText is checked first, so it wins when both flags are true; the else branch
            // never runs inside this if.
            val url = when {
                isCfText -> "https://www.property-group.example/en_CA/contact-us.html"
                isIvanhoeBuilding -> "https://www.realty-partners.example/nous-joindre/"
                else -> "https://www.app-vendor.example/eula"
            }

            fragment.openUrl(url)
        } else {
            // With neither flag set, nothing opens here; support handling goes to the presenter
            // instead.
            fragment.presenter.handleSupportClick()
        }
    }
}
