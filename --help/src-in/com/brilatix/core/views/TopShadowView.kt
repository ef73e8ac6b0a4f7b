package com.brilatix.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.brilatix.core.R

class TopShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        // Inflates the layout with this view as parent, so its children are attached here before
        // the background and elevation are set.
        View.inflate(context, R.layout.view_top_shadow, this)
        setBackgroundResource(R.drawable.bg_view_top_shadow)
        elevation = resources.getDimension(R.dimen.default_elevation)
    }
}
