package com.brilatix.modules.languagepicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemLanguageBinding

/**
 * Clicks are only forwarded to onClick; the arrow does not move on tap.
 */
class LanguagesAdapter(
    private val onClick: (Language) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val localizedStrings: Map<String, String>?
) : BaseAdapter<Language>(LANGUAGE_DIFF) {

    /**
     * Holds the row that shows the arrow; it is only set while binding, when the pending default
     * code matches a row.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    var defaultLanguageCode: String? = null

    companion object {
        val LANGUAGE_DIFF = object : DiffUtil.ItemCallback<Language>() {
            override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean {
                return oldItem.languageCode == newItem.languageCode
            }

            override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean {
                // Content equality is reference identity, so an equal but newly built Language
                // with the same code is still redispatched for rebinding.
                return oldItem === newItem
            }
        }
    }

    fun setDefaultLanguage(languageCode: String?) {
        defaultLanguageCode = languageCode
        // Rebinds every row so the pending default code can be matched against whichever row
        // carries it.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Language>, position: Int) {
        super.onBindViewHolder(holder, position)
        val language = getItem(position) as Language
        val languagesHolder = holder as LanguagesViewHolder
        // The pending default language code is consumed once its row is bound
        defaultLanguageCode?.let {
            if (language.languageCode == it) {
                selectedPosition = position
                defaultLanguageCode = null
            }
        }
        // Called on every bind so recycled holders drop an arrow left over from a previous row.
        languagesHolder.setDefaultLanguage(selectedPosition == position)
        languagesHolder.itemView.setOnClickListener {
            onClick(language)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguagesViewHolder {
        return LanguagesViewHolder(
            ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider,
            colorsProvider,
            localizedStrings
        )
    }
}
