package com.brilatix.modules.main.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydalio.android.Sydalio
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.DeepLinkHandler
import com.brilatix.modules.main.MainScreenCommunicator
import com.brilatix.modules.main.di.DaggerMainActivityComponent
import com.brilatix.modules.main.di.MainActivityComponent
import com.brilatix.modules.splash.view.SplashFragment
import io.branch.referral.Branch
import io.branch.referral.Defines
import io.embrace.android.embracesdk.annotation.StartupActivity

@StartupActivity
class MainActivity : BaseContentActivity(), MainScreenCommunicator {

    /**
     * Built lazily because the application component is only reachable once the activity is
     * attached to its application.
     */
    private val component: MainActivityComponent by lazy {
        DaggerMainActivityComponent.factory()
            .create((application as HqoApplication).component, this)
    }

    var deepLinkHandler: DeepLinkHandler? = null
    /**
     * Deep links resolved by Branch go to whichever handler was set last; they are dropped while
     * none is set.
     */
    private val branchReferralInitListener = Branch.BranchReferralInitListener { linkProperties, error ->
        deepLinkHandler?.onDeepLinkReceived(linkProperties)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Sydalio.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so injected members are ready for anything the
        // base class or restored fragments touch.
        component.inject(this)

        super.onCreate(savedInstanceState)

        val shouldGoToEmail = intent.getBooleanExtra(ARGUMENT_GO_TO_EMAIL, false)
        // The email flag wins even on recreation; the splash screen is added only on a fresh
        // start, because restored state already holds a fragment.
        when {
            shouldGoToEmail -> {
                navigateToFragment(EmailFragment.newInstance())
            }
            savedInstanceState == null -> {
                val fragment = SplashFragment.newInstance().apply {
                    arguments = Bundle().apply {
                        putBoolean(ARGUMENT_IS_FIRST_LOAD, true)
                    }
                }

                navigateToFragment(fragment)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // Forces Branch to open a new session for the incoming intent, and the flagged intent
        // replaces the current one so later reads see it.
        val intentToTreat = intent?.putExtra(Defines.IntentKeys.ForceNewBranchSession.key, true)
        super.onNewIntent(intentToTreat)
        setIntent(intentToTreat)
        Branch.sessionBuilder(this)
            .withCallback(branchReferralInitListener)
            .reInit()
    }

    override fun onStart() {
        super.onStart()
        // Called on every start; session initialization is left to the explicit reInit and its
        // listener.
        Branch.expectDelayedSessionInitialization(true)
    }

    override fun setMainDeepLinkHandler(handler: DeepLinkHandler) {
        deepLinkHandler = handler
    }

    override fun isFullScreenActivity() = true

    companion object {
        const val ARGUMENT_IS_FIRST_LOAD = "isFirstLoad"
        private const val ARGUMENT_GO_TO_EMAIL = "goToEmail"

        fun navigate(
            activity: Activity?,
            goToEmail: Boolean? = false
        ) {
            val intent = Intent(activity, MainActivity::class.java).apply {
                // Clears the existing task, so the new MainActivity becomes its only activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                putExtra(ARGUMENT_GO_TO_EMAIL, goToEmail)
            }
            // When activity is null, the intent is built but never started.
            activity?.startActivity(intent)
        }
    }
}
