/*
 * View, image and keyboard helpers for the UI layer. Image loading goes through Glide. loadImage
 * binds a URL straight into an ImageView with an optional placeholder and rounded corners. The
 * loadImageAsBitmap overloads route through the Context version, which hands back a bitmap scaled
 * to fit the screen through callbacks and lets each overload show its own placeholder when loading
 * starts. Rounded corners rely on applyDefaultOutlineProvider, which also clips the view to its
 * outline.
 */
package com.brilatix.core.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.ui.listeners.SingleClickListener

fun View.applyDefaultOutlineProvider(
    roundArea: CustomViewOutlineProvider.RoundedArea,
    cornerRadius: Int
) {
    outlineProvider = CustomViewOutlineProvider(roundArea, cornerRadius)
    // The outline shapes drawn content only when clipping is on; the provider alone affects
    // shadows, not drawing.
    clipToOutline = true
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_FORCED toggles the soft input for the window that owns this view's application window
    // token.
    imm.toggleSoftInputFromWindow(this.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
}


fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Only the window token matters, so any attached view in the window can close the keyboard.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}


fun Group.addGroupOnClickListener(listener: (View?) -> Unit) {
    // A Group has no clickable area of its own, so each referenced view is looked up from the root
    // view and given the same listener.
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

fun EditText.onSubmit(imeActionId: Int, func: () -> Unit) {

    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == imeActionId) {
            func()
        }
        // Returning true consumes every editor action, including ones that do not match
        // imeActionId.
        true
    }
}

fun ImageView.loadImage(
    url: String,
    cornerRadius: Int = 0,
    roundedArea: CustomViewOutlineProvider.RoundedArea = CustomViewOutlineProvider.RoundedArea.DEFAULT,
    @DrawableRes placeholderRes: Int = 0,
    centerCrop: Boolean = true
) {
    val builder = Glide.with(context)
        .load(url)

    // A placeholder resource of 0 means no placeholder.
    if (placeholderRes != 0) {
        builder.placeholder(placeholderRes)
    }

    // A non-zero radius both clips the view outline and rounds the bitmap, and centerCrop is then
    // ignored.
    if (cornerRadius != 0) {
        applyDefaultOutlineProvider(roundedArea, cornerRadius)
        builder.transform(RoundedCorners(cornerRadius))
    } else builder.transform(if (centerCrop) CenterCrop() else CenterInside())
    builder.into(this)
}

fun ImageView.loadImageAsBitmap(
    url: String,
    @DrawableRes placeholderSrc: Int = 0,
    onImageReady: (Bitmap) -> Unit,
    onImageFailed: (Drawable?) -> Unit
) {
    // The placeholder resource is set when Glide reports that the load started; 0 skips it.
    context.loadImageAsBitmap(url, {
        if (placeholderSrc != 0) {
            setImageResource(placeholderSrc)
        }
    }, onImageReady, onImageFailed)
}

fun ImageView.loadImageAsBitmap(
    url: String,
    placeholderBitmap: Bitmap? = null,
    onImageReady: (Bitmap) -> Unit,
    onImageFailed: (Drawable?) -> Unit
) {
    // A null placeholder bitmap leaves the current image in place while loading.
    context.loadImageAsBitmap(url, {
        if (placeholderBitmap != null) {
            setImageBitmap(placeholderBitmap)
        }
    }, onImageReady, onImageFailed)
}

fun Context.loadImageAsBitmap(
    url: String,
    onLoadStarted: (Drawable?) -> Unit,
    onImageReady: (Bitmap) -> Unit,
    onImageFailed: (Drawable?) -> Unit
) {
    Glide.with(this)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                onLoadStarted.invoke(placeholder)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // No-op.
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                onImageFailed.invoke(errorDrawable)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val ratio: Float
                var desiredWidth = resource.width
                var desiredHeight = resource.height
                // The bounds come from the system display metrics, i.e. the full screen size, not
                // the size of any view.
                val presumedWidth: Int = Resources.getSystem().displayMetrics.widthPixels
                val presumedHeight: Int = Resources.getSystem().displayMetrics.heightPixels

                // Scale down to fit the screen while keeping the aspect ratio
                if (desiredWidth >= desiredHeight && desiredWidth > presumedWidth) {
                    ratio = desiredWidth / presumedWidth.toFloat()
                    desiredWidth = presumedWidth
                    desiredHeight = (desiredHeight / ratio).toInt()
                } else if (desiredHeight > desiredWidth && desiredHeight > presumedHeight) {
                    ratio = desiredHeight / presumedHeight.toFloat()
                    desiredHeight = presumedHeight
                    desiredWidth = (desiredWidth / ratio).toInt()
                }
                // Images already within the bounds keep their original dimensions.
                onImageReady.invoke(
                    Bitmap.createScaledBitmap(
                        resource,
                        desiredWidth,
                        desiredHeight,
                        true
                    )
                )
            }
        })
}

fun View.setSingleClickListener(clickListener: (View) -> Unit) {
    // The callback runs only when SingleClickListener decides to call onSingleClick.
    setOnClickListener(object : SingleClickListener() {
        override fun onSingleClick(view: View) {
            clickListener.invoke(view)
        }
    })
}

/**
 * Hidden means GONE, so the view stops taking layout space. The receiver is returned for chaining,
 * and a null receiver stays null.
 */
infix fun <T : View> T?.setVisible(isVisible: Boolean): T? =
    this?.run { visibility = if (isVisible) View.VISIBLE else View.GONE; this }

@JvmName("setVisibleOf")
fun <T : View> setVisible(view: T?, isVisible: Boolean): T? = view.setVisible(isVisible)

/**
 * Pairs the view with its transitionName, as shared-element transitions expect.
 */
fun View.toTransitionPair(): Pair<View, String> = this to transitionName
