package java9.util.function

import android.bluetooth.BluetoothGattCharacteristic

import com.telmetia.accesssdk.actions.AlActionProvider
import com.telmetia.accesssdk.actions.AlAnalyticsDecorator
import com.telmetia.accesssdk.actions.AlCacheMemoryDecorator
import com.telmetia.accesssdk.actions.AlCacheStorageDecorator
import com.telmetia.accesssdk.actions.AlImmutableRightsPullRequest
import com.telmetia.accesssdk.exceptions.AlException
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.webidentity.InitDataResponseEntity
import com.brilatix.entities.webidentity.InitDataResponseThemeEntity
import com.brilatix.entities.webidentity.SessionEntity
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter

import io.embrace.android.embracesdk.network.http.EmbraceHttpsUrlConnection
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedSupplier
import io.reactivex.SingleEmitter
import io.reactivex.functions.Function3

import java.io.InputStream

import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.ConditionalWaitRequest

import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableCallable
import org.apache.commons.lang3.function.FailableDoublePredicate
import org.apache.commons.lang3.function.FailableSupplier
import org.json.JSONException

import sdk.pendo.io.actions.GuidesManager
import sdk.pendo.io.actions.PendoCommand
import sdk.pendo.io.actions.VisualInsertBase
import sdk.pendo.io.actions.handlers.InsertGlobalCommandHandler
import sdk.pendo.io.k4.e
import sdk.pendo.io.models.GuideModel
import sdk.pendo.io.models.GuideStatus

import timber.log.Timber

// Shared implementation of several lambdas; classId selects which body runs on the captured target.
class PredicateExternalSyntheticLambda1 : Predicate<Any?>, AlActionProvider.RightsPullActionFactory, IWebViewClientStateListener, SQLiteEventStore.Producer<Any?>, Function3<Any?, Any?, Any?, Any?>, io.reactivex.functions.Predicate<Any?>, OnCompleteListener<Any?>, CheckedSupplier<Any?>, BiPredicate<Any?, Any?>, ConditionalWaitRequest.Condition<Any?>, FailableBiConsumer<Any?, Any?, Throwable>, FailableSupplier<Any?, Throwable>, FailableDoublePredicate<Throwable>, e<Any?> {
    /**
     * Fixed per constructor; methods that serve several lambdas branch on it, and the rest assume
     * the constructor that matches their interface.
     */
    @JvmField
    val classId: Int
    @JvmField
    val target: Any

    constructor(manager: InsertGlobalCommandHandler) {
        this.classId = 15
        this.target = manager
    }

    constructor(manager: SchemaManager) {
        this.classId = 3
        this.target = manager
    }

    constructor(manager: VisualInsertBase) {
        this.classId = 14
        this.target = manager
    }

    constructor(manager: GuideModel) {
        this.classId = 13
        this.target = manager
    }

    constructor(manager: BleManager) {
        this.classId = 9
        this.target = manager
    }

    constructor(manager: BrazeInAppMessageManager) {
        this.classId = 2
        this.target = manager
    }

    /**
     * Any target not matched by a more specific constructor lands here with classId 10.
     */
    constructor(`object`: Any) {
        this.classId = 10
        this.target = `object`
    }

    constructor(cardPresenter: CardPresenter) {
        this.classId = 5
        this.target = cardPresenter
    }

    constructor(factory: AlActionProvider.RightsPullActionFactory) {
        this.classId = 1
        this.target = factory
    }

    constructor(response: InitDataResponseEntity) {
        this.classId = 4
        this.target = response
    }

    constructor(callable: FailableCallable<*, *>) {
        this.classId = 11
        this.target = callable
    }

    constructor(predicate: BiPredicate<*, *>) {
        this.classId = 8
        this.target = predicate
    }

    constructor(predicate: Predicate<*>) {
        this.classId = 0
        this.target = predicate
    }

    constructor(predicate: FailableDoublePredicate<*>) {
        this.classId = 12
        this.target = predicate
    }

    constructor(singleEmitter: SingleEmitter<*>) {
        this.classId = 6
        this.target = singleEmitter
    }

    constructor(inputStream: InputStream) {
        this.classId = 7
        this.target = inputStream
    }

    /**
     * Merges the three results into the captured response and returns that same instance, mutated
     * rather than copied.
     */
    override fun apply(sessionTokenResponse: Any?, company: Any?, themeData: Any?): Any? {
        val response = target as InitDataResponseEntity
        val sessionEntity = sessionTokenResponse as SessionEntity
        val companyEntity = company as CompanyEntity
        val resource = themeData as Resource<*>
        response.sessionToken = sessionEntity.token
        val user = response.user
        // Skipped silently when the user or its company is null.
        user?.company?.name = companyEntity.name
        val theme = response.building.theme
        // The theme is left untouched when it is null; if the resource carries no theme data, the
        // colour is set to null.
        theme?.let { it: InitDataResponseThemeEntity ->
            val themeEntity = resource.data as ThemeEntity?
            it.primary1 = themeEntity?.primaryColor
        }
        val theme2 = response.building.theme
        theme2?.let { it: InitDataResponseThemeEntity ->
            val themeEntity = resource.data as ThemeEntity?
            it.primary2 = themeEntity?.secondaryColor
        }
        return response
    }

    @Throws(AlException::class)
    override fun create(obj: AlImmutableRightsPullRequest?): Any {
        val factory = target as AlActionProvider.RightsPullActionFactory
        // Order matters: the memory cache wraps the storage cache, which wraps analytics, so a
        // memory hit skips the other two layers.
        return factory.create(obj).let {
            val analytics = AlAnalyticsDecorator(it)
            val storage = AlCacheStorageDecorator(analytics)
            AlCacheMemoryDecorator(storage)
        }
    }

    override fun onPageFinished() {
        val manager = target as BrazeInAppMessageManager
        // Failures while opening are logged and swallowed so the page-finished callback never
        // throws.
        try {
            // Opens only when both a view wrapper and an activity are present; otherwise the
            // message is left unopened.
            if (manager.mInAppMessageViewWrapper != null && manager.mActivity != null) {
                BrazeLogger.d(BrazeInAppMessageManager.TAG, "Page has finished loading. Opening in-app message view wrapper.")
                manager.mInAppMessageViewWrapper.open(manager.mActivity)
            }
        } catch (exception: Exception) {
            BrazeLogger.e(BrazeInAppMessageManager.TAG, "Failed to open view wrapper in page finished listener", exception)
        }
    }

    /**
     * Blocks on the captured object's monitor; the caller must hold that monitor, and the
     * arguments must be a Long and an Int.
     */
    override fun accept(timeout: Any?, nanos: Any?) {
        (target as java.lang.Object).wait(timeout as Long, nanos as Int)
    }

    override fun test(first: Any?, second: Any?): Boolean {
        return BiPredicate.`$r8$lambda$gQVZbTo_zkFe89eKLtrop4gbYWg`(target as BiPredicate<*, *>, first, second)
    }

    @Throws(JSONException::class)
    override fun accept(obj: Any?) {
        // 13 handles a guide status, 14 a Boolean; every other classId is taken as a Pendo
        // command.
        when (classId) {
            13 -> {
                GuidesManager.`$r8$lambda$sjyvtMsz1QGPtoX9xopcjla8y9U`(target as GuideModel, obj as GuideStatus)
                return
            }
            14 -> {
                VisualInsertBase.`$r8$lambda$_E2jMTgEKlTSHcKCE_l0ZHvA_RY`(target as VisualInsertBase, obj as Boolean)
                return
            }
            else -> {
                InsertGlobalCommandHandler.`$r8$lambda$7MM0i9ZJY2w_tJAVYiOryMJamk8`(target as InsertGlobalCommandHandler, obj as PendoCommand)
                return
            }
        }
    }

    // True when the client characteristic configuration descriptor has notifications enabled.
    override fun predicate(lastValue: Any?): Boolean {
        val bleManager = target as BleManager
        val characteristic = lastValue as BluetoothGattCharacteristic?
        var enabled = false
        if (characteristic != null) {
            val descriptor = characteristic.getDescriptor(BleManager.CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR_UUID)
            if (descriptor != null) {
                val descriptorValue = bleManager.requestHandler.getDescriptorValue(descriptor)
                // The descriptor must be exactly two bytes with bit 0 of the first set; any other
                // length, or a missing value or descriptor, counts as not enabled.
                if (descriptorValue != null && descriptorValue.size == 2 && (descriptorValue[0].toInt() and 1) == 1) {
                    enabled = true
                }
            }
        }
        return enabled
    }

    override fun get(): Any? {
        // 7 reads from the captured stream; any other classId calls the captured callable, whose
        // exception propagates.
        when (classId) {
            7 -> {
                return EmbraceHttpsUrlConnection.`$r8$lambda$5h4AEenRGGKAKUA8v1RvU7y_UUk`(target as InputStream)
            }
            else -> {
                return (target as FailableCallable<*, *>).call()
            }
        }
    }

    override fun test(value: Double): Boolean {
        val predicate = target as FailableDoublePredicate<*>
        return FailableDoublePredicate.`$r8$lambda$R8ckRYSa7X9D_jf2TrmQg0oNhPE`(predicate, value)
    }

    override fun test(obj: Any?): Boolean {
        // classId 0 negates the captured predicate; any other classId checks the card presenter
        // instead.
        when (classId) {
            0 -> {
                return !(target as Predicate<Any?>).test(obj)
            }
            else -> {
                val cardPresenter = target as CardPresenter
                // True for every implementation except OPENPATH.
                return cardPresenter.macManager.macImplementation() != MacImplementation.OPENPATH
            }
        }
    }

    override fun produce(): Any? {
        return (target as SchemaManager).writableDatabase
    }

    override fun onComplete(task: Task<Any?>) {
        val emitter = target as SingleEmitter<Any?>
        if (task.isSuccessful) {
            // The task result is passed as is, even if it is null.
            emitter.onSuccess(task.result)
        } else {
            Timber.e(task.exception, "Fetching FCM registration token not succeeded")
            val exception = task.exception
            // Falls back to a new FirebaseException when the task failed without one, so the
            // emitter always gets an error.
            emitter.onError(exception ?: FirebaseException("Fetching FCM registration token not succeeded"))
        }
    }
}
