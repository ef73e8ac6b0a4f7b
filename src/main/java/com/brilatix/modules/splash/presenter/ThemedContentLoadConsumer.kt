/*
 * Turns a theme load result into a call to presenter.loadContent, passing a header bitmap when one
 * was fetched. Only SUCCESS and ERROR resources are acted on. With theme data and a header url,
 * the header image load and the theme provider's logo fetch run first, and loadContent is called
 * from their callbacks. Otherwise loadContent is called directly with no bitmap. Every path passes
 * the same shared elements, deeplink params, first-load flag and preloaded data, with the fifth
 * argument fixed to false.
 */
package com.brilatix.modules.splash.presenter

import android.view.View
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.utils.extensions.GeneralExtensionsKtLoadThemeImagesLambda
import com.brilatix.utils.themeprovider.ThemeProviderFactory
import io.reactivex.functions.Consumer

class ThemedContentLoadConsumer(
    val presenter: SplashPresenter,
    val sharedElements: Map<View, String>,
    val deeplinkParams: String?,
    val isFirstLoad: Boolean,
    val preloadedHomeData: PreloadedHomeData?
) : Consumer<Resource<ThemeEntity>> {

    override fun accept(resource: Resource<ThemeEntity>) {
        // Any other status returns with no call to loadContent; an ERROR resource still goes on,
        // and its data is used when present.
        if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
            // Read once here and passed to both logo fetches; the flag is false when the key is
            // unset.
            val isRefreshHomeScreenUiEnabled = presenter.sharedPreferences.getBoolean("homescreen-ui-refresh", false)
            val theme = resource.data
            // Without theme data the content loads at once, without a header image or a logo load.
            if (theme != null) {
                val context = presenter.context
                // Loads the header image and the logo before the content; without a header url the content loads at once
                if (theme.homeHeaderImageUrl?.runNotEmpty { url ->
                        val themeProvider = ThemeProviderFactory(context, theme)
                        // The header url is formatted into a full image address. The first
                        // callback receives the loaded bitmap, and the second has none and passes
                        // null. Both wait for the logo before loading content.
                        context.loadImageAsBitmap(
                            String.format("https://images.example/%s", url),
                            GeneralExtensionsKtLoadThemeImagesLambda.INSTANCE,
                            { bitmap ->
                                themeProvider.getLogoBitmap({
                                    presenter.loadContent(
                                        bitmap,
                                        sharedElements,
                                        deeplinkParams,
                                        isFirstLoad,
                                        false,
                                        preloadedHomeData
                                    )
                                }, isRefreshHomeScreenUiEnabled)
                            },
                            {
                                themeProvider.getLogoBitmap({
                                    presenter.loadContent(
                                        null,
                                        sharedElements,
                                        deeplinkParams,
                                        isFirstLoad,
                                        false,
                                        preloadedHomeData
                                    )
                                }, isRefreshHomeScreenUiEnabled)
                            }
                        )
                    } == null
                ) {
                    // Reached when homeHeaderImageUrl is null, because the safe call then yields
                    // null and the image path is skipped.
                    presenter.loadContent(null, sharedElements, deeplinkParams, isFirstLoad, false, preloadedHomeData)
                }
            } else {
                presenter.loadContent(null, sharedElements, deeplinkParams, isFirstLoad, false, preloadedHomeData)
            }
        }
    }
}
