package com.brilatix.modules

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.idleUntil
import okhttp3.RequestBody.Companion.toRequestBody

/** For the screen tests: the top fragment of an activity's container, and a tap on a laid-out list row. */
fun FragmentActivity.shown(): Fragment? = supportFragmentManager.fragments.lastOrNull { it.tag != "com.bumptech.glide.manager" }

fun RecyclerView.layOut(): RecyclerView = apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
}

fun RecyclerView.clickRow(position: Int) {
    idleUntil(10) { (adapter?.itemCount ?: 0) > position }
    layOut().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The API server stand-in's answer to an authorised request (GET unless [method] says otherwise), sent as the signed-in user. */
fun com.brilatix.TestBackend.request(path: String, method: String = "GET", body: String? = null): String = okhttp3.OkHttpClient().newCall(
    okhttp3.Request.Builder().url(server.baseUrl() + path)
        .header("Authorization", "bearer " + prefs.getString("AUTH_TOKEN", ""))
        .method(method, body?.toRequestBody()).build()
).execute().use { it.body!!.string() }

/** The API server stand-in's answer to an authorised GET, as the signed-in user sees it. */
fun com.brilatix.TestBackend.get(path: String): String = request(path)

/** Signs in and runs the app's start (splash to the main tabs), which stores the user's buildings and details. */
fun com.brilatix.TestBackend.startSignedIn(email: String = "alex@harbor.example", password: String = "harbor-pass-1"): com.brilatix.modules.main.view.MainActivity {
    signIn(email, password)
    val main = org.robolectric.Robolectric.buildActivity(com.brilatix.modules.main.view.MainActivity::class.java).setup().get()
    check(idleUntil(30) { main.shown() is com.brilatix.modules.main.view.MainFragment }) { "start ended on " + main.supportFragmentManager.fragments }
    return main
}

/** The texts the activity's window shows now. */
fun Activity.shownTexts(): List<String> {
    val texts = mutableListOf<String>()
    fun walk(v: View) {
        if (v is TextView && v.isShown) texts.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return texts
}

/** The first list under this view. */
fun View.firstList(): RecyclerView? {
    if (this is RecyclerView) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).firstList()?.let { return it }
    return null
}

/** This view's bounds on the screen, as laid out. */
fun View.screenBounds(): Rect {
    val at = IntArray(2).also { getLocationOnScreen(it) }
    return Rect(at[0], at[1], at[0] + width, at[1] + height)
}

/** Both views are shown with a size and neither covers any part of the other. */
fun View.liesApartFrom(other: View): Boolean =
    isShown && other.isShown && !screenBounds().isEmpty && !other.screenBounds().isEmpty &&
        !Rect.intersects(screenBounds(), other.screenBounds())
