package com.brilatix.modules.primarycolorprovider

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import javax.inject.Inject

class PrimaryColorProviderImpl @Inject constructor(): PrimaryColorProvider {

    override fun getPrimaryColor(sharedPreferences: SharedPreferences, context: Context): Int {
        with(sharedPreferences) {
            val themePrimaryString = getString("themePrimaryColor", null)
            // An empty or missing stored value falls back to the resource color; a non-empty
            // string that is not a valid color makes parseColor throw IllegalArgumentException.
            val themePrimaryColor = if (themePrimaryString?.isNotEmpty() == true) {
                Color.parseColor(themePrimaryString)
            } else {
                ContextCompat.getColor(context, R.color.color_primary)
            }

            // Both branches already yield a non-null Int, so this fallback never applies.
            return themePrimaryColor ?: ContextCompat.getColor(context, R.color.color_primary)
        }
    }

}
