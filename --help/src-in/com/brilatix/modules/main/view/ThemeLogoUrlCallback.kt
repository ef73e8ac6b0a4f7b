package com.brilatix.modules.main.view

import android.content.Context
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.utils.extensions.loadThemeImagesCallback
import com.brilatix.utils.themeprovider.ThemeProviderFactory
import org.json.JSONObject

/**
 * Builds the splash from a downloaded logo, falling back to a generated one when the download
 * fails.
 */
class ThemeLogoUrlCallback(
    private val context: Context,
    private val themeEntity: ThemeEntity,
    private val isRefreshHomeScreenUiEnabled: Boolean,
    private val mainFragment: MainFragment,
    private val selectedManually: Boolean,
    private val deepLinkParams: JSONObject,
) : (String) -> Unit {

    override fun invoke(logoUrl: String) {
        val themeProviderFactory = ThemeProviderFactory(context, themeEntity)

        context.loadImageAsBitmap(
            "https://images.example/%s".format(logoUrl),
            loadThemeImagesCallback,
            { logoBitmap ->
                themeProviderFactory.getLogoBitmap(
                    { generatedBitMap ->
                        mainFragment.presenter.openSplash(
                            logoBitmap,
                            generatedBitMap,
                            selectedManually,
                            deepLinkParams
                        )
                    },
                    isRefreshHomeScreenUiEnabled
                )
            },
            {
                // On load failure the splash still opens, with null in place of the downloaded
                // logo, so the flow never stalls on a missing image.
                themeProviderFactory.getLogoBitmap(
                    { generatedBitMap ->
                        mainFragment.presenter.openSplash(
                            null,
                            generatedBitMap,
                            selectedManually,
                            deepLinkParams
                        )
                    },
                    isRefreshHomeScreenUiEnabled
                )
            }
        )
    }
}
