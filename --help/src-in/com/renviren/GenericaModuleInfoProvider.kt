package com.renviren

import android.content.Context
import android.content.Intent

import com.renviren.view.GenericaActivity
import com.brilatix.core.ui.components.PartnerModuleInfo

/**
 * Describes the Generica mini app entry and how to open it.
 */
class GenericaModuleInfoProvider : PartnerModuleInfo {
    override val appModuleName: String?
        get() = "app_module_name"

    /**
     * Returns a fixed id for this entry.
     */
    override val id: Long?
        get() = 2

    override val title: String?
        get() = "My application name here"

    override val description: String?
        get() = "[Powered by GenericCo]"

    override val partnerLogoUrl: String?
        get() = "https://cdn.dribbble.com/users/3527252/screenshots/6614198/color-1.jpg"

    override val image: String?
        get() = "https://image.shutterstock.com/z/stock-photo-modern-living-room-with-sofa-and-furniture-549055441.jpg"

    // Opens the mini app's screen using the supplied context.
    override fun openModule(context: Context) {
        // The explicit component intent needs no intent filter; starting it from a non-activity
        // context may need a new-task flag.
        val intent = Intent(context, GenericaActivity::class.java)
        context.startActivity(intent)
    }
}
