package com.brilatix.modules.webview.combined.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.databinding.FragmentMicroFrontendBinding

/**
 * A function object so the binding factory can be passed where a (LayoutInflater, ViewGroup?,
 * Boolean) inflater is expected.
 */
object CombinedWebViewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMicroFrontendBinding{
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentMicroFrontendBinding {
        return FragmentMicroFrontendBinding.inflate(inflater, parent, attachToParent)
    }
}
