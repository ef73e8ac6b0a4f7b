/*
 * Renders the header row of an expandable addon group: its title, a line describing how many
 * options must be picked, and an arrow that turns with expand and collapse state. Selection limits
 * are read only when the group also implements AddonGroupInfoProvider; otherwise both count as
 * zero.
 */
package com.brilatix.orderahead.modules.menuitem.adapter

import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.orderahead.databinding.ItemAddonGroupBinding
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class AddonGroupViewHolder(private val binding: ItemAddonGroupBinding,
                           private val fontsProvider: FontsProvider,
                           private val colorsProvider: ColorsProvider) :
    GroupViewHolder(binding.root) {

    /**
     * The library call runs first, then the arrow turns to match the new state.
     */
    override fun expand() {
        super.expand()
        bindArrow(true)
    }

    override fun collapse() {
        super.collapse()
        bindArrow(false)
    }

    fun setTitle(group: CheckedExpandableGroup?, localizedStrings: Map<String, String>?) {
        with(binding) {
            title.text = group?.title
            localizedStrings?.let {
                // Case order matters: min 1 and max 3 reach the fourth branch and give "choose 1 -
                // 3", while 2 and 2 stop at the second. A nonzero max below a nonzero min matches
                // no branch and yields an empty string. With null strings the description is left
                // as it was.
                optionsDescriptions.text = ((group as? AddonGroupInfoProvider)?.maxSelectionsCount ?: 0).let { maxSelection ->
                    ((group as? AddonGroupInfoProvider)?.minSelectionsCount ?: 0).let { minSelection ->
                        when {
                            maxSelection == 0 && minSelection == 0 -> localizedStrings["Order_Ahead_Choose_Any"]
                            maxSelection == minSelection -> "${localizedStrings["menu_choose"]} $maxSelection"
                            minSelection > 0 && maxSelection == 0 -> "${localizedStrings["menu_choose_at_least"]} $minSelection"
                            minSelection != 0 && maxSelection > minSelection -> "${localizedStrings["menu_choose"]} $minSelection - $maxSelection"
                            minSelection == 0 && maxSelection != 0 -> "${localizedStrings["menu_choose_at_least"]} $maxSelection"
                            else -> ""
                        }
                    }
                }
            }
        }

        // Fonts and colour are applied on every bind, after the text is set.
        fontsProvider.bodyFont.applyToViews(binding.title, binding.optionsDescriptions)
        colorsProvider.defaultTextColor.setColorToViews(binding.title)
    }

    /**
     * Animates to 180 degrees when expanded and back to 0 when collapsed, over 300 ms.
     */
    fun bindArrow(expanded: Boolean) {
        binding.arrow?.run {
            animate()?.rotation(if (expanded) 180f else 0f)?.setDuration(300)?.start()
        }
    }

    companion object
}
