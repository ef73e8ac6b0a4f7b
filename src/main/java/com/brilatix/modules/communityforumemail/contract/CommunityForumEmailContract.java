package com.brilatix.modules.communityforumemail.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Groups the presenter, view and router roles of the forum email screen so each side depends only
 * on the interface.
 */
public interface CommunityForumEmailContract {

    interface Presenter extends BasePresenter {
        /**
         * The body must be non-null, while buildingId may be null, so implementations need to
         * handle a missing building.
         */
        void handleSendEmailClick(@NotNull CommunityForumEmailBodyEntity body, @Nullable String buildingId);
    }

    interface View extends BaseView {
        /**
         * Called back by the presenter after a send succeeds.
         */
        void onEmailHasBeenSent();

        /**
         * Called back by the presenter when the email could not be sent or marked as sent.
         */
        void showErrorDialog();
    }

    interface Router extends BaseRouter {

    }
}
