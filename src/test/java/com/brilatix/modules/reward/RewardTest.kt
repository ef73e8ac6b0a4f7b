package com.brilatix.modules.reward

import android.view.View
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.shownTexts
import com.brilatix.modules.startSignedIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rewards tab: a user with a point balance gets the tab, and it shows the server's wallet balance. */
@RunWith(RobolectricTestRunner::class)
class RewardTest {

    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun tabShowsTheWalletBalance() {
        val main = backend.startSignedIn()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        assertTrue(idleUntil(10) { tabs.menu.findItem(R.id.bottom_nav_rewards) != null })
        main.findViewById<View>(R.id.bottom_nav_rewards).performClick()
        // 120 points, kept in cents, in USD.
        assertTrue(main.shownTexts().toString(), idleUntil(10) { main.shownTexts().containsAll(listOf("$", "1", "20")) })
    }
}
