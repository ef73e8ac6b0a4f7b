package com.brilatix.core.modules.pendolistener;

import androidx.viewbinding.ViewBinding;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.core.modules.view.fragments.BaseFragment;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hook for starting Pendo from a fragment.
 */
public interface PendoListener {
    /**
     * The id may be null, but both data maps must be non-null; pass an empty map when there is no
     * data.
     */
    void initPendo(@NotNull BaseFragment<BasePresenter, BaseView, ViewBinding> fragment,
                   @Nullable String id,
                   @NotNull Map<String, ?> visitorData,
                   @NotNull Map<String, ?> accountData);
}
