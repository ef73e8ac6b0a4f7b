package com.brilatix.orderahead

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.overridesUrlLoading
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuActivity
import com.brilatix.orderahead.modules.menu.adapter.MenuItemAdapter
import com.brilatix.orderahead.modules.menu.adapter.MenuItemViewHolder
import com.brilatix.orderahead.modules.menuitem.view.MenuItemActivity
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Order ahead: the tabbed vendor screen opened through OrderAheadActivity.navigate, the vendor menu it opens with its
 * category tabs, the menu item screen, an item with its addons added to the cart, and the vendor's sign-in web page.
 */
@RunWith(RobolectricTestRunner::class)
class OrderAheadFlowTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
        backend.signIn()
    }

    @After
    fun tearDown() = backend.close()

    private fun nextStarted(from: Activity): Intent {
        idleUntil(20) { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    private fun vendorMenu(): MainMenuActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        OrderAheadActivity.navigate(host, "Food", null)
        val orderAhead = Robolectric.buildActivity(OrderAheadActivity::class.java, nextStarted(host)).setup().get()
        return Robolectric.buildActivity(MainMenuActivity::class.java, nextStarted(orderAhead)).setup().get()
    }

    private fun <T : View> Activity.find(name: String): T? =
        findViewById(resources.getIdentifier(name, "id", packageName))

    @Test
    fun vendorSignInPageFinishesWithSuccessAtTheSuccessUrl() {
        val intent = SsoAuthActivity.navigate(backend.context, backend.server.baseUrl() + "vendor/sign-in", "https://vendor.example/done")
        val activity = Robolectric.buildActivity(SsoAuthActivity::class.java, intent).setup().get()
        val web = activity.find<WebView>("web_view_host")!!
        assertEquals(backend.server.baseUrl() + "vendor/sign-in", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webChromeClient!!.onReceivedTitle(web, "Vendor sign-in")
        assertEquals("Vendor sign-in", activity.find<TextView>("web_view_toolbar_title")!!.text.toString())

        fun open(url: String) = web.overridesUrlLoading(url, hasGesture = false)
        assertFalse(open("https://vendor.example/password"))
        assertFalse(activity.isFinishing)
        open("https://vendor.example/done?code=7")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun pickUpTabOpensTheOnlyVendorWithItsMenu() {
        val menu = vendorMenu()
        assertTrue(idleUntil(20) { (menu.find<RecyclerView>("recycler_view")?.adapter?.itemCount ?: 0) == 2 })
        assertEquals("Ground Floor Cafe", menu.find<TextView>("title")!!.text.toString())
    }

    @Test
    fun namedTabsKeepTheirFixedOrderAndAnEmptyDeliveryTabOpensNoVendor() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        OrderAheadActivity.navigate(host, "Food", listOf("IN_PERSON", "KIOSK", "DELIVERY"))
        val intent = nextStarted(host)
        assertEquals(listOf("DELIVERY", "IN_PERSON"), intent.getStringArrayListExtra(OrderAheadActivity.ORDER_AHEAD_AVAILABLE_TABS))

        val orderAhead = Robolectric.buildActivity(OrderAheadActivity::class.java, intent).setup().get()
        assertEquals(2, orderAhead.find<ViewPager2>("view_pager")!!.adapter!!.itemCount)
        assertEquals("Delivery", orderAhead.find<TabLayout>("tabs")!!.getTabAt(0)!!.text.toString())
        assertTrue(idleUntil(20) { orderAhead.find<View>("empty_state_group")?.visibility == View.VISIBLE })
        assertEquals(null, shadowOf(orderAhead).nextStartedActivity)
    }

    @Test
    fun menuRowReboundToAnItemWithoutPictureHidesThePreviousPicture() {
        val menu = vendorMenu()
        val items = lazy { menu.find<RecyclerView>("recycler_view")!! }
        assertTrue(idleUntil(20) { (menu.find<RecyclerView>("recycler_view")?.adapter?.itemCount ?: 0) == 2 })
        items.value.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        val (latte, drip) = (items.value.adapter as MenuItemAdapter).currentList
        val row = items.value.findViewHolderForAdapterPosition(0) as MenuItemViewHolder
        val image = row.itemView.findViewById<View>(menu.resources.getIdentifier("image", "id", menu.packageName))

        row.bindView(latte.copy(displayInfo = latte.displayInfo!!.copy(image1 = backend.server.baseUrl() + "latte.png")))
        assertEquals(View.VISIBLE, image.visibility)
        // the row is recycled for an item that has no picture
        row.bindView(drip)
        assertEquals(View.GONE, image.visibility)
    }

    @Test
    fun menuItemScreenShowsTheItemAndAnItemAddedWithAddonsFillsTheCart() {
        val menu = vendorMenu()
        val items = lazy { menu.find<RecyclerView>("recycler_view")!! }
        assertTrue(idleUntil(20) { (menu.find<RecyclerView>("recycler_view")?.adapter?.itemCount ?: 0) == 2 })
        items.value.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        items.value.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val itemIntent = shadowOf(menu).nextStartedActivityForResult.intent

        val item = Robolectric.buildActivity(MenuItemActivity::class.java, itemIntent).setup().get()
        assertTrue(idleUntil(20) { item.find<TextView>("title")?.text.toString() == "Latte" })

        val latte = (items.value.adapter as MenuItemAdapter).currentList[0]
        val oatMilk = latte.addonGroups!!.single().addons!!.single()
        val result = bundleOf("menu_item" to latte, "quantity" to 2, "addons" to arrayListOf(oatMilk))
        shadowOf(menu).receiveResult(itemIntent, Activity.RESULT_OK, Intent().putExtra("result_data", result))
        val cart = menu.find<TextView>("total_quantity")!!
        assertTrue(idleUntil(20) { cart.text.startsWith("1 ") })
        assertEquals(View.VISIBLE, menu.find<View>("view_card_button")!!.visibility)
    }
}
