package com.brilatix.core.services;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Headers to add to outgoing requests. The return is never null, so an empty map means no extra
 * headers.
 */
public interface UniversalHeadersProvider {
    @NotNull Map<String, String> getHeaders();
}
