package com.brilatix.core.modules.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.brilatix.core.R
import com.brilatix.core.utils.extensions.setVisible

import java.util.Collections
import java.util.HashSet

import timber.log.Timber

class DefaultProgressView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Synchronized because consumers may show or hide from different threads; a set ignores
     * duplicate registrations.
     */
    private val consumersList: MutableSet<Any> = Collections.synchronizedSet(HashSet())

    init {
        View.inflate(context, R.layout.view_default_progress_view, this)

        // Clickable and focusable so touches and focus are consumed by the overlay instead of
        // reaching views beneath it.
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    // Stays visible until every registered consumer has hidden it; a null consumer hides it at once.
    private fun hideProgress(consumer: Any? = null) {
        if (null != consumer) {
            consumersList.remove(consumer)

            if (consumersList.isEmpty()) {
                setVisible(false)
            }
        } else {
            // A null consumer forces the view hidden and forgets every registered consumer.
            consumersList.clear()
            setVisible(false)
        }
    }

    private fun showProgress(consumer: Any? = null) {
        if (null != consumer) {
            // A null consumer shows the view without registering, so only a null hide or emptying
            // the set hides it.
            consumersList.add(consumer)
        }

        setVisible(true)
    }

    /**
     * Pair each show with a hide using the same consumer object; the view stays visible while any
     * remains registered.
     */
    fun changeProgressVisibility(show: Boolean, consumer: Any? = null) {
        Timber.d("changeProgressVisibility(show: $show, consumer: $consumer), consumersList: $consumersList")
        if (show) {
            showProgress(consumer)
        } else {
            hideProgress(consumer)
        }
    }
}
