package com.brilatix.modules.articleview.universal.view;

/**
 * A marker type with no methods that groups list-item marks.
 */
public interface RichTextMark {
}
