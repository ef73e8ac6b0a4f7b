package com.brilatix.modules.viewall.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentViewAllBinding
import com.brilatix.modules.viewall.contract.BaseViewAllContract

abstract class BaseViewAllFragment<
        PresenterType: BasePresenter,
        ViewType: BaseView,
        ItemType>
    : BaseToolbarFragment<PresenterType, ViewType, FragmentViewAllBinding>(),
    BaseViewAllContract.View<ItemType> {

    override val toolbarId: Int
        get() = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewAllBinding
        get() = FragmentViewAllBinding::inflate

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title)
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * A new adapter is built on every call, so the health-track flag can change which adapter is
     * used. When getAdapter returns null, the recycler view's adapter is cleared and the list is
     * dropped.
     */
    override fun setList(list: List<ItemType>, isSecondElementOnHealthTrack: Boolean) = with(binding) {
        recyclerView.adapter = getAdapter(isSecondElementOnHealthTrack)?.also {
            it.submitList(list)
        }
        // Fixed size is turned off because the item count and heights change with each submitted
        // list.
        recyclerView.setHasFixedSize(false)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    /**
     * Returning null is allowed and leaves the list empty. The flag defaults to false when callers
     * omit it.
     */
    abstract fun getAdapter(isSecondElementOnHealthTrack : Boolean = false): BaseAdapter<ItemType>?
}
