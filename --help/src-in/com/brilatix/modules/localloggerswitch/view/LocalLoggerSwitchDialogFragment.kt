package com.brilatix.modules.localloggerswitch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.FragmentLocalLoggerSwitchDialogBinding
import com.brilatix.modules.localloggerswitch.contract.LocalLoggerSwitchDialogContract
import com.brilatix.modules.localloggerswitch.di.DaggerLocalLoggerSwitchComponent
import com.brilatix.modules.localloggerswitch.di.LocalLoggerSwitchComponent
import com.brilatix.modules.localloggerswitch.presenter.LocalLoggerSwitchDialogPresenter

import javax.inject.Inject

class LocalLoggerSwitchDialogFragment : DialogFragment(), LocalLoggerSwitchDialogContract.View {

    companion object {
        const val TAG = "LocalLoggerSwitchDialogFragment"
        fun newInstance() = LocalLoggerSwitchDialogFragment()
    }

    private var _binding: FragmentLocalLoggerSwitchDialogBinding? = null

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var presenter: LocalLoggerSwitchDialogPresenter

    /**
     * Valid only between onCreateView and onDestroyView; outside that range the cast of null
     * throws.
     */
    val binding get() = _binding as FragmentLocalLoggerSwitchDialogBinding

    /**
     * Lazy because activity is only available once attached; the cast fails if the application is
     * not HqoApplication.
     */
    private val component: LocalLoggerSwitchComponent by lazy {
        DaggerLocalLoggerSwitchComponent.factory().create(
                (activity?.application as HqoApplication).component,
                this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FarmsDialog)
    }

    override fun getLocalizationKeys(): List<String> {
        return emptyList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLocalLoggerSwitchDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here rather than in onCreate, so presenter and fontsProvider are
        // unusable before onViewCreated.
        component.inject(this)
        presenter.bindView(this)
        presenter.onViewCreated()

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        // The guard skips saving when the switch merely reflects the stored value, so programmatic
        // updates do not trigger navigation.
        binding.localLoggerSwitcher.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != presenter.getLocalLoggerState())
                presenter.saveLocalLoggerState(isChecked)
        }

        // Set after the listener is attached; the guard above keeps this from saving and
        // navigating when the stored value is unchanged.
        binding.localLoggerSwitcher.isChecked = presenter.getLocalLoggerState()

    }

    override fun setLocalization(texts: MutableMap<String, String>) {}

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the destroyed view hierarchy is not retained while the
        // fragment lives on.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding waits for onDestroy, so the presenter keeps its view reference across view
        // recreation.
        presenter.unbindView()
    }
}
