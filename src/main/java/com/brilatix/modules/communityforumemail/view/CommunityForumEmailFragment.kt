/*
 * Shows a screen where the user writes an email to the author of a forum post. The post arrives as
 * a serializable in the fragment arguments, set by newInstance, and is read again from the
 * arguments each time it is needed. The presenter delivers localized strings through
 * setLocalization; they are cached and then drive the labels, both dialogs and the send button
 * text. Each edit of the message field updates the hints and the send button, and a click passes
 * the email body and post uuid to the presenter, which answers with onEmailHasBeenSent or
 * showErrorDialog.
 */
package com.brilatix.modules.communityforumemail.view

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.TextWatcherAdapter
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCommunityForumEmailBinding
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforumemail.contract.CommunityForumEmailContract
import com.brilatix.modules.communityforumemail.di.CommunityForumEmailComponent
import com.brilatix.modules.communityforumemail.di.DaggerCommunityForumEmailComponent
import com.brilatix.modules.communityforumemail.presenter.CommunityForumEmailPresenter

class CommunityForumEmailFragment : BaseToolbarFragment<CommunityForumEmailPresenter, CommunityForumEmailContract.View, FragmentCommunityForumEmailBinding>(), CommunityForumEmailContract.View {

    /**
     * Built on first access, which here is injectDependencies; the fragment must already be
     * attached, because a null activity makes the cast to HqoApplication fail.
     */
    private val component: CommunityForumEmailComponent by lazy {
        DaggerCommunityForumEmailComponent.factory().create(
            (activity?.application as HqoApplication).component, this,
        )
    }

    /**
     * Null until the presenter delivers localization; until then the dialogs get null texts and
     * setSendButton leaves the button label unchanged.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun applyColors() { }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(
            binding.recipientTitle,
            binding.recipient,

            binding.subjectTitle,
            binding.subject,

            binding.messageTitle,
            binding.messageField,
            binding.messageWarning,

            binding.responsesWillBeSent,
            binding.send,
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumEmailBinding
        get() = FragmentCommunityForumEmailBinding::inflate

    override val viewForBind: CommunityForumEmailContract.View get() = this

    /**
     * Sent to the presenter when the view is created; any key that is read from localizedStrings
     * elsewhere in this class must be listed here, or its lookup returns null.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "community_forum_send_email",
        "community_forum_enter_message_body",
        "community_forum_recipient",
        "community_forum_Anonymous",
        "community_forum_tap_to_message",
        "community_forum_message_body",
        "community_forum_responses_will_be",
        "community_forum_subject_line",
        "Valid_input",
        "community_forum_are_you_sure",
        "community_forum_you_are_able_email_once",
        "community_forum_yes_send",
        "constants_Go_Back",
        "community_forum_email_sent",
        "community_forum_your_email_sent",
        "community_forum_back_to_forum",
        "community_forum_Community_forum_re_subject",
        "constants_Uh_Oh",
        "constants_went_wrong",
    )

    override val toolbarId: Int = R.id.toolbar

    override fun injectDependencies() = component.inject(this)

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts

        Sydalio.setText(binding.title, texts["community_forum_send_email"])
        Sydalio.setText(binding.recipientTitle, texts["community_forum_recipient"])
        // A hidden sender name shows the anonymous label; otherwise the name format string gets
        // the first and last name, each defaulting to an empty string, so a null first name and a
        // last name of X are formatted as an empty string and X.
        Sydalio.setText(
            binding.recipient,
            if (getPostEntity()?.senderInfo?.isNameHidden == true) {
                texts["community_forum_Anonymous"]
            } else {
                Sydalio.getStringNoDefaultValue(requireContext(), R.string.community_post_name, getPostEntity()?.senderInfo?.firstName ?: "", getPostEntity()?.senderInfo?.lastName ?: "")
            }
        )

        Sydalio.setText(binding.subjectTitle, texts["community_forum_subject_line"])
        Sydalio.setText(binding.subject, "${texts["community_forum_Community_forum_re_subject"]} ${getPostEntity()?.subject}")

        Sydalio.setText(binding.messageTitle, texts["community_forum_message_body"])
        Sydalio.setHint(binding.messageField, texts["community_forum_tap_to_message"])

        Sydalio.setText(binding.messageWarning, texts["Valid_input"])
        // The initial label is the enter-message text, the same one setSendButton chooses while
        // the button is disabled.
        Sydalio.setText(binding.send, texts["community_forum_enter_message_body"])
    }

    /**
     * The success dialog cannot be cancelled, so its button, which finishes the host activity, is
     * the only way out; behind it the send button is disabled and labelled as sent.
     */
    override fun onEmailHasBeenSent() {
        val titledBuilder = Sydalio.setTitle(AlertDialog.Builder(requireContext()), localizedStrings?.get("community_forum_email_sent"))
            .setIcon(R.drawable.ic_card_action_done_mark)
        val messageBuilder = Sydalio.setMessage(titledBuilder, localizedStrings?.get("community_forum_your_email_sent"))
        Sydalio.setPositiveButton(messageBuilder, localizedStrings?.get("community_forum_back_to_forum")) { _, _ ->
            requireActivity().finish()
        }
            .setCancelable(false)
            .show()

        setSendButton(isButtonEnabled = false, isEmailSent = true)
    }

    /**
     * Unlike the success dialog, this one can be cancelled and its button only dismisses it, so
     * the typed message stays in place for another try.
     */
    override fun showErrorDialog() {
        val titledBuilder = Sydalio.setTitle(AlertDialog.Builder(requireContext()), localizedStrings?.get("constants_Uh_Oh"))
        val messageBuilder = Sydalio.setMessage(titledBuilder, localizedStrings?.get("constants_went_wrong"))
        Sydalio.setPositiveButton(messageBuilder, localizedStrings?.get("constants_Go_Back")) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Validation runs only on edits, so until the first edit the button's enabled state is not
        // set by this class.
        binding.messageField.addTextChangedListener(textChangeWatcher)
        // The message is read at click time and goes to the post's author under the post's
        // subject. The post uuid may be null when the post or its uuid is absent from the
        // arguments.
        binding.send.setOnClickListener {
            val post = getPostEntity()
            presenter?.handleSendEmailClick(
                CommunityForumEmailBodyEntity(to = post?.senderInfo?.email, body = binding.messageField.text?.toString(), subject = post?.subject),
                post?.uuid
            )
        }
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * Although it is declared below onViewCreated, this property is initialized during
     * construction, so it already exists when onViewCreated registers it.
     */
    private val textChangeWatcher = object : TextWatcherAdapter {
        override fun afterTextChanged(s: Editable) {
            // isMessageValid already sets isEnabled to the same value through setSendButton; this
            // assignment writes it again.
            binding.send.isEnabled = isMessageValid()
        }
    }

    private fun isMessageValid(): Boolean {
        // Whitespace-only text counts as empty: three spaces are blank, so the warning shows and
        // the responses note is hidden.
        val isValid = !binding.messageField.text.toString().isBlank()
        binding.messageWarning.setVisible(!isValid)
        binding.responsesWillBeSent.setVisible(isValid)

        setSendButton(isButtonEnabled = isValid)
        return isValid
    }

    // The button label is only updated once the localized strings have arrived
    private fun setSendButton(isButtonEnabled: Boolean = false, isEmailSent: Boolean = false) {
        // A sent email forces the button off whatever isButtonEnabled says.
        binding.send.isEnabled = isButtonEnabled && !isEmailSent
        localizedStrings?.let {
            Sydalio.setText(
                binding.send,
                it[
                    if (isEmailSent) {
                        "community_forum_email_sent"
                    } else {
                        // Reads the isEnabled value set just above, so the label follows the
                        // computed state: valid text and not sent gives the send label, while
                        // invalid text gives the enter-message label.
                        if (binding.send.isEnabled) "community_forum_send_email" else "community_forum_enter_message_body"
                    }
                ]
            )
        }
    }

    /**
     * Deserialized from the arguments on every call; it is null when the arguments are absent or
     * do not hold the entry.
     */
    private fun getPostEntity(): CommunityForumPostEntity? = arguments?.getSerializableExtra(CommunityForumPostEntity::class.java, EXTRA_COMMUNITY_POST_ENTITY)

    companion object {

        private const val EXTRA_COMMUNITY_POST_ENTITY = "community_post_entity"

        // The only way shown to supply the post; the arguments bundle is kept when the fragment is
        // recreated, so the post is still available afterwards.
        fun newInstance(postEntity: CommunityForumPostEntity): CommunityForumEmailFragment =
            CommunityForumEmailFragment().apply {
                arguments = bundleOf(EXTRA_COMMUNITY_POST_ENTITY to postEntity)
            }
    }
}
