package com.brilatix.modules.signup.building.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews

/**
 * Spinner adapter whose first item is a non-selectable placeholder, with each row restyled from
 * the providers.
 */
class BuildingsAdapter(
    context: Context,
    resource: Int,
    objects: List<String>,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : ArrayAdapter<String>(
    context,
    resource,
    objects
) {

    /**
     * The base adapter can hand back a recycled view, so color and font are applied on every call
     * rather than once.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: TextView = super.getDropDownView(
            position, convertView, parent
        ) as TextView
        colorsProvider.defaultTextColor.setColorToViews(view)
        fontsProvider.bodyFont.applyToViews(view)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: TextView = super.getView(
            position, convertView, parent
        ) as TextView
        colorsProvider.defaultTextColor.setColorToViews(view)
        fontsProvider.bodyFont.applyToViews(view)
        return view
    }

    /**
     * Position 0 is the placeholder row, so it can be shown but never picked; real entries start
     * at index 1.
     */
    override fun isEnabled(position: Int) = position != 0
}
