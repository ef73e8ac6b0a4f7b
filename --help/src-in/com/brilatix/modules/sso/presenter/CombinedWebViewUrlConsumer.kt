package com.brilatix.modules.sso.presenter

import android.net.Uri
import com.google.gson.Gson
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.webview.combined.presenter.CombinedWebViewPresenter
import io.reactivex.functions.Consumer
import java.util.Locale

/**
 * Builds the web page URL from a (building, user) pair and hands it to the presenter's view.
 */
class CombinedWebViewUrlConsumer(
    private val presenter: CombinedWebViewPresenter,
    private val urlString: String,
    private val transactionUuid: String,
    private val isSso: Boolean
) : Consumer<Any> {

    override fun accept(pair: Any) {
        // Unchecked cast: a value that is not a Pair fails here with ClassCastException, and
        // building must be non-null.
        val (building, user) = pair as Pair<BuildingEntity, UserInfoEntity?>

        // Language
        val selectedLanguage = presenter.sharedPreferences.getSelectedLanguage()
        // A saved language wins; otherwise the device locale tag is used, for example "en-US".
        val locale = selectedLanguage?.languageCode ?: Locale.getDefault().toLanguageTag()

        // Auth token
        val token = "bearer ${presenter.tokenProvider.token}"

        // Build base URL with parameters
        val baseUrl = Uri.parse(urlString)
            .addOrReplaceParameter("authToken", token)
            .addOrReplaceParameter("buildingUuid", building.uuid)
            .addOrReplaceParameter("appBrand", "STATE75")
            .addOrReplaceParameter("locale", locale)
            .addOrReplaceParameter("userUuid", user?.uuid)

        // Extract farm URL or default
        val farmJson = presenter.sharedPreferences.getString("selected_farm", null)
        // Malformed saved JSON makes Gson throw, which stops the page load.
        val farmEntity = farmJson?.let { Gson().fromJson(it, FarmEntity::class.java) }
        val baseFarm = farmEntity?.url ?: "https://www.sample.example"
        val apiUri = Uri.parse(baseFarm)

        // Append apiUrl (scheme + host)
        val finalUri = baseUrl.addOrReplaceParameter(
            "apiUrl",
            "${apiUri.scheme}://${apiUri.host}"
        )

        val finalUrlString = finalUri.toString()
        presenter.view?.loadWebPage(finalUrlString, transactionUuid, isSso)
    }
}
