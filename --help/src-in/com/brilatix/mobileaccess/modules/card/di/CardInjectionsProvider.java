package com.brilatix.mobileaccess.modules.card.di;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the factory so a host graph can build a CardComponent per fragment.
 */
public interface CardInjectionsProvider {

    @NotNull
    CardComponent.Factory cardComponent();
}
