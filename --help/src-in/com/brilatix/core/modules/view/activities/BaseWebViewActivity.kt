package com.brilatix.core.modules.view.activities

import android.os.Bundle

import androidx.core.view.isVisible

import com.brilatix.core.R
import com.brilatix.core.databinding.ActivityBaseWebViewBinding

abstract class BaseWebViewActivity : BaseActivity() {
    /**
     * Assigned in onCreate; progress methods depend on it and must not be called before creation.
     */
    lateinit var binding: ActivityBaseWebViewBinding

    override fun getFragmentContainerId(): Int = R.id.fragments_container

    override fun isActivityProgressShown(): Boolean = binding.fullScreenProgress.isVisible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set after super.onCreate so the base window setup runs before the content view exists.
        binding = ActivityBaseWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun showActivityProgress(visible: Boolean, data: Any?) {
        binding.fullScreenProgress.changeProgressVisibility(visible, data)
    }
}
