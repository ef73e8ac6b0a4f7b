package com.brilatix.modules.updateblocker.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.router.BaseRouter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Ties together the view, presenter and router roles of the update blocker screen.
 */
public interface UpdateBlockerContract {

	interface View extends BaseView {
		/**
		 * The entity may be null, so the view has to cope with having no data.
		 */
		void setData(@Nullable UpdateBlockerWhitelabelEntity whitelabelEntity);
	}

	interface Presenter extends BasePresenter {
		void loadData();

		/**
		 * The link may be null; the presenter passes it on to the router.
		 */
		void handleMarketLink(@Nullable String marketLink);
	}

	interface Router extends BaseRouter {
		void goToMarket(@Nullable String marketLink);
	}
}
