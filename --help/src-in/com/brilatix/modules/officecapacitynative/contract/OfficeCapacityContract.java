package com.brilatix.modules.officecapacitynative.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity;
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity;
import com.brilatix.entities.officecapacity.OfficeMetadataEntity;
import com.brilatix.entities.officecapacity.OfficePriorityEntity;
import com.brilatix.entities.officecapacity.OfficeRequestEntity;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OfficeCapacityContract {

  /**
   * Screen listing office requests for the date passed in with the data.
   */
  interface View extends BaseView {
    /**
     * Metadata, requests and policy may be null, but priorities and approval statuses must be
     * non-null lists, possibly empty.
     */
    void setRequestsData(@Nullable OfficeMetadataEntity metadata, @Nullable List<OfficeRequestEntity> requests,
                         @NotNull List<OfficePriorityEntity> priorities, @NotNull List<OfficeApprovalStatusEntity> approvalStatuses,
                         @NotNull Date selectedDate, @Nullable OfficeAgreementPolicyEntity policy);

    void showCompanyNotAssociatedDialog();
  }

  interface Presenter extends BasePresenter {
    /**
     * The selected date drives the load and is passed back to the view with the results.
     */
    void loadData(@NotNull Date selectedDate);

    void handleCreateClick(@Nullable String buildingId);

    void handleUrlClick(@NotNull String url, @Nullable String type);

    void handlePolicyDetailsClick(@NotNull OfficeAgreementPolicyEntity officeAgreementEntity);
  }

  interface Router extends BaseRouter {
    /**
     * Building id may be null; the date is required so the create screen starts on the same day.
     */
    void goToCreateRequest(@Nullable String buildingId, @NotNull Date selectedDate);

    void openPolicyDetails(@NotNull OfficeAgreementPolicyEntity officeAgreementEntity);

    /**
     * Argument order is type then url, the reverse of the presenter's handleUrlClick(url, type).
     */
    void openUrl(@NotNull String type, @Nullable String url);
  }
}
