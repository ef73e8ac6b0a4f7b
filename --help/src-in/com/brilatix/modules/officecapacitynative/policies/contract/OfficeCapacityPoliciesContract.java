package com.brilatix.modules.officecapacitynative.policies.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity;

import org.jetbrains.annotations.NotNull;

/**
 * View, presenter and router contract for the policy details screen. The router adds nothing
 * beyond BaseRouter.
 */
public interface OfficeCapacityPoliciesContract {
	interface View extends BaseView {
		void setPolicyDetails(@NotNull OfficeAgreementPolicyEntity policyEntity);
	}
	interface Presenter extends BasePresenter {
		/**
		 * The presenter receives the policy entity and is expected to pass it on to the view via
		 * setPolicyDetails.
		 */
		void handlePolicyDetails(@NotNull OfficeAgreementPolicyEntity policyEntity);
	}
	interface Router extends BaseRouter { }
}
