package com.brilatix.core.utils.extensions

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE

/**
 * Hide back navigation button
 */
fun AppCompatActivity.disableBackButton() {
    supportActionBar?.setDisplayHomeAsUpEnabled(false)
}

/**
 * Set [toolbar] as action bar and show back navigation button
 */
fun AppCompatActivity.enableBackButton(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
}

/**
 * return height of default toolbar
 */
fun Activity.getDefaultToolbarHeight(): Int {
    var pixelHeight = 0
    val typedValue = TypedValue()
    // When the theme lacks actionBarSize the result stays 0.
    if (theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
        pixelHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
    }
    return pixelHeight
}

/**
 * remove fragments from backstack
 */
fun AppCompatActivity.removeFragmentsFromStack(all: Boolean = false) {
    val backStackEntryCount = supportFragmentManager.backStackEntryCount
    for (i in 0 until backStackEntryCount) {
        // Each pop with a null name and inclusive flag clears the whole back stack, so passes
        // after the first pop nothing; the all flag is never read.
        supportFragmentManager.popBackStackImmediate(null, POP_BACK_STACK_INCLUSIVE)
    }
}

fun AppCompatActivity.replaceFragment(
    containerId: Int,
    fragment: Fragment,
    sharedElements: Map<View, String> = emptyMap(),
    addToBackStack: Boolean = false
) {
    // Reordering lets the fragment manager optimise the replace and is needed for shared element
    // transitions to run correctly.
    val transaction = supportFragmentManager.beginTransaction().setReorderingAllowed(true)
    if (sharedElements.isNotEmpty()) {
        for ((view, name) in sharedElements) {
            transaction.addSharedElement(view, name)
        }
    }
    transaction.replace(containerId, fragment).also {
        if (addToBackStack) {
            // The back stack entry is named by the fragment's simple class name, so popping by
            // that name targets the latest entry of that class.
            it.addToBackStack(fragment::class.simpleName)
        }
    }.commitAllowingStateLoss()
}

fun runOnMainThread(r: Runnable) {
    // Already on the main thread the runnable runs at once, synchronously; otherwise it is posted
    // and runs later.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        r.run()
    } else {
        scheduleOnMainThread(r)
    }
}

fun scheduleOnMainThread(r: Runnable) {
    Handler(Looper.getMainLooper()).post(r)
}

fun scheduleOnMainThread(r: Runnable, delayMillis: Long) {
    Handler(Looper.getMainLooper()).postDelayed(r, delayMillis)
}
