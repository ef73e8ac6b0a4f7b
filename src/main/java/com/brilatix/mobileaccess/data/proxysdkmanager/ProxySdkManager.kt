/*
 * Implements ProxySdkInterface by passing every call, with its arguments unchanged, to the module
 * that getImplementation returns, and handing back that module's result. Since getImplementation
 * calls ProxycoSdkModule.getInstance on each request, any state shared across login, cards,
 * startup and logout lives in that module, not here. The manager holds only its injected context,
 * preferences and logger and adds no error handling to the returned Single values.
 */
package com.brilatix.mobileaccess.data.proxysdkmanager

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity

import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity
import com.brilatix.mobileaccess.entities.mobileaccess.ProxySDKResponse
import com.brilatix.mobileaccess.modules.proxy.ProxySdkInterface
import com.brilatix.mobileaccess.modules.proxy.ProxySdkResponseListener
import com.brilatix.mobileaccess.modules.proxy.ProxycoSdkModule

import io.reactivex.Single

import javax.inject.Inject

class ProxySdkManager @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener
) : ProxySdkInterface {

    // The stored implementation name is read but only the Proxyco module is available.
    private fun getImplementation(): ProxySdkInterface {
        sharedPreferences.getString("proxySdkImplementation", "")
        return ProxycoSdkModule.getInstance(context = context, sharedPreferences = sharedPreferences, localLoggerListener = localLoggerListener)
    }

    /**
     * Writes the name under the same "proxySdkImplementation" key that getImplementation reads;
     * the core-ktx edit block applies the change asynchronously rather than committing it.
     */
    fun setImplementation(implementationName: String) {
        sharedPreferences.edit {
            putString("proxySdkImplementation", implementationName)
        }
    }

    /**
     * The activity and the nullable launcher are passed through as given, so a null launcher
     * reaches the module as null.
     */
    override fun login(email: String, appName: String, currentActivity: FragmentActivity, launcher: ActivityResultLauncher<Intent>?): Single<ProxySDKResponse> {
        return getImplementation().login(email, appName, currentActivity, launcher)
    }

    override fun logout(): Single<ProxySDKResponse> {
        return getImplementation().logout()
    }

    /**
     * The callback receives card lists from the module, while the Single reports the outcome of
     * the request.
     */
    override fun cards(cardsCallback: (List<ProxyCardEntity>) -> Unit): Single<ProxySDKResponse> {
        return getImplementation().cards(cardsCallback)
    }

    /**
     * Takes the same kind of card-list callback as cards and forwards it unchanged.
     */
    override fun checkUserCredentials(cardsCallback: (List<ProxyCardEntity>) -> Unit): Single<ProxySDKResponse> {
        return getImplementation().checkUserCredentials(cardsCallback)
    }

    override fun startup(listener: ProxySdkResponseListener): Single<ProxySDKResponse> {
        return getImplementation().startup(listener)
    }

    /**
     * Returns Unit; the result from an activity launch is handed to the module so it can finish a
     * flow started through the launcher given to login.
     */
    override fun handleActivityResult(result: ActivityResult) {
        return getImplementation().handleActivityResult(result)
    }

    /**
     * Forwards the activity, support address and subject to the module, which builds the logs
     * request itself.
     */
    override fun sendLogs(currentActivity: FragmentActivity, supportEmail: String, subject: String): Single<ProxySDKResponse> {
        return getImplementation().sendLogs(currentActivity, supportEmail, subject)
    }

}
