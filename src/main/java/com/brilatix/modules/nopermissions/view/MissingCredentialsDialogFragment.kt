/*
 * Shows the missing-credentials warning as a frameless dialog with close and go-home buttons. The
 * message is localized, and each e-mail address in it becomes a link that opens a mail app.
 * onViewCreated builds the component, injects the presenter, binds this view and starts the
 * localization load, which calls back into setLocalization. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.brilatix.modules.nopermissions.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.FragmentMissingCredentialsDialogBinding
import com.brilatix.modules.main.view.ScreenButtonClickListener
import com.brilatix.modules.nopermissions.contract.MissingCredentialsDialogContract
import com.brilatix.modules.nopermissions.di.DaggerMissingCredentialsComponent
import com.brilatix.modules.nopermissions.di.MissingCredentialsComponent
import com.brilatix.modules.nopermissions.presenter.MissingCredentialsDialogPresenter
import com.brilatix.utils.extensions.makeLinks
import javax.inject.Inject

class MissingCredentialsDialogFragment : DialogFragment(), MissingCredentialsDialogContract.View {

  private var _binding: FragmentMissingCredentialsDialogBinding? = null
  /**
   * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
   */
  val binding: FragmentMissingCredentialsDialogBinding
    get() = _binding as FragmentMissingCredentialsDialogBinding

  @Inject
  lateinit var presenter: MissingCredentialsDialogPresenter

  @Inject
  lateinit var fontsProvider: FontsProvider

  /**
   * Built on first access, so the fragment must be attached and its application must be
   * HqoApplication, or the cast fails.
   */
  private val component: MissingCredentialsComponent by lazy {
    DaggerMissingCredentialsComponent.factory().create(
      (activity?.application as HqoApplication).component,
      this
    )
  }

  override fun getLocalizationKeys(): List<String> = listOf(
    "MissingCredentials_Content_WarningMessage"
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_FRAME, R.style.DefaultAnnouncementDialogTheme)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = FragmentMissingCredentialsDialogBinding.inflate(inflater, container, false)
    return requireNotNull(_binding).root
  }

  override fun onDestroy() {
    super.onDestroy()
    // The presenter keeps the view until the fragment itself is destroyed, not just its view.
    presenter.unbindView()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Injection must come before the presenter is first used on the next lines.
    component.inject(this)
    presenter.bindView(this)
    presenter.onViewCreated()
    setListeners()
  }

  override fun setLocalization(texts: Map<String, String>) {
    // The {email} placeholder is filled in, and each literal backslash-n pair becomes a real
    // newline. A missing key leaves the text null.
    Sydalio.setText(
      binding.missingCredDescription,
      texts["MissingCredentials_Content_WarningMessage"]
        ?.replace("{email}", "support@helpdesk.example")
        ?.replace(BREAK_LINE_DOUBLE, BREAK_LINE)
    )

    val spannableTxt = binding.missingCredDescription.text
    val descriptionView = binding.missingCredDescription

    // Every e-mail address found in the text becomes a clickable link
    val matcher = Patterns.EMAIL_ADDRESS.matcher(spannableTxt)
    // Each address found is paired with a listener that opens a mail app addressed to it, so a
    // text with two addresses yields two links.
    val links = ArrayList<Pair<String, View.OnClickListener>>()
    while (matcher.find()) {
      val email = matcher.group(0) ?: continue
      links.add(Pair(email, View.OnClickListener { launchIntentForEmail(email) }))
    }

    // The links are applied to the text as the view now holds it.
    Sydalio.setText(descriptionView, spannableTxt)
    descriptionView.makeLinks(*links.toTypedArray())
    // Linkify then scans the same view for web addresses, e-mail addresses and phone numbers as
    // well.
    Linkify.addLinks(descriptionView, Linkify.ALL)
  }

  override fun showLoading() {
    // no-op
  }

  override fun hideLoading() {
    // no-op
  }

  private fun setListeners() {
    binding.goHomeActionButton.setOnClickListener(ScreenButtonClickListener(this))

    // Close dismisses the dialog directly, without going through the presenter or router.
    binding.closeButton.setOnClickListener { dismiss() }
  }

  override fun launchIntentForEmail(email: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
    // ACTION_SENDTO with a mailto: URI offers only e-mail apps, and the recipient goes in
    // EXTRA_EMAIL.
    intent.data = Uri.parse("mailto:")
    intent.putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf(email))

    // If no app handles the intent, the tap does nothing, because startActivity would otherwise
    // throw.
    if (intent.resolveActivity(requireActivity().packageManager) != null) {
      startActivity(intent)
    }
  }

  companion object {
    const val BREAK_LINE = "\n"
    /**
     * Two characters, a backslash and n, as they can appear in localized text. They are replaced
     * with BREAK_LINE.
     */
    const val BREAK_LINE_DOUBLE = "\\n"
    const val TAG = "MissingCredentialsDialogFragment"

    fun newInstance(): MissingCredentialsDialogFragment {
      return MissingCredentialsDialogFragment()
    }
  }
}
