/*
 * Drives an add-card form whose card number, csv, expiry and postal-code fields are checked by
 * regex when they lose focus and again on save, each check setting a boolean flag and showing or
 * hiding its warning view. Two digit-only text watchers reformat the card number and the expiry as
 * the user types. The spinner selection sets the country, which chooses the postal-code pattern.
 * When all four flags hold, a confirmation dialog lets the user pass a PaymentEntity built from
 * the fields to the presenter and then leave through the base class back handling, which skips
 * this fragment's own leave-confirmation dialog.
 */
package com.brilatix.modules.addpayment.view

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.TextWatcherAdapter
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentAddPaymentBinding
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.modules.addpayment.contract.AddPaymentContract
import com.brilatix.modules.addpayment.di.DaggerAddPaymentComponent
import com.brilatix.modules.addpayment.presenter.AddPaymentPresenter
import com.brilatix.utils.OnItemSelectedListenerAdapter
import kotlin.text.Regex

class AddPaymentFragment : BaseToolbarFragment<AddPaymentPresenter, AddPaymentContract.View, FragmentAddPaymentBinding>(),
    AddPaymentContract.View, View.OnFocusChangeListener {
    override val viewForBind: AddPaymentContract.View
        get() = this
    /**
     * No localization keys are requested, so setLocalization has nothing to apply.
     */
    override fun getLocalizationKeys(): List<String>
        = emptyList()

    override fun setLocalization(texts: Map<String, String>) {
    }

    /**
     * Validity flags start false and are written only by their validation methods; all four must
     * be true before save shows its dialog.
     */
    private var isCardValid = false
    private var isCsvValid = false
    private var isZipValid = false
    private var isDateExValid = false

    companion object {
        fun getInstance() = AddPaymentFragment()
        /**
         * Matches every non-digit; used to strip separators from formatted text before digits are
         * counted or stored.
         */
        private val nonDigits = Regex("[^\\d]")
        const val US_COUNTRY_NAME = "US"
        const val CA_COUNTRY_NAME = "CA"
        const val UK_COUNTRY_NAME = "GB"
    }

    /**
     * Built on first injection from the host activity's application, which must be an
     * HqoApplication; the cast throws if there is no activity or the application is of another
     * class.
     */
    private val component by lazy {
        val application = activity?.application as HqoApplication
        DaggerAddPaymentComponent.factory().create(application.component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddPaymentBinding
        get() = FragmentAddPaymentBinding::inflate
    override val toolbarId: Int = R.id.toolbar

    /**
     * Set only by the spinner listener; read by the postal-code check and copied into the new
     * entity.
     */
    var paymentMethodCountry: String = US_COUNTRY_NAME

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.cardNum.onFocusChangeListener = this
        binding.csv.onFocusChangeListener = this
        binding.exp.onFocusChangeListener = this
        binding.zip.onFocusChangeListener = this
        // Card number is shown in groups of four digits
        binding.cardNum.addTextChangedListener(
            FieldFormattingTextWatcher(
                maxLength = 16, formatter = { it.chunked(4).joinToString(" ") }
            )
        )
        // Expiration date is shown as MM/YY
        binding.exp.addTextChangedListener(
            FieldFormattingTextWatcher(
                maxLength = 4, formatter = { it.chunked(2).joinToString("/") }
            )
        )

        // Country names from the string array are HTML-decoded to plain text before they are
        // displayed.
        val spinnerAdapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item,
            requireContext().resources.getStringArray(R.array.payment_countries)
                .map { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() })
        spinnerAdapter.setDropDownViewResource(R.layout.dropdown_item_country)
        binding.spinner.adapter = spinnerAdapter
        binding.spinner.onItemSelectedListener = object : OnItemSelectedListenerAdapter {
            override fun onItemSelected(
                parent: AdapterView<*>, selectedItemView: View?, position: Int, id: Long
            ) {
                // Maps by index: 1 gives CA, 2 gives GB, and 0 or any other position gives US.
                // Changing the country does not re-run the postal-code check; the save button
                // does.
                paymentMethodCountry = when (position) {
                    1 -> CA_COUNTRY_NAME
                    2 -> UK_COUNTRY_NAME
                    else -> US_COUNTRY_NAME
                }
            }
        }
        binding.save.setOnClickListener {
            // Every field is checked again here, so the flags match the current text even when
            // a field still has focus.
            validationCardNumber()
            validationDate()
            validationCsv()
            validationZip()
            // Nothing is stored at this point; the entity is built and handed over only from the
            // dialog's positive button, while the negative button just closes the dialog and keeps
            // the form.
            if (isZipValid && isDateExValid && isCsvValid && isCardValid) {
                AlertDialog.Builder(requireContext()).setMessage(getString(R.string.successful_input)).setCancelable(false)
                    .setNegativeButton(getString(R.string.stay_here)) { dialog, _ ->
                        dialog.dismiss()
                    }.setPositiveButton(getString(R.string.yes_go_back)) { dialog, _ ->
                        dialog.dismiss()
                        // The entity uses the current time in milliseconds as its id and splits
                        // the expiry at "/", so "12/25" gives month "12" and year "25".
                        presenter.addNewPayment(newPaymentEntity())
                        goToPayments()
                    }.show()
            }
        }
    }

    // The checked card as a payment row; only the last four digits of the number are kept.
    private fun newPaymentEntity() = binding.exp.text.toString().let { expDate ->
        PaymentEntity(
            id = System.currentTimeMillis(),
            paymentMethodName = binding.nameCard.text.toString(),
            paymentMethodAddressZip = binding.zip.text.toString(),
            paymentMethodCountry = paymentMethodCountry,
            cardLastFour = binding.cardNum.text.toString().replace(nonDigits, "").takeLast(4),
            cardExpMonth = expDate.substringBefore("/"),
            cardExpYear = expDate.substringAfter("/")
        )
    }

    override fun goToPayments() {
        // Calls the base handler directly rather than the override below, so leaving after a save
        // shows no second "are you sure" dialog.
        super.handleBackButtonClick(false)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Replaces the default back behaviour with a confirmation; only the positive button reaches
     * the base handler. Returns true in every case, including when no context is attached and so
     * no dialog appears.
     */
    override fun handleBackButtonClick(fromBackButton: Boolean): Boolean {
        context?.let { AlertDialog.Builder(it) }
            ?.setTitle(getString(R.string.are_you_sure))
            ?.setMessage(getString(R.string.back_add_payment_mess))
            ?.setPositiveButton(getString(R.string.yes_go_back)) { dialog, _ ->
                dialog.dismiss()
                super.handleBackButtonClick(false)
            }
            ?.setNeutralButton(getString(R.string.stay_here)) { dialog, _ ->
                dialog.dismiss()
            }
            ?.create()
            ?.show()
        return true
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Checks run only when a field loses focus; views with any other id are ignored.
        if (!hasFocus) {
            when (view?.id) {
                R.id.card_num -> {
                    validationCardNumber()
                }
                R.id.exp -> {
                    validationDate()
                }
                R.id.csv -> {
                    validationCsv()
                }
                R.id.zip -> {
                    validationZip()
                }
            }
        }
    }

    private fun validationCardNumber() {
        val cardNumber = binding.cardNum.text.toString()
        // Spaces inserted by the formatting watcher are removed first, so "4111 1111 1111 1111"
        // becomes 16 digits starting with 4, which the first alternative accepts, and "3782 8224
        // 6310 005" becomes 15 digits accepted by the 3[47] alternative.
        val number = Regex("\\s").replace(cardNumber, "")
        if (Regex("(?:4[0-9]{12}(?:[0-9]{3})?|[25][1-7][0-9]{14}|6(?:011|5[0-9][0-9])[0-9]{12}|3[47][0-9]{13}|3(?:0[0-5]|[68][0-9])[0-9]{11}|(?:2131|1800|35\\d{3})\\d{11})")
                .matches(number)
        ) {
            isCardValid = true
            binding.cardNumWarn.setVisible(false)
        } else {
            isCardValid = false
            binding.cardNumWarn.setVisible(true)
        }
    }

    private fun validationCsv() {
        val csvNumber = binding.csv.text.toString()
        // The whole text must be 3 or 4 digits; "12" or "12345" fails.
        if (Regex("[0-9]{3,4}").matches(csvNumber)) {
            isCsvValid = true
            binding.csvWarn.setVisible(false)
        } else {
            isCsvValid = false
            binding.csvWarn.setVisible(true)
        }

    }

    private fun validationDate() {
        val dateExNumber = binding.exp.text.toString()
        // The slash is optional and the year may have 2 or 4 digits, but the watcher allows at
        // most 4 digits and inserts "/", so a passing entry looks like "07/26"; a month outside 01
        // to 12, such as "13/26", fails.
        if ((Regex("(0[1-9]|1[0-2])\\/?([0-9]{4}|[0-9]{2})").matches(dateExNumber))) {
            isDateExValid = true
            binding.expWarn.setVisible(false)
        } else {
            isDateExValid = false
            binding.expWarn.setVisible(true)
        }
    }

    private fun validationZip() {
        val zipNumber = binding.zip.text.toString()
        // Accepts a 5-digit ZIP code or ZIP+4 for US, for example "12345" or "12345-6789", and
        // the postal code format of the selected country otherwise.
        val zipRegex = when (paymentMethodCountry) {
            // For example "K1A 0B1" matches, with or without the middle space.
            CA_COUNTRY_NAME -> Regex("[A-Za-z][0-9][A-Za-z] ?[0-9][A-Za-z][0-9]")
            // For example "SW1A 1AA" matches as SW, 1, the optional A, the optional space, 1 and
            // AA.
            UK_COUNTRY_NAME -> Regex("[A-Za-z]{1,2}[0-9][A-Za-z0-9]? ?[0-9][A-Za-z]{2}")
            else -> Regex("[0-9]{5}(?:-[0-9]{4})?")
        }
        if (zipRegex.matches(zipNumber)) {
            isZipValid = true
            binding.zipWarn.setVisible(false)
        } else {
            isZipValid = false
            binding.zipWarn.setVisible(true)
        }
    }

    override fun applyColors() {
        binding.apply {
            setColorToViews(
                colorsProvider.getDefaultTextColor(),
                previousScreenName,
                title,
                nameCardTitle,
                cardNumTitle,
                csvTitle,
                expDateTitle,
                zipTitle,
                countryTitle
            )
        }
    }

    override fun applyFonts() {
        binding.apply {
            // The title gets the bold font; every other listed label, input and warning gets the
            // regular body font.
            applyToViews(
                fontsProvider.getBodyBoldFont(), title
            )

            applyToViews(
                fontsProvider.getBodyFont(),
                previousScreenName,
                nameCardTitle,
                nameCard,
                error,
                cardNumTitle,
                exp,
                expWarnText,
                cardNum,
                cardNumWarnMessage,
                expDateTitle,
                csvTitle,
                csv,
                csvWarnText,
                zipTitle,
                zip,
                zipWarnText,
                countryTitle,
                countryWarnText,
                saveCard
            )

        }
    }

    /**
     * Keeps an input digits-only and reformats it after every edit, undoing any edit that would go
     * past maxLength digits.
     */
    private inner class FieldFormattingTextWatcher(
        private val maxLength: Int, private val formatter: (String) -> String
    ) : TextWatcherAdapter {

        /**
         * Last formatted text written; comparing against it stops the replace below from
         * re-entering this watcher without end.
         */
        private var current = ""

        override fun afterTextChanged(s: Editable) {
            if (s.toString() != current) {
                val inputString = nonDigits.replace(s.toString(), "")
                // An over-long edit leaves current unchanged, so the replace restores the previous
                // text; for example a 17th card digit is undone at once.
                if (inputString.length <= maxLength) {
                    // For example card digits "123456" become "1234 56" and expiry digits "1226"
                    // become "12/26".
                    current = formatter(inputString)
                    // Input filters on the text are cleared before the replace, so they cannot cut
                    // or change the formatted string with its separators.
                    s.filters = emptyArray()
                }
                s.replace(0, s.length, current, 0, current.length)
            }
        }
    }
}
