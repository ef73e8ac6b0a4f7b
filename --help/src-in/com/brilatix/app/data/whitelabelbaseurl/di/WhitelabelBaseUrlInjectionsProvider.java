package com.brilatix.app.data.whitelabelbaseurl.di;

import com.brilatix.services.WhitelabelBaseUrlRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the whitelabel base URL repository to code that holds only this interface.
 */
public interface WhitelabelBaseUrlInjectionsProvider {
    @NotNull WhitelabelBaseUrlRepository whitelabelBaseUrlRepository();
}
