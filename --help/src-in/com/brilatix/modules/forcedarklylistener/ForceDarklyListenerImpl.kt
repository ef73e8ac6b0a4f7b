package com.brilatix.modules.forcedarklylistener

import androidx.viewbinding.ViewBinding

import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.modules.main.view.MainActivity
import com.launchdarkly.sdk.android.LDClient

import javax.inject.Inject

class ForceDarklyListenerImpl @Inject constructor(): ForceDarklyListener {
    override fun forceSplash(fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>) {
        // Passes a nullable activity; a detached fragment hands null to navigate.
        MainActivity.navigate(fragment.activity)
    }

    override fun startLaunchDarkly(
        fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>,
        userId: String,
        selectedBuildingUuid: String,
        primaryBuildingUuid: String,
        email: String,
        mobileKey: String,
    ): LDClient {
        // Throws ClassCastException if the application is not HqoApplication; requireActivity
        // throws when the fragment is detached.
        return (fragment.requireActivity().application as HqoApplication)
            .startLaunchDarkly(userId, selectedBuildingUuid, primaryBuildingUuid, email, mobileKey)
    }

    override fun getLaunchDarkly(fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>): LDClient? {
        // Only when the fragment is attached, so requireActivity below does not throw; a detached
        // fragment yields null instead of a client.
        return if (fragment.activity != null && fragment.isAdded)
            (fragment.requireActivity().application as HqoApplication).launchDarkly
        else
            null
    }

}
