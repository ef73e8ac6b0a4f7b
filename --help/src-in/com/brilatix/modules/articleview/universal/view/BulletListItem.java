package com.brilatix.modules.articleview.universal.view;

/**
 * A list-item mark that carries no data, unlike NumberListItem.
 */
public final class BulletListItem implements RichTextMark {
}
