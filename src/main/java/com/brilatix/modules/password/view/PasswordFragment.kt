/*
 * Shows the password step for an email taken from the fragment arguments, forwarding next,
 * forgot-password and cancel taps to the presenter. The presenter drives the view back through
 * showLoading, hideLoading, showError, setLocalization and loadThemeImages. setLocalization stores
 * the string map in localizedStrings, which togglePassword and showNoInternetDialog read later.
 * Those two calls therefore depend on setLocalization having run first, or they get null labels.
 * The next button is enabled only while the input is non-blank, and the keyboard's done action
 * goes through the same check.
 */
package com.brilatix.modules.password.view

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.TextWatcherAdapter
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setHintSpannableString
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentPasswordBinding
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.password.contract.PasswordContract
import com.brilatix.modules.password.di.DaggerPasswordComponent
import com.brilatix.modules.password.presenter.PasswordPresenter
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment
import com.brilatix.utils.extensions.loadThemeImagesForSplash

class PasswordFragment :
    BaseToolbarFragment<PasswordPresenter, PasswordContract.View, FragmentPasswordBinding>(),
    PasswordContract.View {

    override val subscribeToConnectivityChanges = false

    override val toolbarId = R.id.toolbar

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: PasswordContract.View get() = this

    /**
     * Built lazily on the first injectDependencies call; the fragment must be attached, since a
     * null application fails the non-null cast to HqoApplication.
     */
    private val component by lazy {
        DaggerPasswordComponent.factory().create(
            (activity?.application as HqoApplication).component, this
        )
    }

    /**
     * Stays null until setLocalization runs; every reader uses safe calls and so gets null labels
     * before then.
     */
    internal var localizedStrings: Map<String, String>? = null

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPasswordBinding
        get() = FragmentPasswordBinding::inflate

    /**
     * Falls back to an empty string when there are no arguments or no EMAIL_AUTH entry, for
     * example when the fragment was built without getInstance.
     */
    val email: String get() = arguments?.getString(EMAIL_AUTH).orEmpty()

    /**
     * Every key this class later looks up in localizedStrings is listed here, including auth_hide
     * and the three dialog strings used only outside setLocalization.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "Cancel",
            "auth_Welcome_back",
            "login_Password",
            "auth_tap_to_type_password",
            "error_invalid_user",
            "login_Lets_go",
            "login_Forgot_Password",
            "auth_show",
            "auth_hide",
            "constants_Uh_Oh",
            "work_order_try_later_error_message",
            "OK"
        )

    override fun applyColors() {
        binding.apply {
            setColorToViews(colorsProvider.defaultTextColor, passwordToggleButton, cancel, forgotPasswordBtn)
            nextLayout.apply {
                ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(primaryColor))
            }
            setBackIconColorId(colorsProvider.defaultTextColor)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Only the top padding changes, and it becomes the status bar height; start, end and
            // bottom padding are kept as they were.
            toolbar.setPaddingRelative(
                toolbar.paddingStart,
                requireContext().getStatusBarHeight(),
                toolbar.paddingEnd,
                toolbar.paddingBottom
            )
            // The two states are mutually exclusive, so the button shows the inactive colour while
            // disabled and the primary colour once afterTextChanged enables it.
            next.background = StateListDrawable().apply {
                addState(
                    intArrayOf(-android.R.attr.state_enabled), requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius, ContextCompat.getColor(
                            requireContext(),
                            R.color.signin_next_button_inactive
                        )
                    )
                )
                addState(
                    intArrayOf(android.R.attr.state_enabled), requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius, primaryColor
                    )
                )
            }
            // The password is read from the field at tap time, not cached.
            next.setOnClickListener { presenter.handleNextClick(email, inputField.text.toString()) }
            forgotPasswordBtn.setOnClickListener { presenter.handleForgotPasswordClick(email) }
            cancel.setOnClickListener { presenter.handleCancelClick() }
            inputField.addTextChangedListener(object : TextWatcherAdapter {
                override fun afterTextChanged(s: Editable) {
                    // Whitespace-only input such as "   " counts as blank and keeps next disabled;
                    // any edit also hides the error that showError made visible.
                    next.isEnabled = s.isNotBlank()
                    error.setVisible(false)
                }
            })
            passwordToggleButton?.setOnClickListener {
                togglePassword()
            }
            inputField.onSubmit(EditorInfo.IME_ACTION_DONE) {
                // Checking isEnabled makes keyboard submission obey the same non-blank rule as the
                // button.
                if (next.isEnabled) {
                    presenter.handleNextClick(email, inputField.text.toString())
                }
            }
        }
    }

    override fun showLoading() {
        binding.apply {
            progressPassword.setVisible(true)
            // INVISIBLE rather than gone keeps the button's layout space, so the spinner appears
            // without the layout shifting.
            next.visibility = View.INVISIBLE
            with(progressPassword) {
                // A full 0 to 360 degree turn about the view's own centre (0.5, 0.5), repeated
                // indefinitely until hideLoading clears it.
                startAnimation(
                    RotateAnimation(
                        0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                    ).apply {
                        interpolator = LinearInterpolator()
                        repeatCount = Animation.INFINITE
                        duration =
                            resources.getLong(R.integer.button_progress_animation_duration)
                    }
                )
            }
        }
    }

    override fun hideLoading() {
        // Uses unsafeBinding with a safe call, so nothing happens when it is null, unlike the
        // other methods that use binding.
        unsafeBinding?.apply {
            progressPassword.clearAnimation()
            progressPassword.setVisible(false)
            next.setVisible(true)
        }
    }

    override fun showError() {
        binding.error.setVisible(true)
        // Ending the loading state here brings the next button back so the user can retry after
        // correcting the password.
        hideLoading()
    }

    // Shows or hides the typed password; the toggle's label tells the current state, the cursor is kept.
    private fun togglePassword() = with(binding) {
        // The selection is captured first because it is restored after the transformation method
        // changes.
        val selectionStart = inputField.selectionStart
        val selectionEnd = inputField.selectionEnd
        // When localizedStrings is null the comparison is against null and fails, so every tap
        // takes the else branch: the field is masked and the label set to null.
        if (passwordToggleButton.text.toString() == localizedStrings?.get("auth_show")) {
            Sydalio.setText(passwordToggleButton, localizedStrings?.get("auth_hide"))
            inputField.transformationMethod = null
        } else {
            Sydalio.setText(passwordToggleButton, localizedStrings?.get("auth_show"))
            inputField.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        inputField.setSelection(selectionStart, selectionEnd)
    }

    override fun setLocalization(strings: Map<String, String>) {
        // The map is kept for togglePassword and showNoInternetDialog, which run after this call.
        localizedStrings = strings
        with(binding) {
            cancel?.let { Sydalio.setText(it, strings["Cancel"]) }
            passwordHeadline?.let { Sydalio.setText(it, strings["auth_Welcome_back"]) }
            passwordTitle?.let { Sydalio.setText(it, strings["login_Password"]) }
            // When the map has no hint entry, the bundled string resource is used instead, shown
            // at the 14 text size.
            inputField?.setHintSpannableString(
                strings["auth_tap_to_type_password"] ?: Sydalio.getStringNoDefaultValue(
                    this@PasswordFragment, R.string.auth_tap_to_type_password
                ),
                R.dimen.text_size_14
            )
            error?.let { Sydalio.setText(it, strings["error_invalid_user"]) }
            next?.let { Sydalio.setText(it, strings["login_Lets_go"]) }
            forgotPasswordBtn?.let { Sydalio.setText(it, strings["login_Forgot_Password"]) }
            // Sets only the "show" label; "auth_hide" is applied by togglePassword.
            passwordToggleButton?.let { Sydalio.setText(it, strings["auth_show"]) }
        }
    }

    override fun applyFonts() {
        with(binding) {
            fontsProvider.titleFont.applyToViews(passwordHeadline)
            fontsProvider.headerFont.applyToViews(cancel)
            fontsProvider.bodyFont.applyToViews(
                passwordTitle,
                inputField,
                error,
                next,
                forgotPasswordBtn,
                passwordToggleButton
            )
        }
    }

    override fun showNoInternetDialog() {
        // All three values are null if setLocalization has not run yet; they are passed to the
        // dialog as they are.
        val uhOh = localizedStrings?.get("constants_Uh_Oh")
        val text = localizedStrings?.get("work_order_try_later_error_message")
        val ok = localizedStrings?.get("OK")
        UpdatePasswordResultDialogFragment
            .newInstance(uhOh, text, ok, primaryColor, isSuccess = false)
            .show(childFragmentManager, "noInternetDialogTag")
    }

    override fun loadThemeImages(theme: ThemeEntity?) {
        // A null theme skips image loading entirely, so presenter.openSplash is not called.
        theme?.apply {
            loadThemeImagesForSplash(requireContext()) { background: Bitmap?, logo: Bitmap? ->
                presenter.openSplash(background, logo)
            }
        }
    }

    companion object {
        /**
         * Shared key: getInstance writes the email under it and the email property reads it back.
         */
        const val EMAIL_AUTH = "EMAIL_AUTH"
        fun getInstance(email: String) =
            PasswordFragment().apply { arguments = bundleOf(EMAIL_AUTH to email) }
    }
}
