/*
 * Sends the update blocker screen to its next step through the fragment it is given: it either
 * closes the hosting activity or opens the market link with an ACTION_VIEW intent, and retries
 * with a web store address when no installed app handles the link.
 */
package com.brilatix.modules.updateblocker.router

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.brilatix.modules.updateblocker.contract.UpdateBlockerContract
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import javax.inject.Inject

class UpdateBlockerRouter @Inject constructor(private val fragment: UpdateBlockerFragment) : UpdateBlockerContract.Router {

    companion object {}

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun goToMarket(marketUrl: String?) {
        if (marketUrl == null) return
        try {
            val uri = Uri.parse(marketUrl)
            fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (_: ActivityNotFoundException) {
            // If no activity can open the link, the first nine characters are dropped and the rest
            // is appended to the store's web path.
            val appPackage = marketUrl?.substring(9)
            val uri = Uri.parse("https://play.google.com/store/apps/$appPackage")
            fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
