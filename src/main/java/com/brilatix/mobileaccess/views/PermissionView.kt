/*
 * Shows a description text above a list of permissions. The binding is inflated in init.
 * setPermissionsAdapter must run before setPermissionsList, because the adapter is lateinit.
 * Passing a non-null list first throws UninitializedPropertyAccessException.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.mobileaccess.databinding.ViewPermissionBinding
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.modules.dallanex.card.adapter.PermissionsAdapter

class PermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: ViewPermissionBinding
    /**
     * Assigned only by setPermissionsAdapter. A later call replaces both the adapter and the
     * layout manager.
     */
    private lateinit var adapter: PermissionsAdapter

    init {
        // The inflated root is attached, then every child is removed and the root is added back.
        // The result is that binding.root is this view's only child.
        binding = ViewPermissionBinding.inflate(LayoutInflater.from(context), this, true)
        this.removeAllViews()
        addView(binding.root)
    }

    fun setColor(color: Int?) {
        setColorToViews(color, binding.permissionsScreenDescription)
    }

    fun setFont(typeface: Typeface?) {
        typeface.applyToViews(binding.permissionsScreenDescription)
    }

    /**
     * The context passed in, not the view's own, is given to both the adapter and the
     * LinearLayoutManager. The list uses that manager's default vertical orientation.
     */
    fun setPermissionsAdapter(fontsProvider: FontsProvider, context: Context, directoryLinks: Map<String, String>?, fragment: Fragment) {
        adapter = PermissionsAdapter(fontsProvider, directoryLinks, context, fragment)
        binding.permissionsList.layoutManager = LinearLayoutManager(context)
        binding.permissionsList.adapter = adapter
    }

    fun setPermissionsDescription(permissionsDescriptionText: String?) {
        binding.permissionsScreenDescription.text = permissionsDescriptionText
    }

    fun setPermissionsList(permissionsList: List<PermissionEntity>?) {
        // A null list is ignored, so the items already shown stay in place.
        permissionsList?.let { adapter.submitList(it) }
    }
}
