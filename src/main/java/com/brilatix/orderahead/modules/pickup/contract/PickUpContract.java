package com.brilatix.orderahead.modules.pickup.contract;

import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.orderahead.modules.common.companies.contract.BaseCompaniesListContract;

/**
 * Groups the pick-up screen's roles; View and Presenter add nothing over the shared
 * companies-list contract.
 */
public interface PickUpContract {

    interface Router extends BaseRouter {
    }

    interface View extends BaseCompaniesListContract.View {
    }

    interface Presenter extends BaseCompaniesListContract.Presenter {
    }
}
