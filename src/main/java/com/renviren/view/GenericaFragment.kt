/*
 * Supplies what the base fragment asks for, which is injection, a binding inflater and itself as
 * the view. It then renders what the presenter pushes to it: the photo's title, an image loaded by
 * Glide, and a progress indicator toggled by showLoading and hideLoading.
 */
package com.renviren.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.renviren.contract.GenericaContract
import com.renviren.databinding.FragmentGenericaBinding
import com.renviren.di.GenericaComponentProvider
import com.renviren.entities.Photo
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews

class GenericaFragment : BaseFragment<GenericaContract.Presenter, GenericaContract.View, FragmentGenericaBinding>(), GenericaContract.View{
    /**
     * Built on first use and needs an attached activity, and it throws if the application context
     * does not implement GenericaComponentProvider.
     */
    private val component by lazy {
        (requireActivity().applicationContext as GenericaComponentProvider).provideGenericaComponent(
            this
        )
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: GenericaContract.View get() {
        return this
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGenericaBinding get() {
        return FragmentGenericaBinding::inflate
    }

    override fun applyColors() {
        // The title gets the default text color, and applyFonts gives it the body font.
        colorsProvider.defaultTextColor.setColorToViews(
            binding.title)
    }

    override fun setLocalization(texts: Map<String, String>) {
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(binding.title)
    }

    override fun setPhoto(photo: Photo) {
        binding.title.text = photo.title

        // Glide needs a context, so the image load is skipped while the fragment is detached, but
        // the title is still set.
        context?.let {
            Glide.with(it)
                .load(photo.url)
                .into(binding.image)
        }
    }

    override fun getLocalizationKeys(): List<String> {
        return emptyList()
    }

    override fun showLoading() {
        binding.progressView.changeProgressVisibility(true)
    }

    override fun hideLoading() {
        binding.progressView.changeProgressVisibility(false)
    }

    companion object {
        fun newInstance(): GenericaFragment {
            return GenericaFragment()
        }
    }
}
