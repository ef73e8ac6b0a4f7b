/*
 * Forwards Pendo setup from a fragment to the application object, which must be an HqoApplication.
 */
package com.brilatix.modules.pendolistener

import androidx.viewbinding.ViewBinding
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.pendolistener.PendoListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import javax.inject.Inject

class PendoListenerImpl @Inject constructor() : PendoListener {

    override fun initPendo(
        fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>,
        visitorId: String?,
        visitorData: Map<String, *>,
        accountData: Map<String, *>
    ) {
        (fragment.requireActivity().application as HqoApplication).initPendo(visitorId, visitorData as Map<String, Any>, accountData as Map<String, Any>)
    }
}
