package com.brilatix.modules.viewall.view

/**
 * What a ViewAllActivity lists; its name travels in the intent under ViewAllActivity.TYPE_NAME.
 */
enum class ViewAllType {
    MODULES
}
