package com.brilatix.modules.articleview.universal.view;

/**
 * A list-item mark that carries the number shown for the item.
 */
public final class NumberListItem implements RichTextMark {

    public final int number;

    public NumberListItem(final int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }
}
