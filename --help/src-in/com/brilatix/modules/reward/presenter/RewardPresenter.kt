package com.brilatix.modules.reward.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.modules.reward.contract.RewardContract
import com.brilatix.services.WalletRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import timber.log.Timber

class RewardPresenter @Inject constructor(
    private val repository: WalletRepository,
    private val localizationProvider: LocalizedStringsProvider,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), RewardContract.Presenter {

    private var view: RewardContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that is not a RewardContract.View leaves the presenter unbound, so later updates
        // are dropped.
        this.view = view as? RewardContract.View
    }

    override fun loadData() {
        launchCoroutine {
            try {
                val walletDataFlow: Flow<Resource<WalletDataEntity>> = repository.loadWallet()

                walletDataFlow.collect { resource: Resource<WalletDataEntity> ->
                    val walletDataEntity = resource.data

                    // Missing data clears rewards whatever the status; data with a non-success
                    // status is ignored until a success arrives.
                    if (walletDataEntity == null) {
                        // No wallet data: clear the rewards
                        inMain {
                            view?.setRewards(null)
                        }
                    } else if (resource.status == Status.SUCCESS) {
                        inMain {
                            view?.setRewards(walletDataEntity)
                        }
                    }
                }

            } catch (e: Throwable) {
                // Any failure from loading or collecting ends collection and clears the rewards on
                // the main thread.
                Timber.e(e, "Unable to retrieve wallet")
                inMain {
                    // Loading failed: clear the rewards
                    view?.setRewards(null)
                }
            }
        }
    }


    /**
     * Null keys skip both localization and loading, so no wallet data is requested.
     */
    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(it) { localizedStrings ->
                view?.setLocalization(localizedStrings)
                // Wallet loading starts only after localized strings arrive, so rewards are shown
                // with localization already applied.
                loadData()
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
    }

    override fun unbindView() {
        // Dropping the reference stops late results from reaching a destroyed view.
        view = null
    }
}
