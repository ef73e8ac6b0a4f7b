/*
 * Shows the sign-up step where the user picks a building from a spinner and moves on. The
 * companion factory packs the email, buildings, guest and SSO flags, user info and step numbers
 * into the arguments Bundle, and the getters below read them back. When setLocalization receives
 * texts, it stores them and then fills the spinner. It uses the passed list, shows the empty-list
 * error state when that list is empty, or asks the presenter to load buildings by email domain
 * when no list was passed. The spinner selection decides whether Next is enabled. Next builds a
 * SignUpEntity from the arguments and the chosen building and hands it to the presenter.
 */
package com.brilatix.modules.signup.building.view

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpSelectBuildingBinding
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.building.adapter.BuildingsAdapter
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.modules.signup.building.di.DaggerSelectBuildingComponent
import com.brilatix.modules.signup.building.di.SelectBuildingComponent
import com.brilatix.modules.signup.building.presenter.SelectBuildingPresenter
import com.brilatix.utils.OnItemSelectedListenerAdapter

class SelectBuildingFragment :
    BaseSignUpFragment<SelectBuildingPresenter, SelectBuildingContract.View, FragmentSignUpSelectBuildingBinding>(),
    SelectBuildingContract.View {

    companion object {

        fun newInstance(
            email: String,
            buildingsList: List<SignupBuildingEntity>,
            guest: Boolean,
            fromSso: Boolean = false,
            ssoTransactionUuid: String = "",
            userInfoEntity: UserInfoEntity? = null,
            registrationCurrentSteps: Int,
            registrationTotalSteps: Int
        ): SelectBuildingFragment {
            return SelectBuildingFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because Bundle.putParcelableArrayList
                    // accepts only ArrayList.
                    val buildings = ArrayList<SignupBuildingEntity>()
                    buildings.addAll(buildingsList)
                    putString("email", email)
                    putParcelableArrayList("buildings", buildings)
                    putBoolean("guest", guest)
                    putBoolean("from_sso", fromSso)
                    putString("sso_transaction_uuid", ssoTransactionUuid)
                    // A null userInfoEntity is stored as null, so the first and last names sent on
                    // Next are then null.
                    putSerializable("user_info_entity", userInfoEntity)
                    putInt("registration_current_step", registrationCurrentSteps)
                    putInt("registration_total_steps", registrationTotalSteps)
                }
            }
        }

        private const val USER_TYPE_TENANT = 1
        private const val USER_TYPE_GUEST = 2
    }

    /**
     * The component is lazy because it reads activity, which is null before attach. If it is first
     * used while activity is null, the cast to HqoApplication throws.
     */
    private val component: SelectBuildingComponent by lazy {
        DaggerSelectBuildingComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override val viewForBind: SelectBuildingContract.View get() = this
    /**
     * These keys must cover every key that setLocalization, setBuildings, onBuildingsListEmpty and
     * showError look up in localizedStrings.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "signup_Select_building",
            "signup_Step",
            "signup_of",
            "auth_Next",
            "signup_My_building",
            "building_selector_no_building",
            "Cancel",
            "building_selector_tap_building",
            "auth_email_not_registered_to_buildings",
            "constants_Uh_Oh",
            "constants_went_wrong",
            "OK"
        )
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentSignUpSelectBuildingBinding
        get() = FragmentSignUpSelectBuildingBinding::inflate
    override val cancelView: TextView? get() = binding.cancel
    override val toolbarId: Int get() = R.id.toolbar

    /**
     * Stays null while the hint entry or nothing is selected, and the Next click does nothing
     * then.
     */
    private var selectedBuilding: SignupBuildingEntity? = null
    private val userInfoEntity: UserInfoEntity? get() = arguments?.getSerializable("user_info_entity") as UserInfoEntity?
    private val currentRegistrationStep: Int get() = arguments?.getInt("registration_current_step") ?: 1
    private val totalRegistrationSteps: Int get() = arguments?.getInt("registration_total_steps") ?: 5

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {
        super.applyColors()
        setColorToViews(
            color = colorsProvider.defaultTextColor,
            textViews = *arrayOf(
                binding.title,
                binding.stepInfo,
                binding.myBuilding,
                binding.dontSeeBuilding
            )
        )
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(fontsProvider.titleFont, binding.title)
        applyToViews(
            fontsProvider.bodyFont,
            binding.stepInfo,
            binding.myBuilding,
            binding.next,
            binding.dontSeeBuilding
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        // Stored first, because setBuildings and onBuildingsListEmpty, called further down, read
        // the hint text from localizedStrings.
        localizedStrings = texts
        Sydalio.setText(binding.cancel, texts["Cancel"])
        with(binding) {
            title?.let {
                Sydalio.setText(
                    it,
                    texts["signup_Select_building"]
                )
            }
            stepInfo?.let {
                Sydalio.setText(
                    it,
                    "${texts["signup_Step"]} $currentRegistrationStep ${
                        texts["signup_of"]
                    } $totalRegistrationSteps"
                )
            }
            myBuilding?.let {
                Sydalio.setText(
                    it,
                    texts["signup_My_building"]
                )
            }
            next?.let {
                Sydalio.setText(
                    it,
                    texts["auth_Next"]
                )
            }
            dontSeeBuilding?.let {
                Sydalio.setText(
                    it,
                    texts["building_selector_no_building"]
                )
            }
        }

        // A list that was passed is used directly, and an empty one switches to the error state.
        // Only when no list was passed at all does the presenter load buildings.
        arguments?.getParcelableArrayList<SignupBuildingEntity>("buildings")
            ?.also {
                if (it.isEmpty()) {
                    onBuildingsListEmpty()
                } else {
                    setBuildings(it)
                }
            } ?: presenter.handleInitBuildings((arguments?.getString("email"))?.substringAfter("@") ?: "")

        arguments?.getString("email")
            ?.substringAfter("@")?.run {
                Sydalio.setText(
                    binding.errorText,
                    texts["auth_email_not_registered_to_buildings"]
                        ?.replace("{domain}", this)
                )
            }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setBuildings(buildings: List<SignupBuildingEntity>) {
        // The hint goes at index 0, so each building sits one position after its index in
        // buildings.
        val buildingNames = mutableListOf(
            localizedStrings?.get("building_selector_tap_building")
                ?: Sydalio.getStringNoDefaultValue(this, R.string.buildings_spinner_hint)
        )
        buildings.forEach {
            // A null name becomes an empty entry rather than being skipped, so spinner positions
            // stay aligned with buildings.
            buildingNames.add(it.name ?: "")
        }

        binding.buildingsSpinner.adapter = BuildingsAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            buildingNames,
            fontsProvider,
            colorsProvider
        ).apply {
            setDropDownViewResource(R.layout.dropdown_item_country)
        }
        binding.buildingsSpinner.onItemSelectedListener = object : OnItemSelectedListenerAdapter {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 is the hint entry
                if (position == 0) {
                    selectedBuilding = null
                } else {
                    // Undoes the hint offset: spinner position 3 selects buildings[2].
                    selectedBuilding = buildings[position - 1]
                }
                binding.next.isEnabled = (selectedBuilding != null)
            }
        }
    }

    override fun onNavigateBack() {
        // The base class gets the back press first. The presenter is told only when
        // handleBackButtonClick returns false.
        if (!handleBackButtonClick())
            presenter.handleNavigationBack()
    }

    override fun onBuildingsListEmpty() {
        binding.errorText.visibility = View.VISIBLE
        // Only the hint entry is shown, and the spinner is disabled, so selectedBuilding is never
        // set here.
        val buildingNames = mutableListOf(localizedStrings?.get("building_selector_tap_building") ?: Sydalio.getStringNoDefaultValue(this, R.string.buildings_spinner_hint))
        binding.buildingsSpinner.adapter = BuildingsAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            buildingNames,
            fontsProvider,
            colorsProvider
        ).apply {
            setDropDownViewResource(R.layout.dropdown_item_country)
        }
        binding.buildingsSpinner.isEnabled = false
    }

    override fun showError() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("constants_Uh_Oh"))
            .setMessage(localizedStrings?.get("constants_went_wrong"))
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    override fun sendMailToSupport(intent: Intent) {
        // resolveActivity returns null when no app can handle the intent. In that case the click
        // does nothing instead of failing in startActivity.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Progress is a percentage of the steps. Step 2 of 5 gives 100.0 / 5 * 2 = 40.
        binding.progressBar?.progress = (100.0 / totalRegistrationSteps * currentRegistrationStep).toInt()
        with(binding.next){
            // The state-less-enabled entry is added first, so a disabled button shows the inactive
            // color and an enabled one shows primaryColor.
            background = StateListDrawable().apply {
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius,
                        ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                    )
                )
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor)
                )
            }
            setOnClickListener {
                // run makes the building the receiver, so id and uuid below are the building's own
                // fields and not the button's view id.
                selectedBuilding?.run {
                    presenter.handleNextClick(
                        SignUpEntity(
                            arguments?.getString("email", "") ?: "",
                            buildingId = id,
                            buildingUuid = uuid,
                            firstName = userInfoEntity?.firstName,
                            lastName = userInfoEntity?.lastName,
                            userTypeId = if (arguments?.getBoolean("guest") == true) 2 else 1
                        ),
                        arguments?.getBoolean("from_sso") ?: false,
                        arguments?.getString("sso_transaction_uuid") ?: "",
                        currentRegistrationStep,
                        totalRegistrationSteps
                    )
                }
            }
        }
        binding.dontSeeBuilding.setOnClickListener{
            // The click is ignored only when the fragment has no arguments.
            arguments?.getBoolean("guest")?.let { userType ->
                presenter.handleSupportClick()
            }
        }
    }
}
