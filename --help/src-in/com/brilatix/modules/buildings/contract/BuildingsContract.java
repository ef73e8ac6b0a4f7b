package com.brilatix.modules.buildings.contract;

import android.graphics.Bitmap;

import com.brilatix.core.entities.building.BuildingEntity;
import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.theme.ThemeEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The view, presenter and router roles for the buildings screen.
 */
public interface BuildingsContract {

    interface View extends BaseView {
        /**
         * The list may be null.
         */
        void setBuildings(@Nullable List<BuildingEntity> buildings);
        void setDefaultBuilding(@NotNull final BuildingEntity building);
        void onDefaultBuildingIdUpdated(@NotNull final String defaultBuildingId);
        void loadThemeImages(@Nullable ThemeEntity themeEntity);
    }

    interface Presenter extends BasePresenter {
        void loadDefaultBuildingConfig(@NotNull final String buildingId);
        void handleDefaultBuilding(@NotNull final BuildingEntity defaultBuildingEntity);
        void selectBuilding(@NotNull final String buildingId);
        /**
         * Either bitmap may be null, and each is passed on as it is.
         */
        void openSplash(@Nullable final Bitmap splashBackground, @Nullable final Bitmap splashLogo);
    }

    interface Router extends BaseRouter {
        /**
         * Receives the same nullable bitmaps that Presenter.openSplash takes.
         */
        void openSplashScreen(@Nullable final Bitmap splashBackground, @Nullable final Bitmap splashLogo);
    }
}
