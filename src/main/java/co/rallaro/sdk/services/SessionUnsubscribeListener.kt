/*
 * A StateListener that ends one of a Session's two subscriptions, either read nonce or write
 * command, chosen by its id.
 */
package co.rallaro.sdk.services

import co.rallaro.sdk.stateful.StateListener

class SessionUnsubscribeListener(private val classId: Int) : StateListener<Any?> {

    override fun accept(session: Any?) {
        // Id 0 unsubscribes the read nonce subscription and any other id unsubscribes the write
        // command subscription, and a value that is not a Session fails the cast.
        when (classId) {
            0 -> (session as Session).unsubscribeReadNonceSubscription()
            else -> (session as Session).unsubscribeWriteCommandSubscription()
        }
    }
    
    /**
     * WRITE_COMMAND_UNSUBSCRIBER uses id 1 and INSTANCE uses id 0.
     */
    companion object {
        @JvmField
        val WRITE_COMMAND_UNSUBSCRIBER = SessionUnsubscribeListener(1)
        @JvmField
        val INSTANCE = SessionUnsubscribeListener(0)
    }
}
