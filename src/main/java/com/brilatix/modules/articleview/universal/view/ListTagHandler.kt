package com.brilatix.modules.articleview.universal.view

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import org.xml.sax.XMLReader

/**
 * Renders the list tags that UniversalArticleViewFragment renames ul, ol and li to: an item of an
 * ordered list starts with its number ("1. ", "2. ", ...), an item of an unordered list gets a
 * bullet. Each item is indented once more for every enclosing list.
 */
class ListTagHandler : Html.TagHandler {

    // One entry per open list, innermost last: null for an unordered list, else the next number.
    private val openLists = ArrayDeque<Int?>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag) {
            UniversalArticleViewFragment.UL_TAG -> if (opening) openLists.addLast(null) else openLists.removeLastOrNull()
            UniversalArticleViewFragment.OL_TAG -> if (opening) openLists.addLast(1) else openLists.removeLastOrNull()
            UniversalArticleViewFragment.LI_TAG -> if (opening) startItem(output) else endItem(output)
        }
    }

    private fun startItem(output: Editable) {
        endLine(output)
        val number = openLists.lastOrNull()
        val mark: RichTextMark = if (number == null) {
            BulletListItem()
        } else {
            openLists[openLists.size - 1] = number + 1
            NumberListItem(number)
        }
        // A mark span stays at the item's start while the item's text is appended after it.
        output.setSpan(mark, output.length, output.length, Spanned.SPAN_MARK_MARK)
    }

    private fun endItem(output: Editable) {
        endLine(output)
        val mark = output.getSpans(0, output.length, RichTextMark::class.java).lastOrNull() ?: return
        val start = output.getSpanStart(mark)
        output.removeSpan(mark)
        val indent = INDENT * (openLists.size - 1).coerceAtLeast(0)
        if (mark is NumberListItem) {
            output.insert(start, "${mark.number}. ")
            output.setSpan(LeadingMarginSpan.Standard(indent + INDENT), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            if (indent > 0) {
                output.setSpan(LeadingMarginSpan.Standard(indent), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            output.setSpan(BulletSpan(INDENT), start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun endLine(output: Editable) {
        if (output.isNotEmpty() && output[output.length - 1] != '\n') output.append('\n')
    }

    private companion object {
        const val INDENT = 30
    }
}
