package com.brilatix.modules.localloggerinfo.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentLocalLoggerInfoBinding
import com.brilatix.modules.localloggerinfo.contract.LocalLoggerInfoContract
import com.brilatix.modules.localloggerinfo.di.DaggerLocalLoggerInfoComponent
import com.brilatix.modules.localloggerinfo.presenter.LocalLoggerInfoPresenter
import javax.inject.Inject

/**
 * Bottom sheet showing one log entry with export and close actions.
 */
class LocalLoggerInfoFragment : BottomSheetDialogFragment(), LocalLoggerInfoContract.View {

    private var _binding: FragmentLocalLoggerInfoBinding? = null

    /**
     * Valid only between onCreateView and view teardown; reading it outside that window throws.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var presenter: LocalLoggerInfoPresenter

    @Inject
    lateinit var colorsProvider: ColorsProvider

    @Inject
    lateinit var fontsProvider: FontsProvider

    /**
     * Read from arguments on each access, so it reflects whatever newInstance stored, or null.
     */
    val entity: LocalLoggerDataEntity?
        get() = arguments?.getSerializableExtra(
            LocalLoggerDataEntity::class.java,
            LOCAL_LOGGER_DATA_ENTITY
        )

    private val component by lazy {
        DaggerLocalLoggerInfoComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this
        )
    }

    private var localizedStrings: Map<String, String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentLocalLoggerInfoBinding.inflate(inflater, container, false)
            .also { binding -> _binding = binding }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, so presenter, fonts and colors must not be touched before
        // onViewCreated.
        component.inject(this@LocalLoggerInfoFragment)
        // Transparent window background lets the sheet's own layout shape show through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        fontsProvider.headerFont.applyToViews(binding.dialogTitle)
        fontsProvider.bodyFont.applyToViews(
            binding.dialogDescription,
            binding.exportActionButton,
            binding.closeActionButton
        )

        colorsProvider.defaultTextColor.setColorToViews(
            binding.dialogTitle,
            binding.dialogDescription
        )

        binding.closeActionButton.setOnClickListener { activity?.finish() }
        binding.exportActionButton.setOnClickListener {
            // Disabled on first tap so repeated taps do not start several exports; it is never
            // re-enabled here.
            it.isEnabled = false
            activity?.let {
                presenter.exportLogs(it)
            }
        }
        // The SDK name must be set before any export, since exportLogs reads it through the
        // helper.
        presenter.sdkName(arguments?.getString(LOCAL_LOGGER_ENTITY))
        presenter.setEntity(entity)
        binding.dialogTitle.setText(entity?.sdkName)
        binding.dialogDescription.setText(entity?.message)
    }

    override fun setLocalization(localizedStrings: Map<String, String>) {
        this.localizedStrings = localizedStrings
        // A key missing from the map yields null, leaving the button without text.
        binding.closeActionButton?.setText(localizedStrings["ll_dialog_action_cancel"])
        binding.exportActionButton?.setText(localizedStrings["ll_dialog_action_export"])
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "ll_dialog_action_cancel",
            "ll_dialog_action_export",
        )
    }

    companion object {
        const val TAG = "LocalLoggerInfoFragment"
        const val LOCAL_LOGGER_ENTITY = "local_logger_entity"
        const val LOCAL_LOGGER_DATA_ENTITY = "local_logger_data_entity"

        /**
         * Both values are optional; bundleOf stores nulls, and the entity is expected to be
         * Serializable.
         */
        fun newInstance(sdkName: String?, localLoggerDataEntity: LocalLoggerDataEntity?) =
            LocalLoggerInfoFragment().apply {
                arguments = bundleOf(
                    LOCAL_LOGGER_ENTITY to sdkName,
                    LOCAL_LOGGER_DATA_ENTITY to localLoggerDataEntity
                )
            }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }
}
