/*
 * Routes a View click to an action chosen by the fragment this listener was built for. Each public
 * constructor stores one fragment type in the private Any field, and onClick branches on its
 * runtime type to reach that fragment's binding, presenter or fragment manager. Actions include
 * toggling the drawer, validating input before calling a presenter, popping the back stack and
 * requesting a permission. The clicked view is never read, so an instance behaves the same on any
 * view.
 */
package com.brilatix.modules.main.view

import android.Manifest
import android.view.View
import androidx.core.view.GravityCompat
import co.rallaro.sdk.ui.fragments.VerifyFragment
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import com.brilatix.modules.communityforum.view.CommunityForumFragment
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.farms.view.FarmsDialogFragment
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment

/**
 * The when in onClick has no else branch, so each supported type needs both a constructor here and
 * a branch there.
 */
class ScreenButtonClickListener private constructor(
    private val target: Any
) : View.OnClickListener {

    constructor(fragment: AddAddressDeliveryFragment) : this(target = fragment)
    constructor(fragment: CommunityForumFragment) : this(target = fragment)
    constructor(fragment: CommunityForumPostFragment) : this(target = fragment)
    constructor(fragment: CommunityForumPostCommentsFragment) : this(target = fragment)
    constructor(fragment: CommunityForumCreatePostFragment) : this(target = fragment)
    constructor(fragment: EmailFragment) : this(target = fragment)
    constructor(fragment: ForgotPasswordEnterCodeFragment) : this(target = fragment)
    constructor(fragment: FarmsDialogFragment) : this(target = fragment)
    constructor(fragment: MainFragment) : this(target = fragment)
    constructor(fragment: MissingCredentialsDialogFragment) : this(target = fragment)
    constructor(fragment: OfficeCapacityCreateFragment) : this(target = fragment)
    constructor(fragment: OfficeCapacityFragment) : this(target = fragment)
    constructor(fragment: ProfileFragment) : this(target = fragment)
    constructor(fragment: ProxyMobileAccessFragment) : this(target = fragment)
    constructor(fragment: CardFragment) : this(target = fragment)
    constructor(fragment: SsoSignInFragment) : this(target = fragment)
    constructor(fragment: VerifyFragment) : this(target = fragment)

    override fun onClick(view: View) {
        when (target) {
            is MainFragment -> {
                // isDrawerVisible is true even while the start drawer is only partly open, so a
                // tap during a slide closes the drawer rather than opening it.
                if (target.binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                    target.binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    target.binding.drawerLayout.openDrawer(GravityCompat.START)
                }
            }
            is EmailFragment -> {
                // The presenter receives the field text only after validationEmail has run and
                // isEmailValid reads true; otherwise the click ends here.
                target.validationEmail()
                if (target.isEmailValid) {
                    target.presenter.handleNextClick(target.binding.inputField.text.toString())
                }
            }
            is OfficeCapacityFragment -> {
                // The value returned by setPreviousMonth for the calendar recycler is passed
                // straight to updateScrollMonthButtonsVisibility, so both happen within one click.
                target.updateScrollMonthButtonsVisibility(target.calendarAdapter.setPreviousMonth(target.binding.calendarRecycler))
            }
            is OfficeCapacityCreateFragment -> target.parentFragmentManager.popBackStack()
            is SsoSignInFragment -> {
                // orEmpty turns a null email into an empty string, so the presenter is still
                // called.
                target.presenter.handleDefaultSignInClick(target.email.orEmpty())
            }
            is ProfileFragment -> target.presenter.handlePaymentsClick()
            is ForgotPasswordEnterCodeFragment -> {
                // The button is disabled before the presenter call and is not re-enabled here, so
                // repeated taps are ignored from this point on.
                target.binding.doNotGetCode.isEnabled = false
                target.presenter.handleDidNotGetCodeClick(target.email)
            }
            is MissingCredentialsDialogFragment -> {
                target.dismiss()

                // A null activity fails the == false test. As a result, goBack runs only when the
                // fragment still has an activity that is not the root of its task.
                if (target.activity?.isTaskRoot == false) {
                    target.presenter.goBack()
                }
            }
            is FarmsDialogFragment -> target.presenter.onCloseClick()
            is ProxyMobileAccessFragment -> {
                // Requests background location from the host activity with request code 1. The
                // grant or denial arrives in that activity's onRequestPermissionsResult, not in
                // this listener.
                target.requireActivity().requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    1
                )
            }
            is CardFragment -> {
                target.presenter.sendMailToSupport(target.requireActivity())
            }
            is CommunityForumFragment -> {
                target.presenter.handleCratePostClick()
            }
            is CommunityForumPostFragment -> {
                target.parentFragmentManager.popBackStack()
            }
            is CommunityForumCreatePostFragment -> {
                target.parentFragmentManager.popBackStack()
            }
            is CommunityForumPostCommentsFragment -> {
                val binding = target.binding
                // Trimming serves only the emptiness check, so whitespace-only input sends
                // nothing. The body re-reads the untrimmed text, so typing " hi " posts " hi ".
                val reply = binding.createReplyInput?.text?.toString()?.trim()
                if (!reply.isNullOrEmpty()) {
                    // No reply is sent when the post entity or its uuid is null.
                    target.postEntity?.let {
                        it.uuid?.let { postUUID ->
                            target.presenter.handleCreateReplyClick(
                                CommunityForumCreatePostReplyBodyEntity(
                                    body = binding.createReplyInput?.text?.toString()
                                ),
                                postUuid = postUUID,
                            )
                        }
                    }
                }
            }
            is VerifyFragment -> {
                // The SDK fragment sets its own resend and done click handlers in onViewCreated, so
                // there is nothing left to do here.
            }
            is AddAddressDeliveryFragment -> target.validateFields(true)
        }
    }
}
