/*
 * Wraps one captured object in a Runnable that performs a single fixed action on it each time it
 * runs. Each constructor stores its argument in target together with a matching classId, and run()
 * switches on classId and casts target back to that type, so the two always agree. The actions
 * include forwarding to a static method of the target's class, notifying a query callback, pausing
 * or starting BLE scans, animating the home screen's initial scroll and disposing an Rx
 * subscription.
 */
package co.rallaro.sdk.services

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.Resources
import android.os.ParcelUuid
import android.view.animation.LinearInterpolator

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.room.QueryInterceptorDatabase
import androidx.room.QueryInterceptorStatement

import com.telmetia.core.scanning.BleScanner
import com.braze.ui.contentcards.ContentCardsFragment
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.home.view.HomeFragmentAnimatorUpdateListener
import com.brilatix.modules.home.view.ContentListOverlayUpdateListener
import com.brilatix.modules.home.view.InitialScrollEndListener
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment
import com.launchdarkly.sdk.android.ConnectivityManager
import com.launchdarkly.sdk.android.Foreground
import com.norvevik.mobileaccesscore.OpenpathLogging
import com.norvevik.mobileaccesscore.P
import com.norvevik.mobileaccesscore.Q
import com.norvevik.mobileaccesscore.ta
import com.norvevik.mobileaccesscore.w
import com.norvevik.mobileaccesscore.ya

import io.reactivex.rxjava3.disposables.Disposable

import java.util.Collections

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanSettings

import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable

/**
 * Shared runnable that dispatches to the captured target according to [classId].
 */
class SharedTargetRunnable : Runnable {
    /**
     * Set only by the constructors, to a value from 0 through 14; 14 has no branch of its own and
     * is handled by the else case in run().
     */
    val classId: Int
    /**
     * Its runtime type is the one implied by classId, which the casts in run() rely on.
     */
    val target: Any

    override fun run() {
        when (classId) {
            0 -> Session.`$r8$lambda$4utUcAcO5VNWvSa1O_CRPe_avGY`(target as Session)
            1 -> ContentLoadingProgressBar.`$r8$lambda$9ZVtVfM7MwrgGmJEIZNfuhCC7eY`(target as ContentLoadingProgressBar)
            // Reports the literal SQL END TRANSACTION to the database's query callback with an
            // empty, immutable argument list.
            2 -> (target as QueryInterceptorDatabase).mQueryCallback.onQuery("END TRANSACTION", Collections.emptyList())
            3 -> {
                val statement = target as QueryInterceptorStatement
                // SQL and bind arguments are read when this runs, not when the runnable was
                // created.
                statement.mQueryCallback.onQuery(statement.mSqlStatement, statement.mBindArgsCache)
            }
            4 -> {
                val scanner = target as BleScanner
                scanner.pauseScan()
            }
            5 -> ContentCardsFragment.`$r8$lambda$PDsngBs7L70XkGTKkfHj8grFgs8`(target as ContentCardsFragment)
            6 -> {
                val fragment = target as HomeFragment
                // The whole animation happens only when the app bar's behavior is an
                // AppBarLayout.Behavior; otherwise this branch does nothing.
                val appBarBehavior = (fragment.viewHolder?.homeAppbar?.layoutParams as CoordinatorLayout.LayoutParams).behavior
                if (appBarBehavior is AppBarLayout.Behavior) {
                    val set = AnimatorSet()
                    set.setDuration(fragment.resources.getLong(R.integer.initial_scroll_animation_duration))
                    set.interpolator = LinearInterpolator()
                    val homeAppbar = fragment.viewHolder?.homeAppbar
                    // Start offset is the larger of the app bar height and the screen height plus
                    // the bottom navigation height. For example, height 600, navigation 168 and
                    // screen 2000 give 2168. Without an app bar it is 0.
                    val initialOffset = if (homeAppbar != null) {
                        val height = homeAppbar.height
                        val heightPixels = Resources.getSystem().displayMetrics.heightPixels
                        height.coerceAtLeast(
                            fragment.resources.getDimensionPixelSize(R.dimen.default_bottom_navigation_height) + heightPixels
                        )
                    } else {
                        0
                    }
                    // Animates down to a third of the start using integer division (2168 to 722),
                    // after the resource-defined delay.
                    val scrollAnimator = ValueAnimator.ofInt(initialOffset, initialOffset / 3)
                    scrollAnimator.startDelay = fragment.resources.getLong(R.integer.initial_scroll_animation_delay)
                    scrollAnimator.addUpdateListener(HomeFragmentAnimatorUpdateListener(fragment))
                    val params = fragment.viewHolder?.homeScreenContentList?.layoutParams as CoordinatorLayout.LayoutParams
                    val scrollingViewBehavior = params.behavior as AppBarLayout.ScrollingViewBehavior
                    // Safe casts: if the logo or its CollapsingImageBehavior is missing, the logo
                    // animator runs from 0 to 0.
                    val logoParams = fragment.viewHolder?.homeScreenBuildingLogo?.layoutParams as? CoordinatorLayout.LayoutParams
                    val collapsingBehavior = logoParams?.behavior as? CollapsingImageBehavior
                    val logoAnimator = ValueAnimator.ofInt(0, collapsingBehavior?.offset ?: 0)
                    logoAnimator.addUpdateListener(ContentListOverlayUpdateListener(scrollingViewBehavior, params, fragment))
                    // Both animators take the set's duration and linear interpolator; only the
                    // scroll animator also waits its start delay, and InitialScrollEndListener is
                    // attached to the set as a whole.
                    set.playTogether(scrollAnimator, logoAnimator)
                    set.addListener(InitialScrollEndListener(fragment))
                    set.start()
                }
            }
            7 -> {
                val fragment = target as OrderAheadParentFragment
                fragment.showActivityProgress(false)
            }
            8 -> {
                val manager = target as ConnectivityManager
                // The foreground check and the transition run under the manager's monitor:
                // foregroundMode is used when the application is in the foreground, otherwise
                // backgroundMode.
                synchronized(manager) {
                    manager.attemptTransition(
                        if (Foreground.get(manager.application).foreground) manager.foregroundMode else manager.backgroundMode
                    )
                }
            }
            9 -> {
                val q = target as Q
                synchronized(q.d) {
                    val scanner = BluetoothLeScannerCompat.getScanner()
                    // Requests a non-legacy scan with hardware batching where supported, filtered
                    // to a single service UUID.
                    val settings = ScanSettings.Builder().setLegacy(false).setScanMode(2)
                        .setUseHardwareBatchingIfSupported(true).build()
                    val list = ArrayList<ScanFilter>()
                    list.add(
                        ScanFilter.Builder()
                            .setServiceUuid(ParcelUuid.fromString("0000fe04-0000-1000-8000-00805f9b34fb")).build()
                    )
                    try {
                        OpenpathLogging.d("start scanning")
                        val callback = P(q)
                        // q.l is assigned before startScan, so it holds the callback even if
                        // startScan then throws.
                        q.l = callback
                        scanner.startScan(list, settings, callback, q.i)
                        // Reached only when startScan returns without throwing.
                        q.b = true
                    } catch (e: IllegalStateException) {
                        OpenpathLogging.e("error at starting ble scan: " + e.message)
                    }
                }
            }
            10 -> (target as ta).a.e.a(ya.a_2.Connected)
            11 -> (target as w).i.f()
            12 -> (target as ya).j = 5000
            13 -> (target as Disposable).dispose()
            else -> Failable.`$r8$lambda$0XmrSbV69VmxgamlDDH0__VyYGI`(target as FailableRunnable<*>)
        }
    }

    /**
     * Each constructor pairs one argument type with a fixed classId, so the static type of the
     * argument decides which action run() takes.
     */
    constructor(bar: ContentLoadingProgressBar) {
        classId = 1
        target = bar
    }

    constructor(database: QueryInterceptorDatabase) {
        classId = 2
        target = database
    }

    constructor(statement: QueryInterceptorStatement) {
        classId = 3
        target = statement
    }

    /**
     * Session gets id 0 although it is declared after ids 1 to 3; the ids follow the branches in
     * run(), not the order of the constructors.
     */
    constructor(session: Session) {
        classId = 0
        target = session
    }

    constructor(scanner: BleScanner) {
        classId = 4
        target = scanner
    }

    constructor(fragment: ContentCardsFragment) {
        classId = 5
        target = fragment
    }

    constructor(fragment: HomeFragment) {
        classId = 6
        target = fragment
    }

    constructor(fragment: OrderAheadParentFragment) {
        classId = 7
        target = fragment
    }

    constructor(manager: ConnectivityManager) {
        classId = 8
        target = manager
    }

    constructor(q: Q) {
        classId = 9
        target = q
    }

    constructor(connection: ta) {
        classId = 10
        target = connection
    }

    constructor(worker: w) {
        classId = 11
        target = worker
    }

    constructor(client: ya) {
        classId = 12
        target = client
    }

    constructor(disposable: Disposable) {
        classId = 13
        target = disposable
    }

    /**
     * Id 14 reaches run()'s else case, which hands the runnable to Failable.
     */
    constructor(runnable: FailableRunnable<*>) {
        classId = 14
        target = runnable
    }
}
