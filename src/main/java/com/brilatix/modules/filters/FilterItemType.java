package com.brilatix.modules.filters;

/**
 * Which filter a group of the filters screen sets: the content's category or its content type.
 */
public enum FilterItemType {
    CATEGORY,
    CONTENT_TYPE
}
