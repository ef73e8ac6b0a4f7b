package co.rallaro.sdk.services

import co.rallaro.sdk.stateful.StateListener

/**
 * Stateless listener; classId 0 calls Session.lambda7, every other id calls Session.lambda8.
 */
class SessionLambda14(private val classId: Int) : StateListener<Any?> {

    override fun accept(obj: Any?) {
        when (classId) {
            // Argument must be a Session, otherwise the cast throws.
            0 -> Session.lambda7(obj as Session)
            else -> Session.lambda8(obj as Session)
        }
    }
    
    companion object {
        @JvmField
        val INSTANCE = SessionLambda14(0)
        @JvmField
        val INSTANCE_3 = SessionLambda14(1)
    }
}
