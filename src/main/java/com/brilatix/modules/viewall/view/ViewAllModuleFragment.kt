/*
 * Shows a list of trait entities and hands item clicks to the presenter, passing whether each item
 * needs a connection. Dependencies come from a Dagger component built on the application's
 * component, and the presenter shows or hides the no-connection dialog through the parent fragment
 * manager. The email, dial and SMS actions start an external activity only when the package
 * manager finds one that can handle the intent.
 */
package com.brilatix.modules.viewall.view

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.sydalio.android.Sydalio
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.databinding.FragmentViewAllBinding
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.viewall.adapter.ViewAllModuleAdapter
import com.brilatix.modules.viewall.adapter.ViewAllModuleV1Adapter
import com.brilatix.modules.viewall.contract.ViewAllModulesContract
import com.brilatix.modules.viewall.di.DaggerViewAllModuleComponent
import com.brilatix.modules.viewall.di.ViewAllModuleComponent
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter
import com.brilatix.utils.entities.isConnectionRequired
import javax.inject.Inject

class ViewAllModuleFragment
	: BaseViewAllFragment<ViewAllModulesPresenter, ViewAllModulesContract.View, TraitEntity>(),
	ViewAllModulesContract.View {

	@Inject
	lateinit var gecinaIconsProvider: GecinaIconsProvider

	// Lazy, so the activity is read on first use rather than at construction; a null activity or
	// an application that is not HqoApplication makes this cast throw.
	private val component: ViewAllModuleComponent by lazy {
		DaggerViewAllModuleComponent.factory()
			.create((activity?.application as HqoApplication).component, this)
	}

	override fun injectDependencies() = with(component) { inject(this@ViewAllModuleFragment) }

	override val viewForBind: ViewAllModulesContract.View get() = this

	override fun getAdapter(isUserVerified: Boolean): BaseAdapter<TraitEntity>? =
		if (arguments?.getBoolean("use-old-home-screen-ui", true) == true) {
			binding.recyclerView.layoutManager = LinearLayoutManager(context)
			ViewAllModuleV1Adapter(
				onClick = {
					presenter.handleItemClick(
						item = it,
						isConnectionRequired = it.isConnectionRequired()
					)
				},
				fontsProvider = fontsProvider,
				colorsProvider = colorsProvider,
				gecinaIconsProvider = gecinaIconsProvider,
				isGecinaBuilding = isUserVerified
			)
		} else {
			// Two columns; unlike the list branch, this adapter is not given colorsProvider.
			binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
			ViewAllModuleAdapter(
				onClick = {
					presenter.handleItemClick(
						item = it,
						isConnectionRequired = it.isConnectionRequired()
					)
				},
				fontsProvider = fontsProvider,
				gecinaIconsProvider = gecinaIconsProvider,
				isGecinaBuilding = isUserVerified
			)
		}

	override fun getLocalizationKeys(): List<String> {
		return listOf(
			"Viewall_title"
		)
	}

	override fun setLocalization(texts: Map<String, String>) {
		// A missing "Viewall_title" key passes null to Sydalio.setText.
		Sydalio.setText(binding.title, texts["Viewall_title"])
	}

	override fun showNoConnectionDialog(
		listener: DialogInterface.OnDismissListener?,
		repeatCallback: () -> Unit
	) {
		// parentFragmentManager throws if the fragment is not attached to a manager, so this must
		// run while attached.
		presenter.handleShowNoConnectionDialog(parentFragmentManager, listener, repeatCallback)
	}

	override fun hideNoConnectionDialog() {
		presenter.handleHideNoConnectionDialog(parentFragmentManager)
	}

	override fun launchIntentForEmail(email: String) {
		val intent = Intent(Intent.ACTION_SENDTO).apply {
			data = Uri.parse("mailto:")
			putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
		}
		// resolveActivity returns null when no installed app handles the intent; checking first
		// avoids ActivityNotFoundException, so with no handler the call does nothing.
		if (intent.resolveActivity(requireActivity().packageManager) != null) {
			startActivity(intent)
		}
	}

	override fun launchIntentForPhone(number: String) {
		val intent = Intent(Intent.ACTION_DIAL).apply {
			// The number is parsed as given, with no "tel:" scheme added, so the caller must pass
			// a complete URI.
			data = Uri.parse(number)
		}
		if (intent.resolveActivity(requireActivity().packageManager) != null) {
			startActivity(intent)
		}
	}

	override fun launchIntentForSms(number: String) {
		val intent = Intent(Intent.ACTION_SENDTO).apply {
			// Unlike the dial case, the scheme is prepended here, so a plain number such as
			// 5551234 becomes smsto:5551234.
			data = Uri.parse("smsto:$number")
		}
		if (intent.resolveActivity(requireActivity().packageManager) != null) {
			startActivity(intent)
		}
	}

	companion object {
		fun newInstance(): ViewAllModuleFragment =
			ViewAllModuleFragment()
	}
}
