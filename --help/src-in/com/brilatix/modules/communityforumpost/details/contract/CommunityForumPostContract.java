package com.brilatix.modules.communityforumpost.details.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.communityforum.CommunityForumPostEntity;
import com.brilatix.entities.userinfo.UserInfoEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for the post details screen, covering the view, presenter and router roles.
 */
public interface CommunityForumPostContract {

    interface View extends BaseView {
        /**
         * Takes user info, not a post entity; null is allowed and the view must handle it.
         */
        void setPost(@Nullable UserInfoEntity post);

        void showSuccessfulDeleteDialog();
    }

    interface Presenter extends BasePresenter {

        /**
         * A null post id is accepted, so the presenter has to handle a missing id.
         */
        void loadData(@Nullable String postId);

        void handleEmailClick(@Nullable CommunityForumPostEntity post);

        void handleCommentsClick(@Nullable CommunityForumPostEntity communityForumPostEntity);

        /**
         * Unlike the other presenter methods, the id here must be non-null.
         */
        void deletePost(@NotNull String postId);
    }

    interface Router extends BaseRouter {

        void openEmail(@NotNull CommunityForumPostEntity userInfo);

        /**
         * The post id is passed apart from the entity as a required value.
         */
        void openComments(@NotNull CommunityForumPostEntity userInfo, @NotNull String postId);
    }
}
