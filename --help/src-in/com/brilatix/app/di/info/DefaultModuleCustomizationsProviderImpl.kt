package com.brilatix.app.di.info

import android.content.Context

import com.brilatix.core.di.DefaultModuleCustomizationsProvider

import java.util.Locale

import javax.inject.Inject

class DefaultModuleCustomizationsProviderImpl @Inject constructor(
    context: Context
) : DefaultModuleCustomizationsProvider {

    /**
     * The flags below compare a fixed literal against customer keys, so each one always gives the
     * same value.
     */
    override val hasCustomToS: Boolean
        get() = "state75".contains("HPP", ignoreCase = true)

    override val hasCustomSplash: Boolean
        get() = "state75".uppercase(Locale.getDefault()) == "SUMMIT"

    override val hasCustomSignup: Boolean
        get() = "state75".contains("SUMMIT", ignoreCase = true)

    override val hasCustomDataRequest: Boolean
        get() = "state75".contains("SUMMIT", ignoreCase = true)

    override val hasCustomShowLiveSafeSecondary: Boolean
        get() = "state75".contains("SUMMIT", ignoreCase = true)

    override val hasCustomZendeskEmail: Boolean
        get() = "state75".contains("SUMMIT", ignoreCase = true)

    override val getCustomSplashGifUrl: String
        get() = when ("state75".uppercase(Locale.getDefault())) {
            "SUMMIT" -> "https://media.example/assets/whitelabel/SUMMIT/video/summit.gif"
            else -> ""
        }

    override val getSplashDelay: Long
        get() = when ("state75".uppercase(Locale.getDefault())) {
            "SUMMIT" -> 2800
            else -> 500
        }

    override val getSupportEmail: String
        get() = "appsupport@app.example"

    override val useSalesforce: Boolean
        get() = true

    override val salesforceUrl: String
        get() = "https://tower.example/webview/help-desk"

    companion object
}
