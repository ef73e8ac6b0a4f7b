/*
 * Adapts one class to many single-method callback interfaces: view listeners, Room and event-store
 * operations, RxJava and java9 stream functions, BLE request callbacks, and enrollment action
 * factories. Each constructor stores one object in captured and fixes classId, and the caller then
 * hands the instance to whatever framework invokes the interface method. Each interface method
 * casts captured back to the type it needs and acts on it. Methods shared by several cases branch
 * on classId, and any id without its own branch falls to that method's else case. Both fields are
 * read-only after construction, so no state changes between calls.
 */
package sdk.pendo.io

import android.bluetooth.BluetoothDevice
import android.database.Cursor
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.arch.core.util.Function
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.room.RoomDatabase
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.telmetia.accesshub.models.RegisterDeviceResponse
import com.telmetia.accesssdk.actions.AlActionProvider
import com.telmetia.accesssdk.actions.AlCacheMemoryDecorator
import com.telmetia.accesssdk.actions.AlCacheStorageDecorator
import com.telmetia.accesssdk.actions.AlImmutableEnrollmentConnectedAccountRequest
import com.telmetia.accesssdk.actions.AlImmutableEnrollmentRegisterDeviceRequest
import com.telmetia.accesssdk.actions.AlMutableSdkConfiguration
import com.telmetia.accesssdk.actions.AlSdkConfiguration
import com.telmetia.accesssdk.actions.EnrollmentRegisterDeviceActionFactory
import com.telmetia.accesssdk.actions.IAlActionSingleExecution
import com.telmetia.accesssdk.actions.factories.interfaces.Factory
import com.telmetia.accesssdk.exceptions.AlException
import com.sydalio.android.Sydalio
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.mobileaccess.databinding.FragmentDallanexCardBinding
import com.brilatix.mobileaccess.databinding.FragmentMobileAccessParentBinding
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.brilatix.modules.filters.presenter.FiltersPresenter
import com.brilatix.modules.filters.view.FiltersFragment
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import com.brilatix.modules.splash.presenter.SplashPresenter
import com.norvevik.mobileaccesscore.G
import com.norvevik.mobileaccesscore.K
import com.norvevik.mobileaccesscore.OpenpathForegroundService
import com.norvevik.mobileaccesscore.U
import com.norvevik.mobileaccesscore.w
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnCheckChildClickListener
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup

import io.embrace.android.embracesdk.network.http.EmbraceHttpUrlConnection
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedSupplier
import io.reactivex.functions.BiFunction

import java.io.InputStream
import java.lang.reflect.Type

import java9.util.DoubleSummaryStatistics
import java9.util.IntSummaryStatistics
import java9.util.function.BiConsumer
import java9.util.function.BinaryOperator
import java9.util.function.ToDoubleFunction
import java9.util.function.ToIntFunction
import java9.util.function.ToLongFunction
import java9.util.stream.Collectors

import no.nordicsemi.android.ble.AwaitingRequest
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.callback.SuccessCallback

import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableLongPredicate
import org.apache.commons.lang3.reflect.TypeUtils
import org.apache.commons.lang3.reflect.Typed

import sdk.pendo.io.actions.PendoCommand
import sdk.pendo.io.actions.VisualInsertBase
import sdk.pendo.io.k4.e
import sdk.pendo.io.models.SessionData

// Each constructor stores the captured value and the id that selects what the shared callback methods do.
class CapturedValueCallback: e<Any?>, Interpolator, Function<Any?, Any?>, Factory<Any?>,
    AlActionProvider.EnrollmentConnectedAccountActionFactory, AlSdkConfiguration.UpdateWorkingConfig,
    SynchronizationGuard.CriticalSection<Any?>, SQLiteEventStore.Function<Any?, Any?>,
    BiFunction<Any?, Any?, Any?>, SwipeRefreshLayout.OnRefreshListener, OnCheckChildClickListener,
    TabLayoutMediator.TabConfigurationStrategy, FailCallback, U.a_2<Any?>,
    CheckedSupplier<Any?>, BinaryOperator<Any?>, BiConsumer<Any?, Any?>, SuccessCallback,
    Functions.FailableSupplier<Any?, Throwable>, FailableBiConsumer<Any?, Any?, Throwable>,
    FailableLongPredicate<Throwable>, Typed<Any?> {
    /**
     * Set once by the constructor and only read by methods that serve more than one case; an id
     * without a branch of its own takes the else branch of that method.
     */
    val classId: Int
    /**
     * Its runtime type depends on the constructor used, and each method casts it unchecked, so a
     * method only works for the ids whose constructor stored the type it casts to; any other type
     * throws ClassCastException at the cast.
     */
    val captured: Any?

    override fun a(value: Any?) {
        // Debounces reload signals: removing the pending callback before posting again means
        // signals at 0 ms and 300 ms produce a single run of jb at 800 ms, 500 ms after the last
        // signal.
        val service = captured as OpenpathForegroundService
        val signal = value as String
        // Any other string is ignored, and a non-String value fails at the cast above.
        if (signal == "reloadTokensAndAcuConfigs") {
            service.n.removeCallbacks(service.jb)
            service.n.postDelayed(service.jb, 500L)
        }
    }

    override fun apply(first: Any?, second: Any?): Any? {
        when (classId) {
            // Ignores both arguments and always wraps the captured value, so every call yields a
            // success for the same object.
            8 -> return Resource.success(captured)
            13 -> {
                val segmentData = captured as SplashPresenter.SegmentData?

                @Suppress("UNCHECKED_CAST")
                val paymentCards = first as List<Nothing>
                val company = second as CompanyEntity

                // Keeps user info, buildings, default building and the cache flag from the
                // captured data, replacing payment cards with first and the company name with
                // second's name; if captured is null, those kept fields become null and the flag
                // false.
                return SplashPresenter.SegmentData(
                        segmentData?.userInfoEntity,
                        paymentCards, segmentData?.buildings, company.name, segmentData?.defaultBuildingEntity,
                        true, segmentData?.areBuildingsAndUserLoadedFromCache ?: false)
            }
            // Hands the captured comparator and both operands to a static helper on
            // BinaryOperator, which returns the result of combining them.
            18 -> return BinaryOperator.`$r8$lambda$hCgMCYD7zG8ZiRgguG_InC9SZH8`(captured as Comparator<*>, first, second)
            else -> {
                // Merges two arrays through the captured operator via a Collectors helper, as a
                // combiner between partial results.
                @Suppress("UNCHECKED_CAST")
                return Collectors.`$r8$lambda$dx9LecatNjGfGp8v2gX2TwCXhmY`(captured as BinaryOperator<*>,
                        first as Array<Any?>, second as Array<Any?>)
            }
        }
    }

    @Throws(AlException::class)
    override fun create(input: Any?): Any? {
        // Both branches wrap the factory product in a storage decorator first and then a memory
        // decorator, so the memory layer sits outermost; an AlException from the factory
        // propagates unwrapped.
        when (classId) {
            3 -> {
                val factory = captured as EnrollmentRegisterDeviceActionFactory
                val request = input as AlImmutableEnrollmentRegisterDeviceRequest
                return AlCacheMemoryDecorator(AlCacheStorageDecorator(factory.create(request)))
            }
            else -> {
                val factory = captured as AlActionProvider.EnrollmentConnectedAccountActionFactory
                val request = input as AlImmutableEnrollmentConnectedAccountRequest
                // The connected-account factory's result is cast to IAlActionSingleExecution
                // before wrapping, so any other result type throws ClassCastException here.
                return AlCacheMemoryDecorator(AlCacheStorageDecorator(factory.create(request) as IAlActionSingleExecution<*>))
            }
        }
    }

    override fun getInterpolation(input: Float): Float {
        // The interpolator is looked up from the captured name on every call, and the input goes
        // through double and back to float.
        return Easing.getInterpolator(captured as String).get(input.toDouble()).toFloat()
    }

    /**
     * Forwards the checked state, group and child index to the fragment's presenter; the clicked
     * view is not used.
     */
    override fun onCheckChildCLick(view: View, checked: Boolean, group: CheckedExpandableGroup, i: Int) {
        val fragment = captured as FiltersFragment
        (fragment.presenter as FiltersPresenter).onOptionsItemClick(checked, group, i)
    }

    /**
     * The tab position i is also the page index whose title is shown.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        val fragment = captured as PathsFragment
        val bodyFont = fragment.fontsProvider.bodyFont
        // With a body font the tab gets a centred custom TextView in that font; without one it
        // keeps its default view and only its text is set.
        if (bodyFont != null) {
            val view = TextView(fragment.requireContext())
            // Setting the text through Sydalio keeps the title translatable.
            Sydalio.setText(view, fragment.viewPagerAdapter.getPageTitle(i))
            view.gravity = Gravity.CENTER
            view.typeface = bodyFont
            tab.customView = view
        } else {
            tab.text = fragment.viewPagerAdapter.getPageTitle(i)
        }
    }

    /**
     * Both branches clear the refreshing flag straight after calling the presenter, so the spinner
     * stops without waiting for anything the presenter starts.
     */
    override fun onRefresh() {
        when (classId) {
            9 -> {
                val fragment = captured as DallanexCardFragment
                (fragment.presenter as DallanexCardPresenter).updateReader()
                (fragment.binding as FragmentDallanexCardBinding).swipeRefreshLayout.isRefreshing = false
            }
            else -> {
                val fragment = captured as MobileAccessParentFragment
                (fragment.presenter as MobileAccessParentPresenter).onViewCreated()
                (fragment.binding as FragmentMobileAccessParentBinding).swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Device is ignored; id 23 resets the request's trigger status, and other ids log at priority
     * 4, which equals android.util.Log.INFO.
     */
    override fun onRequestCompleted(device: BluetoothDevice) {
        when (classId) {
            23 -> (captured as AwaitingRequest<*>).triggerStatus = 0
            else -> (captured as BleManager).log(4, "Battery Level notifications enabled")
        }
    }

    /**
     * For id 14 the failure reaches z first and the device is then reported as disconnected
     * through I; other ids call a() on the captured object's i and ignore device and status.
     */
    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        when (classId) {
            14 -> {
                val connection = captured as K
                connection.z.onRequestFailed(device, status)
                (connection.I as G).onDeviceDisconnected(device)
            }
            else -> (captured as w).i.a()
        }
    }

    /**
     * Copies the id from the device registration response into the working configuration.
     */
    override fun update(configuration: AlMutableSdkConfiguration) {
        val deviceResponse = captured as RegisterDeviceResponse

        configuration.deviceId = deviceResponse.id
    }

    /**
     * Id 2 begins a Room transaction and returns null; every other id treats input as a cursor and
     * fills the captured map.
     */
    override fun apply(input: Any?): Any? {
        when (classId) {
            2 -> {
                val database = captured as RoomDatabase
                database.internalBeginTransaction()
                return null
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val map = captured as MutableMap<Long, MutableSet<SQLiteEventStore.Metadata>>
                val cursor = input as Cursor
                // Reads from the cursor's current position onward, so rows already passed are
                // skipped and an empty cursor leaves the map unchanged. For rows (7,a,b), (7,c,d),
                // (9,e,f) the map gains 7 with two Metadata entries and 9 with one.
                while (cursor.moveToNext()) {
                    val key = cursor.getLong(0)
                    var set = map[key]
                    // A key seen for the first time gets a new set, while an existing set for that
                    // key is added to, not replaced.
                    if (set == null) {
                        set = HashSet()
                        map[key] = set
                    }
                    set.add(SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    constructor(database: RoomDatabase) {
        classId = 2
        captured = database
    }

    constructor(response: RegisterDeviceResponse) {
        classId = 5
        captured = response
    }

    constructor(factory: AlActionProvider.EnrollmentConnectedAccountActionFactory) {
        classId = 4
        captured = factory
    }

    constructor(factory: EnrollmentRegisterDeviceActionFactory) {
        classId = 3
        captured = factory
    }

    constructor(store: EventStore) {
        classId = 6
        captured = store
    }

    constructor(fragment: DallanexCardFragment) {
        classId = 9
        captured = fragment
    }

    constructor(fragment: MobileAccessParentFragment) {
        classId = 10
        captured = fragment
    }

    constructor(fragment: FiltersFragment) {
        classId = 11
        captured = fragment
    }

    constructor(fragment: PathsFragment) {
        classId = 12
        captured = fragment
    }

    /**
     * A null value is accepted; apply then falls back to nulls and false for the fields it would
     * copy.
     */
    constructor(data: SplashPresenter.SegmentData?) {
        classId = 13
        captured = data
    }

    constructor(connection: K) {
        classId = 14
        captured = connection
    }

    constructor(service: OpenpathForegroundService) {
        classId = 15
        captured = service
    }

    constructor(owner: w) {
        classId = 16
        captured = owner
    }

    constructor(stream: InputStream) {
        classId = 17
        captured = stream
    }

    /**
     * Overload resolution picks this constructor only when no more specific one matches the
     * argument's static type; a String, for example, goes to the easing constructor with id 1.
     */
    constructor(value: Any?) {
        classId = 8
        captured = value
    }

    constructor(easingName: String) {
        classId = 1
        captured = easingName
    }

    /**
     * Stored for accept(first, second), whose else branch joins this thread.
     */
    constructor(thread: Thread) {
        classId = 26
        captured = thread
    }

    constructor(type: Type) {
        classId = 28
        captured = type
    }

    constructor(comparator: Comparator<*>) {
        classId = 18
        captured = comparator
    }

    constructor(map: Map<*, *>) {
        classId = 7
        captured = map
    }

    constructor(operator: BinaryOperator<*>) {
        classId = 20
        captured = operator
    }

    constructor(function: ToDoubleFunction<*>) {
        classId = 22
        captured = function
    }

    constructor(function: ToIntFunction<*>) {
        classId = 19
        captured = function
    }

    constructor(function: ToLongFunction<*>) {
        classId = 21
        captured = function
    }

    constructor(request: AwaitingRequest<*>) {
        classId = 23
        captured = request
    }

    constructor(manager: BleManager) {
        classId = 24
        captured = manager
    }

    constructor(callable: Functions.FailableCallable<*, *>) {
        classId = 25
        captured = callable
    }

    constructor(predicate: FailableLongPredicate<*>) {
        classId = 27
        captured = predicate
    }

    constructor(base: VisualInsertBase) {
        classId = 29
        captured = base
    }

    constructor(sessionData: SessionData) {
        classId = 0
        captured = sessionData
    }

    /**
     * Id 0 expects a String value for the session data helper; other ids expect a PendoCommand for
     * the visual insert helper.
     */
    override fun accept(value: Any?) {
        when (classId) {
            0 -> a_2.`$r8$lambda$LniMp6NEtWP8BovZM5DkaY3BJUQ`(captured as SessionData, value as String)
            else -> VisualInsertBase.`$r8$lambda$79TIt4sFcGPUiD4Kc8whVRB_0uM`(captured as VisualInsertBase, value as PendoCommand)
        }
    }

    /**
     * Ids 19, 21 and 22 feed second into an accumulator (int statistics, a long array, double
     * statistics) through the captured mapping function; any other id blocks the caller in
     * Thread.join with first as milliseconds and second as nanoseconds.
     */
    override fun accept(first: Any?, second: Any?) {
        when (classId) {
            19 -> Collectors.`$r8$lambda$Fgk9_EF1qGPVBGgtnU9_9_cl4Gk`(captured as ToIntFunction<*>, first as IntSummaryStatistics, second)
            21 -> Collectors.`$r8$lambda$9ZQeFiYmP6taAnUUy_l9NC4sqNw`(captured as ToLongFunction<*>, first as LongArray, second)
            22 -> Collectors.`$r8$lambda$234nx1YCO9Fx7oeoL4Sn8gN4I_o`(captured as ToDoubleFunction<*>,
                    first as DoubleSummaryStatistics, second)
            else -> (captured as Thread).join(first as Long, second as Int)
        }
    }

    /**
     * Runs the event store's cleanup, as the guarded critical section, and returns its result.
     */
    override fun execute(): Any? {
        return (captured as EventStore).cleanUp()
    }

    /**
     * Id 17 reads from the captured stream through a helper; other ids run the captured callable,
     * and whatever it throws propagates to the caller.
     */
    override fun get(): Any? {
        return when (classId) {
            17 -> EmbraceHttpUrlConnection.`$r8$lambda$DDzI8IvFAQSSC1Ii7MsB0ad6o5E`(captured as InputStream)
            else -> (captured as Functions.FailableCallable<*, *>).call()
        }
    }

    /**
     * The captured Type is passed to a TypeUtils helper that produces the returned type.
     */
    override fun getType(): Type {
        return TypeUtils.`$r8$lambda$LoeBJ4gkfiUh35ETfPCcYRwhxCY`(captured as Type)
    }

    /**
     * Delegates value to a helper on FailableLongPredicate together with the captured predicate
     * and returns its answer.
     */
    override fun test(value: Long): Boolean {
        return FailableLongPredicate.`$r8$lambda$qzgIIzbO7ERuzlYIoVnnS56PT0Q`(captured as FailableLongPredicate<*>, value)
    }

}
