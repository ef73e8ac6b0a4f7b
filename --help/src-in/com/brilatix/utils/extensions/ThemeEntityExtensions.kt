package com.brilatix.utils.extensions

import android.content.Context
import android.graphics.Bitmap

import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.entities.theme.ThemeEntity

/**
 * The caller's bitmap is passed through unchanged. A missing theme, a missing logo URL or a failed
 * load still calls presenterMethod, with null as the logo.
 */
fun ThemeEntity?.loadBuildingLogo(context: Context, bitmap: Bitmap?, presenterMethod: (Bitmap?, Bitmap?) -> Unit) {
    this?.buildingLogoUrl?.runNotEmpty { url ->
        context.loadImageAsBitmap("https://images.example/%s".format(url),
                imageLoading = {},
                imageLoaded = { logo ->
                    presenterMethod(bitmap, logo)
                },
                imageLoadFailed = {
                    presenterMethod(bitmap, null)
                })
    } ?: presenterMethod(bitmap, null)
}

/**
 * The header image loads first, and the logo is chained from its callbacks. presenterMethod
 * therefore gets the header as its first argument and the logo as its second.
 */
fun ThemeEntity?.loadThemeImagesForSplash(context: Context, presenterMethod: (Bitmap?, Bitmap?) -> Unit) {
    // A null theme still reports both images as null.
    this?.run {
        homeHeaderImageUrl?.runNotEmpty { url ->
            context.loadImageAsBitmap("https://images.example/%s".format(url),
                imageLoading = {},
                imageLoaded = { bitmap ->
                    this?.loadBuildingLogo(context, bitmap, presenterMethod)
                },
                imageLoadFailed = {
                    this?.loadBuildingLogo(context, null, presenterMethod)
                })
        } ?: presenterMethod(null, null)
    } ?: presenterMethod(null, null)
}
