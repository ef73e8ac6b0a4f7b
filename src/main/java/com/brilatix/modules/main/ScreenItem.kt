package com.brilatix.modules.main

import android.os.Bundle

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

data class ScreenItem(
        @IdRes val id: Int,
        val title: String,
        val imageUrl: String? = null,
        @DrawableRes val iconRes: Int,
        val fragmentClassName: String,
        var fragmentArguments: Bundle = Bundle(),
        val screenItemPosition: ScreenItemPosition,
) : Comparable<ScreenItem> {

    /**
     * Ordering uses only screenItemPosition.index, so items with equal indexes compare as 0 although they
     * are not equal under the data class equals.
     */
    override fun compareTo(other: ScreenItem): Int {
        return screenItemPosition.index.compareTo(other.screenItemPosition.index)
    }
}
