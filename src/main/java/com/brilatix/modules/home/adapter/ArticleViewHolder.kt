/*
 * Fills one article row with a title, a description taken from subTitle or else descriptionTitle,
 * an image loaded from imageUrl or replaced by a background drawable, and an optional calendar
 * badge showing the month and the day with a suffix. isSpacingAdjustmentsEnabled chooses between
 * two sets of resources for the top margin, corner radius and background. Views are set again on
 * each bind because holders are recycled and may still show an earlier item. Fonts and text colors
 * are applied last.
 */
package com.brilatix.modules.home.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatWithTZ
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemArticleBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import java.text.SimpleDateFormat
import java.util.Locale

class ArticleViewHolder(
    val binding: ItemArticleBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val isSpacingAdjustmentsEnabled: Boolean
) : BaseViewHolder<CategoryInfoEntity>(binding.root) {

    override fun bindView(item: CategoryInfoEntity) {
        Sydalio.setText(binding.title, item.title)
        // Null and empty strings both fall through, so an item with neither text gets an empty
        // description, and the next line then hides it.
        Sydalio.setText(binding.description, item.subTitle.takeIf { !it.isNullOrEmpty() }
            ?: item.descriptionTitle.takeIf { !it.isNullOrEmpty() }
            ?: "")
        binding.description.setVisible(!binding.description.text.isNullOrEmpty())

        val margin = getIfOrElse(
            isSpacingAdjustmentsEnabled,
            binding.image.resources.getDimensionPixelSize(R.dimen.article_item_image_top_margin_adjusted),
            binding.image.resources.getDimensionPixelSize(R.dimen.default_margin)
        )

        // Reassigning layoutParams makes the view request a new layout; the cast requires the
        // image's parent to be a ConstraintLayout.
        binding.image.layoutParams = (binding.image.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.topMargin = margin
        }
        // The name is unique per item uuid, so a shared-element transition can match this image;
        // ArticleAdapter passes this view to its click callback.
        binding.image.transitionName = "transition_article_image_${item.uuid}"
        item.imageUrl?.let {
            with(binding.image) {
                // The request URL is built by substituting imageUrl for the %s in IMAGE_URL.
                loadImage(
                    IMAGE_URL.format(it),
                    cornerRadius = getIfOrElse(
                        isSpacingAdjustmentsEnabled,
                        resources.getDimension(R.dimen.module_radius_v1).toInt(),
                        resources.getDimension(R.dimen.image_corners_radius).toInt()
                    ),
                    placeholderRes = R.drawable.loading_image_progress_medium
                )
            }

        } ?: with(binding.image) {
            // With no imageUrl, a background drawable is shown in place of the loaded image; a
            // recycled holder's load is cancelled and its image cleared.
            Glide.with(context).clear(this)
            setImageDrawable(null)
            setBackgroundResource(
                getIfOrElse(
                    isSpacingAdjustmentsEnabled,
                    R.drawable.bg_default_image_adjusted_corners,
                    R.drawable.bg_default_image
                )
            )
        }
        // displayCalendarIcon is nullable; null is treated like false and hides the calendar.
        if (item.displayCalendarIcon == true) {
            // startAt is tried first, and displayStartAt only if startAt does not parse; if
            // neither parses, nothing in the block below runs.
            val date = item.startAt.parseDate(DATE_WITH_TIME_FORMAT) ?: item.displayStartAt.parseDate(DATE_WITH_TIME_FORMAT)
            date?.let {
                binding.calendar?.setVisible(true)

                // The formatters are built on each bind and use the device's default locale for
                // month names.
                val monthFormatter = SimpleDateFormat(DATE_MONTH_SHORT, Locale.getDefault())
                val dayFormatter = SimpleDateFormat(DATE_DAY_OF_MONTH, Locale.getDefault())

                Sydalio.setText(binding.calendarMonth, it.formatWithTZ(monthFormatter))
                val suffixes = Sydalio.getStringArray(itemView.context.resources, R.array.suffixes)
                val day = it.formatWithTZ(dayFormatter)
                Sydalio.setText(
                    binding.calendarDate,
                    Sydalio.getStringNoDefaultValue(
                        itemView.context,
                        R.string.home_content_date,
                        day,
                        suffixes[day.toInt()]
                    )
                )
            }
        } else {
            binding.calendar?.setVisible(false)
        }
        // Fonts and colors are applied on every bind, including to calendar views that may
        // currently be hidden.
        fontsProvider.getBodyRegularFont().applyToViews(binding.description)
        fontsProvider.getBodyBoldFont().applyToViews(binding.title, binding.calendarMonth)
        fontsProvider.getBodyBlackFont().applyToViews(binding.calendarDate)
        colorsProvider.getDefaultTextColor().setColorToViews(binding.title, binding.calendarDate)
    }

    companion object {
        private const val IMAGE_URL = "https://images.example/%s"
        /**
         * T and Z are quoted literals, so a timestamp must have exactly three millisecond digits
         * followed by a literal Z to parse.
         */
        private const val DATE_WITH_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val DATE_MONTH_SHORT = "MMM"
        private const val DATE_DAY_OF_MONTH = "dd"
    }
}
