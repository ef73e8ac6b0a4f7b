package com.brilatix.modules.main;

import org.jetbrains.annotations.NotNull;

/**
 * Lets a child register the handler that receives deep links.
 */
public interface MainScreenCommunicator {
    void setMainDeepLinkHandler(@NotNull final DeepLinkHandler deepLinkHandler);
}
