/*
 * Shows the logged entries for one sdk name, which is passed in the arguments bundle by
 * newInstance. The fragment builds its own Dagger component from the application component and the
 * fragment itself, then injects into it. It forwards user actions to the presenter. Row clicks
 * open an entry's info dialog, and the export button starts a log export with the current
 * activity. When the list is set up, the presenter receives the sdk name before it is asked for
 * the entries.
 */
package com.brilatix.modules.localloggerdetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentLocalLoggerDetailsBinding
import com.brilatix.modules.localloggerdetails.adapter.LocalLoggerDetailsAdapter
import com.brilatix.modules.localloggerdetails.contract.LocalLoggerDetailsContract
import com.brilatix.modules.localloggerdetails.di.DaggerLocalLoggerDetailsComponent
import com.brilatix.modules.localloggerdetails.di.LocalLoggerDetailsComponent
import com.brilatix.modules.localloggerdetails.presenter.LocalLoggerDetailsPresenter

class LocalLoggerDetailsFragment :
    BaseToolbarFragment<LocalLoggerDetailsPresenter, LocalLoggerDetailsContract.View, FragmentLocalLoggerDetailsBinding>(),
    LocalLoggerDetailsContract.View {

    lateinit var adapter: LocalLoggerDetailsAdapter
    private var localizedStrings: Map<String, String>? = null

    /**
     * The component is created on first use. The cast requires attachment and an HqoApplication,
     * and fails if activity is null.
     */
    private val component: LocalLoggerDetailsComponent by lazy {
        DaggerLocalLoggerDetailsComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    override val toolbarId = R.id.toolbar

    override val backIconResId = R.drawable.ic_back

    /**
     * The name is read from the arguments on each click and is null if none was supplied.
     */
    private fun onItemClick(data: LocalLoggerDataEntity) =
        presenter.showItemInfoDialog(arguments?.getString(LOCAL_LOGGER_NAME), data)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocalLoggerDetailsBinding
        get() = FragmentLocalLoggerDetailsBinding::inflate

    override val viewForBind get() = this

    override fun injectDependencies() = component.inject(this)

    override fun hideLoading() = showActivityProgress(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws if the click arrives while the fragment is detached.
        binding.exportLogs.setOnClickListener { presenter.exportLogs(requireActivity()) }
    }

    override fun setListAdapter() {
        // Row clicks reach onItemClick through the function reference.
        adapter = LocalLoggerDetailsAdapter(fontsProvider, colorsProvider, ::onItemClick )
        val list = LinearLayoutManager(requireContext())
        binding.localLoggerDetails.apply {
            layoutManager = list
            adapter = this@LocalLoggerDetailsFragment.adapter
        }
        // The name goes to the presenter first, so it is set when the entry list is requested on
        // the next line.
        presenter.sdkName(arguments?.getString(LOCAL_LOGGER_NAME))
        adapter.submitList(presenter.localLoggerDetails())
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts

    }

    override fun showLoading() = showActivityProgress(true)

    override fun applyColors() = setColorToViews(
        colorsProvider.defaultTextColor,
        binding.title,
        binding.exportLogs
    )

    override fun applyFonts() = applyToViews(
        fontsProvider.bodyFont,
        binding.title,
        binding.exportLogs
    )

    companion object {
        private const val LOCAL_LOGGER_NAME = "local_logger_entity"
        // The name is stored under LOCAL_LOGGER_NAME, and both onItemClick and setListAdapter read
        // it back from there.
        fun newInstance(sdkName: String) = LocalLoggerDetailsFragment().apply {
            arguments = bundleOf(
                LOCAL_LOGGER_NAME to sdkName,
            )
        }
    }

    /**
     * No localization keys are requested for this screen.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()
}
