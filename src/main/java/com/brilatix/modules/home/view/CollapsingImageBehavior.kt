/*
 * Moves and resizes a view between its laid-out position and the bounds of a target view as an
 * AppBarLayout collapses. On the first dependency change it captures the child's start rectangle
 * and the target's rectangle relative to the CoordinatorLayout. Each later change maps the app
 * bar's scroll fraction to a 0..1 progress that begins only past startMovingFraction. That
 * progress drives x, y, width and height by linear interpolation and is passed to
 * scrollProgressListener. Setting textFormat re-measures the target and replays the last stored
 * layout pass.
 */
package com.brilatix.modules.home.view

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import com.brilatix.modules.main.view.AnimatedLayoutUpdateListener

class CollapsingImageBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Start rectangle of the child as x, y, width, height. An empty array means nothing has been
     * captured yet, which triggers measurement in onDependentViewChanged.
     */
    private var view = intArrayOf()
    /**
     * Target rectangle in the same order. Its x and y are summed over every ancestor up to the
     * CoordinatorLayout, so they share the child's coordinate space.
     */
    private var target = intArrayOf()

    private var targetId = 0
    val offset: Int
    private var additionalTranslationY = 0
    private var startMovingFraction = DEFAULT_START_MOVING_FRACTION
    private var offsetDependency = 0
    private var offsetDependencyView: View? = null
    private var logoAnimator: ValueAnimator? = null
    internal var scrollProgressListener: ((Float) -> Unit)? = null

    init {
        if (attrs != null && context != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollapsingImageBehavior)
            targetId = typedArray.getResourceId(1, NO_ID)
            offset = typedArray.getDimensionPixelSize(3, NO_OFFSET)
            additionalTranslationY =
                typedArray.getDimensionPixelSize(0, 0)
            offsetDependency =
                typedArray.getResourceId(2, NO_ID)
            // Fraction of the app bar scroll range that must pass before the child starts moving.
            // The default 0.9 keeps it still for the first 90%.
            startMovingFraction = typedArray.getFraction(
                4,
                1, 1, DEFAULT_START_MOVING_FRACTION
            )
            typedArray.recycle()
        } else offset = NO_OFFSET
        // Constructing without attributes, including through the no-argument overload, leaves
        // targetId at NO_ID and throws here.
        if (targetId == NO_ID) throw IllegalStateException("collapsedTarget attribute not specified on view for behavior")
    }

    var canChangeLogoMargins = false

    fun setScrollProgressListener(listener: (Float) -> Unit) {
        scrollProgressListener = listener
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Only the first call's arguments are kept. The textFormat setter replays layout with
        // them.
        if (previousParent == null && previousChild == null && previousDependency == null) {
            previousParent = parent
            previousChild = child
            previousDependency = dependency
        }
        if (view.isEmpty()) {
            view = IntArray(4)
            target = IntArray(4)
            view[0] = child.x.toInt()
            view[1] = child.y.toInt()
            view[2] = child.width
            view[3] = child.height
            var target: View = parent.findViewById(targetId)
                ?: throw java.lang.IllegalStateException("target view not found")
            // Width and height are added once, while the loop below adds each ancestor's offset
            // until it reaches the parent.
            this.target[2] += target.width
            this.target[3] += target.height
            while (target !== parent) {
                this.target[0] += target.x.toInt()
                this.target[1] += target.y.toInt()
                target = target.parent as View
            }
            if (offsetDependency != NO_ID) offsetDependencyView = parent.findViewById(offsetDependency)
        }
        val appBarLayout = dependency as AppBarLayout
        val appBarLayoutHeight = appBarLayout.totalScrollRange
        // 0 when the app bar is fully expanded, 1 when it is scrolled by its whole range.
        val dependencyProgress = -appBarLayout.y / appBarLayoutHeight
        val progressFirstDataset =
            if (dependencyProgress > startMovingFraction) {
                // Remaps the tail of the scroll to 0..1. For example, with fraction 0.9 a
                // dependency progress of 0.95 gives (0.95-0.9)/0.1 = 0.5, and FloatEvaluator with
                // bounds 0 and 1 returns that value unchanged.
                val childProgressStart = 1.0F * (dependencyProgress - startMovingFraction) /
                        (1 - startMovingFraction)
                FloatEvaluator().evaluate(childProgressStart, 0.0F, 1.0F)
            } else 0.0F
        child.x = view[0].toFloat() + progressFirstDataset * (target[0] - view[0])
        // Cancels any running short animation so it cannot overwrite the position computed in this
        // pass.
        if (logoAnimator != null) logoAnimator?.cancel()
        // Reads overlayTop from the ScrollingViewBehavior of the optional offset view. It falls
        // back to 0 when the view, its behavior or the cast is absent.
        val startingOverlayTop = if (offsetDependencyView != null) {
            (((offsetDependencyView!!.layoutParams) as? CoordinatorLayout.LayoutParams?)?.behavior as? AppBarLayout.ScrollingViewBehavior?)?.overlayTop
                ?: 0
        } else 0
        // The start y places the child's bottom edge at the app bar's bottom, shifted by
        // additionalTranslationY and less its bottom margin. Once the child is moving, its y is
        // never less than the target's y.
        val startingOffset = if (progressFirstDataset == 0.0F)
            additionalTranslationY.toFloat() + dependency.bottom - child.height -
                    (child.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin
        else maxOf(
            target[1].toFloat(),
            additionalTranslationY.toFloat() + dependency.bottom - child.height -
                    (child.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin
        )
        // The overlay shrinks linearly to nothing as the app bar collapses. For example,
        // overlayTop 40 at progress 0.25 subtracts 30.
        val consumedOffset = startingOverlayTop - startingOverlayTop * dependencyProgress
        val yValue = startingOffset - consumedOffset
        // At full collapse y is reached through a 16 ms animator instead of being set directly.
        // The instance is kept so the next pass can cancel it.
        if (progressFirstDataset == 1.0F) {
            val logoAnimator = ValueAnimator.ofFloat(child.y, yValue)
            logoAnimator?.duration = 16L
            logoAnimator.interpolator = LinearInterpolator()
            logoAnimator.addUpdateListener(AnimatedLayoutUpdateListener(child))
            logoAnimator.start()
            this.logoAnimator = logoAnimator
        } else child.y = yValue
        val progressSecondDataset = progressFirstDataset
        val marginLayoutParams = child.layoutParams as CoordinatorLayout.LayoutParams
        // Size is interpolated with the same progress as position and truncated to whole pixels.
        val widthDifference = (progressSecondDataset * (target[2] - view[2])).toInt()
        marginLayoutParams.width = view[2] + widthDifference
        val heightDifference = (progressSecondDataset * (target[3] - view[3])).toInt()
        marginLayoutParams.height = view[3] + heightDifference

        // Reassigning layoutParams applies the new width and height.
        child.layoutParams = marginLayoutParams
        scrollProgressListener?.invoke(progressFirstDataset)
        return true
    }

    private var previousParent: CoordinatorLayout? = null
    private var previousChild: View? = null
    private var previousDependency: View? = null

    var textFormat = false
        set(textFormat) {
            // Only a real change re-measures. The replay happens only after a first dependency
            // change has stored the views.
            if (field != textFormat) {
                field = textFormat
                recalculation()
                val previousParent = this.previousParent
                val previousChild = this.previousChild
                val previousDependency = this.previousDependency
                if (previousParent != null && previousChild != null && previousDependency != null) {
                    onDependentViewChanged(previousParent, previousChild, previousDependency)
                }
            }
        }

    // Recomputes the collapsed target bounds once the behavior has been attached.
    fun recalculation() {
        // Does nothing before the first dependency change. Otherwise it resets and re-measures the
        // target as the first pass does, and throws if the target id is not found in the stored
        // parent.
        previousChild?.let {
            target = IntArray(4)
            var target: View = previousParent?.findViewById(targetId)
                ?: throw java.lang.IllegalStateException("target view not found")
            this.target[2] += target.width
            this.target[3] += target.height
            while (target !== previousParent) {
                this.target[0] += target.x.toInt()
                this.target[1] += target.y.toInt()
                target = target.parent as View
            }
            if (offsetDependency != NO_ID) offsetDependencyView = previousParent?.findViewById(offsetDependency)
        }
    }

    companion object {
        private const val NO_ID = 0
        private const val DEFAULT_START_MOVING_FRACTION = 0.9f
        private const val NO_OFFSET = 0
    }
}
