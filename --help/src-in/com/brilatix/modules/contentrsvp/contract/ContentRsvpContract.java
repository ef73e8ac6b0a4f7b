package com.brilatix.modules.contentrsvp.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.homecontent.EventPostEntity;
import com.brilatix.entities.homecontent.OfferDataEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Ties together the view, presenter and router of the RSVP bottom sheet so each side depends only
 * on these interfaces.
 */
public interface ContentRsvpContract {
   public interface View extends BaseView {
      void onDataLoaded();

      /**
       * A null event is allowed, so the view must handle an accepted RSVP with no event data.
       */
      void onRsvpAccepted(@Nullable EventPostEntity event);

      void onClaimAccepted(@Nullable OfferDataEntity offer);

      /**
       * Confirm and cancel failures are reported separately so the view can show distinct
       * messages.
       */
      void showErrorConfirm(@NotNull Throwable throwable);

      void showErrorCancel(@NotNull Throwable throwable);

      void close();
   }

   public interface Presenter extends BasePresenter {
      /**
       * Cancelling a claim needs both the offer and the specific claim identifier.
       */
      void handleCancelClaimedOfferClick(@NotNull String offerId, @NotNull String claimId);

      void handleClaimOfferClick(@NotNull String offerId, @NotNull String contentId);

      void handleRsvpCancelClick(@NotNull String eventId);

      void handleRsvpConfirmClick(@NotNull String eventId, @NotNull String dateId);

      void loadData();
   }

   /**
    * Declares no navigation of its own beyond BaseRouter.
    */
   public interface Router extends BaseRouter {
   }
}
