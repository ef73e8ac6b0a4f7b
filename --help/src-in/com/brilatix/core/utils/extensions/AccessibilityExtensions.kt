package com.brilatix.core.utils.extensions

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import kotlin.reflect.KClass

/**
 * Replaces any accessibility delegate already set on this view, so only the last call's class name
 * and actions apply.
 */
fun View.setViewClassForAccessibility(viewClass: KClass<*>, vararg events: AccessibilityActionCompat) {
    ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View?,
                    info: AccessibilityNodeInfoCompat?
                ) {
                    // Base call runs first so the class name and actions set below are not
                    // overwritten by default node info.
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info?.apply {
                        className = viewClass.java.name
                    }
                    events.forEach { event ->
                        info?.addAction(event)
                    }
                }
            }
    )
}
