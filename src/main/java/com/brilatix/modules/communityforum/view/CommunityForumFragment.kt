/*
 * Shows a community forum screen with a category list and a paged list of posts, and hands user
 * actions to the presenter while the presenter pushes data back through setLocalization,
 * setCategories, setPosts and clearPosts. Scrolling near the end of the posts list asks the
 * presenter for the next page, and picking a category resets the scroll listener before the
 * presenter reacts. Posts build up across calls in submittedPosts until clearPosts runs.
 * onViewCreated must run before any data arrives, because setPosts uses the lateinit
 * onScrollListener, and setLocalization should come before setCategories so the "All" category can
 * be found.
 */
package com.brilatix.modules.communityforum.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.sydalio.android.Sydalio
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.FragmentCommunityForumBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter
import com.brilatix.modules.communityforum.adapter.CommunityCategoryAdapter
import com.brilatix.modules.communityforum.adapter.CommunityPostAdapter
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.modules.communityforum.di.DaggerCommunityForumViewComponent
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter

class CommunityForumFragment : BaseFragment<CommunityForumPresenter,
        CommunityForumContract.View,
        FragmentCommunityForumBinding>(), CommunityForumContract.View {

    companion object {
        fun newInstance(): CommunityForumFragment {
            return CommunityForumFragment()
        }
    }

    /**
     * Built on first use from the application's component; the cast throws if the activity is gone
     * or its application is not an HqoApplication.
     */
    private val component by lazy {
        DaggerCommunityForumViewComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * The click resets onScrollListener before the presenter handles the category, so paging for
     * the new category starts over; no click can happen before onViewCreated sets the listener.
     */
    val categoryAdapter by lazy {
        CommunityCategoryAdapter(
            onClick = {
                onScrollListener.clear()
                presenter.handleCategoryClick(it)
            },
            primaryColor = primaryColor,
            fontsProvider = fontsProvider
        )
    }

    /**
     * The "hide_avatar" preference is read only once, when the adapter is first created, and
     * avatars are shown when it is absent; later changes to the preference do not reach this
     * adapter.
     */
    val postsAdapter by lazy {
        CommunityPostAdapter(
            onClick = { item, view ->
                presenter.handlePostClick(item, mapOf(view.toTransitionPair()))
            },
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider,
            showAvatarImages = !sharedPreferences.getBoolean("hide_avatar", false)
        )
    }

    /**
     * Null until setLocalization runs; setCategories reads the "All" label from it.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * The list last handed to postsAdapter; its currentList changes only once that list's diff has
     * run, so a page arriving sooner would otherwise be appended to the list before it.
     */
    private var submittedPosts: List<CommunityForumPostEntity> = emptyList()

    private lateinit var onScrollListener: RecyclerOnScrollListenerAdapter

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.let {
            it.enableBackButton(binding.toolbar)
        }
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.communityForumCategoriesList.adapter = categoryAdapter
        var layoutManager = LinearLayoutManager(requireContext())
        binding.communityForumPostsList.layoutManager = layoutManager
        // The listener is tied to this layout manager and forwards each page number it computes to
        // the presenter.
        onScrollListener = object : RecyclerOnScrollListenerAdapter(layoutManager) {
            override fun onLoadMore(currentPage: Int) {
                presenter.loadData(currentPage)
            }
        }
        binding.communityForumPostsList.addOnScrollListener(onScrollListener)
        binding.communityForumPostsList.adapter = postsAdapter
        binding.createPost.setOnClickListener {
            presenter.handleCratePostClick()
        }
        binding.createPostButton.apply {
            background = requireContext().getRippleDrawable(primaryColor)
            setOnClickListener {
                presenter.handleCratePostClick()
            }
        }
        // All layouts are set up, now set up the margins
        (binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
            // The status bar height is added to the toolbar's existing top margin, and the same
            // params object is then set on both the toolbar and topLayout.
            topMargin = topMargin + requireContext().getStatusBarHeight()
            binding.toolbar.layoutParams = this
            binding.topLayout.layoutParams = this
        }
    }

    /**
     * Each view is updated only when its binding field is non-null, and a missing key passes null
     * to the setter.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        (requireActivity() as? AppCompatActivity)?.let {
            Sydalio.setActivityTitle(it, texts["community_forum_community_forum"])
        }
        binding.noContentTitle?.let {
            Sydalio.setText(it, texts["community_forum_no_posts"])
        }
        binding.createPost?.let {
            Sydalio.setText(it, texts["community_forum_create_post"])
        }
        binding.createPostButton?.let {
            Sydalio.setText(it, texts["community_forum_create_post"])
        }
        binding.createPostDescription?.let {
            Sydalio.setText(it, texts["community_forum_Community_forum_click_below_to_start_thread"])
        }
    }

    override fun applyFonts() {
        binding.apply {
            applyToViews(
                fontsProvider.getBodyFont(),
                noContentTitle,
                createPost,
                createPostDescription,
                createPostButton
            )
            applyToCollapsingToolbar(fontsProvider, collapsing)
        }
    }

    override fun setCategories(categories: List<CommunityForumCategoryEntity>?) {
        categoryAdapter.submitList(categories)
        categories?.apply {
            // If setLocalization has not run yet, allKeyword is null, so a category is preselected
            // only if its name is null.
            val allKeyword = localizedStrings?.get("All")
            // Only the first category whose name matches the label becomes the default selection.
            firstOrNull {
                it.name == allKeyword
            }?.let { categoryAdapter.setDefaultSelecting(it) }
        }
        binding.communityForumCategoriesList.setVisible(categoryAdapter.currentList.isNotEmpty())
    }

    override fun setPosts(posts: List<CommunityForumPostEntity>?) {
        // The incoming page is appended to a copy of the list last submitted, so each call adds to
        // what is shown instead of replacing it; clearPosts is the only way to empty it.
        val allPosts = submittedPosts.toMutableList()
        posts?.let { newPosts ->
            if (newPosts.isEmpty()) {
                // An empty page tells the scroll listener that the end of the data was reached,
                // but it is still merged below like any other page.
                onScrollListener.stopLoadingOnEmptyResult()
            }
            allPosts.addAll(newPosts)
            // distinctBy keeps the first copy of each uuid, so an already shown post wins over a
            // repeated one; for example, shown [b, c] plus page [a, c] gives [b, c, a, c], then
            // [b, c, a], then sorted [a, b, c].
            allPosts.distinctBy { it.uuid }
                .toMutableList()
                .apply {
                    takeIf { size > 1 }?.sortBy { it.uuid }
                }.let {
                    submittedPosts = it
                    postsAdapter.submitList(it)
                }
        }
        // A null page skips the merge, so visibility then reflects only the previously submitted
        // list.
        binding.communityForumPostsList?.setVisible(allPosts.isNotEmpty())
        binding.noContentLayout?.setVisible(allPosts.isEmpty())
    }

    override fun clearPosts() {
        // Both resets are needed; clearing only the adapter would let the next setPosts bring the
        // old posts back from submittedPosts.
        submittedPosts = emptyList()
        postsAdapter.submitList(null)
    }

    override val viewForBind: CommunityForumContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumBinding
        get() = FragmentCommunityForumBinding::inflate

    /**
     * These must cover every key read in setLocalization and setCategories, including "All".
     */
    override fun getLocalizationKeys(): List<String>
        = listOf("All", "community_forum_create_post",
            "community_forum_no_posts", "community_forum_community_forum",
            "community_forum_Community_forum_click_below_to_start_thread")

    override fun applyColors() {
        // NOP
    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume so the setting returns after another screen has changed it.
        setDarkSystemBar(true)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }
}
