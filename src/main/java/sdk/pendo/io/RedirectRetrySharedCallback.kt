/*
 * Bundles many unrelated single-method callbacks into one class that implements every listed
 * interface, so one object can be passed wherever any of them is expected. The constructor's
 * integer picks the branch in the methods that switch on it: apply(Any?), test and accept(Any?).
 * All other overrides act the same for every instance. The companion builds one shared instance
 * for each integer from 0 through 18 as a static field, and callers pick the field whose integer
 * selects the branch they need; instances hold no state beyond that integer.
 */
package sdk.pendo.io

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build

import androidx.sqlite.db.SupportSQLiteDatabase

import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.RetryStrategy
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.norvevik.mobileaccesscore.OpenpathLogging

import io.reactivex.functions.Predicate

import java9.util.function.IntUnaryOperator

import no.nordicsemi.android.ble.callback.FailCallback

import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableDoubleToLongFunction
import org.apache.commons.lang3.function.FailableLongFunction
import org.apache.commons.lang3.function.FailableToIntBiFunction

import sdk.pendo.io.actions.InsertCommandDispatcher
import sdk.pendo.io.actions.PendoCommand
import sdk.pendo.io.activities.InsertVisualActivity
import sdk.pendo.io.handlers.Action2
import sdk.pendo.io.handlers.ActionListener
import sdk.pendo.io.dispatch2.EventSubscriber
import sdk.pendo.io.util.FailureReporter

/**
 * Shared implementation of many small callbacks; each instance picks its behaviour by [classId].
 */
class RedirectRetrySharedCallback(private val classId: Int) :
    Action2,
    androidx.arch.core.util.Function<Any, Any>,
    RetryStrategy<Any?, Any?>,
    LibraryVersionComponent.VersionExtractor<Any>,
    Predicate<Any>,
    FailCallback,
    java9.util.function.Function<Any, Any>,
    IntUnaryOperator,
    FailableBiConsumer<Any, Any, Throwable>,
    FailableDoubleToLongFunction<Throwable>,
    FailableLongFunction<Any?, Throwable>,
    FailableToIntBiFunction<Any, Any, Throwable>,
    ActionListener,
    OnCompleteListener<Any> {
    /**
     * Integer 1 returns whether write-ahead logging is enabled on the database, as a Boolean.
     * Every other integer treats the argument as a map entry and returns its value, so a non-entry
     * argument throws ClassCastException.
     */
    override fun apply(p0: Any?): Any? =
        when (classId) {
            1 -> (p0 as SupportSQLiteDatabase).isWriteAheadLoggingEnabled
            else -> (p0 as Map.Entry<*, *>).value
        }

    // Reports the device form factor: tv, watch, auto, embedded or empty.
    override fun extract(p0: Any?): String {
        // Throws ClassCastException if anything other than a Context is passed.
        val context = p0 as Context
        val sdkInt = Build.VERSION.SDK_INT
        // The first matching feature wins, so a device that reports both television and watch
        // features yields "tv". The embedded check runs only on API 26 or newer; older devices
        // with none of the first three features get the empty string.
        return when {
            context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
            context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
            context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
            sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
            else -> ""
        }
    }

    /**
     * Ignores both the device and the integer status, whatever classId is; each failed request
     * only writes a fixed verbose log line.
     */
    override fun onRequestFailed(
        p0: BluetoothDevice?,
        p1: Int,
    ) {
        OpenpathLogging.v("send tls data failed")
    }

    // Retries against the redirect target if the response carries one, otherwise stops.
    override fun shouldRetry(
        p0: Any?,
        p1: Any?,
    ): Any? {
        val request = p0 as CctTransportBackend.HttpRequest
        val response = p1 as CctTransportBackend.HttpResponse
        // A null redirect is the only thing that ends the chain; any non-null value, even one
        // equal to the current URL, produces another request.
        val redirectUrl = response.redirectUrl
        return if (redirectUrl != null) {
            Logging.d("CctTransportBackend", "Following redirect to: %s", redirectUrl)
            // The follow-up request keeps the original body and API key and changes only the URL.
            CctTransportBackend.HttpRequest(response.redirectUrl, request.requestBody, request.apiKey)
        } else {
            null
        }
    }

    /**
     * Integers 4 to 7 return true when the resource has no data or its status is LOADING; 7 tests
     * the same two conditions in the other order, which gives the same result. For example,
     * LOADING with data present gives true, any other status with null data gives true, and only
     * non-null data with a non-LOADING status gives false.
     */
    override fun test(p0: Any?): Boolean =
        when (classId) {
            4 -> {
                val resource = p0 as Resource<*>
                resource.data == null || resource.status == Status.LOADING
            }
            5 -> {
                val resource = p0 as Resource<*>
                resource.data == null || resource.status == Status.LOADING
            }
            6 -> {
                val resource = p0 as Resource<*>
                resource.data == null || resource.status == Status.LOADING
            }
            7 -> {
                val resource = p0 as Resource<*>
                resource.status == Status.LOADING || resource.data == null
            }
            // Integer 16 casts the argument to Boolean, so null or any other type throws. Every
            // integer without its own branch, including those meant for other interfaces, passes
            // the raw argument to EventSubscriber's helper.
            16 -> InsertVisualActivity.`$r8$lambda$dQGYp1VG2meeOEFuZhnqkuywdBY`(p0 as Boolean)
            else -> EventSubscriber.`$r8$lambda$KTfAmyGK_0bGEt_x9fSmHCZ3H04`(p0)
        }

    /**
     * Integer 0 casts the argument to Boolean for the AppState helper. Every other integer casts
     * it to PendoCommand and hands it to InsertCommandDispatcher, so a mismatched instance throws
     * ClassCastException.
     */
    override fun accept(p0: Any?) =
        when (classId) {
            0 -> AppState.`$r8$lambda$iFGmRTKMEI2Qnzi_dMfa3uXbuQ8`(p0 as Boolean)
            else -> InsertCommandDispatcher.`$r8$lambda$wtcepasrJp2eVTsjuJ1GNyGz5As`(p0 as PendoCommand)
        }

    /**
     * Ignores classId and sleeps the current thread for p0 milliseconds plus p1 nanoseconds.
     * Thread.sleep throws IllegalArgumentException for negative millis or nanos outside 0 to
     * 999999, and InterruptedException if the thread is interrupted.
     */
    override fun accept(
        p0: Any?,
        p1: Any?,
    ) = Thread.sleep(p0 as Long, p1 as Int)

    /**
     * This override and the ones below it ignore classId and forward their arguments unchanged to
     * a static helper on the interface they implement.
     */
    override fun apply(p0: Long): Any? = FailableLongFunction.`$r8$lambda$sklSou_It_I5TmqkcRqHOUPUWgo`(p0)

    override fun applyAsInt(p0: Int): Int = IntUnaryOperator.`$r8$lambda$peiRZ0sQv1vPiQgLa8AHBO223eQ`(p0)

    override fun applyAsInt(
        p0: Any?,
        p1: Any?,
    ): Int = FailableToIntBiFunction.`$r8$lambda$_VUm7n29bUSwlwcGzafiZgE4t4E`(p0, p1)

    override fun applyAsLong(p0: Double): Long =
        FailableDoubleToLongFunction.`$r8$lambda$KzQgjcePCDsV14gJCqcN_uNfF9o`(p0)

    /**
     * Hands the finished task to FailureReporter's helper for every instance, whether the task
     * succeeded or failed.
     */
    override fun onComplete(p0: Task<Any>) = FailureReporter.`$r8$lambda$8Dh_2uicNTtR4AuasME6dQ_naFQ`(p0)

    companion object {
        // Integer 1 is the only value that selects the write-ahead logging branch of apply.
        @JvmField
        val `INSTANCE$androidx$room$AutoClosingRoomOpenHelper$AutoClosingSupportSQLiteDatabase$$InternalSyntheticLambda$0$fce62bcfb672b4d48c9b1df3262deaf33f9bca8117c0d39d2ba185f00fce62c9$0` =
            RedirectRetrySharedCallback(1)

        // Integers 2 and 3 have no branch of their own in any switching method, so they fall
        // through to the default branches there.
        @JvmField
        val `INSTANCE$com$google$android$datatransport$cct$CctTransportBackend$$InternalSyntheticLambda$0$c75a8f14c240b1e909936fc69c4a59981dade9f94ad3d1b8693dffaf8ee5120e$1` =
            RedirectRetrySharedCallback(2)

        @JvmField
        val `INSTANCE$com$google$firebase$FirebaseCommonRegistrar$$InternalSyntheticLambda$0$fd3e4013fb455d4a8681e830cb7558d4eb6b550b9fe65a5d8ea73f8fa2d8f214$2` =
            RedirectRetrySharedCallback(3)

        // Integers 4 through 7 select the Resource checks in test.
        @JvmField
        val `INSTANCE$com$hqo$modules$main$presenter$MainPresenter$$InternalSyntheticLambda$1$73a4c1ef3ddcfd3468005cf12d5f65c4453f8328480657b29d90ec5398fb9f58$0` =
            RedirectRetrySharedCallback(4)

        @JvmField
        val `INSTANCE$com$hqo$modules$officecapacitynative$create$presenter$OfficeCapacityCreatePresenter$$InternalSyntheticLambda$0$087cb0a62c53fad49a37b4df7134fc4563d0a9cefa24cc3a3d0d83003b1b6281$0` =
            RedirectRetrySharedCallback(5)

        @JvmField
        val `INSTANCE$com$hqo$modules$profile$presenter$ProfilePresenter$$InternalSyntheticLambda$1$2f7aa78d7cc7e17ef8cdbced01ffd76811a50ed5543852346a2acf86e24adcc2$1` =
            RedirectRetrySharedCallback(6)

        @JvmField
        val `INSTANCE$com$hqo$modules$splash$presenter$SplashPresenter$$InternalSyntheticLambda$3$928de3d7cc9ec39b69e8e3764086b64214be277a2bdd25d09ad3cbc23b878b58$0` =
            RedirectRetrySharedCallback(7)

        @JvmField
        val `INSTANCE$com$openpath$mobileaccesscore$M$$InternalSyntheticLambda$4$7e25a5005bf528dcf135d428faeba5c12ba317149cd100719ed3c4f027ed79a2$0` =
            RedirectRetrySharedCallback(8)

        @JvmField
        val `INSTANCE$io$embrace$android$embracesdk$PropertyUtils$$InternalSyntheticLambda$0$f9d463b9616cdc8b1dd0c70ea2ea3b304599c70bc7274e7bf42770a2ea289690$3` =
            RedirectRetrySharedCallback(9)

        @JvmField
        val `INSTANCE$java9$util$function$IntUnaryOperator$$InternalSyntheticLambda$0$42fd8bd63b440e3c288a9126696c5c755e736d1375944d55d7b69233086948ca$0` =
            RedirectRetrySharedCallback(10)

        @JvmField
        val `INSTANCE$org$apache$commons$lang3$ThreadUtils$$InternalSyntheticLambda$0$7088a9fc1cb91a93f9274b4246f6b9912dd8716708296d6868cf5472cdf50b67$0` =
            RedirectRetrySharedCallback(11)

        @JvmField
        val `INSTANCE$org$apache$commons$lang3$function$FailableDoubleToLongFunction$$InternalSyntheticLambda$0$0864a42f87073bf493b5bed2219465c2321c549e97a96cc13dc2a3cd239458e6$0` =
            RedirectRetrySharedCallback(12)

        @JvmField
        val `INSTANCE$org$apache$commons$lang3$function$FailableLongFunction$$InternalSyntheticLambda$0$f6ad828c47544fcd95de0a5d33449e43b84424a62faa4afdc62b9cfb6965c29f$0` =
            RedirectRetrySharedCallback(13)

        @JvmField
        val `INSTANCE$org$apache$commons$lang3$function$FailableToIntBiFunction$$InternalSyntheticLambda$0$78ed2d61cf2b64abd88b8c027ec3bb7b9bd8b08734d887e83d59345ec3f47377$0` =
            RedirectRetrySharedCallback(14)

        // Integer 0 selects the AppState branch of accept, and the map-entry branch of apply.
        @JvmField
        val INSTANCE = RedirectRetrySharedCallback(0)

        // Integer 15 has no explicit branch, so accept routes it to InsertCommandDispatcher
        // through the default.
        @JvmField
        val `INSTANCE$sdk$pendo$io$actions$InsertCommandDispatcher$$InternalSyntheticLambda$0$8897880be8b46dd3bc0d870c4f92dc310bef67d4841b049fac9e328c70245f18$0` =
            RedirectRetrySharedCallback(15)

        // Integer 16 selects the Boolean check in test.
        @JvmField
        val `INSTANCE$sdk$pendo$io$activities$InsertVisualActivity$$InternalSyntheticLambda$0$1f0710828318bc5ec8902fb989b9653d919a3c97caeb343dfac25759221a8181$0` =
            RedirectRetrySharedCallback(16)

        @JvmField
        val `INSTANCE$sdk$pendo$io$v7$c$$InternalSyntheticLambda$0$2295af0100a39dbb578c56120498d99f7770fa1194e06e53999e0ede3d6ea120$4` =
            RedirectRetrySharedCallback(17)

        @JvmField
        val `INSTANCE$sdk$pendo$io$w7$m$$InternalSyntheticLambda$0$1a1a543278d1c3642c3f1a9f968868a70453a7ec39542fa2bdf6b73dbabd7056$0` =
            RedirectRetrySharedCallback(18)
    }
}
