/*
 * Fills one discovery article row from a CategoryInfoEntity. It sets the title and description,
 * loads the image or shows a default background, shows a calendar badge for events, and then
 * applies fonts and colours. The spacing flag chooses between two corner radii and between two
 * default background drawables.
 */
package com.brilatix.modules.discover.adapter

import android.view.View
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemArticleDiscoveryBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.HomeContentTypeEntity
import com.brilatix.modules.filters.FilterContentType
import java.text.SimpleDateFormat
import java.util.Locale

class DiscoverArticleViewHolder(
        val binding: ItemArticleDiscoveryBinding,
        val fontsProvider: FontsProvider,
        val colorsProvider: ColorsProvider,
        val isSpacingAdjustmentsEnabled: Boolean
) : BaseViewHolder<CategoryInfoEntity>(binding.root) {
    override fun bindView(item: CategoryInfoEntity) {
        binding.itemArticle.title.setText(item.title)
        // Shows subTitle when it is non-empty, otherwise descriptionTitle, otherwise nothing. For
        // example, subTitle "" and descriptionTitle "Intro" show "Intro".
        binding.itemArticle.description.setText(item.subTitle.takeIf { !it.isNullOrEmpty() }
                ?: item.descriptionTitle.takeIf { !it.isNullOrEmpty() }.orEmpty())

        // Hidden when both sources are empty. This is checked on every bind, so a recycled row
        // never keeps the previous item's visibility.
        binding.itemArticle.description.setVisible(binding.itemArticle.description.text.isNotEmpty())

        // The name is unique per uuid, so the image can be matched in a shared-element transition.
        // A null uuid puts the text "null" into the name.
        binding.itemArticle.image.transitionName = String.format("transition_article_image_%s", "${item.uuid}")

        if (item.imageUrl != null) {
            // imageUrl is inserted into a fixed base URL. The chosen radius dimension is cut to
            // whole pixels by toInt.
            binding.itemArticle.image.loadImage(
                    "https://media.example/%s".format(item.imageUrl),
                    getIfOrElse(isSpacingAdjustmentsEnabled, itemView.resources.getDimension(R.dimen.module_radius_v1), itemView.resources.getDimension(R.dimen.image_corners_radius)).toInt(),
                    placeholderRes = R.drawable.loading_image_progress_medium
            )
        } else {
            // Clearing the drawable stops a recycled row from showing the previous item's image
            // behind the default background.
            binding.itemArticle.image.setImageDrawable(null)
            binding.itemArticle.image.setBackgroundResource(getIfOrElse(isSpacingAdjustmentsEnabled, R.drawable.bg_default_image_adjusted_corners, R.drawable.bg_default_image))
        }

        // A row counts as an event if either its filter type name or its home content type marks
        // it as one.
        if (item.type == FilterContentType.EVENTS.typeName || item.contentType == HomeContentTypeEntity.EVENT_POST) {
            // startAt must match the pattern with milliseconds and a literal Z. If parsing returns
            // null, the calendar block is skipped.
            item.startAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.let {
                binding.itemArticle.calendar?.visibility = View.VISIBLE

                // Month and day follow the device locale.
                val monthFormatter = SimpleDateFormat("MMM", Locale.getDefault())
                val dayFormatter = SimpleDateFormat("dd", Locale.getDefault())

                binding.itemArticle.calendarMonth.setText(monthFormatter.format(it))

                val suffixes = itemView.context.resources.getStringArray(R.array.suffixes)
                val dayWithSuffix = dayFormatter.format(it)

                // The two-digit day becomes an index into suffixes. For example, "07" becomes 7
                // and picks suffixes[7], so the array needs entries up to index 31.
                binding.itemArticle.calendarDate.setText(itemView.context.getString(R.string.home_content_date, dayWithSuffix, suffixes[dayWithSuffix.toInt()]))
            }
        } else {
            binding.itemArticle.calendar?.visibility = View.GONE
        }

        // Fonts and the text colour are applied again on every bind. The month gets the bold font
        // but not the default text colour.
        fontsProvider.getBodyRegularFont().applyToViews(binding.itemArticle.description)
        fontsProvider.getBodyBoldFont().applyToViews(binding.itemArticle.title, binding.itemArticle.calendarMonth)
        fontsProvider.getBodyBlackFont().applyToViews(binding.itemArticle.calendarDate)

        colorsProvider.getDefaultTextColor()
                .setColorToViews(binding.itemArticle.title, binding.itemArticle.calendarDate)
    }
}
