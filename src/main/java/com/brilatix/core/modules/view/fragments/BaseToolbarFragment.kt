/*
 * Installs a fragment's toolbar as the activity's support action bar and sends both the toolbar's
 * home button and the system back press to one back handler. onViewCreated finds the toolbar by
 * toolbarId, hides its title and sets the up icon, tinting it when backIconColorId is nonzero.
 * onStart registers a back callback only when subscribeToBackPressedDispatcher is true, and onStop
 * removes it, so the callback is active only between start and stop. Both paths call
 * onNavigateBack, which pops the parent back stack when it has entries and otherwise finishes the
 * activity.
 */
package com.brilatix.core.modules.view.fragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.viewbinding.ViewBinding
import com.brilatix.core.R
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView

abstract class BaseToolbarFragment<PresenterType : BasePresenter, ViewType : BaseView, ViewBindingType: ViewBinding> :
        BaseFragment<PresenterType, ViewType, ViewBindingType>() {

    open val displayHomeAsUpEnabled: Boolean = true

    @DrawableRes
    open val backIconResId = R.drawable.ic_baseline_arrow_back

    @ColorInt
    open var backIconColorId: Int = 0

    /**
     * JvmName keeps this function from clashing on the JVM with the setter generated for the
     * property, which has the same name and signature.
     */
    @JvmName("applyBackIconColorId")
    fun setBackIconColorId(@ColorInt color: Int) {
        backIconColorId = color
    }

    open val subscribeToBackPressedDispatcher: Boolean = true

    private var backPressedCallback: OnBackPressedCallback? = null

    @get:IdRes
    abstract val toolbarId: Int

    /**
     * byUser is true for the toolbar home button and false for the system back press; when the
     * handler returns false, the activity is finished.
     */
    private fun onNavigateBack(byUser: Boolean) {
        if (!handleBackButtonClick(byUser)) {
            requireActivity().finish()
        }
    }

    /**
     * Returns true when it has consumed the back action. For example, with 2 back stack entries it
     * pops one and returns true, and with 0 entries it returns false.
     */
    open fun handleBackButtonClick(byUser: Boolean = false): Boolean {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This lets the home item reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onNavigateBack(true)
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        if (subscribeToBackPressedDispatcher) {
            backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = {
                onNavigateBack(false)
            })
        }
    }

    override fun onStop() {
        // Removing the callback here pairs with registering it in onStart, so a stop and restart
        // does not stack two callbacks.
        backPressedCallback?.remove()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.run {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The id must point to a Toolbar in this fragment's view; the calls after this line
            // act on that new action bar.
            setSupportActionBar(view.findViewById(toolbarId))
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled)
                setDisplayShowTitleEnabled(false)

                if (backIconColorId != 0) {
                    val upArrow =
                            ResourcesCompat.getDrawable(resources, backIconResId, null)?.apply {
                                colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                        backIconColorId,
                                        BlendModeCompat.SRC_ATOP
                                )
                            }
                    setHomeAsUpIndicator(upArrow)
                } else {
                    setHomeAsUpIndicator(backIconResId)
                }
            }
        }
    }
}
