/*
 * Answers module-customization questions by testing a fixed key string, so every answer is settled
 * at compile time. Support contact, Salesforce use and its URL are constants.
 */
package com.brilatix.app.di.info

import android.content.Context

import com.brilatix.core.di.DefaultModuleCustomizationsProvider

import java.util.Locale

import javax.inject.Inject

class DefaultModuleCustomizationsProviderImpl @Inject constructor(
    context: Context
) : DefaultModuleCustomizationsProvider {

    /**
     * Traced for "state75": it contains neither "HPP" nor "SUMMIT", and uppercased it is
     * "STATE75", not "SUMMIT", so every custom flag in this class returns false.
     */
    override fun getHasCustomToS(): Boolean = "state75".contains("HPP", ignoreCase = true)

    override fun getHasCustomSplash(): Boolean = "state75".uppercase(Locale.getDefault()) == "SUMMIT"

    override fun getHasCustomSignup(): Boolean = "state75".contains("SUMMIT", ignoreCase = true)

    override fun getHasCustomDataRequest(): Boolean = "state75".contains("SUMMIT", ignoreCase = true)

    override fun getHasCustomShowLiveSafeSecondary(): Boolean = "state75".contains("SUMMIT", ignoreCase = true)

    override fun getHasCustomZendeskEmail(): Boolean = "state75".contains("SUMMIT", ignoreCase = true)

    /**
     * "STATE75" misses the "SUMMIT" branch, so the else value is returned.
     */
    override fun getGetCustomSplashGifUrl(): String = when ("state75".uppercase(Locale.getDefault())) {
            "SUMMIT" -> "https://media.example/assets/whitelabel/SUMMIT/video/summit.gif"
            else -> ""
        }

    /**
     * With the same key the delay is 500, not 2800.
     */
    override fun getGetSplashDelay(): Long = when ("state75".uppercase(Locale.getDefault())) {
            "SUMMIT" -> 2800
            else -> 500
        }

    override fun getGetSupportEmail(): String = "appsupport@app.example"

    /**
     * Always true, so getSalesforceUrl is the help-desk target in use.
     */
    override fun getUseSalesforce(): Boolean = true

    override fun getSalesforceUrl(): String = "https://tower.example/webview/help-desk"

    companion object
}
