package com.brilatix.modules.filters.view;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the argument keys under which the selected filter content types and categories are passed;
 * sender and receiver must use the same string.
 */
public final class FiltersFragmentKt {
    @NotNull
    public static final String SELECTED_FILTER_CONTENT_TYPES = "selected_filter_content_types";
    @NotNull
    public static final String SELECTED_FILTER_CATEGORIES = "selected_filter_categories";
}
