/*
 * Shows a forum post author's profile, with name, company, avatar and an email button, using the
 * sender entity that newInstance stores in the arguments. onViewCreated sets up the toolbar and
 * asks the presenter to load localizationKeys. The presenter's callback into setLocalization then
 * fills every label. Dependencies come from a lazily built component tied to the hosting
 * activity's application.
 */
package com.brilatix.modules.communityforumpost.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCommunityForumPostProfileBinding
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract
import com.brilatix.modules.communityforumpost.profile.di.CommunityForumPostProfileComponent
import com.brilatix.modules.communityforumpost.profile.di.DaggerCommunityForumPostProfileComponent
import com.brilatix.modules.communityforumpost.profile.presenter.CommunityForumPostProfilePresenter

class CommunityForumPostProfileFragment : BaseFragment<CommunityForumPostProfilePresenter,
    CommunityForumPostProfileContract.View, FragmentCommunityForumPostProfileBinding>(),
    CommunityForumPostProfileContract.View {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumPostProfileBinding =
        FragmentCommunityForumPostProfileBinding::inflate
    override val viewForBind: CommunityForumPostProfileContract.View
        get() = this
    /**
     * Both keys are looked up in setLocalization, so any new label key read there must be added
     * here too.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
            "community_forum_Anonymous",
            "community_forum_Email"
        )

    private var localizedStrings: MutableMap<String, String>? = null

    /**
     * Read from the arguments on each access rather than cached; the key must match the one
     * written in newInstance.
     */
    val senderEntity: CommunityForumPostSenderInfoEntity?
        get() = arguments?.getSerializableExtra(
            CommunityForumPostSenderInfoEntity::class.java,
            "community_post_sender_entity"
        )

    /**
     * Built on first use. The plain as cast throws if the fragment has no activity or its
     * application is not the expected class.
     */
    private val component: CommunityForumPostProfileComponent by lazy {
        DaggerCommunityForumPostProfileComponent
            .factory()
            .create(
                (activity?.application as HqoApplication).component,
                this
            )
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.apply {
            binding?.toolbar?.let { enableBackButton(it) }
        }
        // Navigation closes the hosting activity instead of popping the back stack. The title is
        // cleared and the up icon is replaced with a close icon.
        binding?.toolbar?.setNavigationOnClickListener { activity?.finish() }
        (activity as? AppCompatActivity)?.supportActionBar?.title = ""
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black)
        presenter.loadLocalization(localizationKeys)
    }


    override fun applyColors() {
    }

    override fun applyFonts() {
        binding?.apply {
            fontsProvider.bodyFont.applyToViews(
                communityForumProfileTitle, communityForumCompanyTitle, createPostButton
            )

            fontsProvider.applyToCollapsingToolbar(collapsing)
        }
    }

    /**
     * Fills the whole profile from senderEntity each time a map arrives, so repeated deliveries
     * simply redraw it.
     */
    override fun setLocalization(texts: MutableMap<String, String>) {
        localizedStrings = texts
        binding?.apply {
            // The avatar shows unless the shared preference hide_avatar is true; a missing
            // preference counts as shown.
            val isAvatarVisible = !sharedPreferences.getBoolean("hide_avatar", false)
            communityForumProfileAvatar?.setVisible(isAvatarVisible)
            // Title sits below the avatar when it is shown, otherwise at the top of the parent
            val params = communityForumProfileTitle.layoutParams as? ConstraintLayout.LayoutParams
            params?.topToBottom = isAvatarVisible.getIfOrElse(communityForumProfileAvatar.id, ConstraintLayout.LayoutParams.UNSET)
            params?.topToTop = isAvatarVisible.getIfOrElse(ConstraintLayout.LayoutParams.UNSET, ConstraintLayout.LayoutParams.PARENT_ID)
            communityForumProfileTitle.layoutParams = params

            // Only an explicit false for isNameHidden shows the name; a null sender or null flag
            // falls back to the anonymous label. With lastName "Smith" the short form is built
            // from "S", and a null lastName gives an empty initial.
            communityForumProfileTitle.text = if (senderEntity?.isNameHidden == false) {
                requireContext().getString(
                    R.string.community_post_name,
                    senderEntity?.firstName,
                    requireContext().getString(R.string.community_post_short_lastname, senderEntity?.lastName?.take(SINGLE_LETTER).orEmpty())
                )
            } else localizedStrings?.get("community_forum_Anonymous")
            // Shown only for a contactable sender whose uuid differs from the user_uuid argument.
            // A null sender hides it, and so do two null uuids, since they compare equal.
            createPostButton.setVisible(
                senderEntity?.isContactable == true
                        && senderEntity?.uuid
                    != arguments?.getString("user_uuid")
            )
            communityForumCompanyTitle.text = senderEntity?.companyName
            // The label and first name are joined with a space, so "Email" and "Ann" give "Email
            // Ann".
            createPostButton.text = localizedStrings?.get("community_forum_Email")
                .plus(" ${senderEntity?.firstName}")
            // With the avatar hidden no image is set; otherwise a missing avatarUrl shows the
            // placeholder drawable instead of a network load.
            if (isAvatarVisible) {
                senderEntity?.avatarUrl?.let {
                    communityForumProfileAvatar?.loadImage(
                        url = "https://media.example/%s".format(it),
                        placeholderRes = R.drawable.loading_image_progress_medium
                    )
                } ?: run { communityForumProfileAvatar?.setImageResource(R.drawable.ic_user_avatar_placeholder) }
            }
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    companion object {

        /**
         * Number of last-name characters kept for the short form.
         */
        const val SINGLE_LETTER = 1

        /**
         * Either value may be null; both keys are read back by senderEntity and by the uuid check
         * in setLocalization.
         */
        fun newInstance(senderEntity: CommunityForumPostSenderInfoEntity?, userUuid: String?) =
            CommunityForumPostProfileFragment().apply {
                arguments = bundleOf(
                    "community_post_sender_entity" to senderEntity,
                    "user_uuid" to userUuid
                )
            }
    }
}
