package com.brilatix.mobileaccess.modules._switch.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider

/**
 * Binding is valid only between onCreateView and onDestroyView; reading it outside that window
 * casts null and throws.
 *
 * A page keeps its texts, title color and image variant in its arguments (see [withPageArguments])
 * and takes the fonts and colors of the screen that holds it, so the framework can re-create it
 * with the no-argument constructor after the activity is re-created.
 */
abstract class BaseChildFragment<ViewBindingType : ViewBinding> : Fragment() {
    private var _binding: ViewBindingType? = null
    @Suppress("UNCHECKED_CAST")
    val binding: ViewBindingType
        get() = _binding as ViewBindingType

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBindingType

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    protected val localizedStrings: Map<String, String>?
        get() = arguments?.getSerializable(LOCALIZED_STRINGS_KEY) as? Map<String, String>
    protected val primaryColor: Int get() = requireArguments().getInt(PRIMARY_COLOR_KEY)
    protected val isGesinaApp: Boolean get() = requireArguments().getBoolean(IS_GESINA_APP_KEY)
    protected val fontsProvider: FontsProvider get() = (requireParentFragment() as BaseFragment<*, *, *>).fontsProvider
    protected val colorsProvider: ColorsProvider get() = (requireParentFragment() as BaseFragment<*, *, *>).colorsProvider

    fun withPageArguments(localizedStrings: Map<String, String>?, primaryColor: Int, isGesinaApp: Boolean = false) = apply {
        arguments = Bundle().apply {
            putSerializable(LOCALIZED_STRINGS_KEY, localizedStrings?.let { HashMap(it) })
            putInt(PRIMARY_COLOR_KEY, primaryColor)
            putBoolean(IS_GESINA_APP_KEY, isGesinaApp)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the view hierarchy is not held after the view is destroyed while the
        // fragment lives on.
        _binding = null
    }

    companion object {
        const val LOCALIZED_STRINGS_KEY = "localized_strings"
        const val PRIMARY_COLOR_KEY = "primary_color"
        const val IS_GESINA_APP_KEY = "is_gesina_app"
    }
}
