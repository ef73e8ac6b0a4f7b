package co.rallaro.sdk.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import co.rallaro.sdk.ProxySDK
import co.rallaro.sdk.ProxySDKUITheme
import co.rallaro.sdk.R
import co.rallaro.sdk.api.Token
import co.rallaro.sdk.api.http.ApiCallback
import co.rallaro.sdk.util.ViewUtil

import com.google.android.material.textfield.TextInputEditText

import timber.log.Timber

/**
 * Code-entry step of auth: takes the email from arguments or setEmail, requests a token for the
 * typed code, and can resend the verification.
 */
class VerifyFragment : AuthFragment() {
    private lateinit var codeInput: TextInputEditText
    private lateinit var done: Button
    private lateinit var description: TextView

    private var email: String? = null

    private fun onDone() {
        // The email check runs first, so a missing email shows a toast and never reaches the code
        // check or marks the button busy.
        if (!validateEmail()) return
        if (!validate()) return
        setBusy(done)
        if (codeInput.text != null) {
            val callback = object : ApiCallback<Token>() {
                override fun onFailure(t: Throwable) {
                    Timber.e(Exception(t), "Failed: %s", t.message)
                    this@VerifyFragment.onFailure()
                }

                override fun onSuccess(t: Token) {
                    this@VerifyFragment.onSuccess()
                    // The token is handed to the listener only after onSuccess has cleared the
                    // busy state and hidden the keyboard.
                    listener.onToken(email, t)
                }
            }
            // validateEmail has already returned false on a null email, so the non-null assertion
            // holds here.
            ProxySDK.requestTokenForCode(email!!, codeInput.text.toString(), callback)
        }
    }

    private fun onResend() {
        if (!validateEmail()) return

        val callback = object : ApiCallback<Void?>() {
            override fun onFailure(t: Throwable) {
                val activity = activity
                if (activity != null && !activity.isFinishing)
                    Toast.makeText(activity, R.string.auth_verify_resend_failure, Toast.LENGTH_LONG)
                        .show()
                Timber.e(Exception(t), "Failed: %s", t.message)
            }

            override fun onSuccess(t: Void?) {
                val activity = activity
                if (activity != null && !activity.isFinishing)
                    Toast.makeText(activity, R.string.auth_verify_resend_success, Toast.LENGTH_SHORT)
                        .show()
            }
        }

        ProxySDK.requestVerification(email, callback)
    }

    override fun getLayoutId(): Int {
        return R.layout.auth_verify_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            email = it.getString("co.rallaro.sdk.auth.email", null)
        }
    }

    /**
     * Only the IME Done action submits; other actions return false so the default handling
     * applies.
     */
    override fun onEditorAction(textView: TextView, id: Int, keyEvent: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_DONE) {
            onDone()
            return true
        }
        return false
    }

    /**
     * Both outcomes clear the busy state on the done button set in onDone.
     */
    override fun onFailure() {
        super.onFailure()
        setBusy(done, false)
    }

    override fun onSuccess() {
        super.onSuccess()
        setBusy(done, false)
        val activity = activity
        if (activity != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(codeInput.windowToken, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val resend = view.findViewById<View>(R.id.resend)
        resend.setOnClickListener { onResend() }

        val proxyFooter = view.findViewById<View>(R.id.proxy_footer)

        done = view.findViewById(R.id.done)
        done.setOnClickListener { onDone() }
        description = view.findViewById(R.id.description)

        codeInput = view.findViewById(R.id.input_code)
        // Applies an email that arrived before the view existed; setEmail returned early then
        // because there was no view.
        email?.let { setEmail(it) }
        codeInput.setOnEditorActionListener(this)

        var primary = R.color.accent

        val theme = ProxySDK.getUITheme()
        if (theme != null && theme.getMode() == ProxySDKUITheme.ProxySDKUIThemeMode.BRANDED) {
            proxyFooter.visibility = View.VISIBLE

            val tintColor = theme.getColor()
            // A theme color of zero is treated as unset and keeps the default accent.
            if (tintColor != 0) {
                primary = tintColor
            }
        } else {
            proxyFooter.visibility = View.GONE
        }

        // The same resolved color tints both the button text and its compound drawables.
        done.setTextColor(resources.getColor(primary))
        ViewUtil.setCompoundDrawableTint(done, view.context.resources.getColor(primary))
    }

    fun setEmail(email: String?) {
        this.email = email

        // probably the view hasn't been created yet and this will be called when it is created
        if (view == null) return

        // The email is substituted into the string resource before HTML parsing, so any markup in
        // the email is parsed along with the template.
        val description = String.format(resources.getString(R.string.auth_verify_description), email)
        this.description.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (::codeInput.isInitialized) {
                codeInput.requestFocus()

                val activity = activity
                if (activity != null) {
                    // Focus and keyboard are only requested once the view exists; before
                    // onViewCreated the lateinit check fails and the hint change is ignored.
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.showSoftInput(codeInput, 0)
                }
            }
        } else {
            if (::codeInput.isInitialized) {
                codeInput.clearFocus()
            }
        }
    }

    private fun validateEmail(): Boolean {
        if (email == null) {
            val activity = activity
            if (activity != null) {
                // Toasts only while the activity is alive; a finishing activity is sent back
                // instead.
                if (!activity.isFinishing)
                    Toast.makeText(activity, R.string.auth_verify_email_failure, Toast.LENGTH_SHORT).show()
                else
                    activity.onBackPressed()
            }
            return false
        }
        return true
    }

    override fun validate(): Boolean {
        var valid = true

        val code = codeInput.text!!.toString()
        // Only a minimum length of four characters is enforced here; content and maximum length
        // are left to the server.
        if (code.length < 4) {
            setError(codeInput, resources.getString(R.string.auth_code_invalid), true)
            valid = false
        }

        return valid
    }
}
