package com.brilatix.core.modules.presenter;

import com.brilatix.core.modules.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Presenter contract for the base fragment: bind a view, then receive lifecycle calls, then
 * unbind.
 */
public interface BasePresenter {
    <ViewType extends BaseView> void bindView(@NotNull ViewType view);

    void unbindView();

    void onViewCreated();

    void onViewDestroyed();

    /**
     * The keys list may be null, so implementations must accept a missing list.
     */
    void loadLocalization(@Nullable List<String> keys);
}
