/*
 * Spare callback that loads the background image from the preloaded data when the theme needs
 * loading. When it does not, nothing happens.
 */
package com.brilatix.modules.splash.presenter

import com.brilatix.entities.homecontent.PreloadedHomeData

class ThemeBackgroundSpareAction(
    private val needLoadTheme: Boolean,
    private val presenter: SplashPresenter,
    private val preloadedHomeData: PreloadedHomeData?
) : () -> Unit {
    override fun invoke() {
        if (needLoadTheme) presenter.loadBackgroundImage(preloadedHomeData)
    }
}
