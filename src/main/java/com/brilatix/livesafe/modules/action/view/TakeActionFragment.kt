/*
 * Shows the take-action screen as a fragment that inflates its generated binding and acts as its
 * own contract view. It injects dependencies through a component that it obtains lazily from the
 * application context. Its colors, fonts, localization and loading hooks are all empty.
 */
package com.brilatix.livesafe.modules.action.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.livesafe.databinding.FragmentTakeActionBinding
import com.brilatix.livesafe.modules.action.contract.TakeActionContract
import com.brilatix.livesafe.modules.action.di.TakeActionComponent
import com.brilatix.livesafe.modules.action.di.TakeActionComponentProvider
import com.brilatix.livesafe.modules.action.presenter.TakeActionPresenter

class TakeActionFragment :
    BaseFragment<TakeActionPresenter, TakeActionContract.View, FragmentTakeActionBinding>(),
    TakeActionContract.View {

    companion object {
        fun newInstance(): TakeActionFragment =
            TakeActionFragment()
    }

    /**
     * This is resolved on first use, so it needs the fragment to be attached: requireActivity
     * throws IllegalStateException otherwise. The cast throws ClassCastException if the
     * application does not implement TakeActionComponentProvider.
     */
    private val component: TakeActionComponent by lazy {
        (requireActivity().applicationContext as TakeActionComponentProvider)
            .provideTakeActionComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTakeActionBinding
        get() = FragmentTakeActionBinding::inflate

    override fun getLocalizationKeys(): List<String>
        = emptyList()

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {}

    override fun applyFonts() {}

    /**
     * The fragment hands itself to the presenter as the view to bind.
     */
    override val viewForBind: TakeActionContract.View get() = this

    override fun setLocalization(texts: MutableMap<String, String>) {}

    override fun showLoading() {}

    override fun hideLoading() {}
}
