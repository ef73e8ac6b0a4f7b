/*
 * Base fragment for the sign-up screens that sends the toolbar home button, the optional cancel
 * view and the system back press to one abstract onNavigateBack, and gives the cancel view the
 * default text color and body font. The back-press callback is added in onStart only when
 * subscribeToBackPressedDispatcher is true, and removed in onStop, so it handles back presses only
 * while the fragment is started. The companion object holds the argument keys that the sign-up
 * screens share, and picks the first sign-up screen from the user's buildings.
 */
package com.brilatix.modules.signup.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.viewbinding.ViewBinding
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.building.view.SelectBuildingFragment

abstract class BaseSignUpFragment<PresenterType : BasePresenter, ViewType : BaseView,
        ViewBindingType : ViewBinding> : BaseToolbarFragment<PresenterType, ViewType, ViewBindingType>() {

    /**
     * Null when a screen has no cancel control; then it gets no color, no font and no click
     * listener.
     */
    protected abstract val cancelView: TextView?

    var localizedStrings: Map<String, String>? = null
    /**
     * Kept so onStop can remove exactly the callback that onStart added; a new one is made on each
     * start.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun applyColors() {
        cancelView?.let { colorsProvider.defaultTextColor.setColorToViews(it) }
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(cancelView)
    }

    /**
     * The toolbar home item is handled here and reported as consumed; every other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        onNavigateBack()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun onStart() {
        super.onStart()
        if (subscribeToBackPressedDispatcher) {
            backPressedCallback = requireActivity().onBackPressedDispatcher
                .addCallback(this) {
                    onNavigateBack()
                }
        }
    }

    override fun onStop() {
        // Removed before super.onStop so that a stopped fragment never receives back presses.
        backPressedCallback?.remove()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cancelView?.setOnClickListener {
            onNavigateBack()
        }
    }

    /**
     * These screens opt out of connectivity-change notifications from the base fragment.
     */
    override val subscribeToConnectivityChanges get() = false

    abstract fun onNavigateBack()

    companion object {
        const val ARGUMENT_USER_EMAIL = "email"
        const val ARGUMENT_USER_BUILDINGS = "buildings"
        const val ARGUMENT_IS_GUEST = "guest"
        const val ARGUMENT_FROM_SSO = "from_sso"
        const val ARGUMENT_USER_INFO_ENTITY = "user_info_entity"
        const val ARGUMENT_SSO_TRANSACTION_UUID = "sso_transaction_uuid"

        const val ARGUMENT_SIGN_UP_ENTITY = "sign_up_entity"
        const val ARGUMENT_REGISTRATION_CURRENT_STEP = "registration_current_step"
        const val ARGUMENT_REGISTRATION_TOTAL_STEPS = "registration_total_steps"

        fun getFirstSignUpFragment(
            email: String,
            userBuildings: List<SignupBuildingEntity>?,
            isGuest: Boolean,
            userInfoEntity: UserInfoEntity?,
            fromSso: Boolean,
            ssoTransactionUuid: String
        ): BaseSignUpFragment<*, *, *> {
            // A null building list counts as empty, so null, empty and multi-building lists all go
            // to SelectBuildingFragment, and only exactly one building skips the selection screen.
            return if ((userBuildings ?: listOf()).size == 1) {
                val building = (userBuildings ?: listOf()).first()
                // Guest sign-ups get user type 2 and regular sign-ups type 1, while the progress
                // indicator below starts at 1 for both.
                val currentRegistrationStep = if (isGuest) 2 else 1
                // With one known building the flow starts on account creation at step 1;
                // getIfOrElse picks 3 total steps when fromSso is true and 4 otherwise.
                CreateAccountFragment.newInstance(
                    SignUpEntity(
                        email,
                        buildingUuid = building.uuid,
                        firstName = userInfoEntity?.firstName,
                        lastName = userInfoEntity?.lastName,
                        userTypeId = currentRegistrationStep
                    ),
                    fromSso,
                    ssoTransactionUuid,
                    currentStep = 1,
                    totalSteps = getIfOrElse(fromSso, 3, 4)
                )
            } else {
                // When the user must pick a building, that pick is one more step, so the totals
                // become 4 for SSO and 5 otherwise. For example, two buildings without SSO give
                // step 1 of 5.
                SelectBuildingFragment.newInstance(
                    email,
                    (userBuildings ?: listOf()).toList(),
                    isGuest,
                    fromSso,
                    ssoTransactionUuid,
                    userInfoEntity,
                    registrationCurrentSteps = 1,
                    registrationTotalSteps = getIfOrElse(fromSso, 4, 5)
                )
            }
        }
    }
}
