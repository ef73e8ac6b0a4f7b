package com.brilatix.orderahead.modules.countrypicker.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.aigestudio.wheelpicker.WheelPicker
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.orderahead.databinding.BottomSheetCountryBinding
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.countrypicker.contract.CountryPickerContract
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponentProvider
import com.brilatix.orderahead.modules.countrypicker.presenter.CountryPickerPresenter
import javax.inject.Inject

/**
 * Wheel of countries; turning it to a country hands that country to the parent fragment, which
 * must be a [CountryPickerListener].
 */
class CountryPickerBottomSheet : BottomSheetDialogFragment(), CountryPickerContract.View {

    interface CountryPickerListener {
        fun onCountrySelect(country: CountryEntity)
    }

    companion object {
        fun newInstance(countryEntity: CountryEntity?): CountryPickerBottomSheet =
            CountryPickerBottomSheet().apply { arguments = bundleOf("country_entity" to countryEntity) }
    }

    private var _binding: BottomSheetCountryBinding? = null
    private val binding get() = _binding!!

    private val component: CountryPickerComponent by lazy {
        (requireActivity().applicationContext as CountryPickerComponentProvider).provideCountryPickerComponent(this)
    }

    @Inject
    lateinit var presenter: CountryPickerPresenter

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var colorsProvider: ColorsProvider

    var countryPickerListener: CountryPickerListener? = null

    override fun getLocalizationKeys(): List<String>
        = emptyList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
        countryPickerListener = parentFragment as? CountryPickerListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetCountryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.countryPicker.setTypeface(fontsProvider.getBodyFont())
        presenter.bindView(this)
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        presenter.unbindView()
        _binding = null
        super.onDestroyView()
    }

    override fun setView(countries: List<CountryEntity>?) {
        val list = countries.orEmpty()
        binding.countryPicker.data = list.map { it.name.orEmpty() }
        val selected = arguments?.getSerializableExtra(CountryEntity::class.java, "country_entity")
        list.indexOfFirst { it.code == selected?.code }.takeIf { selected != null && it >= 0 }?.let {
            binding.countryPicker.selectedItemPosition = it
        }
        binding.countryPicker.setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
                countryPickerListener?.onCountrySelect(list[position])
            }
        })
    }

    override fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progress.visibility = View.GONE
    }

    override fun setLocalization(localization: Map<String, String>) {
    }
}
