/*
 * Routes one View.OnClickListener type to twenty-four different click actions across screens,
 * dialogs, bottom sheets, an activity and an in-app message wrapper. Each public constructor
 * stores its argument together with a fixed integer tag. onClick switches on that tag, casts the
 * stored object back to the type it came in as, and calls that object's own presenter, dialog or
 * view method. Because the primary constructor is private, the tag and the object are always set
 * together, and that pair is the only state the listener holds. The clicked view matters only to
 * the two password-visibility branches, which require it to be a TextView.
 */
package com.brilatix.modules.home.view

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import co.rallaro.sdk.ui.fragments.ConfirmationFragment

import com.sydalio.android.Sydalio
import com.braze.models.inappmessage.IInAppMessageImmersive
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet
import com.brilatix.modules.email.view.GuestProcessDialog
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet
import com.brilatix.modules.filters.presenter.FiltersPresenter
import com.brilatix.modules.filters.view.FiltersFragment
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordEndIconListener
import com.brilatix.modules.localloggerinfo.view.LocalLoggerInfoFragment
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.profile.presenter.ProfilePresenter
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.modules.settings.presenter.SettingsPresenter
import com.brilatix.modules.settings.view.SettingsFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment

// dataTypeTag selects which click action is run against instance.
class HomeFragmentClickListener private constructor(
    private val dataTypeTag: Int,
    private val instance: Any
) : View.OnClickListener {

    /**
     * Each constructor fixes the tag for its parameter type. Tags run from 0 to 23 with no gaps or
     * repeats, and the activity variant takes 18 even though it is listed first.
     */
    constructor(activity: AppCompatActivity) : this(18, activity)
    constructor(fragment: ConfirmationFragment) : this(1, fragment)
    constructor(wrapper: DefaultInAppMessageViewWrapper) : this(2, wrapper)
    constructor(fragment: NoConnectionDialogFragment) : this(3, fragment)
    constructor(fragment: MobileAccessSwitchFragment) : this(4, fragment)
    constructor(dialog: CredentialAddedDialog) : this(5, dialog)
    constructor(fragment: DallanexCardFragment) : this(6, fragment)
    constructor(fragment: MobileAccessParentFragment) : this(7, fragment)
    constructor(sheet: ContentRsvpBottomSheet) : this(8, sheet)
    constructor(dialog: GuestProcessDialog) : this(9, dialog)
    constructor(sheet: EventRsvpBottomSheet) : this(10, sheet)
    constructor(fragment: FiltersFragment) : this(11, fragment)
    constructor(fragment: ResetPasswordFragment) : this(12, fragment)
    constructor(fragment: HomeFragment) : this(0, fragment)
    constructor(fragment: LocalLoggerInfoFragment) : this(13, fragment)
    constructor(fragment: MainFragment) : this(14, fragment)
    constructor(fragment: PasswordFragment) : this(15, fragment)
    constructor(fragment: ProfileFragment) : this(16, fragment)
    constructor(fragment: SettingsFragment) : this(17, fragment)
    constructor(fragment: CongratsFragment) : this(19, fragment)
    constructor(fragment: VerifyAccountFragment) : this(20, fragment)
    constructor(fragment: UpdatePasswordFragment) : this(21, fragment)
    constructor(fragment: CombinedWebViewFragment) : this(22, fragment)
    constructor(fragment: DeliveryDetailsFragment) : this(23, fragment)

    /**
     * The clicked view is ignored except by tags 12 and 21, which cast it to TextView, so
     * registering a different kind of view there throws ClassCastException.
     */
    override fun onClick(view: View) {
        // Tag 23 falls to the else branch, the only value left, since the constructors assign only
        // 0 through 23.
        when(dataTypeTag) {
            // Forwards the fragment's arguments Bundle, which may be null, together with a fixed
            // false flag.
            0 -> with(instance as HomeFragment) { presenter.handleOpenAllModulesClick(arguments, false) }
            1 -> with(instance as ConfirmationFragment) {
                // The fragment's done button (its private onDone).
                listener.onUserVerified()
            }
            // Immersive messages that have at least one button do nothing here; every other
            // message forwards the click to the lifecycle listener.
            2 -> with(instance as DefaultInAppMessageViewWrapper) {
                val inAppMessage = mInAppMessage
                if (inAppMessage is IInAppMessageImmersive) {
                    if (inAppMessage.messageButtons.isEmpty()) {
                        // The !! throws NullPointerException when no lifecycle listener has been
                        // set.
                        mInAppMessageViewLifecycleListener!!.onClicked(
                            mInAppMessageCloser,
                            this.mInAppMessageView,
                            mInAppMessage
                        )
                    }
                } else {
                    mInAppMessageViewLifecycleListener!!.onClicked(
                        mInAppMessageCloser,
                        this.mInAppMessageView,
                        inAppMessage
                    )
                }
            }
            3 -> with(instance as NoConnectionDialogFragment) { this.presenter.handleRetryButtonClick() }
            4 -> with(instance as MobileAccessSwitchFragment) {
                // The safe call turns the click into a no-op while communicator is null.
                this.communicator?.onActivateCardClick()
            }
            5 -> with(instance as CredentialAddedDialog) { this.dismiss() }
            6 -> with(instance as DallanexCardFragment) {
                // Request code 1 identifies this request in the activity's
                // onRequestPermissionsResult, because the Activity method is used rather than the
                // fragment's own.
                this.requireActivity().requestPermissions(arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION"), 1)
            }
            7 -> with(instance as MobileAccessParentFragment) { this.showInvitationCodeScreen() }
            8 -> with(instance as ContentRsvpBottomSheet) { this.dismiss() }
            9 -> with(instance as GuestProcessDialog) { this.dismiss() }
            10 -> with(instance as EventRsvpBottomSheet) { this.dismiss() }
            11 -> {
                with(instance as FiltersFragment) {
                    (this.presenter as FiltersPresenter).handleCancelClick()
                }
            }
            12 -> with(instance as ResetPasswordFragment) {
                val textView = view as TextView
                val passwordInput = binding.passwordInput
                val passwordInputLayout = binding.passwordInputLayout
                // The shared end-icon listener is installed again on each click, replacing
                // whatever end-icon listener the layout had.
                passwordInputLayout.setEndIconOnClickListener(ResetPasswordEndIconListener.INSTANCE)
                // Keep the cursor position while toggling visibility
                val selectionStart = passwordInput.selectionStart
                val selectionEnd = passwordInput.selectionEnd
                // The label's text stands for the current state. If it reads the "auth_show"
                // string, the click unmasks the input and relabels it "auth_hide". Any other text,
                // including every case where localizedStrings is null, masks the input and sets
                // the label from "auth_show".
                if (textView.text.toString() == localizedStrings?.get("auth_show")) {
                    Sydalio.setText(textView, localizedStrings?.get("auth_hide"))
                    // A null transformation method shows the password as plain text.
                    passwordInput.transformationMethod = null
                } else {
                    Sydalio.setText(textView, localizedStrings?.get("auth_show"))
                    passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                passwordInput.setSelection(selectionStart, selectionEnd)
            }
            13 -> with(instance as LocalLoggerInfoFragment) {
                // Copies the logs to the clipboard first, then closes the dialog.
                presenter.copyLogsToClipboard(this.requireActivity())
                this.dismiss()
            }
            14 -> with(instance as MainFragment) {
                (this.presenter as MainPresenter).createReferralLink()
            }
            15 -> with(instance as PasswordFragment) {
                // Passes the fragment's stored email to the presenter; no input field is read
                // here.
                this.presenter.handleForgotPasswordClick(this.email)
            }
            16 -> with(instance as ProfileFragment) {
                (this.presenter as ProfilePresenter).handleUpdatePasswordClick()
            }
            17 -> with(instance as SettingsFragment) {
                (this.presenter as SettingsPresenter).handleClearCacheClick()
            }
            // Closes the whole activity rather than a single fragment.
            18 -> with(instance as AppCompatActivity) { this.finish() }
            19 -> with(instance as CongratsFragment) {
                this.presenter.handleGoClick()
            }
            20 -> with(instance as VerifyAccountFragment) {
                // Bundle.getInt returns 0 for a missing key, so the 4 and 5 defaults apply only
                // when arguments itself is null. For example, arguments holding only from_sso=true
                // yield (true, 0, 0), while null arguments yield (false, 4, 5).
                this.presenter.handleNextClick(
                    this.arguments?.getBoolean("from_sso") ?: false,
                    this.arguments?.getInt("registration_current_step")
                        ?: 4,
                    this.arguments?.getInt("registration_total_steps")
                        ?: 5
                )
            }
            21 -> with(instance as UpdatePasswordFragment) {
                // Leaves the show/hide toggle for the new-password field to the fragment, passing
                // the clicked label, the field and its layout.
                this.togglePasswordInput(
                    view as TextView,
                    binding.inputFieldNew,
                    binding.newPasswordInputLayout
                )
            }
            22 -> with(instance as CombinedWebViewFragment) {
                this.goForward()
            }
            else -> with(instance as DeliveryDetailsFragment) { this.presenter.handleApplyClick() }
        }
    }
}
