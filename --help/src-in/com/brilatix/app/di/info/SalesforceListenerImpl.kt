package com.brilatix.app.di.info

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.utils.extensions.addOrReplaceParameter
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import timber.log.Timber

class SalesforceListenerImpl @Inject constructor(
    context: Context,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    private val buildingsPublicRepository: BuildingsPublicRepository,
) : SalesforceListener {

    override fun openSalesforceMiniapp(context: Context, url: String, title: String?) {
        val openWebView = { buildingUuid: String? ->
            CombinedWebViewActivity.navigate(context, bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to Uri.parse(url)
                    .addOrReplaceParameter(URL_ACCESS_TOKEN_PARAMETER_KEY, tokenProvider.getToken())
                    .addOrReplaceParameter(URL_BASE_URL_KEY, Uri.parse(sharedPreferences.getString(SHARED_PREFERENCES_SELECTED_FARM_KEY, null)
                        ?.let { json -> Gson().fromJson(json, FarmEntity::class.java) }?.url ?: FALLBACK_BASE_URL)
                        .let { uri -> "${uri.scheme}://${uri.host}" })
                    .let { uri ->
                        when (buildingUuid.isNullOrBlank()) {
                            true -> uri.toString()
                            false -> uri.addOrReplaceParameter(URL_BUILDING_UUID_KEY, buildingUuid)
                                .toString()
                        }
                    },
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            ))
        }

        buildingsPublicRepository.getDefaultBuilding()
            .subscribe(
                { buildingEntity -> openWebView(buildingEntity.uuid) },
                { throwable ->
                    Timber.e(throwable)
                    openWebView(null)
                }
            )
    }

    companion object {
        private const val URL_ACCESS_TOKEN_PARAMETER_KEY = "accessToken"
        private const val URL_BASE_URL_KEY = "baseUrl"
        private const val URL_BUILDING_UUID_KEY = "buildingUuid"
        private const val SHARED_PREFERENCES_SELECTED_FARM_KEY = "selected_farm"

        private const val FALLBACK_BASE_URL = "https://www.workplace-app.example"
    }
}
