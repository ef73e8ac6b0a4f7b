package com.brilatix.modules.main;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Receives deep link data, which may be null.
 */
public interface DeepLinkHandler {
    void onDeepLinkReceived(@Nullable final JSONObject json);
}
