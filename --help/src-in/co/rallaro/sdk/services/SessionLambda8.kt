package co.rallaro.sdk.services

import co.rallaro.sdk.stateful.StateListener

/**
 * classId picks which Session method accept() calls; only 0 and 1 are created here.
 */
class SessionLambda8(val classId: Int) : StateListener {

    override fun accept(o: Any?) {
        when (classId) {
            // The listener's argument must be a Session, otherwise the cast throws.
            0 -> Session.`$r8$lambda$r5tP_OO35335BHCzWU96y8yXJ2w`(o as Session)
            else -> Session.`$r8$lambda$FBh4_YjBy2Rwhw5E5hdhOI7xccY`(o as Session)
        }
    }

    companion object {
        @JvmField
        val SECONDARY_INSTANCE = SessionLambda8(1)

        @JvmField
        val INSTANCE = SessionLambda8(0)
    }
}
