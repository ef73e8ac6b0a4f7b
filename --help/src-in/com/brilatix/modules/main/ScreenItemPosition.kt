package com.brilatix.modules.main

/**
 * Place of a tab in the bottom navigation; ScreenItem orders tabs by index.
 */
enum class ScreenItemPosition(val index: Int) {
    HOME(0),
    DISCOVER(1),
    SECONDARY_CONTENT(2),
    REWARDS(3)
}
