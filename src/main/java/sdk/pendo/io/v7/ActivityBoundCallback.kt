/*
 * Holds one Activity and passes it, with each received value, to two outside helpers: accept
 * forwards the value as is, while test first casts it to a_2? and returns the helper's Boolean.
 */
package sdk.pendo.io.v7

import android.app.Activity

import org.json.JSONException

import sdk.pendo.io.k4.e
import sdk.pendo.io.k4.i
import sdk.pendo.io.m5.a_2
import sdk.pendo.io.w7.m

class ActivityBoundCallback(@JvmField val activity: Activity, classId: Int) : e<Any?>,
                                                                 i<Any?> {

    @Throws(JSONException::class)
    override fun accept(p0: Any?) = c.`$r8$lambda$GvEUvF9coBgpo4l2_oYwA_El5lM`(
        activity,
        p0
    )

    override fun test(p0: Any?): Boolean = m.`$r8$lambda$YgnL94zg80ipsTmwlyU9M42gwY4`(
        activity,
        p0 as a_2?
    )

}
