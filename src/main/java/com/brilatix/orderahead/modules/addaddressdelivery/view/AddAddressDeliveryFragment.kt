/*
 * Runs a delivery-address form: it sets localized labels, hints and warning texts, applies fonts,
 * and wires listeners in onViewCreated. Edits to the street, city and zip fields and a country
 * selection call validateFields without submitting, which only shows or hides the warnings. The
 * apply button validates with submit set, and only when all four required fields have text does it
 * hand trimmed values to the presenter. selectedCountry is the shared state here: its name fills
 * the country field, and its code is what gets submitted.
 */
package com.brilatix.orderahead.modules.addaddressdelivery.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.orderahead.databinding.FragmentAddAddressDeliveryBinding
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponentProvider
import com.brilatix.orderahead.modules.addaddressdelivery.presenter.AddAddressDeliveryPresenter
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet

/**
 * Implements the country picker listener, so the picker reports its result through
 * onCountrySelect.
 */
class AddAddressDeliveryFragment : BaseFragment<AddAddressDeliveryPresenter, AddAddressDeliveryContract.View, FragmentAddAddressDeliveryBinding>(),
    AddAddressDeliveryContract.View, CountryPickerBottomSheet.CountryPickerListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddAddressDeliveryBinding
        get() = FragmentAddAddressDeliveryBinding::inflate
    /**
     * These keys are the ones setLocalization reads; a key missing from the received map sets the
     * matching text or hint to null.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
            "Order_Ahead_Apply",
            "Order_Ahead_Delivery_Details",
            "Order_Ahead_Street_1",
            "Order_Ahead_City",
            "Order_Ahead_Country",
            "Order_Ahead_State",
            "Order_Ahead_Suite_Apartment",
            "Order_Ahead_Floor",
            "Order_Ahead_Zip",
            "Order_Ahead_Delivery_Notes",
            "Valid_input"
        )
    override val viewForBind: AddAddressDeliveryContract.View
        get() = this

    /**
     * Built on first access, which is injectDependencies. The application context must implement
     * the component provider or the cast throws, and requireActivity throws if the fragment is not
     * attached.
     */
    private val component: AddAddressDeliveryComponent by lazy {
        (requireActivity().applicationContext as AddAddressDeliveryComponentProvider)
            .provideAddAddressDeliveryComponent(this)
    }

    /**
     * Set only in onCountrySelect. Validation checks the country field's text, not this value, and
     * on submit a null here sends an empty country code.
     */
    var selectedCountry: CountryEntity? = null

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Every warning view gets the same "Valid_input" text, whichever field it belongs to.
     */
    override fun setLocalization(texts: Map<String, String>) {
        binding.apply {
            this.apply.text = texts["Order_Ahead_Apply"]
            this.title.text = texts["Order_Ahead_Delivery_Details"]
            this.streetAddress.text = texts["Order_Ahead_Street_1"]
            this.streetAddressInputField.hint = texts["Order_Ahead_Street_1"]
            this.streetAddressInputWarn.text = texts["Valid_input"]
            this.floor.text = texts["Order_Ahead_Floor"]
            this.floorInputField.hint = texts["Order_Ahead_Floor"]
            this.floorInputWarn.text = texts["Valid_input"]
            this.apartment.text = texts["Order_Ahead_Suite_Apartment"]
            this.apartmentInputField.hint = texts["Order_Ahead_Suite_Apartment"]
            this.apartmentInputWarn.text = texts["Valid_input"]
            this.city.text = texts["Order_Ahead_City"]
            this.cityInputField.hint = texts["Order_Ahead_City"]
            this.cityInputWarn.text = texts["Valid_input"]
            this.state.text = texts["Order_Ahead_State"]
            this.stateInputField.hint = texts["Order_Ahead_State"]
            this.stateInputWarn.text = texts["Valid_input"]
            this.zipCode.text = texts["Order_Ahead_Zip"]
            this.zipCodeInputField.hint = texts["Order_Ahead_Zip"]
            this.zipCodeInputWarn.text = texts["Valid_input"]
            this.country.text = texts["Order_Ahead_Country"]
            this.countryInputField.hint = texts["Order_Ahead_Country"]
            this.countryInputWarn.text = texts["Valid_input"]
            this.deliveryNotes.text = texts["Order_Ahead_Delivery_Notes"]
            this.deliveryNotesInputField.hint = texts["Order_Ahead_Delivery_Notes"]
            this.deliveryNotesInputWarn.text = texts["Valid_input"]
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun applyColors() {
    }

    override fun applyFonts() {
        // Only the title uses the title font; every other label, input field and warning uses the
        // body font.
        fontsProvider.titleFont.applyToViews(binding.title)
        binding.apply {
            fontsProvider.bodyFont.applyToViews(
                this.apply,
                this.streetAddress,
                this.streetAddressInputField,
                this.streetAddressInputWarn,
                this.floor,
                this.floorInputField,
                this.floorInputWarn,
                this.apartment,
                this.apartmentInputField,
                this.apartmentInputWarn,
                this.city,
                this.cityInputField,
                this.cityInputWarn,
                this.state,
                this.stateInputField,
                this.stateInputWarn,
                this.zipCode,
                this.zipCodeInputField,
                this.zipCodeInputWarn,
                this.country,
                this.countryInputField,
                this.countryInputWarn,
                this.deliveryNotes,
                this.deliveryNotesInputField,
                this.deliveryNotesInputWarn
            )
        }
    }

    override fun onCountrySelect(country: CountryEntity) {
        selectedCountry = country
        // The field shows the country's name, while validateFields later submits its code.
        binding.countryInputField.setText(selectedCountry?.name)
        // Revalidates so the country warning hides once the field has text; it never submits.
        validateFields()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disable back button from toolbar
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        binding.close.setOnClickListener { finish() }
        // This is the only path that can reach the presenter's add-address call.
        binding.apply.setOnClickListener { validateFields(submit = true) }
        // Only the required fields revalidate while typing. Floor, apartment, state and notes are
        // optional and have no listener. Each call checks all four required fields, so typing in
        // the street field also shows the city, zip and country warnings if those are still empty.
        binding.streetAddressInputField.doAfterTextChanged { validateFields() }
        binding.cityInputField.doAfterTextChanged { validateFields() }
        binding.zipCodeInputField.doAfterTextChanged { validateFields() }
        // Passes the current selection, which is null before any country is chosen.
        binding.countryInputField.setOnClickListener { presenter.handleCountryClick(selectedCountry) }
    }

    override fun finish() {
        // Used by the close button; it pops this fragment off the parent's back stack.
        parentFragmentManager.popBackStack()
    }

    /**
     * Each check runs regardless of earlier failures, so one call updates every warning. A field
     * holding only spaces, for example "   ", trims to empty and counts as missing.
     */
    fun validateFields(submit: Boolean = false) {
        var error = false

        if (binding.streetAddressInputField.text.trim().isEmpty()) {
            error = true
            binding.streetAddressInputWarn.visibility = View.VISIBLE
        } else {
            binding.streetAddressInputWarn.visibility = View.GONE
        }

        if (binding.cityInputField.text.trim().isEmpty()) {
            error = true
            binding.cityInputWarn.visibility = View.VISIBLE
        } else {
            binding.cityInputWarn.visibility = View.GONE
        }

        if (binding.zipCodeInputField.text.trim().isEmpty()) {
            error = true
            binding.zipCodeInputWarn.visibility = View.VISIBLE
        } else {
            binding.zipCodeInputWarn.visibility = View.GONE
        }

        if (binding.countryInputField.text.trim().isEmpty()) {
            error = true
            binding.countryInputWarn.visibility = View.VISIBLE
        } else {
            binding.countryInputWarn.visibility = View.GONE
        }

        // Submits only when no check set error and the call came from the apply button. Required
        // fields fall back to an empty string if their text is null, while the optional fields
        // pass the trimmed text as-is.
        if (!error && submit) {
            presenter.handleAddAddressClick(
                address = binding.streetAddressInputField.text?.trim()?.toString() ?: "",
                floor = binding.floorInputField.text?.trim()?.toString(),
                apartment = binding.apartmentInputField.text?.trim()?.toString(),
                city = binding.cityInputField.text?.trim()?.toString() ?: "",
                state = binding.stateInputField.text?.trim()?.toString(),
                zipCode = binding.zipCodeInputField.text?.trim()?.toString() ?: "",
                country = selectedCountry?.code ?: "",
                notes = binding.deliveryNotesInputField.text?.trim()?.toString()
            )
        }
    }

    companion object {
        /**
         * Takes no arguments, so the form always starts empty with no selected country.
         */
        fun newInstance(): AddAddressDeliveryFragment = AddAddressDeliveryFragment()
    }
}
