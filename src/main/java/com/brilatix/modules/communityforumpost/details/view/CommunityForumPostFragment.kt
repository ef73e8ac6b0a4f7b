/*
 * Shows one community forum post under a collapsing toolbar and hands user actions to
 * CommunityForumPostPresenter. The post entity and the toolbar title travel in the fragment
 * arguments set by newInstance. onViewCreated sets up the toolbar, asks the presenter to load data
 * for the post's uuid, and wires the email and delete buttons. The presenter answers through the
 * contract view: setLocalization merges translated strings, setPost fills the views, and
 * showSuccessfulDeleteDialog confirms a deletion. Every text read from localizedStrings is null if
 * its key has not arrived by the time it is built.
 */
package com.brilatix.modules.communityforumpost.details.view

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.sydalio.android.Sydalio
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.formatUITime
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCommunityForumPostBinding
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.modules.communityforumpost.details.di.CommunityForumPostComponent
import com.brilatix.modules.communityforumpost.details.di.DaggerCommunityForumPostComponent
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter
import java.text.SimpleDateFormat
import java.util.Locale

class CommunityForumPostFragment :
    BaseFragment<CommunityForumPostPresenter, CommunityForumPostContract.View, FragmentCommunityForumPostBinding>(),
    CommunityForumPostContract.View {

    /**
     * Built on first read, in injectDependencies. The fragment must then be attached to an
     * activity whose application is an HqoApplication, or the cast throws.
     */
    private val component: CommunityForumPostComponent by lazy {
        DaggerCommunityForumPostComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }
    /**
     * Stays null until the first setLocalization call. Every lookup uses ?.get, so a missing map
     * or key gives a null text instead of an error.
     */
    private var localizedStrings: Map<String, String>? = null

    companion object {
        private const val COMMUNITY_FORUM_POST = "community_post_entity"
        private const val TITLE = "title"

        /**
         * Packs the post and the toolbar title into the arguments bundle. getPostEntity and
         * onViewCreated read them back under the same two keys.
         */
        fun newInstance(entity: CommunityForumPostEntity, title: String): CommunityForumPostFragment {
            return CommunityForumPostFragment().apply {
                arguments = bundleOf(
                    COMMUNITY_FORUM_POST to entity,
                    TITLE to title
                )
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumPostBinding get() {
        return FragmentCommunityForumPostBinding::inflate
    }

    /**
     * Every key that this class looks up in localizedStrings appears in this list, so a new lookup
     * needs its key added here too.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "community_forum_posted_me",
            "community_forum_Anonymous",
            "community_forum_comment_posted",
            "community_forum_comments_posted",
            "auth_Are_you_sure",
            "community_forum_yes_delete",
            "community_forum_will_delete",
            "constants_Go_Back",
            "community_forum_post_deleted",
            "community_forum_back_to_forum",
            "community_forum_deleted"
        )
    }

    /**
     * Goes back to the arguments on each call instead of caching the entity. It returns null if
     * the fragment was not created through newInstance.
     */
    fun getPostEntity(): CommunityForumPostEntity? {
        return arguments?.getSerializableExtra(CommunityForumPostEntity::class.java, COMMUNITY_FORUM_POST)
    }

    override val viewForBind: CommunityForumPostContract.View get() {
        return this
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)

        // Routing through the dispatcher lets any registered back callbacks run, as a hardware
        // back press would.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        (activity as? AppCompatActivity)?.supportActionBar?.run {
            title = arguments?.getString(TITLE)
        }
        // The uuid may be null when there are no arguments, and that null is passed to the
        // presenter as is.
        presenter.loadData(getPostEntity()?.uuid)

        // Push the toolbar below the status bar
        val params = binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Adds to the margin the layout already set. A layout margin of 8 and a status bar of 24
        // give 32.
        params.topMargin += requireContext().getStatusBarHeight()
        // Reassigning the params makes the view take the changed margin, which editing the object
        // alone does not do.
        binding.toolbar.layoutParams = params

        binding.actionButton?.setOnClickListener {
            presenter.handleEmailClick(getPostEntity())
        }
        binding.deletePost?.setOnClickListener {
            // With no post or no uuid, the click does nothing.
            getPostEntity()?.uuid?.let { presenter.deletePost(it) }
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setLocalization(texts: Map<String, String>) {
        // Strings arrive in parts (the view's labels, then the post's "seen by" keys); each part is
        // added to those already here. Any text built before its part arrives gets null from the map.
        localizedStrings = localizedStrings.orEmpty() + texts
    }

    override fun setPost(entity: UserInfoEntity?) {
        // Compares the sender's uuid with the uuid of the UserInfoEntity passed in by the
        // presenter. The result decides the sender label, the email button and the delete row
        // below.
        val isSelfPost = getPostEntity()?.senderInfo?.uuid == entity?.uuid
        getPostEntity()?.let { communityForumPostEntity ->
            binding.container?.visibility = View.VISIBLE

            binding.title?.let {
                Sydalio.setText(it, communityForumPostEntity.subject)
            }

            binding.description?.let {
                Sydalio.setText(it, communityForumPostEntity.body)
            }

            // The date and time views are filled only when parseDate returns a date. Otherwise
            // both keep their layout text. The date shows the full weekday, the full month name, a
            // two-digit day and the year in the device locale.
            communityForumPostEntity.createdAt?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.let { date ->
                binding.date?.let { textView ->
                    Sydalio.setText(
                        textView, SimpleDateFormat(
                            "EEEE, MMMM dd, yyyy",
                            Locale.getDefault()
                        ).format(date)
                    )
                }
                binding.time?.let { textView ->
                    Sydalio.setText(textView, date.formatUITime())
                }
            }

            // The user's own post shows the posted_me text. A post whose isNameHidden is false or
            // null shows the formatted first and last name, with each missing part as an empty
            // string. Only isNameHidden == true shows the Anonymous text.
            binding.senderName?.let {
                Sydalio.setText(
                    it, if (isSelfPost)
                        localizedStrings?.get("community_forum_posted_me")
                    else if (communityForumPostEntity.senderInfo?.isNameHidden != true) {
                        Sydalio.getStringNoDefaultValue(
                            requireContext(), R.string.community_post_name,
                            communityForumPostEntity.senderInfo?.firstName ?: "",
                            communityForumPostEntity.senderInfo?.lastName ?: ""
                        )
                    } else {
                        localizedStrings?.get("community_forum_Anonymous")
                    }
                )
            }

            binding.comments?.let {
                // Exactly 1 uses the singular text. Any other count, null included, fills {count}
                // in the plural text: 3 gives "3" and null gives "0".
                val commentsString = if (communityForumPostEntity.replyCount == 1) {
                    localizedStrings?.get("community_forum_comment_posted")
                } else {
                    localizedStrings?.get("community_forum_comments_posted")
                        ?.replace(
                            "{count}",
                            (communityForumPostEntity.replyCount ?: 0).toString()
                        )
                }
                Sydalio.setText(it, commentsString)
            }
            // Passes the post taken from the arguments, not any copy the presenter may hold.
            binding.comments?.setOnClickListener {
                presenter.handleCommentsClick(communityForumPostEntity)
            }

            binding.actionButton?.let {
                // The double negation reduces to emailedAt.isNullOrBlank(). The button shows only
                // for a post not yet emailed, whose sender is contactable and is someone else.
                it.setVisible(!communityForumPostEntity.emailedAt.isNullOrBlank().not()
                        && communityForumPostEntity.senderInfo?.isContactable == true
                        && !isSelfPost)
            }
            binding.deleteLayout?.setVisible(isSelfPost)
            // The OR only adds the underline bit, so repeated setPost calls leave the flags the
            // same.
            binding.deletePost?.paintFlags =
                binding.deletePost?.paintFlags?.or(Paint.UNDERLINE_TEXT_FLAG) ?: 0
        }
    }

    override fun showSuccessfulDeleteDialog() {
        // Because the dialog cannot be cancelled, its one button is the only way out. That button
        // always reaches finishSuccessfulDelete.
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("community_forum_deleted"))
            .setIcon(R.drawable.ic_card_action_done_mark)
            .setMessage(localizedStrings?.get("community_forum_post_deleted"))
            .setPositiveButton(localizedStrings?.get("community_forum_back_to_forum")) { _, _ ->
                presenter.finishSuccessfulDelete()
            }
            .setCancelable(false)
            .show()
    }

    override fun applyFonts() {
        // Only the title gets the header font. The rest of the text views and the collapsing
        // toolbar get the body font.
        applyToViews(fontsProvider.headerFont, binding.title)
        binding.apply {
            applyToViews(
                fontsProvider.bodyFont,
                senderName,
                date,
                time,
                details,
                description,
                comments,
                actionButton,
                postIsLive,
                deletePost
            )
            applyToCollapsingToolbar(fontsProvider, collapsing)
        }
    }

    override fun applyColors() {
        binding.apply {
            // Only these four views take the default text colour. The sender name, time, comments
            // and buttons keep their layout colours.
            setColorToViews(
                colorsProvider.defaultTextColor,
                title,
                date,
                details,
                description
            )
        }
    }
}
