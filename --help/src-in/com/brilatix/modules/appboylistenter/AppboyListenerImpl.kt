package com.brilatix.modules.appboylistenter

import androidx.viewbinding.ViewBinding
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.appboylistener.AppboyListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import javax.inject.Inject

class AppboyListenerImpl @Inject constructor() : AppboyListener {
    /**
     * Casts the host activity's application to HqoApplication, so this only works for fragments
     * hosted by this app's activities.
     */
    override fun initAppboy(fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>) {
        (fragment.requireActivity().application as HqoApplication).initAppboy()
    }
}
