package com.brilatix.mobileaccess.modules._switch.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Binding is valid only between onCreateView and onDestroyView; reading it outside that window
 * casts null and throws.
 */
abstract class BaseChildFragment<ViewBindingType : ViewBinding> : Fragment() {
    private var _binding: ViewBindingType? = null
    @Suppress("UNCHECKED_CAST")
    val binding: ViewBindingType
        get() = _binding as ViewBindingType

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBindingType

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
}
