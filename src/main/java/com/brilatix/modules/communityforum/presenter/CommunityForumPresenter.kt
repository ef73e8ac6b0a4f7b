/*
 * Drives the community forum screen. On view creation it loads localized strings, the first page
 * of posts and the category list, and adds two pseudo categories to the front of that list. Posts
 * are fetched for the default building through an Rx chain and narrowed to the selected category,
 * except for the pseudo categories; my-posts instead filters the page locally by the current
 * user's uuid. selectedCategory and hasNext are shared state, and a category click resets them
 * before reloading. Every view call goes through the nullable view, so results that arrive after
 * unbindView are dropped.
 */
package com.brilatix.modules.communityforum.presenter

import android.content.SharedPreferences
import android.view.View

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.UserInfoRepository

import timber.log.Timber

import javax.inject.Inject

class CommunityForumPresenter @Inject constructor(
    private val router: CommunityForumContract.Router,
    private val communityForumRepository: CommunityForumRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    val userInfoRepository: UserInfoRepository,
    private val sharedPreferences: SharedPreferences,
    val localizationProvider: LocalizedStringsProvider
) : CommunityForumContract.Presenter {

    companion object {
        /**
         * When both localization callbacks run in this order, the list starts with the all entry
         * and then the my-posts entry, followed by the loaded categories.
         */
        const val CATEGORY_ALL_POSITION = 0
        const val CATEGORY_MY_POSTS_POSITION = 1

        /**
         * Matched against selectedCategory's uuid to recognise the pseudo categories; loadData
         * never sends either one as a category filter.
         */
        private const val ALL_CATEGORY_ID = "111"
        private const val MY_POSTS_CATEGORY_ID = "222"
        private const val ALL_CATEGORY_KEY = "community_forum_all"
        private const val MY_POSTS_CATEGORY_KEY = "community_forum_my_posts"
    }

    var view: CommunityForumContract.View? = null
    var hasNext: Boolean = true
    var selectedCategory: CommunityForumCategoryEntity? = null
    /**
     * Filled in by loadUserPosts; filterPostByUuid checks isInitialized before reading it, and an
     * empty value stands for an unknown user.
     */
    lateinit var savedUserUuid: String

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? CommunityForumContract.View
    }

    override fun unbindView() {
        // The preference is removed on every unbind, before the view reference is dropped.
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        loadData()
        communityForumRepository.loadCategories()
            .subscribe(
                {
                    // An empty result leaves the view with no categories at all, not even the
                    // pseudo ones, and selectedCategory stays as it was.
                    if (it.isNotEmpty()) {
                        loadAllCategories(it.toMutableList())
                    }
                },
                { Timber.e(it) }
            )
    }

    override fun onViewDestroyed() {

    }

    override fun handlePostClick(
        item: CommunityForumPostEntity,
        sharedElements: Map<View, String>
    ) {
        // Categories are reloaded on every click only to resolve the post's category name.
        communityForumRepository.loadCategories()
            .subscribe(
                {
                    // If no category id matches item.categoryId, orEmpty passes an empty name to
                    // the router.
                    val categoryName =
                        it.firstOrNull { category -> category.id == item.categoryId }?.name
                    router.openPostItem(
                        item = item,
                        category = categoryName.orEmpty(),
                        bundle = null,
                        sharedElements = sharedElements
                    )
                },
                {
                    Timber.e(it)
                    // Navigation still happens on failure, with no category name.
                    router.openPostItem(item = item, category = "", bundle = null, sharedElements = sharedElements)
                }
            )

    }

    override fun loadData(page: Int) {
        // Does nothing once a page has come back empty, until handleCategoryClick sets hasNext
        // back to true.
        if (hasNext) {
            view?.showLoading()
            buildingsPublicRepository.getDefaultBuilding()
                .toObservable()
                .flatMap { building ->
                    // The pseudo categories load the building-wide posts.
                    communityForumRepository
                        .loadPosts(
                            buildingUuid = building.uuid.orEmpty(),
                            page = page,
                            categoryUuid = selectedCategory?.uuid?.takeUnless { it == ALL_CATEGORY_ID || it == MY_POSTS_CATEGORY_ID }
                        )
                }
                .subscribe(
                    {
                        when (it.status) {
                            Status.SUCCESS -> {
                                val posts = it.data.orEmpty()

                                // For my-posts the whole building-wide page is fetched, and only
                                // the user's own posts are shown.
                                if (selectedCategory?.uuid == MY_POSTS_CATEGORY_ID) {
                                    loadUserPosts(posts)
                                } else {
                                    view?.setPosts(posts)
                                }

                                // Further pages are requested only while a page brings posts;
                                // reset by a category change.
                                hasNext = posts.isNotEmpty()
                            }
                            Status.LOADING -> view?.showLoading()
                            Status.ERROR -> {
                                Timber.e(it.error)
                                view?.hideLoading()
                            }
                        }
                    },
                    {
                        Timber.e(it)
                        view?.hideLoading()
                    }
                )
        }
    }

    // Resolves the current user's uuid and shows only the posts sent by that user
    internal fun loadUserPosts(list: List<CommunityForumPostEntity>) {
        userInfoRepository.loadUserInfo()
            .subscribe(
                { resource ->
                    if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                        // An ERROR resource still stores whatever uuid it carries, or an empty
                        // string; with an empty uuid, filterPostByUuid shows every post
                        // unfiltered.
                        savedUserUuid = resource.data?.uuid ?: ""
                        filterPostByUuid(list)
                    }
                },
                {
                    // If no uuid was ever stored, this shows an empty list; otherwise it filters
                    // by the previously stored uuid.
                    filterPostByUuid(list)
                    Timber.e(it)
                }
            )
    }

    fun filterPostByUuid(posts: List<CommunityForumPostEntity>) {
        // Worked cases: a uuid that was never set gives an empty list; a uuid "u1" keeps only
        // posts whose sender uuid is "u1"; an empty uuid, or a null view, takes the else branch
        // and passes all posts through.
        if ((!::savedUserUuid.isInitialized || savedUserUuid.isNotEmpty()) && view != null) {
            val list = ArrayList<CommunityForumPostEntity>()
            posts.forEach {
                if (::savedUserUuid.isInitialized && it.senderInfo?.uuid == savedUserUuid) {
                    list.add(it)
                }
            }
            view?.setPosts(list)
        } else {
            view?.setPosts(posts)
        }
    }

    override fun handleCategoryClick(category: CommunityForumCategoryEntity) {
        // Clicking the category that is already selected does nothing. Otherwise the list is
        // cleared and paging restarts at page 0.
        if (selectedCategory != category) {
            view?.clearPosts()
            selectedCategory = category
            hasNext = true
            loadData()
        }
    }

    override fun handleCratePostClick() {
        router.createPost()
    }

    // Inserts the localized "all" and "my posts" pseudo categories at the top of the list
    private fun loadAllCategories(list: MutableList<CommunityForumCategoryEntity>) {
        localizationProvider.getValue(ALL_CATEGORY_KEY) { stringValue ->
            val category = CommunityForumCategoryEntity(null, ALL_CATEGORY_ID, stringValue, null, null, null)
            // The first loadData call, made with a null selection, already sent no category
            // filter, which matches all. Tapping all afterwards is therefore ignored.
            selectedCategory = category
            list.add(CATEGORY_ALL_POSITION, category)
        }
        localizationProvider.getValue(MY_POSTS_CATEGORY_KEY) { stringValue ->
            list.add(
                CATEGORY_MY_POSTS_POSITION,
                CommunityForumCategoryEntity(null, MY_POSTS_CATEGORY_ID, stringValue, null, null, null)
            )
        }
        // The view receives the same list object that the callbacks insert into.
        view?.setCategories(list)
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the localization request entirely.
        keys?.let {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
            }
        }
    }
}
