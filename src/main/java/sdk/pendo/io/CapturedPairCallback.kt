/*
 * Packs many small two-value callbacks into one class: each constructor stores a fixed classId
 * from 0 to 28 together with two captured values, and the class implements every callback
 * interface those bodies need. A caller builds an instance with the constructor for the body it
 * wants, then hands it over as one of the implemented interfaces. When that interface method runs,
 * it either switches on classId or assumes a single body, casts first and second back to the
 * constructor's types, and forwards them with the call's arguments, mostly to static helpers.
 * Nothing changes after construction, so calls may repeat in any order, but a method outside the
 * instance's classId casts the wrong values and throws ClassCastException.
 */
package sdk.pendo.io

import android.animation.Animator
import android.view.Gravity
import android.view.MotionEvent
import android.widget.TextView

import androidx.arch.core.util.Function
import androidx.room.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram

import co.rallaro.sdk.ProxySDK

import com.aigestudio.wheelpicker.WheelPicker
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.mobileaccess.modules.proxy.ProxycoSdkModule
import com.brilatix.mobileaccess.modules.proxy.`ProxycoSdkModule$checkUserCredentials$1$1`
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.util.concurrent.ConcurrentMap

import java9.util.concurrent.ConcurrentMaps
import java9.util.function.BiConsumer
import java9.util.function.BiFunction

import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableBiFunction
import org.apache.commons.lang3.function.FailableBooleanSupplier
import org.apache.commons.lang3.function.FailableConsumer
import org.apache.commons.lang3.function.FailableDoubleConsumer
import org.apache.commons.lang3.function.FailableFunction
import org.apache.commons.lang3.function.FailableIntConsumer
import org.apache.commons.lang3.function.FailableLongConsumer
import org.apache.commons.lang3.function.FailablePredicate
import org.apache.commons.lang3.function.FailableRunnable
import org.apache.commons.lang3.function.FailableSupplier
import org.apache.commons.lang3.function.TriFunction

import sdk.pendo.io.actions.PendoCommand
import sdk.pendo.io.actions.VisualAnimationManager
import sdk.pendo.io.actions.VisualInsertBase
import sdk.pendo.io.actions.handlers.InsertGlobalCommandHandler
import sdk.pendo.io.e6.i
import sdk.pendo.io.i6.c
import sdk.pendo.io.k4.e
import sdk.pendo.io.models.StepModel
import sdk.pendo.io.w7.d

// One class for many captured lambdas; classId picks which body a call runs.
class CapturedPairCallback : e<Any?>, Function<Any?, Any?>, SynchronizationGuard.CriticalSection<Any?>,
    Deferred.DeferredHandler<Any?>, SingleOnSubscribe<Any>, WheelPicker.OnItemSelectedListener,
    TabLayoutMediator.TabConfigurationStrategy, BiConsumer<Any?, Any?>, BiFunction<Any?, Any?, Any?>,
    Functions.FailableRunnable<Throwable>, FailableBooleanSupplier<Throwable>,
    Functions.FailableSupplier<Any?, Throwable>, FailableRunnable<Throwable>, FailableSupplier<Any?, Throwable>,
    FailableBiConsumer<Any?, Any?, Throwable>, FailableBiFunction<Any?, Any?, Any?, Throwable>,
    FailableConsumer<Any?, Throwable>, FailableDoubleConsumer<Throwable>, FailableIntConsumer<Throwable>,
    FailableLongConsumer<Throwable>, TriFunction<Any?, Any?, Any?, Any?>, c.c_2, sdk.pendo.io.k4.a_2 {
    /**
     * Set once by the constructor that ran. Methods serving several bodies branch on it, and their
     * else branch takes every id not matched, so an unlisted id is treated as that default body.
     */
    val classId: Int
    /**
     * Holds the constructor's first argument, and second holds its second; both are typed Any?
     * because their real types depend on classId, so every reader casts them back.
     */
    val first: Any?
    val second: Any?

    constructor(
        t: b_2,
        s: MotionEvent
    ) {
        // Only accept(obj) reads this pair, passing the incoming value as a PendoCommand along
        // with it.
        this.classId = 0
        this.first = t
        this.second = s
    }

    constructor(
        s: String,
        objArr: Array<Any?>
    ) {
        // apply(obj) runs this SQL text with these bind arguments through execSQL on the database
        // it receives.
        this.classId = 1
        this.first = s
        this.second = objArr
    }

    constructor(
        autoClosingSupportSqliteStatement: AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement,
        function: Function<*, *>
    ) {
        // Reached through the else branch of apply(obj), which compiles the statement's SQL on the
        // given database, binds its stored values and passes the program to the function.
        this.classId = 2
        this.first = autoClosingSupportSqliteStatement
        this.second = function
    }

    constructor(
        uploader: Uploader,
        transportContext: TransportContext
    ) {
        // Only execute() uses this pair, loading an event batch for the transport context.
        this.classId = 3
        this.first = uploader
        this.second = transportContext
    }

    constructor(
        deferredHandler: Deferred.DeferredHandler<*>,
        deferredHandler2: Deferred.DeferredHandler<*>
    ) {
        // handle(provider) passes the same provider to both handlers in this order.
        this.classId = 4
        this.first = deferredHandler
        this.second = deferredHandler2
    }

    constructor(
        proxycoSdkModule: ProxycoSdkModule,
        function1: Function1<*, *>
    ) {
        // subscribe(singleEmitter) uses this pair to start a user lookup.
        this.classId = 5
        this.first = proxycoSdkModule
        this.second = function1
    }

    constructor(
        countryPickerBottomSheet: CountryPickerBottomSheet,
        list: List<*>
    ) {
        // onItemSelected indexes this list with the wheel position, so the list must match the
        // picker's item order.
        this.classId = 6
        this.first = countryPickerBottomSheet
        this.second = list
    }

    constructor(
        mainMenuFragment: MainMenuFragment,
        list: List<*>
    ) {
        // onConfigureTab indexes this list with the tab position, so it must hold CategoryEntity
        // values in tab order.
        this.classId = 7
        this.first = mainMenuFragment
        this.second = list
    }

    constructor(
        concurrentMap: ConcurrentMap<*, *>,
        biFunction: BiFunction<*, *, *>
    ) {
        // accept(obj, obj2) forwards the map, the function and both arguments.
        this.classId = 8
        this.first = concurrentMap
        this.second = biFunction
    }

    constructor(
        biConsumer: BiConsumer<*, *>,
        biConsumer2: BiConsumer<*, *>
    ) {
        // accept(obj, obj2) forwards both consumers and both arguments.
        this.classId = 9
        this.first = biConsumer
        this.second = biConsumer2
    }

    constructor(
        biFunction: BiFunction<*, *, *>,
        function: java9.util.function.Function<*, *>
    ) {
        // apply(obj, obj2) forwards both functions and both arguments.
        this.classId = 10
        this.first = biFunction
        this.second = function
    }

    constructor(
        failableConsumer: Functions.FailableConsumer<*, *>,
        obj: Any?
    ) {
        // run() forwards the consumer and the stored object.
        this.classId = 11
        this.first = failableConsumer
        this.second = obj
    }

    constructor(
        failablePredicate: Functions.FailablePredicate<*, *>,
        obj: Any?
    ) {
        // getAsBoolean() forwards the predicate and the stored object.
        this.classId = 12
        this.first = failablePredicate
        this.second = obj
    }

    constructor(
        failableFunction: Functions.FailableFunction<*, *, *>,
        obj: Any?
    ) {
        // get() forwards the function and the stored object.
        this.classId = 13
        this.first = failableFunction
        this.second = obj
    }

    constructor(
        failablePredicate: FailablePredicate<*, *>,
        obj: Any?
    ) {
        // Served by the else branch of getAsBoolean(), unlike id 12, which takes the Functions
        // variant.
        this.classId = 14
        this.first = failablePredicate
        this.second = obj
    }

    constructor(
        failableConsumer: FailableConsumer<*, *>,
        obj: Any?
    ) {
        // run() forwards this consumer and the stored object.
        this.classId = 15
        this.first = failableConsumer
        this.second = obj
    }

    constructor(
        failableFunction: FailableFunction<*, *, *>,
        obj: Any?
    ) {
        // Served by the else branch of get(), unlike id 13, which takes the Functions variant.
        this.classId = 16
        this.first = failableFunction
        this.second = obj
    }

    constructor(
        failableBiConsumer: FailableBiConsumer<*, *, *>,
        failableBiConsumer2: FailableBiConsumer<*, *, *>
    ) {
        // Served by the else branch of accept(obj, obj2).
        this.classId = 17
        this.first = failableBiConsumer
        this.second = failableBiConsumer2
    }

    constructor(
        failableBiFunction: FailableBiFunction<*, *, *, *>,
        failableFunction2: FailableFunction<*, *, *>
    ) {
        // Served by the else branch of apply(obj, obj2).
        this.classId = 18
        this.first = failableBiFunction
        this.second = failableFunction2
    }

    constructor(
        failableConsumer: FailableConsumer<*, *>,
        failableConsumer2: FailableConsumer<*, *>
    ) {
        // accept(obj) forwards both consumers and the incoming value.
        this.classId = 19
        this.first = failableConsumer
        this.second = failableConsumer2
    }

    constructor(
        failableDoubleConsumer: FailableDoubleConsumer<*>,
        failableDoubleConsumer2: FailableDoubleConsumer<*>
    ) {
        // accept(Double) forwards both consumers and the value.
        this.classId = 20
        this.first = failableDoubleConsumer
        this.second = failableDoubleConsumer2
    }

    constructor(
        failableIntConsumer: FailableIntConsumer<*>,
        failableIntConsumer2: FailableIntConsumer<*>
    ) {
        // accept(Int) forwards both consumers and the value.
        this.classId = 21
        this.first = failableIntConsumer
        this.second = failableIntConsumer2
    }

    constructor(
        failableLongConsumer: FailableLongConsumer<*>,
        failableLongConsumer2: FailableLongConsumer<*>
    ) {
        // accept(Long) forwards both consumers and the value.
        this.classId = 22
        this.first = failableLongConsumer
        this.second = failableLongConsumer2
    }

    constructor(
        triFunction: TriFunction<*, *, *, *>,
        function2: java.util.function.Function<*, *>
    ) {
        // Only the three-argument apply reads this pair.
        this.classId = 23
        this.first = triFunction
        this.second = function2
    }

    constructor(
        visualAnimationManager: VisualAnimationManager,
        visualInsertBase: VisualInsertBase
    ) {
        // a(animator) forwards the manager, the insert and the animator.
        this.classId = 24
        this.first = visualAnimationManager
        this.second = visualInsertBase
    }

    constructor(
        str: String,
        stepModel: StepModel
    ) {
        // accept(obj) forwards the string and step with the incoming value cast to Boolean.
        this.classId = 25
        this.first = str
        this.second = stepModel
    }

    constructor(
        actionHandler: sdk.pendo.io.j7.a_2,
        s: String
    ) {
        // Served by the else branch of run(), which passes the handler and the string.
        this.classId = 26
        this.first = actionHandler
        this.second = s
    }

    constructor(
        predicateHandler: sdk.pendo.io.p7.a_2,
        event: i
    ) {
        // accept(obj) forwards the handler and event with the incoming value cast to Boolean.
        this.classId = 27
        this.first = predicateHandler
        this.second = event
    }

    constructor(
        s: String,
        s2: String
    ) {
        // Served by the else branch of accept(obj), which forwards both strings and the incoming
        // value cast to String.
        this.classId = 28
        this.first = s
        this.second = s2
    }

    /**
     * Serves ids 1 and 2; in both cases obj must be a SupportSQLiteDatabase.
     */
    override fun apply(obj: Any?): Any? {
        when (this.classId) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (obj as SupportSQLiteDatabase).execSQL(this.first as String?, this.second as Array<Any?>?)
                // execSQL returns nothing, so this body yields null.
                return null
            }

            else -> {
                // Every id other than 1 lands here, so this branch assumes the id 2 pair.
                val autoClosingSupportSqliteStatement =
                    this.first as AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement
                @Suppress("UNCHECKED_CAST")
                val function = this.second as Function<SupportSQLiteProgram, Any?>
                val supportSQLiteProgram: SupportSQLiteProgram =
                    (obj as SupportSQLiteDatabase).compileStatement(autoClosingSupportSqliteStatement.mSql)
                // Starts at 0 and is raised before each bind, so positions are 1-based as SQLite
                // expects: binds [null, 5L, "x"] become bindNull(1), bindLong(2, 5), bindString(3,
                // "x").
                var i = 0
                for (b in autoClosingSupportSqliteStatement.mBinds) {
                    i++
                    if (b == null) {
                        supportSQLiteProgram.bindNull(i)
                    } else {
                        // A value that is none of Long, Double, String or ByteArray binds nothing,
                        // yet the index still advances, so later values keep their positions.
                        if (b is Long) {
                            supportSQLiteProgram.bindLong(i, b as Long)
                        } else {
                            if (b is Double) {
                                supportSQLiteProgram.bindDouble(i, b as Double)
                            } else {
                                if (b is String) {
                                    supportSQLiteProgram.bindString(i, b as String)
                                } else {
                                    if (b is ByteArray) {
                                        supportSQLiteProgram.bindBlob(i, b as ByteArray)
                                    }
                                }
                            }
                        }
                    }
                }
                // The function's result is the result of apply; the program is handed over already
                // bound.
                return function.apply(supportSQLiteProgram)
            }
        }
    }

    /**
     * Serves id 3 only, returning whatever loadBatch returns for the context.
     */
    override fun execute(): Any? {
        return (this.first as Uploader).eventStore.loadBatch(this.second as TransportContext)
    }

    /**
     * If the first handler throws, the second is not called.
     */
    override fun handle(provider: Provider<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val handler = this.first as Deferred.DeferredHandler<Any?>
        @Suppress("UNCHECKED_CAST")
        val handler2 = this.second as Deferred.DeferredHandler<Any?>
        handler.handle(provider)
        handler2.handle(provider)
    }

    /**
     * Position i indexes categories directly, so a position past the list's end throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        val fragment = this.first as MainMenuFragment
        val categories = this.second as List<*>
        // With a body font, a centered TextView in that font becomes the tab's custom view; when
        // bodyFont is null, the run block sets plain tab text instead. A null title leaves the
        // text empty either way.
        fragment.fontsProvider.bodyFont?.let { bodyFont ->
            val view = TextView(fragment.requireContext())
            view.text = (categories[i] as CategoryEntity).displayInfo?.title
            view.gravity = Gravity.CENTER
            view.applyTypeface(bodyFont)
            tab.customView = view
        } ?: run {
            tab.text = (categories[i] as CategoryEntity).displayInfo?.title
        }
    }

    /**
     * The data argument is unused; the country comes from the captured list at position.
     */
    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        val sheet = this.first as CountryPickerBottomSheet
        val countries = this.second as List<*>
        // When no listener is set, the selection is dropped silently.
        sheet.countryPickerListener?.onCountrySelect(countries[position] as CountryEntity)
    }

    /**
     * This method never signals the emitter itself; the emitter goes with the module and callback
     * into the callback object given to getUserWithLegacyCard.
     */
    override fun subscribe(singleEmitter: SingleEmitter<Any>) {
        val module = this.first as ProxycoSdkModule
        val cardsCallback = this.second as Function1<*, *>
        ProxySDK.getUserWithLegacyCard(`ProxycoSdkModule$checkUserCredentials$1$1`(module, cardsCallback, singleEmitter))
    }

    /**
     * Serves id 24 only.
     */
    override fun a(animator: Animator) {
        VisualAnimationManager.`$r8$lambda$tR207_QoO3zGBn2Dc0NEmRR2joA`(
            this.first as VisualAnimationManager?,
            this.second as VisualInsertBase?,
            animator
        )
    }

    /**
     * Serves id 20 only, forwarding both consumers and d.
     */
    override fun accept(d: Double) {
        FailableDoubleConsumer.`$r8$lambda$uteKWghr9vOsRm1upjAmY13TCNE`(
            this.first as FailableDoubleConsumer<*>?,
            this.second as FailableDoubleConsumer<*>?,
            d
        )
    }

    /**
     * Serves id 21 only.
     */
    override fun accept(i: Int) {
        FailableIntConsumer.`$r8$lambda$l_MmYkwdFod6cr3_MVg5Ky_bwd4`(
            this.first as FailableIntConsumer<*>?,
            this.second as FailableIntConsumer<*>?,
            i
        )
    }

    /**
     * Serves id 22 only.
     */
    override fun accept(j: Long) {
        FailableLongConsumer.`$r8$lambda$_1ze5CtwGVysJSYhzF0IiSTKlDY`(
            this.first as FailableLongConsumer<*>?,
            this.second as FailableLongConsumer<*>?,
            j
        )
    }

    /**
     * Serves ids 0, 19, 25, 27 and, by default, 28; each branch casts obj to the type its body
     * needs.
     */
    override fun accept(obj: Any?) {
        when (this.classId) {
            0 ->
                b_2.`$r8$lambda$hKCR4AGvr_bjfm_W_qTQSUtUVYE`(
                    this.first as b_2?,
                    this.second as MotionEvent?,
                    obj as PendoCommand?
                )

            19 ->
                FailableConsumer.`$r8$lambda$XvKMI1gq_YeXWUlp1dt_9qDEF7Y`(
                    this.first as FailableConsumer<*, *>?,
                    this.second as FailableConsumer<*, *>?,
                    obj
                )

            25 ->
                InsertGlobalCommandHandler.`$r8$lambda$7WtddljkYfhfTCJ3iezuDj7WGuY`(
                    this.first as String?,
                    this.second as StepModel?,
                    obj as Boolean?
                )

            27 ->
                sdk.pendo.io.p7.a_2.`$r8$lambda$VIcEd0sK8ftV6vdUjcfFAOCSwJ4`(
                    this.first as sdk.pendo.io.p7.a_2?,
                    this.second as i?,
                    obj as Boolean?
                )

            else ->
                d.`$r8$lambda$3E28dYE90wALWh0JG3NNCeEWFfw`(
                    this.first as String?,
                    this.second as String?,
                    obj as String?
                )
        }
    }

    /**
     * Serves ids 8 and 9, with id 17 as the default branch.
     */
    override fun accept(
        obj: Any?,
        obj2: Any?
    ) {
        when (this.classId) {
            8 ->
                ConcurrentMaps.`$r8$lambda$OlbVZ4a11FlxUPcKJ4ncNJmCxy0`(
                    this.first as ConcurrentMap<*, *>?,
                    this.second as BiFunction<*, *, *>?,
                    obj,
                    obj2
                )

            9 ->
                BiConsumer.`$r8$lambda$DSj6n9TkmhuYJGpXtkY05Xhybqc`(
                    this.first as BiConsumer<*, *>?,
                    this.second as BiConsumer<*, *>?,
                    obj,
                    obj2
                )

            else ->
                FailableBiConsumer.`$r8$lambda$xjeusUiI3vQlvTYaheSocu47I2s`(
                    this.first as FailableBiConsumer<*, *, *>?,
                    this.second as FailableBiConsumer<*, *, *>?,
                    obj,
                    obj2
                )
        }
    }

    /**
     * Serves id 10, with id 18 as the default branch.
     */
    override fun apply(obj: Any?, obj2: Any?): Any? {
        return when (this.classId) {
            10 ->
                BiFunction.`$r8$lambda$qB8gb8b344UtDE9lQbcm8oDvTiE`(
                    this.first as BiFunction<*, *, *>?,
                    this.second as java9.util.function.Function<*, *>?,
                    obj,
                    obj2
                )

            else ->
                FailableBiFunction.`$r8$lambda$C2NfyN_b8FGwUnaPmOUxrQAowbM`(
                    this.first as FailableBiFunction<*, *, *, *>?,
                    this.second as FailableFunction<*, *, *>?,
                    obj,
                    obj2
                )
        }
    }

    /**
     * Serves id 23 only, with no branching on classId.
     */
    override fun apply(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        return TriFunction.`$r8$lambda$U37_VFf8yHC2wA67LbbcmZT7SZ8`(
            this.first as TriFunction<*, *, *, *>?,
            this.second as java.util.function.Function<*, *>?,
            obj,
            obj2,
            obj3
        )
    }

    /**
     * Serves id 13, with id 16 as the default branch; both pass the stored object unchanged.
     */
    override fun get(): Any? {
        return when (this.classId) {
            13
            -> Functions.`$r8$lambda$qE8iCs2DsY7xrP1SRZfqWNTBs9s`(
                this.first as Functions.FailableFunction<*, *, *>?,
                this.second
            )

            else
            -> Failable.`$r8$lambda$M_5KNprf_CgehaLtGu_KXAo45FE`(
                this.first as FailableFunction<*, *, *>?,
                this.second
            )
        }
    }

    /**
     * Serves id 12, with id 14 as the default branch.
     */
    override fun getAsBoolean(): Boolean {
        return when (this.classId) {
            12
            -> Functions.`$r8$lambda$XKu_vXFPAyhtuiEe4zw4jV8UoG0`(
                this.first as Functions.FailablePredicate<*, *>?,
                this.second
            )

            else
            -> Failable.`$r8$lambda$atdANCr_kyXV5GrWKwoODo26b8Q`(
                this.first as FailablePredicate<*, *>?,
                this.second
            )
        }
    }

    /**
     * Implements run() for both runnable interfaces, serving ids 11 and 15, with id 26 as the
     * default branch.
     */
    override fun run() {
        when (this.classId) {
            11 ->
                Functions.`$r8$lambda$28Pb_SeKQ6bTfxeDZAa6fHKd6f0`(
                    this.first as Functions.FailableConsumer<*, *>?,
                    this.second
                )

            15 ->
                Failable.`$r8$lambda$2HnmE_CC4PQoljkAd0OZ7ZRns0g`(
                    this.first as FailableConsumer<*, *>?,
                    this.second
                )

            else ->
                sdk.pendo.io.j7.a_2.`$r8$lambda$HURozWeJqFDK_vqpOpGjcl7OkY0`(
                    this.first as sdk.pendo.io.j7.a_2?,
                    this.second as String?
                )
        }
    }
}
