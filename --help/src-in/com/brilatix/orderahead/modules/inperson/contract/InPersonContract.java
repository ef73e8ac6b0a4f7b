package com.brilatix.orderahead.modules.inperson.contract;

import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.orderahead.modules.common.inpersoncompanies.contract.InPersonBaseCompaniesListContract;

/**
 * Groups the screen's roles; View and Presenter add nothing over the shared companies-list
 * contract.
 */
public interface InPersonContract {

    /**
     * Empty marker type so the module can bind a screen-specific router.
     */
    interface Router extends BaseRouter {
    }

    interface View extends InPersonBaseCompaniesListContract.View {
    }

    interface Presenter extends InPersonBaseCompaniesListContract.Presenter {
    }
}
