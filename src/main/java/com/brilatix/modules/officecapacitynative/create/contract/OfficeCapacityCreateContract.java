/*
 * Declares the view, presenter and router roles of the screen that submits a new office capacity
 * request. The view takes priorities and agreements and can show a success dialog or an add-office
 * error toast. The presenter loads data and handles the submitted form. The router only opens URLs
 * and policy details.
 */
package com.brilatix.modules.officecapacitynative.create.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.officecapacity.OfficeAgreementEntity;
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity;
import com.brilatix.entities.officecapacity.OfficePriorityEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OfficeCapacityCreateContract {

  interface View extends BaseView {
    void setData(@Nullable List<OfficePriorityEntity> priorities, @Nullable List<OfficeAgreementEntity> officeAgreementEntities);

    void showSuccessfulDialog();

    void showAddOfficeToastError();
  }

  interface Presenter extends BasePresenter {
    void loadData();

    void handleUrlClick(@NotNull String url, @Nullable String type);

    /**
     * Every form field is nullable, including the seat count and uploaded file ids, so checks for
     * missing input belong to the implementation.
     */
    void handleSubmitClick(@Nullable String buildingId, @Nullable String priorityId,
                           @Nullable String title, @Nullable Integer seats, @Nullable String description,
                           @Nullable List<String> uploadedFileIds);

    void handlePolicyDetailsClick(@NotNull OfficeAgreementPolicyEntity officeAgreementEntity);
  }

  interface Router extends BaseRouter {
    /**
     * Takes type first, then a nullable url, which is the reverse of handleUrlClick's order.
     */
    void openUrl(@NotNull String type, @Nullable String url);

    void openPolicyDetails(@NotNull OfficeAgreementPolicyEntity officeAgreementEntity);
  }
}
