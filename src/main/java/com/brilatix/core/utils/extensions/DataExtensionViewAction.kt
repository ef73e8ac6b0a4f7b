/*
 * Bundles seven UI callbacks into one Rx Action. Each constructor stores its target and a classId,
 * and run() casts captured back and reacts for that screen. A view or presenter view can hide
 * loading or finish. A device search can report that scanning stopped. An invitation code can show
 * an error. A web view header can be hidden. A company details app bar can start an animated
 * collapse.
 */
package com.brilatix.core.utils.extensions

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.telmetia.accesssdk.actions.AlDeviceSearchUtility
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import com.brilatix.core.modules.view.BaseView
import com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.modules.companydetails.view.CompanyDetailsFragmentScrollListener
import com.brilatix.modules.main.view.AnimatedLayoutUpdateListener
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment
import com.brilatix.orderahead.modules.addaddressdelivery.presenter.AddAddressDeliveryPresenter

import io.reactivex.functions.Action

/**
 * Rx action shared by several callers; [classId] selects which callback runs on [captured].
 */
class DataExtensionViewAction private constructor(
    val classId: Int,
    val captured: Any?
) : Action {

    constructor(utility: AlDeviceSearchUtility) : this(1, utility)

    constructor(view: BaseView?) : this(0, view)

    constructor(fragment: InvitationCodeFragment) : this(2, fragment)

    constructor(presenter: RequestAccessPresenter) : this(3, presenter)

    constructor(fragment: CompanyDetailsFragment) : this(4, fragment)

    constructor(fragment: CombinedWebViewFragment) : this(5, fragment)

    constructor(presenter: AddAddressDeliveryPresenter) : this(6, presenter)

    override fun run() {
        when (classId) {
            0 -> {
                val view = captured as BaseView?
                view?.hideLoading()
            }
            // Reports that scanning has stopped to the utility's listener.
            1 -> (captured as AlDeviceSearchUtility).listener.onScanStateChange(false)
            2 -> {
                val fragment = captured as InvitationCodeFragment
                // Puts the code input into its error state, drawn with the fragment's body font.
                fragment.binding.invitationCodeView
                    .displayError(true, fragment.fontsProvider.bodyFont)
            }
            3 -> {
                val presenter = captured as RequestAccessPresenter
                presenter.view?.hideLoading()
            }
            4 -> {
                val fragment = captured as CompanyDetailsFragment
                val layoutParams = fragment.binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = layoutParams.behavior
                // The animation runs only when the app bar uses AppBarLayout.Behavior. With any
                // other behavior, this case does nothing.
                if ((behavior as? AppBarLayout.Behavior) != null) {
                    // Any animation that is still running is cancelled first, so two animators
                    // never drive the app bar at once.
                    fragment.initialAnimation?.cancel()
                    val set = AnimatorSet()
                    set.duration = fragment.resources.getLong(R.integer.initial_scroll_animation_duration)
                    set.interpolator = LinearInterpolator()
                    // The animation shrinks from the full height to a third, using integer
                    // division. For example, 300 px animates to 100 px, and 301 px also gives 100.
                    val animator = ValueAnimator.ofInt(
                        fragment.binding.appbar.height,
                        fragment.binding.appbar.height / 3
                    )
                    // The delay is set on the animator alone, so the set's own duration and
                    // interpolator still govern playback.
                    animator.startDelay = fragment.resources.getLong(R.integer.initial_scroll_animation_delay)
                    animator.addUpdateListener(AnimatedLayoutUpdateListener(fragment))
                    set.playTogether(animator)
                    set.addListener(CompanyDetailsFragmentScrollListener(fragment))
                    // The set is stored here so that the next run can cancel it.
                    fragment.initialAnimation = set
                    set.start()
                }
            }
            5 -> {
                val fragment = captured as CombinedWebViewFragment
                fragment.hideHeader()
                // The fragment hides its header and then tells the web SDK wrapper, so both stay
                // in step.
                fragment.presenter.miniAppWebSDKWrapper.handleHideHeader()
            }
            else -> {
                val presenter = captured as AddAddressDeliveryPresenter
                presenter.view?.finish()
            }
        }
    }
}
