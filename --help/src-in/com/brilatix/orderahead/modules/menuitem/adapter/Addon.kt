package com.brilatix.orderahead.modules.menuitem.adapter

import com.brilatix.orderahead.entities.menuitem.AddonEntity

/**
 * Wraps one addon row; isSingleChoice picks a radio mark rather than a checkbox.
 */
class Addon(val addonEntity: AddonEntity,
            val isSingleChoice: Boolean)
