package com.brilatix.modules.reward.contract;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.entities.wallet.WalletDataEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Pairs the reward screen's view and presenter so each side depends only on these interfaces.
 */
public interface RewardContract {
    interface View extends BaseView {
        /**
         * Data may be null, so the view must handle having no wallet data to show.
         */
        void setRewards(@Nullable WalletDataEntity data);
    }

    interface Presenter extends BasePresenter {
        void loadData();
    }
}
