package com.brilatix.modules.signup.policies.view

class MarketingOptionClickAction(
    private val fragment: PoliciesFragment,
    private val isCfText: Boolean,
    private val isIvanhoeBuilding: Boolean
) : () -> Unit {

    /**
     * Text flag is checked before the building flag, so when both are true the first landlord page
     * opens.
     */
    override fun invoke() {
        fragment.openUrl(
            if (isCfText) {
                "https://www.landlord-one.example/en_CA/contact-us.html"
            } else if (isIvanhoeBuilding) {
                "https://www.landlord-two.example/nous-joindre/"
            } else {
                "https://www.app.example/eula"
            }
        )
    }
}
