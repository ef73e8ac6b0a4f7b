package com.brilatix.utils.colorsprovider

import android.content.Context
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.services.ColorsProvider
import javax.inject.Inject

/**
 * The app's default colours, from its colour resources.
 */
class ColorsProviderImpl @Inject constructor(private val context: Context) : ColorsProvider {

    override fun getDefaultTextColor(): Int = ContextCompat.getColor(context, R.color.default_text)

    override fun getDefaultToolbarIconsColorFilter(): ColorFilter =
        PorterDuffColorFilter(getDefaultTextColor(), PorterDuff.Mode.SRC_IN)

    override fun getDefaultLightIconsColorFilter(): ColorFilter =
        PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
}
