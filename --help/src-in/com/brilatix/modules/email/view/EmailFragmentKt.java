package com.brilatix.modules.email.view;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the address separator and the placeholder that is replaced by a domain when building
 * displayed text.
 */
public final class EmailFragmentKt extends Object {

    @NotNull
    public static final String EMAIL_DOMAIN_DELIMITER = "@";

    @NotNull
    public static final String DOMAIN_PATTERN = "{domain}";
}
