/*
 * Reacts to the home header's collapse offset by switching the system bar style and tinting the
 * building logo between two colors.
 */
package com.brilatix.modules.home.view

import android.animation.ArgbEvaluator
import android.graphics.PorterDuff

internal class CollapsedToolbarTuner(private val isNeedChangeToolbar: Boolean,
                                                       private val fragment: HomeFragment,
                                                       private val openColorLogo: Int?,
                                                       private val closeColorLogo: Int?) : ((Float) -> Unit) {
    override fun invoke(offset: Float) {
        if (isNeedChangeToolbar) {
            fragment.setDarkSystemBar(offset > 0)
        } else {
            fragment.setDarkSystemBar(true)
        }
        // Tinting needs both colors. ArgbEvaluator blends each channel, so offset 0 gives the open
        // color, 1 gives the close color and 0.5 a midpoint.
        if (openColorLogo == null || closeColorLogo == null) return
        fragment.viewHolder?.homeScreenBuildingLogo?.setColorFilter(
            ArgbEvaluator().evaluate(offset, openColorLogo, closeColorLogo) as Int,
            PorterDuff.Mode.SRC_IN
        )
    }
}
