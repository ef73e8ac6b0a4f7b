package com.brilatix.core.ui.components

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import kotlin.jvm.JvmOverloads

class CustomViewOutlineProvider @JvmOverloads constructor(
    private val roundedArea: RoundedArea,
    private val radius: Int
) : ViewOutlineProvider() {

    /**
     * The side that is not rounded is pushed out by radius pixels. For example, with TOP, a 100 px
     * high view and a radius of 8, the rect runs from 0 to 108, so the bottom corners fall outside
     * the view.
     */
    override fun getOutline(view: View, outline: Outline) {
        // The outline is stretched past the edge that should stay square,
        // so only the corners of the chosen side appear rounded.
        val addExtraHeightTop = when (roundedArea) {
            RoundedArea.BOTTOM -> radius
            else -> 0
        }
        val addExtraHeightBottom = when (roundedArea) {
            RoundedArea.TOP -> radius
            else -> 0
        }
        outline.setRoundRect(
            0,
            0 - addExtraHeightTop,
            view.width,
            view.height + addExtraHeightBottom,
            radius.toFloat()
        )
    }

    enum class RoundedArea {
        TOP,
        BOTTOM,
        /**
         * DEFAULT adds no extra height, so all four corners are rounded.
         */
        DEFAULT
    }

}
