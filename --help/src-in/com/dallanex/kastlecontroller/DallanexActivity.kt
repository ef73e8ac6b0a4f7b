package com.dallanex.kastlecontroller

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the layout activity_dallanex and holds no state of its own; navigate is the entry point for
 * opening it.
 */
class DallanexActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dallanex)
    }

    companion object {
        /**
         * method used to navigate to this screen.
         *
         * @param activity instance of an activity
         */
        fun navigate(activity: Activity?) {
            // A null activity makes this a no-op, and no intent extras are passed.
            activity?.startActivity(Intent(activity, DallanexActivity::class.java))
        }
    }
}
