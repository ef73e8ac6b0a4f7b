package com.brilatix.core.modules.view.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.brilatix.core.modules.appboylistener.AppboyListener
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.pendolistener.PendoListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.connectivity.ConnectionMonitor
import com.braze.Braze
import com.launchdarkly.sdk.android.LDClient

/**
 * Base class of the app's MVP screens: inflates the view binding, injects the screen's component,
 * binds the presenter to [viewForBind] for the life of the view, applies the theme's fonts and
 * colours, and reports connectivity changes to the host activity.
 *
 * The type parameters are covariant so that any screen can be handed to the listeners that take a
 * `BaseFragment<BasePresenter, BaseView, ViewBinding>`.
 *
 * A screen overrides the properties [bindingInflater], [viewForBind] (and, when it wants,
 * [subscribeToConnectivityChanges]); the members of the Java [BaseView] are overridden as
 * functions (`override fun getLocalizationKeys()`).
 */
abstract class BaseFragment<out PresenterType : BasePresenter, out ViewType : BaseView, out ViewBindingType : ViewBinding> :
    Fragment() {

    // Written by BaseFragment_MembersInjector through the screen's component.
    lateinit var presenter: @UnsafeVariance PresenterType

    lateinit var darklyListener: ForceDarklyListener

    lateinit var appboyListener: AppboyListener

    lateinit var pendoListener: PendoListener

    lateinit var primaryColorProvider: PrimaryColorProvider

    lateinit var sharedPreferences: SharedPreferences

    lateinit var fontsProvider: FontsProvider

    lateinit var colorsProvider: ColorsProvider

    lateinit var connectionMonitor: ConnectionMonitor

    private var _binding: ViewBinding? = null

    /**
     * The binding of the current view; only valid between onCreateView and onDestroyView.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: ViewBindingType
        get() = _binding as ViewBindingType? ?: throw IllegalStateException("The view of $this is not created")

    /**
     * The binding, or null when the view is not created (or already destroyed).
     */
    @Suppress("UNCHECKED_CAST")
    val unsafeBinding: ViewBindingType?
        get() = _binding as ViewBindingType?

    /**
     * Inflates the screen's binding, e.g. `FragmentSplashBinding::inflate`.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBindingType

    /**
     * The view that the presenter is bound to, usually the fragment itself.
     */
    abstract val viewForBind: ViewType

    /**
     * Whether the host activity is told about connectivity changes while this view is shown.
     */
    open val subscribeToConnectivityChanges: Boolean = true

    /**
     * The theme's primary colour, as [primaryColorProvider] reads it from the preferences.
     */
    val primaryColor: Int
        get() = primaryColorProvider.getPrimaryColor(sharedPreferences, requireContext())

    private val connectivityObserver = Observer<Boolean> { connected ->
        (activity as? FragmentNavigator)?.onConnectionStatusChanged(connected)
    }

    /**
     * Builds the screen's component and injects this fragment.
     */
    abstract fun injectDependencies()

    open fun applyFonts() {}

    open fun applyColors() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater.invoke(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(viewForBind)
        applyFonts()
        applyColors()
        if (subscribeToConnectivityChanges) {
            connectionMonitor.monitorConnections(viewLifecycleOwner, connectivityObserver)
        }
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        connectionMonitor.removeConnectionMonitors(connectivityObserver)
        presenter.onViewDestroyed()
        presenter.unbindView()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Shows [fragment] in the host activity's container, optionally keeping this screen on the
     * back stack, or first emptying the back stack. The back stack is popped in the same batch as
     * the replace, not at once, so the screen at its root is not started again on the way (the
     * email screen's start drops the signed-in token) and this screen keeps its view until then.
     */
    fun navigateToFragment(
        fragment: Fragment,
        sharedElements: Map<View, String> = emptyMap(),
        addToBackStack: Boolean = false,
        clearBackStack: Boolean = false
    ) {
        val navigator = activity as? FragmentNavigator
        if (clearBackStack) activity?.supportFragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        navigator?.navigateToFragment(fragment, sharedElements, addToBackStack)
    }

    fun clearFragmentsBackStack() {
        (activity as? FragmentNavigator)?.clearFragmentsBackStack()
    }

    fun showActivityProgress(show: Boolean) {
        (activity as? FragmentNavigator)?.showActivityProgress(show)
    }

    fun isActivityProgressShown(): Boolean =
        (activity as? FragmentNavigator)?.isActivityProgressShown() ?: false

    fun setDarkSystemBar(dark: Boolean) {
        (activity as? FragmentNavigator)?.setDarkSystemBar(dark)
    }

    /**
     * Holds the enter transition until [targetView] is about to be drawn; with
     * [activityTransaction] the activity's postponed transition is started instead of this
     * fragment's.
     */
    fun executeTransitionAnimation(targetView: View, activityTransaction: Boolean = false) {
        if (!activityTransaction) {
            postponeEnterTransition()
        }
        targetView.viewTreeObserver.addOnPreDrawListener(
            PostponedTransitionStarter(targetView, activityTransaction, this)
        )
    }

    fun initAppboy() {
        appboyListener.initAppboy(this)
    }

    fun initPendo(visitorId: String?, visitorData: Map<String, Any?>, accountData: Map<String, Any?>) {
        pendoListener.initPendo(this, visitorId, visitorData, accountData)
    }

    fun startLaunchDarkly(
        userId: String,
        selectedBuildingUuid: String,
        primaryBuildingUuid: String,
        email: String,
        mobileKey: String
    ): LDClient = darklyListener.startLaunchDarkly(this, userId, selectedBuildingUuid, primaryBuildingUuid, email, mobileKey)

    /**
     * The "sso_feature" flag, read from LaunchDarkly (it is not copied to preferences); null while
     * no client is running.
     */
    fun checkSsoSignInFlag(): Boolean? =
        darklyListener.getLaunchDarkly(this)?.boolVariation("sso_feature", false)

    /**
     * Identifies the signed-in user to Braze, with the user's traits as custom attributes.
     */
    fun sendBrazeIdentify(
        userId: String,
        firstName: String?,
        lastName: String?,
        email: String?,
        traits: Map<String, Any>
    ) {
        val braze = Braze.getInstance(requireContext())
        braze.changeUser(userId)
        braze.currentUser?.run {
            setFirstName(firstName)
            setLastName(lastName)
            setEmail(email)
            traits.forEach { (key, value) ->
                when (value) {
                    is Boolean -> setCustomUserAttribute(key, value)
                    is Int -> setCustomUserAttribute(key, value)
                    is Long -> setCustomUserAttribute(key, value)
                    is Array<*> -> setCustomAttributeArray(key, value.map { it.toString() }.toTypedArray())
                    else -> setCustomUserAttribute(key, value.toString())
                }
            }
        }
    }
}
