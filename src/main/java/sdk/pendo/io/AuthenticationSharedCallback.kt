/*
 * A single class stands in for many one-method interfaces from RxJava, AndroidX, Apache Commons
 * Lang and the SDK, and the integer classId fixed at construction picks the body an overloaded
 * method runs. The companion holds one shared instance per id, so callers pass these constants
 * wherever a lambda is expected. Two-argument apply branches on ids 7 and 9, test on 0, 4, 5, 6
 * and 8, one-argument apply on 1 and 10, and accept(Any?) on 16 and 17. Any other id reaches that
 * method's default delegate.
 */
package sdk.pendo.io

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import com.telmetia.accesssdk.actions.AlActionProvider
import com.telmetia.accesssdk.actions.AlAuthenticationAction
import com.telmetia.accesssdk.actions.AlAuthenticationService
import com.telmetia.accesssdk.actions.AlImmutableAuthenticationRequest
import com.telmetia.accesssdk.actions.AlSdkConfiguration
import com.telmetia.accesssdk.actions.IAlAuthenticationService
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.splash.presenter.SplashPresenter
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate
import kotlin.Pair
import org.apache.commons.lang3.StringUtils
import org.apache.commons.lang3.function.FailableDoubleToIntFunction
import org.apache.commons.lang3.function.FailableLongConsumer
import org.apache.commons.lang3.function.FailableToDoubleFunction
import org.apache.commons.lang3.function.ToBooleanBiFunction
import sdk.pendo.io.actions.InsertCommandDispatcher
import sdk.pendo.io.actions.PendoCommand
import sdk.pendo.io.actions.handlers.InsertGlobalCommandHandler
import sdk.pendo.io.k4.b
import sdk.pendo.io.k4.e
import sdk.pendo.io.k4.i

/**
 * One class backing several functional interfaces; [classId] selects which body runs.
 */
class AuthenticationSharedCallback constructor(@JvmField val classId: Int) : i<Any?, Any?, Any?>, Function<Any?, Any?>, AlActionProvider.AuthenticationActionFactory<Any?, Any?>, LibraryVersionComponent.VersionExtractor<Any?>, Predicate<Any?>, BiFunction<Any?, Any?, Any?>, java9.util.function.Function<Any?, Any?>, ToBooleanBiFunction<Any?, Any?>, FailableDoubleToIntFunction<Throwable>, FailableLongConsumer<Throwable>, FailableToDoubleFunction<Any?, Throwable>, e<Any?>, b<Any?> {

    /**
     * Each constant fixes one id, and instances hold no other state, so one shared object serves
     * every caller.
     */
    companion object {
        @JvmField val PROPERTY_KEY_EXTRACTOR = AuthenticationSharedCallback(10)
        @JvmField val JAVA9_FUNCTION = AuthenticationSharedCallback(11)
        @JvmField val CONTAINS_IGNORE_CASE = AuthenticationSharedCallback(12)
        @JvmField val FAILABLE_DOUBLE_TO_INT = AuthenticationSharedCallback(13)
        @JvmField val FAILABLE_LONG_CONSUMER = AuthenticationSharedCallback(14)
        @JvmField val FAILABLE_TO_DOUBLE = AuthenticationSharedCallback(15)
        @JvmField val INSERT_COMMAND_DISPATCHER_CONSUMER = AuthenticationSharedCallback(16)
        @JvmField val INSERT_GLOBAL_COMMAND_HANDLER_CONSUMER = AuthenticationSharedCallback(17)
        @JvmField val BOOLEAN_PREDICATE = AuthenticationSharedCallback(18)
        @JvmField val OBJECT_CONSUMER = AuthenticationSharedCallback(19)
        @JvmField val ACTIVITY_FLAG_FUNCTION = AuthenticationSharedCallback(20)
        @JvmField val COMBINED_WEB_VIEW_PAIR_COMBINER = AuthenticationSharedCallback(9)
        @JvmField val YIELD_IF_CONTENDED = AuthenticationSharedCallback(1)
        @JvmField val AUTHENTICATION_ACTION_FACTORY = AuthenticationSharedCallback(2)
        @JvmField val MIN_SDK_VERSION_EXTRACTOR = AuthenticationSharedCallback(3)
        @JvmField val MINI_APP_HOST_RESOURCE_FILTER = AuthenticationSharedCallback(4)
        @JvmField val HOME_RESOURCE_FILTER = AuthenticationSharedCallback(5)
        @JvmField val OFFICE_CAPACITY_RESOURCE_FILTER = AuthenticationSharedCallback(6)
        @JvmField val SPLASH_SEGMENT_DATA_COMBINER = AuthenticationSharedCallback(7)
        @JvmField val SPOTLIGHT_LIST_FILTER = AuthenticationSharedCallback(8)
        @JvmField val INSTANCE = AuthenticationSharedCallback(0)
    }

    /**
     * Id 7 builds splash segment data from a building list and user info, and id 9 pairs a
     * building with a resource's data. Every other id, ACTIVITY_FLAG_FUNCTION's 20 among them,
     * casts the arguments to Activity? and Boolean? and delegates. A wrong argument type throws
     * ClassCastException.
     */
    override fun apply(o: Any?, o1: Any?): Any {
        return when (classId) {
            7 -> createSegmentData(o as List<BuildingEntity>, o1 as UserInfoEntity)
            9 -> pairWithUserInfo(o as BuildingEntity, o1 as Resource<*>)
            else -> sdk.pendo.io.w7.c.`$r8$lambda$1jC_dDHbKoXbwlDN18ftKd_yxLM`(o as Activity?, o1 as Boolean?)
        }
    }

    override fun create(o: Any?): Any? {
        return this.createAuthenticationAction(o as AlImmutableAuthenticationRequest?)
    }

    /**
     * The version is returned as a decimal string, so a minSdkVersion of 21 gives "21".
     */
    override fun extract(o: Any?): String {
        return this.extractMinSdkVersion(o as Context)
    }

    /**
     * Ids 4, 5 and 6 share one rule: a resource passes while it is loading or has no data, so a
     * SUCCESS resource with null data returns true. Id 8 returns true for a list of 5 entries and
     * false for one of 6.
     */
    override fun test(o: Any?): Boolean {
        return when (classId) {
            0 -> this.testBoolean(o as Boolean?)
            4 -> {
                val resource = o as Resource<*>
                resource.status == Status.LOADING || resource.data == null
            }
            5 -> {
                val resource = o as Resource<*>
                resource.status == Status.LOADING || resource.data == null
            }
            6 -> {
                val resource = o as Resource<*>
                resource.data == null || resource.status == Status.LOADING
            }
            // true while the list holds fewer than six entries
            8 -> (o as List<*>).size < 6
            else -> sdk.pendo.io.p7.a.`$r8$lambda$VI_yr01AyiHKNCTZRulOs7M6Usw`(o as Boolean?)
        }
    }

    override fun accept(j: Long) {
        this.acceptLong(j)
    }

    /**
     * StringUtils.containsIgnoreCase returns false when either argument is null, so null input
     * maps to false rather than throwing.
     */
    override fun applyAsBoolean(o: Any?, o2: Any?): Boolean {
        return if (this.containsIgnoreCase(o as CharSequence?, o2 as CharSequence?)) java.lang.Boolean.TRUE!!.booleanValue() else java.lang.Boolean.FALSE!!.booleanValue()
    }

    /**
     * Id 1 expects a SupportSQLiteDatabase and id 10 expects a Map.Entry whose key is a String or
     * null. Every other id, JAVA9_FUNCTION's 11 among them, goes to the default delegate.
     */
    override fun apply(o: Any?): Any? {
        return when (classId) {
            1 -> this.yieldIfContended(o as SupportSQLiteDatabase)
            10 -> this.entryKey(o)
            else -> java9.util.function.Function.`$r8$lambda$cQ2A94PmqHXrHmpvdolLIVGzTHo`(o)
        }
    }

    /**
     * Id 16 hands the command to InsertCommandDispatcher and id 17 to InsertGlobalCommandHandler.
     * Every other id, OBJECT_CONSUMER's 19 among them, takes the default branch.
     */
    override fun accept(o: Any?) {
        when (classId) {
            16 -> InsertCommandDispatcher.`$r8$lambda$2HW8tj3B3eTg9o20XZtYfqnT_y4`(o as PendoCommand?)
            17 -> this.acceptGlobalCommand(o)
            else -> sdk.pendo.io.v7.c.`$r8$lambda$N87faflE_Ch16EI4KoCtYPeGaOo`(o)
        }
    }

    override fun applyAsDouble(o: Any?): Double {
        return this.toDouble(o)
    }

    override fun applyAsInt(d: Double): Int {
        return this.doubleToInt(d)
    }

    /**
     * This must run inside an open transaction. It returns true when the transaction was briefly
     * ended so that other connections could use the database.
     */
    private fun yieldIfContended(supportSQLiteDatabase: SupportSQLiteDatabase): Boolean {
        return supportSQLiteDatabase.yieldIfContendedSafely()
    }

    private fun containsIgnoreCase(charSequence: CharSequence?, charSequence2: CharSequence?): Boolean {
        return StringUtils.containsIgnoreCase(charSequence, charSequence2)
    }

    /**
     * A null applicationInfo yields an empty string instead of a version.
     */
    private fun extractMinSdkVersion(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        return if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
    }

    /**
     * A key that is not a String or null makes the cast throw ClassCastException.
     */
    private fun entryKey(obj: Any?): Any? {
        return (obj as Map.Entry<*, *>).key as String?
    }

    private fun acceptGlobalCommand(obj: Any?) {
        InsertGlobalCommandHandler.`$r8$lambda$ncJV_qLfl5XWUxZ_qaaMO6_eV_s`(obj as PendoCommand?)
    }

    private fun acceptLong(j: Long) {
        FailableLongConsumer.`$r8$lambda$cApBadKmZvcpvm1_G9G_V42V7Hs`(j)
    }

    private fun doubleToInt(d: Double): Int {
        return FailableDoubleToIntFunction.`$r8$lambda$oQA0XJUk3kd598rTkgXxL3I5_ro`(d)
    }

    private fun testBoolean(boolean: Boolean?): Boolean {
        return a.`$r8$lambda$8h_4EG0bP1SnXqPi_8_S0w5RI1k`(boolean)
    }

    /**
     * The service is looked up through the SDK configuration's service provider on every call, so
     * each request gets a fresh action bound to whatever service is registered then. The cast
     * throws if that registration is not an AlAuthenticationService.
     */
    private fun createAuthenticationAction(alImmutableAuthenticationRequest: AlImmutableAuthenticationRequest?): AlAuthenticationAction {
        val authenticationService = AlSdkConfiguration.getServiceProvider().locateService(IAlAuthenticationService::class.java) as AlAuthenticationService
        return AlAuthenticationAction(authenticationService)
    }

    /**
     * The user info is passed first and the buildings third, with null for the second, fourth and
     * fifth arguments and fixed flags false then true.
     */
    private fun createSegmentData(buildings: List<BuildingEntity>, userInfo: UserInfoEntity): SplashPresenter.SegmentData {
        return SplashPresenter.SegmentData(userInfo, null, buildings, null, null, false, true)
    }

    /**
     * The second element is the resource's data, which is null while the resource has nothing
     * loaded.
     */
    private fun pairWithUserInfo(defaultBuilding: BuildingEntity, userInfo: Resource<*>): Any {
        return Pair(defaultBuilding, userInfo.data)
    }

    private fun toDouble(obj: Any?): Double {
        return FailableToDoubleFunction.`$r8$lambda$Kwv1YWH_mMQ6L5wkeBuX4XCxBEk`(obj)
    }
}
