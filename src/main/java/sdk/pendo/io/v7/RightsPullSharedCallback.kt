/*
 * One class implements many single-method callback interfaces. Each instance carries an integer
 * classId, and only the two-argument apply and the single-argument test switch on it. The
 * companion holds one shared instance for each id from 0 to 20, so callers reuse those objects
 * instead of building new ones. Every other override ignores classId and behaves the same for all
 * instances, mostly handing its argument to a static helper. Each branch casts its arguments, so
 * callers must pair an instance with matching argument types or get a ClassCastException.
 */
package sdk.pendo.io.v7

import android.content.Context

import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase

import co.rallaro.sdk.services.PushNotificationsClientManager

import com.telmetia.accesssdk.actions.AlActionProvider
import com.telmetia.accesssdk.actions.AlImmutableRightsPullRequest
import com.telmetia.accesssdk.actions.AlRightsPullAction
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate

import java9.util.function.DoubleUnaryOperator

import kotlin.Pair

import org.apache.commons.lang3.StringUtils
import org.apache.commons.lang3.function.FailableDoublePredicate
import org.apache.commons.lang3.function.FailableIntUnaryOperator
import org.apache.commons.lang3.function.FailableToDoubleBiFunction
import org.apache.commons.lang3.function.ToBooleanBiFunction

import sdk.pendo.io.actions.GuidesManager
import sdk.pendo.io.actions.PendoCommand
import sdk.pendo.io.actions.handlers.InsertGlobalCommandHandler
import sdk.pendo.io.k4.e
import sdk.pendo.io.k4.i

// Selects which of the merged lambda bodies an instance runs.
class RightsPullSharedCallback(@JvmField val classId: Int)
    : i<Any?>, Function<Any?, Any?>, OnCompleteListener<Any?>, AlActionProvider.RightsPullActionFactory,
    LibraryVersionComponent.VersionExtractor<Context>, BiFunction<Any?, Any?, Any?>, Predicate<Any?>, DoubleUnaryOperator,
    ToBooleanBiFunction<Any?, Any?>, FailableDoublePredicate<Throwable>,
    FailableIntUnaryOperator<Throwable>, FailableToDoubleBiFunction<Any?, Any?, Throwable>,
    e<Any?> {

    /**
     * The when blocks below test only some of these ids; any id without its own branch falls to
     * else.
     */
    companion object {
        @JvmField val INSTANCE = RightsPullSharedCallback(0)
        @JvmField val autoClosingSqlite = RightsPullSharedCallback(1)
        @JvmField val pushNotifications = RightsPullSharedCallback(2)
        @JvmField val alSdkConfiguration = RightsPullSharedCallback(3)
        @JvmField val firebaseCommon = RightsPullSharedCallback(4)
        @JvmField val miniAppHostInfo = RightsPullSharedCallback(5)
        @JvmField val miniAppWebIdentify = RightsPullSharedCallback(6)
        @JvmField val articleView = RightsPullSharedCallback(7)
        @JvmField val discover = RightsPullSharedCallback(8)
        @JvmField val main = RightsPullSharedCallback(9)
        @JvmField val officeCapacity = RightsPullSharedCallback(10)
        @JvmField val profile = RightsPullSharedCallback(11)
        @JvmField val combinedWebView = RightsPullSharedCallback(12)
        @JvmField val doubleUnary = RightsPullSharedCallback(13)
        @JvmField val stringUtils = RightsPullSharedCallback(14)
        @JvmField val failableDoublePredicate = RightsPullSharedCallback(15)
        @JvmField val failableIntUnary = RightsPullSharedCallback(16)
        @JvmField val failableToDoubleBi = RightsPullSharedCallback(17)
        @JvmField val guidesManager = RightsPullSharedCallback(18)
        @JvmField val insertGlobalCommand = RightsPullSharedCallback(19)
        @JvmField val activityBoolean = RightsPullSharedCallback(20)
    }

    /**
     * Joins two upstream values into a Pair. Ids 5 and 7 keep both inputs in argument order, and
     * 10 replaces the second Resource with its data, which may be null.
     */
    override fun apply(t: Any?, t2: Any?): Any? {
        return when (this.classId) {
            5 -> {
                val theme = t as Resource<*>
                val company = t2 as String
                Pair(theme, company)
            }
            7 -> {
                val eventEntity = t as Resource<*>
                val userInfoEntity = t2 as Resource<*>
                Pair(eventEntity, userInfoEntity)
            }
            10 -> {
                val defaultBuilding = t as BuildingEntity
                val userInfo = t2 as Resource<*>
                Pair(defaultBuilding, userInfo.data)
            }
            else -> {
                // Every other id, 0 included, lands here. The cast target is non-nullable, so a
                // null t throws. The Pair puts the card data first and the Long second, the
                // reverse of the argument order.
                val defaultPaymentId = t as Long
                val paymentCards = t2 as Resource<*>
                Pair(paymentCards.data, defaultPaymentId)
            }
        }
    }

    /**
     * Ignores the request and returns a new action on each call.
     */
    override fun create(r: AlImmutableRightsPullRequest): AlRightsPullAction {
        return AlRightsPullAction()
    }

    /**
     * Turns targetSdkVersion into decimal text, so 33 becomes "33". When applicationInfo is null
     * it returns an empty string instead.
     */
    override fun extract(obj: Context): String {
        val applicationInfo = obj.applicationInfo
        return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
    }

    /**
     * Each id picks its own check, and unmatched ids fall to the else branch.
     */
    override fun test(t: Any?): Boolean {
        return when (this.classId) {
            0    -> c.`$r8$lambda$uNZnhPsYK4a7F8HL5Mo9EPtLCiQ`(t)
            // True while the resource has no data or is still loading. It turns false only once
            // data exists and the status has moved past LOADING.
            6    -> {
                val resource = t as Resource<*>
                resource.data == null || resource.status == Status.LOADING
            }
            // True for lists of 0 to 5 elements and false from 6 up. A non-list argument throws on
            // the cast.
            8    -> (t as List<*>).size < 6
            9    -> (t as Resource<*>).status == Status.LOADING
            // Uses the same rule as id 6.
            12   -> {
                val resource = t as Resource<*>
                resource.data == null || resource.status == Status.LOADING
            }
            18   -> GuidesManager.`$r8$lambda$Ae_sxeoHji5Nw7Vrx5_rmZ_nPNQ`(t)
            else -> sdk.pendo.io.w7.c.`$r8$lambda$TI7LjcjetAF8A3P6FrI8Bt7RDvM`(t as Boolean?)
        }
    }

    /**
     * Forwards every value to the command handler, whatever the classId. A non-PendoCommand
     * argument throws on the cast.
     */
    override fun accept(t: Any?) {
        InsertGlobalCommandHandler.`$r8$lambda$MNpGLUwtsMZ4031xamdL_mT5wr4`(t as PendoCommand?)
    }

    /**
     * Runs the database's integrity check and boxes the result for the Function interface. This
     * happens for every instance.
     */
    override fun apply(t: Any?): Any? {
        return java.lang.Boolean.valueOf((t as SupportSQLiteDatabase).isDatabaseIntegrityOk)
    }

    /**
     * StringUtils.contains returns false when either argument is null, so null inputs never throw
     * here.
     */
    override fun applyAsBoolean(t: Any?, u: Any?): Boolean {
        return StringUtils.contains(t as CharSequence?, u as CharSequence?)
    }

    /**
     * Delegates unchanged, whatever the classId.
     */
    override fun applyAsDouble(d: Double): Double {
        return DoubleUnaryOperator.`$r8$lambda$Wr8aBEJCV8FZgl5leiZ8bYaqeS0`(d)
    }

    override fun applyAsDouble(t: Any?, u: Any?): Double {
        return FailableToDoubleBiFunction.`$r8$lambda$B5CFAczk6Ne_JZunsN7BC7xzDkQ`(t, u)
    }

    override fun applyAsInt(i: Int): Int {
        return FailableIntUnaryOperator.`$r8$lambda$l39uKDczYsMD3KvKmKtkr404pGE`(i)
    }

    /**
     * Hands the finished task to the push-notification manager for every instance.
     */
    override fun onComplete(task: Task<Any?>) {
        PushNotificationsClientManager.`$r8$lambda$gjTOB8hy_FMw1DQi6b1MIug7Puw`(task)
    }

    /**
     * Delegates the primitive double unchanged, separate from the object-taking test above.
     */
    override fun test(d: Double): Boolean {
        return FailableDoublePredicate.`$r8$lambda$_oaSv2WPDmAvKpA2DJ4haINOTHY`(d)
    }
}
