package co.rallaro.sdk.services

import co.rallaro.sdk.stateful.StateListener

/**
 * Mixed listener: id 0 expects a Session, any other id expects a Void or null.
 */
class SessionLambda15(private val classId: Int) : StateListener<Any?> {

    override fun accept(obj: Any?) {
        when (classId) {
            0 -> Session.lambda9(obj as Session)
            else -> StateListener.lambda11(obj as Void?)
        }
    }
    
    companion object {
        @JvmField
        val INSTANCE = SessionLambda15(0)
        @JvmField
        val INSTANCE_STATE_LISTENER_0 = SessionLambda15(1)
    }
}
