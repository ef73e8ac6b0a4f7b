package com.brilatix.modules.communityforumpost.create.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity;
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Create-post flow: the view confirms terms, the presenter records acceptance, and the router
 * opens terms of use.
 */
public interface CommunityForumCreatePostContract {
    interface View extends BaseView {
        /**
         * Takes the post body along so creation can resume once the user confirms.
         */
        void showConfirmationDialog(@Nullable String termsOfUseDocument, @NotNull CommunityForumCreatePostBodyEntity postBody);
        void showSuccessDialog();
        void setCategories(@NotNull List<CommunityForumCategoryEntity> categoryList);
    }

    interface Presenter extends BasePresenter {
        void handleCreatePostClick(@NotNull CommunityForumCreatePostBodyEntity postBody);
        /**
         * Called once the terms are accepted, using the same body the confirmation dialog was
         * given.
         */
        void updateCommunityForumAcceptances(@Nullable String termsOfUseDocument, @NotNull CommunityForumCreatePostBodyEntity postBody);
        void handleTermsOfUseClick(@Nullable String termsOfUse);
        void loadData();
    }

    interface Router extends BaseRouter {
        /**
         * Null is allowed here; the router must cope with a missing terms document.
         */
        void openTermsOfUse(@Nullable String termsOfUse);
    }
}
