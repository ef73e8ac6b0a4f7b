/*
 * A StateListener whose id picks between a Session handler and the static StateListener handler,
 * which takes a nullable Void.
 */
package co.rallaro.sdk.services

import co.rallaro.sdk.stateful.StateListener

class SessionOrNoopStateListener(private val classId: Int) : StateListener<Any?> {

    override fun accept(obj: Any?) {
        // In the non-zero branch the Void? cast succeeds for null, so that path is only usable
        // with a null value.
        when (classId) {
            0 -> Session.lambda9(obj as Session)
            else -> StateListener.lambda11(obj as Void?)
        }
    }
    
    /**
     * INSTANCE uses id 0 and INSTANCE_STATE_LISTENER_0 uses id 1.
     */
    companion object {
        @JvmField
        val INSTANCE = SessionOrNoopStateListener(0)
        @JvmField
        val INSTANCE_STATE_LISTENER_0 = SessionOrNoopStateListener(1)
    }
}
