package co.rallaro.sdk.services

import co.rallaro.sdk.stateful.StateListener

/**
 * Stateless listener; classId 0 calls Session.lambda3, every other id falls through to
 * Session.lambda4.
 */
class SessionLambda12(private val classId: Int) : StateListener<Any?> {

    override fun accept(obj: Any?) {
        when (classId) {
            // Argument must be a Session, otherwise the cast throws.
            0 -> Session.lambda3(obj as Session)
            else -> Session.lambda4(obj as Session)
        }
    }
    
    companion object {
        @JvmField
        val INSTANCE_14 = SessionLambda12(1)
        @JvmField
        val INSTANCE = SessionLambda12(0)
    }
}
