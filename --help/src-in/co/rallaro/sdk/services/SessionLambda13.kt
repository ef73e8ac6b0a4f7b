package co.rallaro.sdk.services

import co.rallaro.sdk.stateful.StateListener

/**
 * Stateless listener; classId 0 calls Session.lambda5, every other id calls Session.lambda6.
 */
class SessionLambda13(private val classId: Int) : StateListener<Any?> {

    override fun accept(obj: Any?) {
        when (classId) {
            // Argument must be a Session, otherwise the cast throws.
            0 -> Session.lambda5(obj as Session)
            else -> Session.lambda6(obj as Session)
        }
    }
    
    companion object {
        @JvmField
        val INSTANCE_15 = SessionLambda13(1)
        @JvmField
        val INSTANCE = SessionLambda13(0)
    }
}
