package com.brilatix.modules.languagepicker.contract;

import com.brilatix.core.entities.localization.Language;
import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Ties together the view, router and presenter of the language picker so each side depends only on
 * these interfaces.
 */
public interface LanguagesContract {

    interface View extends BaseView {
        void setLanguages(@NotNull List<? extends Language> languagesList);

        /**
         * Null is allowed here, so the view has to handle having no default language code.
         */
        void setDefaultLanguageCode(@Nullable String code);
    }


    interface Router extends BaseRouter {
        void navigateToMainScreen();
    }

    interface Presenter extends BasePresenter {
        void selectLanguage(@NotNull Language language);

        void handleDefaultLanguage(@NotNull Language language);
    }
}
