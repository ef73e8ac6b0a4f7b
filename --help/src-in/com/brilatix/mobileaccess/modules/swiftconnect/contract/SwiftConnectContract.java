package com.brilatix.mobileaccess.modules.swiftconnect.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;

/**
 * Final class only groups the three empty role interfaces, which currently add nothing beyond the
 * base types.
 */
public final class SwiftConnectContract {
    public interface View extends BaseView {}
    public interface Presenter extends BasePresenter {}
    public interface Router extends BaseRouter {}
}
