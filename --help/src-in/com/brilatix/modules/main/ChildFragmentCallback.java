package com.brilatix.modules.main;

import androidx.appcompat.widget.Toolbar;

import com.brilatix.entities.homecontent.CategoryDataEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Hooks a child fragment uses so the host owns the toolbar, drawer and title.
 */
public interface ChildFragmentCallback {
    void onViewAllClick(@NotNull CategoryDataEntity categoryDataEntity);
    void initDrawer(@NotNull Toolbar toolbar);
    void enableHomeButton(@NotNull Toolbar toolbar);
    void setTitle(@NotNull String title);
}
