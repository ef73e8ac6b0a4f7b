/*
 * Routes navigation out of the amenities screen through the injected fragment: finish closes the
 * hosting activity, and openNativeItem pushes an AmenityDetailsFragment for the chosen item onto
 * the back stack.
 */
package com.brilatix.modules.amenities.router

import android.os.Bundle
import android.view.View
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.modules.amenities.view.AmenitiesFragment
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import javax.inject.Inject

class AmenitiesRouter @Inject constructor(private val fragment: AmenitiesFragment): AmenitiesContract.Router {

	override fun finish() = fragment.requireActivity().finish()

	override fun openNativeItem(
		item: AmenityEntity,
		sampleBundle: Bundle?,
		sharedElements: Map<View, String>
	) = fragment.navigateToFragment(
		fragment = AmenityDetailsFragment.newInstance(item),
		addToBackStack = true
	)
}
