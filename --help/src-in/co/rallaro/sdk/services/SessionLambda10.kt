package co.rallaro.sdk.services

import co.rallaro.sdk.stateful.StateListener

/**
 * Shared listener that dispatches on classId: 0 runs Session.lambda1, any other value runs
 * Session.lambda2.
 */
class SessionLambda10(private val classId: Int) : StateListener<Any?> {

    override fun accept(obj: Any?) {
        when (classId) {
            // The cast throws ClassCastException unless the state object is a Session.
            0 -> Session.lambda1(obj as Session)
            else -> Session.lambda2(obj as Session)
        }
    }
    
    companion object {
        @JvmField
        val INSTANCE_12 = SessionLambda10(1)
        @JvmField
        val INSTANCE = SessionLambda10(0)
    }
}
