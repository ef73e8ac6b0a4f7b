package com.brilatix.orderahead.modules.parent.di;

import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Lets a host create the parent component for a specific fragment instance.
 */
public interface OrderAheadParentComponentProvider {

    @NotNull
    OrderAheadParentComponent provideOrderAheadParentComponent(@NotNull OrderAheadParentFragment fragment);
}
