/*
 * Implements the user profile screen, which shows a person's name, company, email, avatar, primary
 * building and default payment card, and offers rows that hand each tap to the presenter. The
 * presenter pushes data back through the contract's setter methods, and setLocalization stores the
 * string map that later dialogs and card labels read. Changing the avatar goes through a chooser
 * dialog, then a permission check, then the camera or gallery launcher, and ends in
 * presenter.uploadProfilePicture. The pending permission callback and the camera's target Uri are
 * kept in fields between those steps, and the Uri is saved in the instance state so a recreated
 * fragment can still upload the photo.
 */
package com.brilatix.modules.profile.view

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.databinding.FragmentProfileBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.modules.profile.di.DaggerProfileComponent
import com.brilatix.modules.profile.di.ProfileComponent
import com.brilatix.modules.profile.presenter.ProfilePresenter
import com.brilatix.utils.FilesUtils

class ProfileFragment : BaseToolbarFragment<ProfilePresenter, ProfileContract.View, FragmentProfileBinding>(),
    ProfileContract.View {

    /**
     * Built lazily on first access, which happens in injectDependencies, from the application-wide
     * component and this fragment.
     */
    private val component: ProfileComponent by lazy {
        DaggerProfileComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Assigned in onCreate, because result launchers must be registered before the fragment is
     * created; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var getContentActivityResultLauncher: ActivityResultLauncher<String>
    lateinit var takePictureActivityResultLauncher: ActivityResultLauncher<Uri>
    lateinit var permissionsActivityResultLauncher: ActivityResultLauncher<String>

    /**
     * Hold the success action and denial message of the latest permission request until its result
     * arrives; each new selection overwrites both.
     */
    internal var permissionsCallback: (() -> Unit)? = null
    internal var failedMessageText: String? = null

    /**
     * Where the camera writes its photo; TakePicture reports only a Boolean, so the upload reads
     * the Uri from here.
     */
    internal var imageUri: Uri? = null
    /**
     * Null until setLocalization runs, so dialog titles and card labels looked up before then are
     * null.
     */
    internal var localizedStrings: Map<String, String>? = null

    override val toolbarId: Int
        get() = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding
        get() = FragmentProfileBinding::inflate

    companion object {
        fun newInstance(): ProfileFragment = ProfileFragment()
    }

    /**
     * One default text color is applied to the toolbar titles, the name and all six row views.
     */
    override fun applyColors() {
        val primaryColor = colorsProvider.getDefaultTextColor()

        binding.collapsing?.setExpandedTitleColor(primaryColor)
        binding.collapsing?.setCollapsedTitleTextColor(primaryColor)
        setColorToViews(primaryColor, binding.name)

        binding.myBuildings.setColor(primaryColor)
        binding.payment.setColor(primaryColor)
        binding.phone.setColor(primaryColor)
        binding.communityForum.setColor(primaryColor)
        binding.updatePassword.setColor(primaryColor)
        binding.logout.setColor(primaryColor)
    }

    /**
     * Each font group is applied only when the provider returns that font, and a missing font
     * leaves those views unchanged.
     */
    override fun applyFonts() {
        fontsProvider.getBodyRegularFont()?.let { regularFont ->
            applyToViews(regularFont, binding.company, binding.email, binding.changePicture)

            binding.myBuildings.setFontDescription(regularFont)
            binding.payment.setFontDescription(regularFont)
            binding.phone.setFontDescription(regularFont)
            binding.communityForum.setFontDescription(regularFont)
            binding.updatePassword.setFontDescription(regularFont)
            binding.logout.setFontDescription(regularFont)
        }

        fontsProvider.getBodyBoldFont()?.let { boldFont ->
            applyToViews(
                boldFont, binding.name,
                binding.primaryBuildingTitle, binding.personalInfoTitle, binding.featurePreferencesTitle
            )

            binding.myBuildings.setFontTitle(boldFont)
            binding.payment.setFontTitle(boldFont)
            binding.phone.setFontTitle(boldFont)
            binding.communityForum.setFontTitle(boldFont)
            binding.updatePassword.setFontTitle(boldFont)
            binding.logout.setFontTitle(boldFont)
            binding.collapsing?.setCollapsedTitleTypeface(boldFont)
        }

        fontsProvider.getTitleFont()?.let { titleFont ->
            binding.collapsing?.setExpandedTitleTypeface(titleFont)
        }
    }

    /**
     * These keys cover every lookup in setLocalization, setDefaultPaymentMethod and the picture
     * chooser dialog.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "profile_my_profile",
            "profile_change_picture",
            "profile_primary_building",
            "nav_left_Payment",
            "community_forum_community_forum",
            "password_Change_Password",
            "add_card_screen_default",
            "profile_Profile_personal_info",
            "profile_Profile_feature_preferences",
            "profile_Profile_sign_out",
            "profile_Profile_photo_permission",
            "profile_Profile_gallery_permision",
            "profile_Profile_card_ending",
            "profile_Profile_add_card",
            "profile_camera",
            "profile_gallery",
            "profile_choose_image"
        )
    }

    /**
     * Back presses are consumed while the activity progress indicator is showing, so the screen
     * cannot be left mid-load.
     */
    override fun handleBackButtonClick(shouldPop: Boolean): Boolean {
        return if (isActivityProgressShown()) true else super.handleBackButtonClick(shouldPop)
    }

    /**
     * The callback and message are stored before the check so the permission result handler in
     * onCreate can use them; with no context nothing happens.
     */
    internal fun handleOptionSelection(permission: String, message: String?, success: (() -> Unit)?) {
        context?.let {
            permissionsCallback = success
            failedMessageText = message
            if (ContextCompat.checkSelfPermission(
                    it,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Already granted, so the action runs at once without a system prompt.
                permissionsCallback?.invoke()
            } else {
                permissionsActivityResultLauncher.launch(permission)
            }
        }
    }

    private fun showErrorMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Sets imageUri before launching, so the TakePicture callback knows which file to upload.
     */
    internal fun openCamera() {
        // Relax the VM policy so that a file Uri can be handed to the camera app
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        val file = FilesUtils.createImageFile(context)
        // On API 30 and above the file is shared through a FileProvider whose authority is the
        // package name plus ".provider"; older versions pass a plain file Uri.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            FileProvider.getUriForFile(
                requireContext(),
                "${activity?.applicationContext?.packageName}.provider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
        imageUri = uri
        takePictureActivityResultLauncher.launch(uri)
    }

    internal fun openGallery() {
        // The MIME filter limits the picker to images; a cancelled pick is handled in the
        // GetContent callback.
        getContentActivityResultLauncher.launch("image/*")
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera target after recreation, falling back to the current value when
        // nothing was saved.
        imageUri = savedInstanceState?.getParcelable("image_uri") ?: imageUri
        getContentActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent()) {
                // GetContent yields null when the user cancels, and then nothing is uploaded.
                it?.let { uri -> presenter.uploadProfilePicture(uri) }
            }
        takePictureActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.TakePicture()) {
                // True means the camera wrote the photo to imageUri, and only then is it uploaded.
                if (it) imageUri?.let { uri -> presenter.uploadProfilePicture(uri) }
            }
        permissionsActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                // On denial a toast appears only when a message was supplied, so a null localized
                // string denies silently.
                if (it) {
                    permissionsCallback?.invoke()
                } else {
                    failedMessageText?.let { message ->
                        showErrorMessage(message)
                    }
                }
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate under the same "image_uri" key.
        outState.putParcelable("image_uri", imageUri)
    }

    override fun onResume() {
        super.onResume()

        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the "hide_avatar" preference is set, the picture and its button are hidden and the
        // text block is re-anchored to the parent's start.
        val shouldShowAvatar = !sharedPreferences.getBoolean("hide_avatar", false)
        val textContainerParams = binding.userInfoTextContainer?.layoutParams as? ConstraintLayout.LayoutParams

        binding.picture.setVisible(shouldShowAvatar)
        binding.changePicture.setVisible(shouldShowAvatar)

        if (shouldShowAvatar) {
            // Each branch sets one start constraint and clears the other with NO_ID, so the two
            // never conflict.
            textContainerParams?.startToStart = View.NO_ID
            textContainerParams?.startToEnd = binding.picture.id
        } else {
            textContainerParams?.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            textContainerParams?.startToEnd = View.NO_ID
        }

        // The edited params are assigned back so the view picks up the new constraints.
        binding.userInfoTextContainer?.layoutParams = textContainerParams

        // Users signed in through SSO get no password row, so logout is anchored under the
        // community forum row with its own top margin instead.
        val shouldShowPasswordChange =
            !sharedPreferences.getBoolean("is_user_authorized_via_sso", false)
        val logoutParams = binding.logout?.layoutParams as? ConstraintLayout.LayoutParams

        binding.updatePassword.setVisible(shouldShowPasswordChange)

        if (shouldShowPasswordChange) {
            logoutParams?.topToBottom = binding.updatePassword.id
            logoutParams?.topMargin = resources.getDimensionPixelSize(R.dimen.default_none_margin)
        } else {
            logoutParams?.topToBottom = binding.communityForum.id
            logoutParams?.topMargin = resources.getDimensionPixelSize(R.dimen.margin_top_logout)
        }

        binding.logout?.layoutParams = logoutParams

        // The dialog's items map position 0 to the camera and any other position to the gallery;
        // labels come from localizedStrings and are null before localization arrives.
        binding.changePicture.setOnClickListener {
            // Let the user choose between the camera and the gallery
            AlertDialog.Builder(requireContext())
                .setTitle(localizedStrings?.get("profile_choose_image"))
                .setItems(
                    arrayOf<CharSequence?>(
                        localizedStrings?.get("profile_camera"),
                        localizedStrings?.get("profile_gallery")
                    )
                ) { _, which ->
                    if (which == 0) {
                        // Camera permission is checked first; openCamera runs only once it is
                        // granted.
                        handleOptionSelection(
                            Manifest.permission.CAMERA,
                            localizedStrings?.get("profile_Profile_photo_permission")
                        ) { openCamera() }
                    } else {
                        // The gallery path asks for READ_EXTERNAL_STORAGE with its own denial
                        // message before opening the picker.
                        handleOptionSelection(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            localizedStrings?.get("profile_Profile_gallery_permision")
                        ) { openGallery() }
                    }
                }
                .show()
        }
        binding.myBuildings.setOnClickListener { presenter.handleMyBuildingsClick() }
        binding.payment.setOnClickListener { presenter.handlePaymentsClick() }
        binding.phone.setOnClickListener { presenter.handlePhoneClick() }
        binding.communityForum.setOnClickListener { presenter.handleCommunityForumClick() }
        binding.updatePassword.setOnClickListener { presenter.handleUpdatePasswordClick() }
        binding.logout.setOnClickListener { presenter.handleLogoutClick() }

        // The flag defaults to false, and when no client is returned the payment views stay
        // visible.
        darklyListener.getLaunchDarkly(this)?.let { launchDarkly ->
            // Hide Payment related views
            if (launchDarkly.boolVariation("hide-payment-screen", false)) {
                binding.personalInfoTitle.setVisible(false)
                binding.payment.setVisible(false)
            }
        }

        // Makes accessibility services announce the picture button as a button.
        binding.changePicture.setViewClassForAccessibility(Button::class)
    }

    override fun setDefaultBuilding(defaultBuilding: BuildingEntity) {
        binding.myBuildings.setDefaultValue(defaultBuilding.name, false)
    }

    /**
     * With no card, the row prompts to add one; otherwise it shows the card and the default label.
     */
    override fun setDefaultPaymentMethod(paymentMethod: PaymentCardEntity?) {
        if (paymentMethod == null) {
            binding.payment?.setDefaultValue(localizedStrings?.get("profile_Profile_add_card"), false)
        } else {
            // A brand containing "Apple" shows the method name; other cards show the "card ending"
            // label and the last four digits, e.g. "<label> 1234".
            val isCardUsedForDefaultPayment = paymentMethod.cardBrand?.contains("Apple") == true
            val cardNumber = if (isCardUsedForDefaultPayment) {
                paymentMethod.paymentMethodName
            } else {
                "${localizedStrings?.get("profile_Profile_card_ending")} ${paymentMethod.cardLastFour}"
            }
            binding.payment.setDefaultValue(
                cardNumber, true, localizedStrings?.get("add_card_screen_default")
            )
        }
    }

    /**
     * The map is kept for later lookups, and a missing key yields a null title or text.
     */
    override fun setLocalization(localizedStrings: Map<String, String>) {
        this.localizedStrings = localizedStrings

        binding.collapsing?.title = localizedStrings["profile_my_profile"]
        binding.changePicture?.text = localizedStrings["profile_change_picture"]
        binding.primaryBuildingTitle?.text = localizedStrings["profile_primary_building"]
        binding.myBuildings?.setTitle(localizedStrings["profile_primary_building"])
        binding.payment?.setTitle(localizedStrings["nav_left_Payment"])
        binding.communityForum?.setTitle(localizedStrings["community_forum_community_forum"])
        binding.updatePassword?.setTitle(localizedStrings["password_Change_Password"])
        binding.personalInfoTitle?.text = localizedStrings["profile_Profile_personal_info"]
        binding.featurePreferencesTitle?.text = localizedStrings["profile_Profile_feature_preferences"]
        binding.logout?.setTitle(localizedStrings["profile_Profile_sign_out"])
    }

    /**
     * The theme color must be a string Color.parseColor accepts, such as "#1A2B3C"; otherwise
     * parseColor throws IllegalArgumentException.
     */
    override fun setMeInfo(theme: ThemeEntity) {
        theme.primaryColor?.let { color ->
            ViewCompat.setBackgroundTintList(binding.picture, ColorStateList.valueOf(Color.parseColor(color)))
        }
    }

    /**
     * A null url leaves the current image; otherwise the value is inserted into the media base
     * path, e.g. "a/b.jpg" becomes ".../a/b.jpg", with corners rounded by the dimension truncated
     * to whole pixels.
     */
    override fun setProfileImage(url: String?) {
        if (url != null) {
            binding.picture.loadImage(
                "https://media-cdn.example/%s".format(url),
                resources.getDimension(R.dimen.default_corners_radius).toInt()
            )
        }
    }

    /**
     * A null company sets empty company text, and the avatar goes through setProfileImage with the
     * same null handling.
     */
    override fun setUserInfo(user: UserInfoEntity, company: CompanyEntity?) {
        binding.name.text = "${user.firstName} ${user.lastName}"
        binding.company.text = company?.name
        binding.email.text = user.email
        setProfileImage(user.avatarUrl)
    }

    /**
     * This uses the activity-level progress indicator, which also makes handleBackButtonClick
     * swallow back presses.
     */
    override fun showLoading() {
        showActivityProgress(true)
    }

    /**
     * Hands this fragment to the base class as the contract view that the presenter binds to.
     */
    override val viewForBind: ProfileContract.View get() = this
}
