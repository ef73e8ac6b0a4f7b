package com.brilatix.modules.main.view

import com.brilatix.modules.main.DeepLinkHandler
import org.json.JSONObject

class BranchDeepLinkHandler(private val fragment: MainFragment) : DeepLinkHandler {
    override fun onDeepLinkReceived(deepLink: JSONObject?) {
        // Deep links are ignored while the user is switching buildings manually, so a link cannot
        // override that choice.
        if (!fragment.isManualBuildingSwitch) fragment.presenter.handleDeepLink(deepLink)
    }
}
