/*
 * One View.OnClickListener serves twenty screens and dialogs. Each public constructor passes its
 * own fixed id, from 0 to 19, together with the object it was built for, and onClick uses that id
 * to choose the branch and the type to cast target to. The id and the target type must stay
 * paired, because each branch's cast trusts the id; a new case needs both a new constructor id and
 * a new branch. Most branches hand the click to something the target owns, such as its presenter,
 * fragment manager, activity or dialog, while the in-app message and password branches work on the
 * clicked view itself.
 */
package com.brilatix.modules.home.view

import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView

import co.rallaro.sdk.ui.fragments.LocationFragment

import com.sydalio.android.Sydalio
import com.braze.models.inappmessage.IInAppMessageImmersive
import com.braze.models.inappmessage.MessageButton
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import com.brilatix.modules.amenities.view.AmenitiesFragment
import com.brilatix.modules.communityforum.view.CommunityForumFragment
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment
import com.brilatix.modules.farms.view.FarmsDialogFragment
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment

/**
 * Shared click listener; [classId] selects which screen's click handling runs on [target].
 */
class ClickActionListener private constructor(val classId: kotlin.Int,val target: kotlin.Any) : View.OnClickListener {

    constructor(fragment: HomeFragment) : this(0, fragment)

    constructor(fragment: LocationFragment) : this(1, fragment)

    constructor(messageView: DefaultInAppMessageViewWrapper) : this(2, messageView)

    constructor(confirmationBottomSheetDialog: ConfirmationBottomSheetDialog) : this(3, confirmationBottomSheetDialog)

    constructor(cardFragment: CardFragment) : this(4, cardFragment)

    constructor(dallanexRegisterFragment: DallanexRegisterFragment) : this(5, dallanexRegisterFragment)

    constructor(proxyMobileAccessFragment: ProxyMobileAccessFragment) : this(6, proxyMobileAccessFragment)

    constructor(amenitiesFragment: AmenitiesFragment) : this(7, amenitiesFragment)

    constructor(communityForumFragment: CommunityForumFragment) : this(8, communityForumFragment)

    constructor(communityForumPostCommentsFragment: CommunityForumPostCommentsFragment) : this(9, communityForumPostCommentsFragment)

    constructor(farmsDialogFragment: FarmsDialogFragment) : this(10, farmsDialogFragment)

    constructor(fragment: ForgotPasswordEnterCodeFragment) : this(11, fragment)

    constructor(mainFragment: MainFragment) : this(12, mainFragment)

    constructor(officeCapacityFragment: OfficeCapacityFragment) : this(13, officeCapacityFragment)

    constructor(passwordFragment: PasswordFragment) : this(14, passwordFragment)

    constructor(profileFragment: ProfileFragment) : this(15, profileFragment)

    constructor(baseSignUpFragment: BaseSignUpFragment<*, *, *>) : this(16, baseSignUpFragment)

    constructor(signUpEnterCodeFragment: EnterCodeFragment) : this(17, signUpEnterCodeFragment)

    constructor(updatePasswordResultDialogFragment: UpdatePasswordResultDialogFragment) : this(18, updatePasswordResultDialogFragment)

    constructor(addAddressDeliveryFragment: AddAddressDeliveryFragment) : this(19, addAddressDeliveryFragment)

    /**
     * Only the in-app message and password branches read the clicked view; the else branch serves
     * id 19, the only id above 18 that the constructors can set.
     */
    override fun onClick(view: View?) {
        when (classId) {
            0 -> { 
                (target as HomeFragment).hideCacheBanner()
            }
            1 -> { 
                // The fragment's allow button: its onDone reports that location should be requested.
                (target as LocationFragment).listener.onLocationRequested()
            }
            2 -> { 
                val wrapper = target as DefaultInAppMessageViewWrapper
                // The message is cast to the immersive type, and button views and messageButtons
                // are matched by position, so view i must belong to button i.
                val inAppMessage = wrapper.mInAppMessage as IInAppMessageImmersive
                if (inAppMessage.messageButtons.isNotEmpty()) {
                    // Forward the click to the message button matching the clicked view
                    var index = 0
                    while (index < wrapper.mButtonViews.size) {
                        // e.g. if the second button view's id matches, messageButtons[1] goes to
                        // the lifecycle listener along with the wrapper's closer, and the loop
                        // returns after that first match.
                        if (view!!.id == wrapper.mButtonViews[index].id) {
                            val button: MessageButton = inAppMessage.messageButtons[index]
                            wrapper.mInAppMessageViewLifecycleListener.onButtonClicked(
                                wrapper.mInAppMessageCloser,
                                button,
                                inAppMessage
                            )
                            return
                        }
                        index++
                    }
                    // If no button view matches the clicked id, the click is dropped without
                    // logging.
                    return
                }
                // Reached only when the message has no buttons at all.
                BrazeLogger.d(
                    DefaultInAppMessageViewWrapper.TAG,
                    "Cannot create button click listener since this in-app message does not have message buttons."
                )
            }
            3 -> { 
                (target as ConfirmationBottomSheetDialog).dismiss()
            }
            4 -> { 
                (target as CardFragment).requireActivity().requestPermissions(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_BACKGROUND_LOCATION"
                    ),
                    1
                )
            }
            5 -> { 
                (target as DallanexRegisterFragment).presenter.handleSubmitClick()
            }
            6 -> { 
                val fragment = target as ProxyMobileAccessFragment
                val presenter = fragment.presenter
                val activity = fragment.requireActivity()
                // A localized entry from the fragment's map wins; if the map is null or gives no
                // value for that key, the bundled feedback_theme resource is used.
                val feedbackTheme = fragment.localizedStrings?.get("feedback_screen_your_feedback")
                    ?: fragment.requireContext().getString(R.string.feedback_theme)
                presenter.handleContactUsButtonClick(activity, feedbackTheme)
            }
            // Finishes the whole hosting activity, not just this fragment.
            7 -> { 
                (target as AmenitiesFragment).requireActivity().finish()
            }
            8 -> { 
                (target as CommunityForumFragment).presenter.handleCratePostClick()
            }
            9 -> { 
                (target as CommunityForumPostCommentsFragment).parentFragmentManager.popBackStack()
            }
            10 -> { 
                val fragment = target as FarmsDialogFragment
                val presenter = fragment.presenter
                val farms = fragment.farms
                val selectedFarmPosition = fragment.selectedFarmPosition
                // Both texts stay null when the fragment has no localized strings, and they are
                // passed on unchanged.
                val backText = fragment.localizedStrings?.get("Back")
                val selectOneText = fragment.localizedStrings?.get("auth_Auth_select_one")
                presenter.onSelectorButtonClick(
                    farms,
                    selectedFarmPosition,
                    backText,
                    selectOneText,
                    fragment.activityResultLauncher
                )
            }
            11 -> { 
                val fragment = target as ForgotPasswordEnterCodeFragment
                // The presenter receives the fragment's email and the code view's value converted
                // to an Int.
                fragment.presenter.handleNextClick(fragment.email, fragment.binding.codeView.getCode().toInt())
            }
            12 -> { 
                (target as MainFragment).binding.drawerLayout.closeDrawer(Gravity.START)
            }
            13 -> { 
                val fragment = target as OfficeCapacityFragment
                fragment.presenter.handleCreateClick(fragment.localizedStrings?.get("Office_Requests_Attendance_Request"))
            }
            14 -> { 
                val fragment = target as PasswordFragment
                // The clicked view is cast to TextView because its own label holds the toggle
                // state: it shows the show text while the password is hidden.
                val toggleView = view as TextView
                val inputField = fragment.binding.inputField
                val passwordInputLayout = fragment.binding.passwordInputLayout
                passwordInputLayout.setEndIconOnClickListener { }
                val selectionStart = inputField.selectionStart
                val selectionEnd = inputField.selectionEnd
                val currentText = toggleView.text.toString()
                // Toggle between showing and hiding the password, keeping the cursor selection
                if (currentText == fragment.localizedStrings?.get("auth_show")) {
                    Sydalio.setText(toggleView, fragment.localizedStrings?.get("auth_hide"))
                    // A null transformation method displays the characters as typed.
                    inputField.transformationMethod = null
                } else {
                    Sydalio.setText(toggleView, fragment.localizedStrings?.get("auth_show"))
                    inputField.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Reapplies the range saved before the swap; e.g. a selection from 2 to 6 is still
                // 2 to 6 after toggling.
                inputField.setSelection(selectionStart, selectionEnd)
            }
            15 -> { 
                (target as ProfileFragment).presenter.handleMyBuildingsClick()
            }
            16 -> { 
                (target as BaseSignUpFragment<*, *, *>).onNavigateBack()
            }
            17 -> { 
                val fragment = target as EnterCodeFragment
                // The link is disabled before the presenter runs, so it stops taking taps; nothing
                // in this listener enables it again.
                fragment.binding.doNotGetCode.isEnabled = false
                fragment.presenter.handleDidNotGetCodeClick()
            }
            18 -> { 
                val fragment = target as UpdatePasswordResultDialogFragment
                // The dialog is dismissed first and the optional callback runs after it; when
                // buttonCallback is null, only the dismissal happens.
                fragment.dismiss()
                fragment.buttonCallback?.invoke()
            }
            else -> { 
                (target as AddAddressDeliveryFragment).parentFragmentManager.popBackStack()
            }
        }
    }
}
