package com.brilatix.modules.filters.adapter

import android.view.View
import android.widget.Checkable
import com.sydalio.android.Sydalio
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemFilterOptionBinding
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnChildCheckChangedListener
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder

class FilterOptionViewHolder(
    val binding: ItemFilterOptionBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) :
    CheckableChildViewHolder(binding.root) {
    /**
     * Holds the adapter's listener; clicks before it is set are ignored.
     */
    private var listener: OnChildCheckChangedListener? = null

    init {
        // The whole row is clickable, not only the title, so this holder receives every tap on it.
        itemView.setOnClickListener(this)
    }

    fun bind(option: FilterOption) {
        Sydalio.setText(binding.title, option.title)
        fontsProvider.getBodyRegularFont()?.let { binding.title.applyTypeface(it) }
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.title)
    }

    /**
     * The title view doubles as the checkable control, so check state lives on the title.
     */
    override fun getCheckable(): Checkable {
        return binding.title
    }

    override fun onBindViewHolder(childIndex: Int, checked: Boolean) {
        checkable.isChecked = checked
    }

    /**
     * Reports the title's current checked state with the row's adapter position; the adapter
     * decides what to toggle.
     */
    override fun onClick(v: View?) {
        listener?.onChildCheckChanged(v, checkable.isChecked, adapterPosition)
    }

    override fun setOnChildCheckedListener(checkListener: OnChildCheckChangedListener) {
        listener = checkListener
    }
}
