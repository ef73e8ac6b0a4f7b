package com.brilatix.modules.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SRHorizontalRecyclerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {

    private var prevX: Float = 0f
    private var touchSlop = 0

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    @SuppressLint("Recycle")
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when(event?.action) {
            // Only the x where the gesture starts is stored; every later move is measured against
            // it.
            MotionEvent.ACTION_DOWN -> prevX = MotionEvent.obtain(event).x
            MotionEvent.ACTION_MOVE -> {
                val eventX: Float = event.x
                val differenceX = Math.abs(eventX - prevX)
                // Once the finger moves sideways past the touch slop, the gesture is left to child
                // views such as horizontal lists instead of starting a refresh.
                if(differenceX > touchSlop) return false
            }

        }

        return super.onInterceptTouchEvent(event)
    }

}
