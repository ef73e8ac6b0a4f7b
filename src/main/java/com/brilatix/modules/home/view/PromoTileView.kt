/*
 * Renders one promoted article as a card with a title, subtitle, image, optional calendar badge
 * and a click that reports the article back. Callers pass the article, a layout-variant flag and a
 * listener to setPromotedArticle. It fills the views, then sets spacing, corner radius and
 * elevation for the chosen variant. The click listener installed at construction reads the current
 * article and listener fields. So clicks before the first setPromotedArticle call, or after a null
 * article, do nothing.
 */
package com.brilatix.modules.home.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.URLUtil
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePaddingRelative
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.formatWithTZ
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ViewPromoTileBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import java.text.SimpleDateFormat
import java.util.Locale

class PromoTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Replaced on each setPromotedArticle call and read by the click handler set up in init.
     */
    private var onClickListener: ((CategoryInfoEntity) -> Unit)? = null
    private var articleEntity: CategoryInfoEntity? = null
    /**
     * The two-argument inflate attaches the tile layout to this card.
     */
    private val binding = ViewPromoTileBinding.inflate(LayoutInflater.from(context), this)

    init {
        isClickable = true
        // Looks up the article and the listener at click time, so later setPromotedArticle calls
        // take effect without registering again.
        setSingleClickListener {
            articleEntity?.let { onClickListener?.invoke(it) }
        }
    }

    fun setFont(font: Typeface) {
        binding.promoTileTitle.applyTypeface(font)
        binding.promoTileDescription.applyTypeface(font)
    }

    fun setPromotedArticle(
        articleEntity: CategoryInfoEntity?,
        isModuleV1: Boolean,
        listener: (CategoryInfoEntity) -> Unit
    ) {
        this.articleEntity = articleEntity
        // With a null article no view is touched, so earlier text, image and calendar stay on
        // screen and only the click is disabled.
        articleEntity?.let {
            // A null title or subtitle leaves the previous text in place, while a blank one hides
            // its view.
            it.title?.let(::setTitle)
            it.subTitle?.let(::setSubTitle)
            it.imageUrl?.let { imageUrl ->
                val imageUrlChecked = if (URLUtil.isValidUrl(imageUrl)) imageUrl
                else String.format("https://images.example/%s", imageUrl)

                loadImage(imageUrlChecked, isModuleV1)
            }
            setDate(it)
            adjustSpacings(isModuleV1)
        }
        // The listener is stored even when the article is null.
        setArticleClickListener(listener)
    }

    private fun setTitle(title: String?) {
        Sydalio.setText(binding.promoTileTitle, title)
        binding.promoTileTitle.setVisible(!title.isNullOrBlank())
    }

    private fun setSubTitle(subtitle: String?) {
        Sydalio.setText(binding.promoTileDescription, subtitle)
        binding.promoTileDescription.setVisible(!subtitle.isNullOrBlank())
    }

    private fun setArticleClickListener(listener: (CategoryInfoEntity) -> Unit) {
        onClickListener = listener
    }

    private fun loadImage(imageUrl: String, isModuleV1: Boolean) {
        // Repeats the prefixing, so a URL already completed by the caller passes through
        // unchanged.
        val imageUrlChecked = when {
            URLUtil.isValidUrl(imageUrl) -> imageUrl
            else -> String.format("https://images.example/%s", imageUrl)
        }
        when {
            // If even the prefixed value fails URL validation, the image view is hidden rather
            // than loaded.
            imageUrlChecked.isNotEmpty() && URLUtil.isValidUrl(imageUrlChecked) -> {
                binding.promoTileImage.loadImage(
                    imageUrlChecked,
                    isModuleV1.getIfOrElse(
                        resources.getDimension(R.dimen.default_none_margin).toInt(),
                        resources.getDimension(R.dimen.module_tile_image_corners_radius).toInt()
                    ),
                    isModuleV1.getIfOrElse(
                        CustomViewOutlineProvider.RoundedArea.BOTTOM,
                        CustomViewOutlineProvider.RoundedArea.DEFAULT
                    ),
                    R.drawable.loading_image_progress_medium
                )
                binding.promoTileImage.setVisible(true)
            }
            else -> {
                binding.promoTileImage.setVisible(false)
            }
        }
    }

    /**
     * Sets the card's elevation, its radius, the title and description margins and the container's
     * bottom padding from dimension resources, according to the variant. Each layoutParams object
     * is assigned back so the view picks up the new margins.
     */
    private fun adjustSpacings(isModuleV1: Boolean) {
        elevation = isModuleV1.getIfOrElse(
            resources.getDimensionPixelSize(R.dimen.default_corners_radius).toFloat(),
            resources.getDimensionPixelSize(R.dimen.default_none_margin).toFloat()
        )

        radius = isModuleV1.getIfOrElse(
            resources.getDimensionPixelSize(R.dimen.module_radius_v1).toFloat(),
            resources.getDimensionPixelSize(R.dimen.default_none_margin).toFloat()
        )

        // title spacing
        with(binding.promoTileTitle.layoutParams as ConstraintLayout.LayoutParams) {
            bottomMargin = resources.getDimensionPixelSize(R.dimen.default_none_margin)
            // The variant-one title gets full margins on top and both sides. The other variant
            // uses a half top margin and no side margins.
            if (isModuleV1) {
                topMargin = resources.getDimensionPixelSize(R.dimen.default_margin)
                marginEnd = resources.getDimensionPixelSize(R.dimen.default_margin)
                marginStart = resources.getDimensionPixelSize(R.dimen.default_margin)
            } else {
                topMargin = resources.getDimensionPixelSize(R.dimen.default_half_margin)
                marginEnd = resources.getDimensionPixelSize(R.dimen.default_none_margin)
                marginStart = resources.getDimensionPixelSize(R.dimen.default_none_margin)
            }
            binding.promoTileTitle.layoutParams = this
        }

        // description spacing
        with(binding.promoTileDescription.layoutParams as ConstraintLayout.LayoutParams) {
            topMargin = if (isModuleV1) {
                resources.getDimensionPixelSize(R.dimen.default_quarter_margin)
            } else {
                resources.getDimensionPixelSize(R.dimen.default_half_margin)
            }
            binding.promoTileDescription.layoutParams = this
        }

        // spacing for container
        binding.promoTileContainer.updatePaddingRelative(
            bottom = isModuleV1.getIfOrElse(
                resources.getDimensionPixelSize(R.dimen.default_padding),
                resources.getDimensionPixelSize(R.dimen.default_none_margin)
            )
        )
    }

    /**
     * Shows a month and day badge only when the article asks for the calendar icon. startAt is
     * parsed first and displayStartAt is the fallback, both with the same ISO-style pattern.
     */
    private fun setDate(article: CategoryInfoEntity) {
        if (article.displayCalendarIcon == true) {
            val dateStart = article.startAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                ?: article.displayStartAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // If neither date parses, the badge's visibility is left as it was.
            if (dateStart != null) {
                binding.promoTileCalendar.setVisible(true)
                val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
                val dateFormat = SimpleDateFormat("dd", Locale.getDefault())
                Sydalio.setText(binding.promoTileCalendarMonth, dateStart.formatWithTZ(monthFormat))
                // The two-digit day picks its suffix by numeric index. For example, day "03" reads
                // entry 3 of the suffixes array, and the day and suffix are both passed into the
                // date string resource.
                val suffixes =
                    Sydalio.getStringArray(context.resources, R.array.suffixes)
                val date =
                    dateStart.formatWithTZ(dateFormat)
                Sydalio.setText(
                    binding.promoTileCalendarDate,
                    Sydalio.getStringNoDefaultValue(
                        context,
                        R.string.home_content_date,
                        date,
                        suffixes[date.toInt()]
                    )
                )
            }
        } else {
            binding.promoTileCalendar.setVisible(false)
        }
    }
}
