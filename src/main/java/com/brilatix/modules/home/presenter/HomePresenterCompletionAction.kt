/*
 * Bundles eleven unrelated completion callbacks into one Action. Each constructor records a
 * numeric id, a receiver and one argument. run() casts them back by that id and performs a single
 * side effect: a DAO, database or preferences write, a view update, a log line, or a follow-up
 * request. All three fields are private and set only once in a constructor, so run() always sees
 * the pairing its constructor chose and can be called more than once.
 */
package com.brilatix.modules.home.presenter

import androidx.recyclerview.widget.ListAdapter

import com.brilatix.app.data.buildings.repositories.BaseBuildingsPublicRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.UniversalContentRepositoryImpl
import com.brilatix.app.data.payments.database.entities.PaymentDb
import com.brilatix.app.data.payments.repositories.BasePaymentsRepositoryImpl
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.mobileaccess.databinding.FragmentDallanexCardBinding
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.modules.buildings.presenter.BuildingsPresenter
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter

import io.reactivex.functions.Action

import timber.log.Timber

// One shared Action class; classId selects which captured action run() performs.
class HomePresenterCompletionAction : Action {
    /**
     * Holds 0 to 10, one value per constructor, and each value fixes the receiver and argument
     * types that run() casts to.
     */
    private val classId: Int
    /**
     * Usually the object acted on; for id 9 it is a nullable string that is only logged.
     */
    private val receiver: Any?
    private val argument: Any?

    constructor(baseBuildingsPublicRepositoryImpl: BaseBuildingsPublicRepositoryImpl, buildingUuid: String) {
        this.classId = 1
        this.receiver = baseBuildingsPublicRepositoryImpl
        this.argument = buildingUuid
    }

    constructor(universalContentRepositoryImpl: UniversalContentRepositoryImpl, buildingUuid: String) {
        this.classId = 2
        this.receiver = universalContentRepositoryImpl
        this.argument = buildingUuid
    }

    constructor(basePaymentsRepositoryImpl: BasePaymentsRepositoryImpl, paymentEntity: PaymentEntity) {
        this.classId = 3
        this.receiver = basePaymentsRepositoryImpl
        this.argument = paymentEntity
    }

    constructor(whitelabelBaseUrlRepositoryImpl: WhitelabelBaseUrlRepositoryImpl, baseUrl: String?) {
        this.classId = 4
        this.receiver = whitelabelBaseUrlRepositoryImpl
        this.argument = baseUrl
    }

    constructor(dallanexCardFragment: DallanexCardFragment, cards: List<*>?) {
        this.classId = 5
        this.receiver = dallanexCardFragment
        this.argument = cards
    }

    constructor(buildingsPresenter: BuildingsPresenter, buildingUuid: String) {
        this.classId = 6
        this.receiver = buildingsPresenter
        this.argument = buildingUuid
    }

    constructor(communityForumPostCommentsPresenter: CommunityForumPostCommentsPresenter, replyUuid: String?) {
        this.classId = 7
        this.receiver = communityForumPostCommentsPresenter
        this.argument = replyUuid
    }

    constructor(communityForumCreatePostPresenter: CommunityForumCreatePostPresenter, communityForumCreatePostBodyEntity: CommunityForumCreatePostBodyEntity) {
        this.classId = 8
        this.receiver = communityForumCreatePostPresenter
        this.argument = communityForumCreatePostBodyEntity
    }

    /**
     * This constructor gets id 0, though it is declared after the ones for ids 1 to 8.
     */
    constructor(homePresenter: HomePresenter, traitEntity: TraitEntity) {
        this.classId = 0
        this.receiver = homePresenter
        this.argument = traitEntity
    }

    /**
     * Both strings only end up in a log line, and either may be null.
     */
    constructor(str: String?, str2: String?) {
        this.classId = 9
        this.receiver = str
        this.argument = str2
    }

    /**
     * run() has no explicit branch for id 10 and reaches it through else.
     */
    constructor(menuPresenter: MenuPresenter, menuItems: List<*>) {
        this.classId = 10
        this.receiver = menuPresenter
        this.argument = menuItems
    }

    /**
     * The unchecked casts to List<Nothing> let a list of unknown element type be passed to
     * submitList and setMenuItems.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.classId) {
            0 -> {
                val presenter = this.receiver as HomePresenter
                val entity = this.argument as TraitEntity
                presenter.router.openProxyMobileAccessModule(entity)
            }
            1 -> {
                val impl = this.receiver as BaseBuildingsPublicRepositoryImpl
                val buildingUuid = this.argument as String
                impl.userInfoDao.updateSelectedBuildingUuid(buildingUuid)
            }
            2 -> {
                val impl = this.receiver as UniversalContentRepositoryImpl
                val buildingUuid = this.argument as String
                impl.loadSanitizedTags(buildingUuid)
            }
            3 -> {
                val impl = this.receiver as BasePaymentsRepositoryImpl
                val entity = this.argument as PaymentEntity
                // The domain entity is converted to its data form and wrapped in PaymentDb before
                // insertion.
                impl.paymentDb.insertPayment(PaymentDb(entity.toDataEntity()))
            }
            4 -> {
                val impl = this.receiver as WhitelabelBaseUrlRepositoryImpl
                // putString with a null value removes the key, and apply() commits the change
                // asynchronously.
                val baseUrl = this.argument as String?
                impl.sharedPreferences.edit().putString("whitelabelBaseUrl", baseUrl).apply()
            }
            // Hides the permission view and the card actions, shows the submitted remote list, and
            // then hides the loading state.
            5 -> {
                val fragment = this.receiver as DallanexCardFragment
                val list = this.argument as List<Nothing>?
                (fragment.binding as FragmentDallanexCardBinding).permissionsView.setVisible(false)
                (fragment.binding as FragmentDallanexCardBinding).cardActionGroup.setVisible(false)
                val adapter: ListAdapter<*, *> = fragment.remoteListAdapter
                adapter.submitList(list)
                (fragment.binding as FragmentDallanexCardBinding).remoteCardList.setVisible(true)
                fragment.hideLoading()
            }
            6 -> {
                val presenter = this.receiver as BuildingsPresenter
                val buildingUuid = this.argument as String
                // Nothing happens if no view is attached.
                presenter.view?.onDefaultBuildingIdUpdated(buildingUuid)
            }
            7 -> {
                val presenter = this.receiver as CommunityForumPostCommentsPresenter
                val replyUuid = this.argument as String?
                presenter.view?.hideLoading()
                // Loading is hidden before the reply is removed, and a null replyUuid is passed on
                // as it is.
                presenter.view?.deleteReply(replyUuid)
            }
            8 -> {
                val presenter = this.receiver as CommunityForumCreatePostPresenter
                val entity = this.argument as CommunityForumCreatePostBodyEntity
                // run() starts a new subscription. On success, the created post's uuid and the
                // original body go to updateCommunityForumAcceptances. On error, loading is hidden
                // and the error is logged.
                presenter.communityForumRepository.createPost(entity)
                    .subscribe({ post -> presenter.updateCommunityForumAcceptances(post.uuid, entity) },
                        { e -> presenter.view?.hideLoading(); Timber.e(e) })
            }
            9 -> {
                val s = this.receiver as String?
                val s1 = this.argument as String?
                Timber.i("Saved from storage - " + s + ":" + s1)
            }
            else -> {
                // Reached for id 10. Any other id would fail this cast, but no constructor sets
                // one.
                val presenter = this.receiver as MenuPresenter
                val list = this.argument as List<Nothing>
                presenter.view?.setMenuItems(list)
            }
        }
    }
}
