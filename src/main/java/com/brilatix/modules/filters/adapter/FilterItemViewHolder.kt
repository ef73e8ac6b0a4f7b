/*
 * Header row for one filter group. It shows the group's title in the bold body font and the
 * default text color. It turns an arrow whenever the list expands or collapses the group.
 */
package com.brilatix.modules.filters.adapter

import com.sydalio.android.Sydalio
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemFilterItemBinding
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class FilterItemViewHolder(
    val binding: ItemFilterItemBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) :
    GroupViewHolder(binding.root) {

    fun setTitle(item: FilterItem?) {
        Sydalio.setText(binding.title, item?.title)
        fontsProvider.getBodyBoldFont()?.let { binding.title.applyTypeface(it) }
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.title)
    }

    // Rotates the arrow to point up while the group is expanded
    fun bindArrow(expanded: Boolean) {
        // Rotates to an absolute angle of 180 or 0 degrees over 300 ms, so repeated calls with the
        // same flag don't spin it further. Nothing happens if the binding has no arrow view.
        binding.arrow?.animate()?.rotation(if (expanded) 180.toFloat() else 0.toFloat())?.setDuration(300)
            ?.start()
    }

    companion object {}

    /**
     * Runs the base collapse first and then animates the arrow back; expand mirrors this.
     */
    override fun collapse() {
        super.collapse()
        bindArrow(false)
    }

    override fun expand() {
        super.expand()
        bindArrow(true)
    }
}
