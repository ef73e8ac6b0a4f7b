package com.brilatix.modules.shuttle.paths.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.contract.PathsContract

import javax.inject.Inject

class PathsPresenter @Inject constructor(
    private val router: PathsContract.Router
) : PathsContract.Presenter {

    private var view: PathsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of another type is not rejected; the presenter then holds null and later view
        // calls do nothing.
        this.view = view as? PathsContract.View
    }

    override fun loadLocalization(list: List<String>?) {
    }

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
    }

    /**
     * A null route is passed straight through to the router; nothing is checked here.
     */
    override fun handleInfoClick(entity: RouteEntity?) {
        router.openRouteInfo(entity)
    }

    override fun unbindView() {
    }
}
