/*
 * Fades a view by copying each frame's Float value into its alpha; a null view makes every frame a
 * no-op.
 */
package com.brilatix.modules.home.view

import android.animation.ValueAnimator
import android.view.View

class ViewAlphaUpdateListener(
    private val view: View?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        view?.alpha = valueAnimator.animatedValue as Float
        view?.requestLayout()
    }
}
