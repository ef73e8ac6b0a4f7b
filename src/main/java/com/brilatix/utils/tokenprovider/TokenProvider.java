package com.brilatix.utils.tokenprovider;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the signed-in user's API token; an empty string means no user is signed in.
 */
public interface TokenProvider {
    @NotNull String getToken();

    void setToken(@NotNull String newToken);

    /**
     * Forgets the stored token, signing the user out locally.
     */
    void clear();

    /**
     * Forgets the tokens kept for single sign-on.
     */
    void clearOktaTokens();
}
