package com.brilatix.modules.email.presenter;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the separator used to split an email address into local part and domain.
 */
public final class EmailPresenterKt extends Object {

    @NotNull
    public static final String EMAIL_DOMAIN_DELIMITER = "@";
}
