package com.brilatix.orderahead.modules.parent.di;

import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * Scoped to one OrderAheadParentFragment, which is bound into the graph when the component is
 * created.
 */
@Subcomponent(modules = {OrderAheadParentModule.class})
public interface OrderAheadParentComponent {

    void inject(@NotNull OrderAheadParentFragment fragment);

    @Subcomponent.Factory
    interface Factory {
        @NotNull
        OrderAheadParentComponent create(@BindsInstance @NotNull OrderAheadParentFragment fragment);
    }
}
