package com.brilatix.orderahead

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.WheelPicker
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.app.di.DaggerAppComponent
import com.brilatix.idleUntil
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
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
 * Delivery addresses: the delivery tab opens the delivery details screen, which lists the user's addresses and hands
 * the chosen one back to the tab; a new address is entered with its country chosen in the country picker and saved.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressTest {

    private lateinit var backend: TestBackend
    private lateinit var token: String

    @Before
    fun setUp() {
        backend = TestBackend()
        token = backend.signIn()
        // the buildings the app stores after sign-in: the user's default building is the fallback address
        var stored = false
        ((backend.context as HqoApplication).component as DaggerAppComponent).bindRepositoryProvider11.get()
            .loadRemoteBuildings().subscribe({ stored = true }, {})
        idleUntil(20) { stored }
    }

    @After
    fun tearDown() = backend.close()

    private fun <T : View> View.find(name: String): T =
        findViewById(resources.getIdentifier(name, "id", context.packageName))

    @Test
    fun deliveryTabShowsTheAddressChosenOnTheDetailsScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        OrderAheadActivity.navigate(host, "Food", listOf("DELIVERY"))
        val orderAhead = Robolectric.buildActivity(OrderAheadActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val address = lazy { orderAhead.window.decorView.find<TextView>("address") }
        idleUntil(10) { address.value.text.isNotEmpty() }
        address.value.performClick()
        val detailsIntent = shadowOf(orderAhead).nextStartedActivityForResult.intent

        val details = Robolectric.buildActivity(DeliveryDetailsActivity::class.java, detailsIntent).setup().get()
        val list = details.window.decorView.find<RecyclerView>("recycler_list")
        assertTrue(idleUntil(20) { (list.adapter?.itemCount ?: 0) == 1 })
        list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        details.window.decorView.find<View>("apply").performClick()
        assertTrue(details.isFinishing)

        shadowOf(orderAhead).receiveResult(detailsIntent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        assertEquals("12 Dock Road", address.value.text.toString())
    }

    @Test
    fun tappedAddressTakesTheCheckFromThePreviouslyTappedOne() {
        OkHttpClient().newCall(Request.Builder().url(backend.server.baseUrl() + "api/addresses")
            .header("Authorization", "Bearer $token")
            .post("""{"street_1": "1 Pier Lane", "city": "Boston", "country": "US", "owner_type": "USER"}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(DeliveryDetailsActivity::class.java,
            DeliveryDetailsActivity.getIntent(backend.context, null)).setup().get()
        val list = activity.window.decorView.find<RecyclerView>("recycler_list")
        assertTrue(idleUntil(20) { (list.adapter?.itemCount ?: 0) == 2 })
        // each row fills the list, so a row is scrolled to before it is tapped or read
        fun row(position: Int): View {
            list.scrollToPosition(position)
            list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun checkShown(position: Int) = row(position).find<View>("check_icon").visibility == View.VISIBLE

        row(0).performClick()
        assertTrue(checkShown(0))
        row(1).performClick()
        assertTrue(checkShown(1))
        assertFalse(checkShown(0))
    }

    @Test
    fun newAddressWithPickedCountryIsSaved() {
        val activity = Robolectric.buildActivity(DeliveryDetailsActivity::class.java,
            DeliveryDetailsActivity.getIntent(backend.context, null)).setup().get()
        val root = activity.window.decorView
        assertTrue(idleUntil(20) { (root.find<RecyclerView>("recycler_list").adapter?.itemCount ?: 0) == 1 })

        root.find<View>("tap_to_enter_new_address").performClick()
        idleUntil(5) { activity.supportFragmentManager.fragments.any { it is AddAddressDeliveryFragment } }
        val form = activity.supportFragmentManager.fragments.filterIsInstance<AddAddressDeliveryFragment>().single()
        form.requireView().find<EditText>("street_address_input_field").setText("1 Pier Lane")
        form.requireView().find<EditText>("city_input_field").setText("Toronto")
        form.requireView().find<EditText>("zip_code_input_field").setText("M5J 1A1")
        form.requireView().find<View>("apply").performClick()
        assertEquals(View.VISIBLE, form.requireView().find<View>("country_input_warn").visibility)

        form.requireView().find<View>("country_input_field").performClick()
        val picker = lazy { form.childFragmentManager.fragments.filterIsInstance<CountryPickerBottomSheet>().single() }
        assertTrue(idleUntil(20) { form.childFragmentManager.fragments.isNotEmpty() &&
            picker.value.dialog!!.findViewById<WheelPicker>(picker.value.resources.getIdentifier("country_picker", "id", activity.packageName)).data.size == 2 })
        val wheel = picker.value.dialog!!.findViewById<WheelPicker>(picker.value.resources.getIdentifier("country_picker", "id", activity.packageName))
        // the user turns the wheel one step: United States -> Canada
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(wheel, 1, true)
        assertEquals("Canada", form.requireView().find<EditText>("country_input_field").text.toString())

        form.requireView().find<View>("apply").performClick()
        assertTrue(idleUntil(20) { activity.isFinishing })
        val saved = OkHttpClient().newCall(Request.Builder().url(backend.server.baseUrl() + "api/users/user-0001/addresses")
            .header("Authorization", "Bearer $token").build()).execute().use { JSONArray(it.body!!.string()) }
        assertEquals("CA", saved.getJSONObject(1).getString("country"))
        assertEquals("1 Pier Lane", saved.getJSONObject(1).getString("street_1"))
    }
}
