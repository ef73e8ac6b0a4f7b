/*
 * Shows the replies to one community forum post and lets the user send a new reply. The post
 * entity and user uuid come from the arguments set by newInstance, and a Dagger component built
 * from the application's component injects the presenter. The first page is requested in
 * setLocalization, which also lays out the reply input around the optional avatar and attaches the
 * adapter and the paging scroll listener. The presenter answers through setReplies, deleteReply
 * and showConfirmationDialog. Replies live only in the adapter's current list, which is kept free
 * of duplicate uuids and sorted newest first.
 */
package com.brilatix.modules.communityforumpost.comments.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCommunityForumPostCommentsBinding
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter
import com.brilatix.modules.communityforumpost.comments.adapter.CommunityForumPostCommentsAdapter
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract
import com.brilatix.modules.communityforumpost.comments.di.CommunityForumPostCommentsComponent
import com.brilatix.modules.communityforumpost.comments.di.DaggerCommunityForumPostCommentsComponent
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter
import kotlin.comparisons.compareValues

class CommunityForumPostCommentsFragment :
    BaseFragment<
            CommunityForumPostCommentsPresenter,
            CommunityForumPostCommentsContract.View,
            FragmentCommunityForumPostCommentsBinding>(),
    CommunityForumPostCommentsContract.View {

    companion object {
        /**
         * The entity goes into the bundle as a Serializable value, because postEntity reads it
         * back with getSerializableExtra under the same key. The user uuid is read later by the
         * adapter.
         */
        fun newInstance(postEntity: CommunityForumPostEntity, userUuid: String): CommunityForumPostCommentsFragment =
            CommunityForumPostCommentsFragment().apply {
                arguments = bundleOf(
                    "community_post_entity" to postEntity,
                    "user_uuid" to userUuid
                )
            }
    }

    /**
     * The adapter receives this map once, when it is lazily created in setLocalization just after
     * this field is assigned. A later setLocalization call replaces the field, but the existing
     * adapter keeps the first map.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun applyColors() {}

    override val viewForBind: CommunityForumPostCommentsContract.View
        get() = this
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumPostCommentsBinding
        get() = FragmentCommunityForumPostCommentsBinding::inflate

    override fun applyFonts() {
        with(binding) {
            fontsProvider.bodyFont.applyToViews(
                createReplyInput,
                createReplyAction,
                tapBelow,
                noReplies
            )
            fontsProvider.applyToCollapsingToolbar(collapsing)
        }
    }

    /**
     * Built on first use, which must happen while the fragment is attached to an activity whose
     * application is an HqoApplication.
     */
    private val component: CommunityForumPostCommentsComponent by lazy {
        DaggerCommunityForumPostCommentsComponent
            .factory()
            .create(
                (activity?.application as HqoApplication).component,
                this
            )
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * setLocalization reads the first three of these keys. A key with no text yields a null title,
     * button text or hint.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
            "community_forum_comments",
            "community_forum_post_a_reply",
            "Send",
            "community_forum_Community_forum_delete"
        )

    /**
     * The entity is deserialized from the arguments on every access. If the arguments or the uuid
     * are missing, loading and reply creation are skipped silently.
     */
    val postEntity: CommunityForumPostEntity?
        get() = arguments?.run {
            getSerializableExtra(CommunityForumPostEntity::class.java, "community_post_entity")
        }

    override fun onResume() {
        super.onResume()

        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.let {
            it.enableBackButton(binding.toolbar)
        }
        // Back navigation from the toolbar goes through the activity's back handling rather than
        // being handled here.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // The current input text is wrapped in a reply body and handed to the presenter, which
        // decides what happens next, for example showing the confirmation dialog.
        binding.createReplyAction?.setOnClickListener {
            postEntity?.uuid?.let { postUuid ->
                presenter.handleCreateReplyClick(CommunityForumCreatePostReplyBodyEntity(binding.createReplyInput.text.toString()), postUuid)
            }
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        (activity as? AppCompatActivity)
            ?.supportActionBar
            ?.apply {
                title = texts["community_forum_comments"]
            }

        binding.createReplyAction?.text = texts["Send"]

        binding.createReplyInput?.hint = texts["community_forum_post_a_reply"]

        // Requests the first page with no page number. Later pages come from the scroll listener
        // attached below.
        postEntity?.uuid?.let {
            presenter.loadData(it)
        }

        // The avatar is shown unless the hide_avatar preference is true, and it is shown when the
        // preference is absent.
        val avatarEnabled = !sharedPreferences.getBoolean("hide_avatar", false)

        with(binding) {
            communityForumCreateReplyAvatar.setVisible(avatarEnabled)

            // With the avatar, the input starts after it, with no vertical margins and a half
            // start margin. Without it, the input is anchored to the parent's start, with the
            // avatar margin above and below and the full default start margin.
            createReplyInput.layoutParams = (createReplyInput.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                startToEnd = getIfOrElse(
                    avatarEnabled,
                    communityForumCreateReplyAvatar.id,
                    ConstraintLayout.LayoutParams.UNSET
                )
                startToStart = getIfOrElse(
                    avatarEnabled,
                    ConstraintLayout.LayoutParams.UNSET,
                    ConstraintLayout.LayoutParams.PARENT_ID
                )
                topMargin = getIfOrElse(
                    avatarEnabled,
                    resources.getDimensionPixelSize(R.dimen.default_none_margin),
                    resources.getDimensionPixelSize(R.dimen.community_post_create_reply_avatar_margin),
                )
                bottomMargin = getIfOrElse(
                    avatarEnabled,
                    resources.getDimensionPixelSize(R.dimen.default_none_margin),
                    resources.getDimensionPixelSize(R.dimen.community_post_create_reply_avatar_margin),
                )
                marginStart = getIfOrElse(
                    avatarEnabled,
                    resources.getDimensionPixelSize(R.dimen.default_half_margin),
                    resources.getDimensionPixelSize(R.dimen.default_margin)
                )
            }

            if (avatarEnabled) {
                // Loads the post sender's avatar path into the URL template. When there is no
                // avatar URL, the placeholder drawable is set instead.
                postEntity?.senderInfo?.avatarUrl?.let { avatarUrl ->
                    communityForumCreateReplyAvatar?.loadImage(
                        "https://images.example/%s".format(avatarUrl),
                        placeholderRes = R.drawable.loading_image_progress_medium
                    )
                } ?: run {
                    communityForumCreateReplyAvatar?.setImageResource(R.drawable.ic_user_avatar_placeholder)
                }
            }

            val linearLayoutManager = LinearLayoutManager(requireContext())
            communityForumRepliesList.layoutManager = linearLayoutManager
            // The listener must be assigned before any setReplies call that passes an empty list,
            // because setReplies reads the lateinit onScrollListener.
            addOnScrollListener(communityForumRepliesList, linearLayoutManager)
            communityForumRepliesList.adapter = this@CommunityForumPostCommentsFragment.adapter
        }
    }

    // Loads the next page of replies when the list is scrolled to its end.
    private fun addOnScrollListener(recyclerView: RecyclerView, layoutManager: LinearLayoutManager) {
        onScrollListener = object : RecyclerOnScrollListenerAdapter(layoutManager) {
            // Each page number the listener reports is passed to the presenter along with the post
            // uuid, and the results come back through setReplies.
            override fun onLoadMore(page: Int) {
                postEntity?.uuid?.let {
                    presenter.loadData(it, page)
                }
            }
        }
        recyclerView.addOnScrollListener(onScrollListener)
    }

    override fun showConfirmationDialog(
        userUuid: String?,
        item: CommunityForumCreatePostReplyBodyEntity,
        postUuid: String
    ) {
        // The terms text is inserted into the description, so the clickable span can be placed
        // over its first occurrence in the formatted message.
        val termsOfUseKey = requireContext().getString(
            R.string.community_forum_terms_of_use
        )
        val descriptionWithUrls = requireContext().getString(
            R.string.dialog_create_post_acceptances_description,
            termsOfUseKey
        )

        // The dialog cannot be cancelled, so the user must choose a button. Choosing Yes passes
        // the same user uuid, reply body and post uuid on to the presenter's acceptance update.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.are_you_sure)
            .setIcon(R.drawable.ic_send)
            .setMessage(
                SpannableStringBuilder(descriptionWithUrls).apply {
                    val start = indexOf(termsOfUseKey)
                    setSpan(
                        createClickableSpan(),
                        start,
                        start + termsOfUseKey.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            .setPositiveButton(R.string.community_forum_yes_post) { _, _ ->
                presenter.updateCommunityForumAcceptances(userUuid, item, postUuid)
            }
            .setNegativeButton(R.string.constants_Go_Back) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setCancelable(false)
            .create()
        fontsProvider.bodyFont.applyToDialog(dialog)
        dialog.show()
        // The message view is looked up after show(), once the dialog's views exist. Without
        // LinkMovementMethod the terms span would not receive taps.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Every tap on the terms text asks the presenter to open the fixed terms-of-use URL.
     */
    private fun createClickableSpan(): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            presenter.handleTermsOfUseClick("https://www.portal.example/services-eula/")
        }
    }

    /**
     * Merges a new page into the shown list. Example: the list is [A 10:00, B 09:00] and the page
     * is [B, C 11:00]. Appending gives [A, B, B, C], distinctBy keeps the first B (the one already
     * shown), giving [A, B, C], and the descending sort gives [C, A, B].
     */
    override fun setReplies(items: List<CommunityForumPostReplyEntity>?) {
        var currentList = adapter.currentList.toMutableList()
        items?.let { list ->
            if (list.isEmpty()) {
                // An empty page tells the scroll listener to stop requesting further pages. The
                // unchanged list is still submitted.
                onScrollListener.stopLoadingOnEmptyResult()
            }
            currentList.addAll(list)
            currentList = currentList.distinctBy { it.uuid }.toMutableList()
            if (currentList.size > 1) {
                // The arguments are swapped in compareValues to get newest first. Because
                // compareValues treats null as smallest, a reply whose parsed date is null sorts
                // after every dated reply.
                currentList.sortWith { o1, o2 ->
                    compareValues(
                        o2.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                        o1.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    )
                }
            }
            adapter.submitList(currentList)
        }

        // A null items list submits nothing, and visibility then follows the list the adapter
        // already holds.
        binding.communityForumRepliesList?.setVisible(currentList.isNotEmpty())
        binding.noContentLayout?.setVisible(currentList.isEmpty())
    }

    /**
     * Removes every reply whose uuid equals parentUuid, then dedupes and re-sorts the rest in the
     * same way as setReplies before submitting.
     */
    override fun deleteReply(parentUuid: String?) {
        val repliesList = adapter.currentList.toMutableList()
        repliesList.removeIf {
            it.uuid == parentUuid
        }
        val filteredList = repliesList.distinctBy { it.uuid }.toMutableList()
        if (filteredList.size > 1) {
            filteredList.sortWith { o1, o2 ->
                compareValues(
                    o2.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    o1.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                )
            }
        }

        adapter.submitList(filteredList)
        // Removing duplicates never empties a non-empty list, so checking repliesList here gives
        // the same result as checking filteredList.
        binding.noContentLayout?.setVisible(repliesList.isEmpty())
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Assigned in addOnScrollListener during setLocalization. Reading it before then throws.
     */
    private lateinit var onScrollListener: RecyclerOnScrollListenerAdapter

    /**
     * Created on first access in setLocalization. The user uuid, the localized texts and the
     * avatar flag are captured at that moment and are not updated afterwards.
     */
    private val adapter: CommunityForumPostCommentsAdapter by lazy {
        CommunityForumPostCommentsAdapter(
            ProfileClickHandler(this),
            ReplyDeleteHandler(this),
            arguments?.getString("user_uuid"),
            localizedStrings,
            fontsProvider,
            !sharedPreferences.getBoolean("hide_avatar", false)
        )
    }

}
