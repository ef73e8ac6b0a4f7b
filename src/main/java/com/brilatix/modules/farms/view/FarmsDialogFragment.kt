/*
 * Shows a dialog for choosing a farm url, either picked from a list or typed by hand, and forwards
 * user actions to an injected presenter. The presenter drives the view back through the contract
 * methods: localized texts, the farm list, a position to select, and notices about updated or
 * removed farms. Injection happens in onViewCreated, after the binding exists, and onDestroy
 * unbinds the presenter only if it was injected. The selected position and the url field are kept
 * in step, and a flag mutes the url watcher while the code writes that field itself.
 */
package com.brilatix.modules.farms.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentFarmsDialogBinding
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.modules.farms.di.DaggerFarmsDialogComponent
import com.brilatix.modules.farms.di.FarmsDialogComponent
import com.brilatix.modules.farms.presenter.FarmsDialogPresenter
import com.brilatix.modules.home.view.ClickActionListener
import com.brilatix.modules.sso.view.ScreenResultCallback

import javax.inject.Inject

class FarmsDialogFragment : DialogFragment(), FarmsDialogContract.View {

    /**
     * Holds a binding only between onCreateView and onDestroyView. The getter below casts it, so
     * using binding outside that window throws.
     */
    private var _binding: FragmentFarmsDialogBinding? = null
    private val binding get() = _binding as FragmentFarmsDialogBinding
    /**
     * Registered in onCreate, because the result API needs registration before the fragment
     * starts. Results go to a ScreenResultCallback that wraps this fragment.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var presenter: FarmsDialogPresenter

    /**
     * Stays null until setLocalization runs, so alerts built before then get null titles and
     * texts.
     */
    var localizedStrings: Map<String, String>? = null

    /**
     * Built on first access, which happens in onViewCreated. It needs an attached activity whose
     * application is HqoApplication.
     */
    private val component: FarmsDialogComponent by lazy {
        DaggerFarmsDialogComponent.factory().create(
            (activity?.application as HqoApplication).component, this
        )
    }

    /**
     * setFarms appends to this list, and nothing here clears it.
     */
    val farms: MutableList<FarmEntity> = mutableListOf()

    /**
     * A value of -1 means no list pick. The select handler uses getOrNull, so -1 falls through to
     * matching the typed url.
     */
    var selectedFarmPosition: Int = -1

    // When selectedFarmPosition changes we change the text of the farm url input,
    // which in turn triggers the manual url text watcher that resets selectedFarmPosition to -1,
    // so it is necessary to disable the manual url watcher temporarily
    private var isManualInputWatcherEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment requires setStyle before the dialog is created, which is why it is called
        // here.
        setStyle(STYLE_NORMAL, R.style.FarmsDialog)
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ScreenResultCallback(this) as ActivityResultCallback<ActivityResult>
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFarmsDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the presenter calls below, because presenter is a lateinit field filled
        // by this injection.
        component.inject(this)

        // The view is bound first so that callbacks made during onViewCreated reach this fragment.
        presenter.bindView(this)
        presenter.onViewCreated()

        binding.farmsSelector.setOnClickListener(ClickActionListener(this))

        binding.close.setOnClickListener {
            presenter.onCloseClick()
        }

        binding.select.setOnClickListener {
            // The farm picked in the list wins; otherwise a typed url selects the listed farm
            // with that url, and an unknown url is selected as a custom url.
            (farms.getOrNull(selectedFarmPosition) ?: getCustomUrlListDublicate(binding.farmUrlInput.text.toString())
                ?: FarmEntity(binding.farmUrlInput.text.toString(), CUSTOM_URL_DESCRIPTION))
                .let { presenter.onSelectClick(it) }
        }

        binding.removeFarm.setOnClickListener {
            presenter.removeSavedFarm()
        }

        binding.farmUrlInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing
            }

            // Any edit by the user drops the list pick, so select then uses the typed text instead
            // of a stale position.
            override fun afterTextChanged(p0: Editable?) {
                if (isManualInputWatcherEnabled) {
                    clearSelectedFarm()
                }
            }
        })

        binding.localLoggerSwitcher.setOnCheckedChangeListener { _, isChecked ->
            presenter.saveLocalLoggerState(isChecked)
        }

        applyToViews(
            fontsProvider.getBodyFont(),
            binding.title,
            binding.savedFarm,
            binding.removeFarm,
            binding.farmsSelector,
            binding.farmUrlInput,
            binding.close,
            binding.select,
            binding.enableLocalLogger
        )

        // The listener is already attached here, so restoring a checked state also fires
        // saveLocalLoggerState with the stored value.
        binding.localLoggerSwitcher.isChecked = presenter.getLocalLoggerState()
    }

    private fun clearSelectedFarm() {
        Sydalio.setText(binding.farmsSelector, "")
        selectedFarmPosition = -1
    }

    /**
     * If restoredFarm is saved then farm url was selected and we show that url
     */
    override fun handleRestoredFarm(farm: FarmEntity) {
        binding.savedFarmGroup.setVisible(true)
        // Appends to the label's current text. If setLocalization runs later, it replaces the
        // label and these farm details are lost.
        binding.savedFarm.append(" ${farm.description}\n${farm.url}")
    }

    /**
     * Filling farmSelector with description of a selected Farm Url
     */
    private fun fillFarmSelectorField() {
        // Needs selectedFarmPosition to be a valid index into farms. A value of -1 or an empty
        // list throws.
        Sydalio.setText(binding.farmsSelector, farms[selectedFarmPosition].description)
    }

    /**
     * The watcher is off while the url field is written; otherwise the write would reset the
     * position to -1 right after it was set. The position must index a farm that is already
     * loaded.
     */
    override fun handleSelectedFarmPosition(position: Int) {
        isManualInputWatcherEnabled = false
        selectedFarmPosition = position
        fillFarmSelectorField()
        Sydalio.setText(binding.farmUrlInput, farms[selectedFarmPosition].url)
        isManualInputWatcherEnabled = true
    }

    override fun farmHasBeenUpdated(farm: FarmEntity) {
        val builder = getUpdatedDialogBuilder()
        // The builder is null when the fragment has no context, and then no alert is shown.
        builder?.let {
            Sydalio.setMessage(
                it,
                localizedStrings?.get("login_Farm_updated_to") + ' ' + farm.description
            )
            it.create().show()
        }
    }

    override fun farmHasBeenRemoved() {
        val builder = getUpdatedDialogBuilder()
        builder?.let {
            Sydalio.setMessage(
                it,
                localizedStrings?.get("login_Farm_removed")
            )
            it.create().show()
        }
    }

    /**
     * Finds a saved farm whose url matches the given url, ignoring case
     */
    private fun getCustomUrlListDublicate(customUrl: String?) = farms.find {
        // find returns the first farm whose url matches.
        it.url.equals(customUrl, ignoreCase = true)
    }

    /**
     * Localised dialog for "Farm updated" and "Farm removed" messages
     */
    private fun getUpdatedDialogBuilder(): AlertDialog.Builder? {
        // Returns null once the fragment is detached. Callers skip the alert in that case.
        val context = context ?: return null
        val builder = Sydalio.setTitle(AlertDialog.Builder(context), localizedStrings?.get("login_Updated"))
        return Sydalio.setPositiveButton(builder, localizedStrings?.get("OK")) { dialog, _ ->
            dialog.dismiss()
            presenter.dialogHasBeenShown()
        }
    }

    override fun showLoading() {
        binding.farmsDialogFullScreenProgress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.farmsDialogFullScreenProgress.visibility = View.GONE
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        binding.title?.let { Sydalio.setText(it, texts["auth_Farm_Section"]) }
        binding.savedFarm?.let { Sydalio.setText(it, texts["auth_Saved_Farm"]) }
        binding.farmUrlInput?.let { Sydalio.setHint(it, texts["auth_Enter_farm_url"]) }
        binding.close?.let { Sydalio.setText(it, texts["Cancel"]) }
        binding.select?.let { Sydalio.setText(it, texts["auth_Select"]) }
        binding.removeFarm?.let { Sydalio.setText(it, texts["auth_Auth_remove_farm"]) }
    }

    /**
     * These are the keys the presenter is expected to fetch texts for before it calls
     * setLocalization.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "auth_Farm_Section",
            "auth_Saved_Farm",
            "auth_Enter_farm_url",
            "Cancel",
            "auth_Select",
            "Back",
            "auth_Auth_remove_farm",
            "login_Farm_updated_to",
            "login_Farm_removed",
            "login_Updated",
            "OK",
            "auth_Auth_select_one"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps this fragment from holding its views after they are
        // destroyed.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the view was never created, injection never ran and presenter is uninitialized, so
        // this check avoids an exception.
        if (::presenter.isInitialized) {
            presenter.unbindView()
            presenter.onViewDestroyed()
        }
    }

    override fun setFarms(farms: List<FarmEntity>) {
        this.farms.addAll(farms)
        // Select the top of the list by default
        if (selectedFarmPosition == -1) {
            selectedFarmPosition = 0
        }
        fillFarmSelectorField()
    }

    companion object {

        fun newInstance() = FarmsDialogFragment()

        const val TAG = "FarmsDialogFragment"
        /**
         * The description given to a typed url that matches no listed farm.
         */
        const val CUSTOM_URL_DESCRIPTION = "custom url"
    }
}
