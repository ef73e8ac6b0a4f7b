package com.brilatix.core.modules.appboylistener;

import androidx.viewbinding.ViewBinding;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.core.modules.view.fragments.BaseFragment;

import org.jetbrains.annotations.NotNull;

public interface AppboyListener {
    /**
     * Takes a fragment with the base presenter, view and binding types, so narrower generic types
     * are not accepted.
     */
    void initAppboy(@NotNull BaseFragment<BasePresenter, BaseView, ViewBinding> fragment);
}
