package com.brilatix.modules.main

import android.os.Bundle

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

data class ScreenItem(
        @IdRes val id: Int,
        val title: String,
        val drawable: String? = null,
        @DrawableRes val icon: Int,
        val fragmentName: String,
        var fragmentArguments: Bundle = Bundle(),
        val position: ScreenItemPosition,
) : Comparable<ScreenItem> {

    /**
     * Ordering uses only position.index, so items with equal indexes compare as 0 although they
     * are not equal under the data class equals.
     */
    override fun compareTo(other: ScreenItem): Int {
        return position.index.compareTo(other.position.index)
    }
}
