/*
 * Shows a screen that blocks the app until it is updated. The base fragment inflates the binding,
 * and the presenter is injected through a component built from the application's own component.
 * setData shows the app icon and wires the market button, and setLocalization fills in the
 * description text. A back press finishes the hosting activity instead of returning to an earlier
 * screen. While loading, the text button is hidden and the activity's progress indicator is shown
 * in its place.
 */
package com.brilatix.modules.updateblocker.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentUpdateBlockerBinding
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity
import com.brilatix.modules.updateblocker.contract.UpdateBlockerContract
import com.brilatix.modules.updateblocker.di.DaggerUpdateBlockerComponent
import com.brilatix.modules.updateblocker.di.UpdateBlockerComponent
import com.brilatix.modules.updateblocker.presenter.UpdateBlockerPresenter
import io.embrace.android.embracesdk.Embrace

class UpdateBlockerFragment: BaseFragment<UpdateBlockerPresenter,
        UpdateBlockerContract.View, FragmentUpdateBlockerBinding>(),
        UpdateBlockerContract.View {

    companion object {
        fun newInstance() = UpdateBlockerFragment()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdateBlockerBinding
        get() = FragmentUpdateBlockerBinding::inflate

    override val viewForBind: UpdateBlockerContract.View get() = this
    override val subscribeToConnectivityChanges get() = false

    override fun getLocalizationKeys() = listOf("White_Label_Blocker_android")

    /**
     * Built on first use, so the fragment must already be attached; if activity is null or its
     * application is not an HqoApplication, the cast throws.
     */
    private val component: UpdateBlockerComponent by lazy {
        val application = (activity?.application as HqoApplication)
        DaggerUpdateBlockerComponent.factory().create(application.component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tells the Embrace SDK that app startup has ended as soon as this screen attaches, so
        // startup timing stops at the blocker.
        Embrace.getInstance().endAppStartup()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Drop the launch arguments once the view has been created
        arguments?.clear()

        return view
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(binding.updateDescription)
    }

    override fun applyColors() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is registered with the activity as lifecycle owner, so the dispatcher
        // removes it when that activity is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
                requireActivity(),
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().finish()
                    }
                }
        )
    }

    override fun setData(entity: UpdateBlockerWhitelabelEntity?) {
        // Falls back to the launcher icon when either the entity or its iconUrl is null; for
        // example, an entity whose iconUrl is null shows ic_launcher and nothing is loaded.
        entity
            ?.iconUrl
            ?.let { url ->
                binding.logo.loadImage(
                        url = url,
                        cornerRadius = requireContext().resources.getDimension(R.dimen.image_corners_radius).toInt(),
                        placeholderRes = R.drawable.loading_image_progress_medium)
            } ?: binding.logo.setImageResource(R.mipmap.ic_launcher)

        // The activity is finished before the presenter is called, and the URL may be null. If
        // presenter is not an UpdateBlockerPresenter, the safe cast skips the call, and the click
        // only closes the screen.
        binding.marketButton.setOnClickListener {
            activity?.finish()
            (presenter as? UpdateBlockerPresenter)?.handleMarketLink(entity?.androidUrl)
        }
    }

    override fun showLoading() {
        binding.textButton.setVisible(false)
        showActivityProgress(true)
    }

    override fun hideLoading() {
        binding.textButton.setVisible(true)
        showActivityProgress(false)
    }

    override fun setLocalization(texts: MutableMap<String, String>) {
        // If the key is missing, the text becomes null. Otherwise the placeholder is replaced, so
        // "Update {commonAppName}" becomes "Update " followed by the app_name string.
        binding.updateDescription.text =
                texts["White_Label_Blocker_android"]?.replace(
                        oldValue = "{commonAppName}",
                        newValue = requireContext().getString(R.string.app_name)
                )
    }
}
