package com.brilatix.core.modules.view.activities

import android.os.Bundle

import androidx.core.view.isVisible

import com.brilatix.core.R
import com.brilatix.core.databinding.ActivityBaseBinding

/**
 * Base Activity with a fragment container [R.id.fragments_container]
 * for showing all nested fragments. Use it for creating new activities in the app.
 */
abstract class BaseContentActivity: BaseActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws, so progress calls must come after creation.
     */
    lateinit var binding: ActivityBaseBinding

    override fun isActivityProgressShown(): Boolean = binding.fullScreenProgress.isVisible

    override fun getFragmentContainerId(): Int = R.id.fragments_container

    override fun isFullScreenActivity(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated after super.onCreate so the base full-screen setup runs before the content view
        // is set.
        binding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun showActivityProgress(visible: Boolean, data: Any?) {
        binding.fullScreenProgress.changeProgressVisibility(visible, data)
    }
}
