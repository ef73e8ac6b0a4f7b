package com.brilatix.mobileaccess.modules.proxy.presenter;

import org.jetbrains.annotations.NotNull;

public final class ProxyMobileAccessPresenterKt {

    /**
     * Remote image URL used as the card preview picture.
     */
    @NotNull
    public static final String VORNADO_CARD_IMAGE = "https://images.example/assets/whitelabel/client/access/ProxyCardPreview.png";
}
