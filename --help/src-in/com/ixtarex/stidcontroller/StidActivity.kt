package com.ixtarex.stidcontroller

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

class StidActivity: AppCompatActivity(R.layout.activity_main) {

    companion object{
        /**
         * Does nothing when activity is null, so callers may pass a possibly detached activity
         * without checking it.
         */
        fun navigate(activity: Activity?){
            activity?.run {
                startActivity(Intent(this, StidActivity::class.java))
            }
        }
    }
}
