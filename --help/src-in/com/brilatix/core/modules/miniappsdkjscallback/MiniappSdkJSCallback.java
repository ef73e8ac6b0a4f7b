package com.brilatix.core.modules.miniappsdkjscallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callbacks for requests coming from mini-app JavaScript; each handler corresponds to one kind of
 * SDK request.
 */
public interface MiniappSdkJSCallback {
    void handleShowHeader();

    void handleHideHeader();

    void handleGetUser();

    void handleGetPaymentMethods();

    void handleTokenizePaymentCard(long tokenId, long cardId);

    void handleGetCurrentBuilding();

    void handleGetBuildings();

    void handleGetHostInfo();

    void handleGetJwt();

    /**
     * The init identifier is required non-null, unlike the storage arguments below.
     */
    void handleInit(@NotNull String initId);

    /**
     * Both storage handlers accept null arguments, so implementations must handle a missing key or
     * id.
     */
    void handleGetStorage(@Nullable String id);

    void handleSetStorage(@Nullable String key, @Nullable String id);
}
