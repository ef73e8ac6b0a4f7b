package com.brilatix.mobileaccess.modules.card.di;

import com.brilatix.mobileaccess.modules.card.view.CardFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Lets the fragment obtain its component without knowing which graph builds it.
 */
public interface MobileAccessCardComponentProvider {

    @NotNull
    CardComponent provideMobileAccessCardComponent(@NotNull CardFragment fragment);
}
