/*
 * Shows SDK names read from a string array resource through Sydalio, and tapping a name opens
 * LocalLoggerDetailsFragment for it on the back stack. The presenter is injected from a Dagger
 * component built from the application's component and this fragment. The list is built only when
 * the presenter's localization callback calls setListAdapter, after setLocalization has stored the
 * strings. getLocalizationKeys returns an empty list rather than null, so the presenter still asks
 * the provider and the list appears only if the provider runs its callback for that empty list.
 */
package com.brilatix.modules.locallogger.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentLocalLoggerBinding
import com.brilatix.modules.locallogger.adpter.LocalLoggerAdapter
import com.brilatix.modules.locallogger.contract.LocalLoggerContract
import com.brilatix.modules.locallogger.di.DaggerLocalLoggerComponent
import com.brilatix.modules.locallogger.di.LocalLoggerComponent
import com.brilatix.modules.locallogger.presenter.LocalLoggerPresenter
import com.brilatix.modules.localloggerdetails.view.LocalLoggerDetailsFragment

class LocalLoggerFragment : BaseToolbarFragment<LocalLoggerPresenter, LocalLoggerContract.View, FragmentLocalLoggerBinding>(), LocalLoggerContract.View {

    /**
     * Lazy, so the activity is read only on first use. The cast throws if there is no activity or
     * if its application is not HqoApplication.
     */
    private val component: LocalLoggerComponent by lazy {
        DaggerLocalLoggerComponent.factory().create(
            (activity?.application as HqoApplication).component, this
        )
    }

    /**
     * Assigned only in setListAdapter, so reading it earlier throws.
     */
    private lateinit var adapter: LocalLoggerAdapter
    private var localizedStrings: Map<String, String>? = null

    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
    }

    override val toolbarId: Int = R.id.toolbar
    override val backIconResId: Int = R.drawable.ic_back

    override fun applyColors() {
        colorsProvider.getDefaultTextColor().setColorToViews(binding.title)
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(binding.title)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocalLoggerBinding
        get() = FragmentLocalLoggerBinding::inflate

    override fun setListAdapter() {
        adapter = LocalLoggerAdapter(fontsProvider, colorsProvider) { sdkName ->
            navigateToFragment(LocalLoggerDetailsFragment.newInstance(sdkName), addToBackStack = true)
        }

        binding.accessSdk.layoutManager = LinearLayoutManager(requireContext())
        binding.accessSdk.adapter = adapter
        // Without a context, or if Sydalio finds no array, the adapter is given a null list.
        adapter.submitList(context?.resources?.let {
            Sydalio.getStringArray(it, R.array.local_logger_sdk_list)?.toList()
        })
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    /**
     * Gives this fragment to the base class as the view for the presenter to bind.
     */
    override val viewForBind: LocalLoggerContract.View get() {
        return this
    }

    companion object {
        fun newInstance(): LocalLoggerFragment {
            return LocalLoggerFragment()
        }
    }
}
