package com.renviren.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.renviren.entities.Photo

interface GenericaContract {

    interface View : BaseView {
        fun setPhoto(photo: Photo)
    }

    interface Presenter : BasePresenter

    interface Router : BaseRouter
}
