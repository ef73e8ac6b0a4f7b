package co.rallaro.sdk.services

import co.rallaro.sdk.stateful.StateListener

/**
 * Listener selecting which Session subscription to drop: 0 the read-nonce one, any other value the
 * write-command one.
 */
class SessionUnsubscribeListener(private val classId: Int) : StateListener<Any?> {

    override fun accept(obj: Any?) {
        when (classId) {
            // A non-Session argument fails the cast before any unsubscribe runs.
            0 -> (obj as Session).unsubscribeReadNonceSubscription()
            else -> (obj as Session).unsubscribeWriteCommandSubscription()
        }
    }
    
    companion object {
        @JvmField
        val INSTANCE_13 = SessionUnsubscribeListener(1)
        @JvmField
        val INSTANCE = SessionUnsubscribeListener(0)
    }
}
