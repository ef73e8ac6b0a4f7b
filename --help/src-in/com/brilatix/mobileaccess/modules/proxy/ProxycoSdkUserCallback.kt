package com.brilatix.mobileaccess.modules.proxy

import co.rallaro.sdk.api.User
import co.rallaro.sdk.api.http.ApiCallback
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity
import com.brilatix.mobileaccess.entities.mobileaccess.ProxySDKResponse
import com.brilatix.mobileaccess.entities.mobileaccess.ProxySDKResponseType
import io.reactivex.SingleEmitter
import timber.log.Timber

/**
 * Bridges the SDK user fetch to a single emission, so both outcomes must end in exactly one
 * emitter.onSuccess call and errors are never signalled through onError.
 */
class ProxycoSdkUserCallback(private val module: ProxycoSdkModule, private val cardsCallback: (credentials: List<ProxyCardEntity>?) -> Unit, private val emitter : SingleEmitter<ProxySDKResponse>) : ApiCallback<User> {
    override fun onFailure(t: Throwable?) {
        val message = "Failed to get user info. Reason:  ${t?.message}"
        module.localLoggerEvent(message, t)
        Timber.w("HqoProxyController -: $message")
        // A failure is reported as a successful emission carrying an "error" pair, so subscribers
        // must inspect the params rather than rely on their error handler.
        emitter.onSuccess(
            ProxySDKResponse(
                ProxySDKResponseType.ACTIVE_CREDENTIALS,
                Pair("error", "There was an error getting user.")
            )
        )
    }

    override fun onSuccess(data: User?) {
        module.localLoggerEvent("User data fetched successfully")
        if (data?.cards != null) {
            module.localLoggerEvent("Cards found for user")
            module.setProxyCard(data, cardsCallback)
        } else {
            module.localLoggerEvent("No cards found. Callback trigger.")
            cardsCallback(null)
        }
        // Emits "complete" even when card loading through setProxyCard is still pending, so
        // completion does not mean cards were delivered.
        emitter.onSuccess(
            ProxySDKResponse(
                ProxySDKResponseType.ACTIVE_CREDENTIALS,
                Pair("complete", "true")
            )
        )
    }
}
