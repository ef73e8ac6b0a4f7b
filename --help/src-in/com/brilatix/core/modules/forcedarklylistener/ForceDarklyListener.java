package com.brilatix.core.modules.forcedarklylistener;

import androidx.viewbinding.ViewBinding;

import com.brilatix.core.modules.presenter.BasePresenter;
import com.brilatix.core.modules.view.BaseView;
import com.brilatix.core.modules.view.fragments.BaseFragment;
import com.launchdarkly.sdk.android.LDClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fragment-side hook for LaunchDarkly feature flags; implementations receive the hosting fragment
 * with its type arguments fixed to the base interfaces.
 */
public interface ForceDarklyListener {
    void forceSplash(@NotNull BaseFragment<BasePresenter, BaseView, ViewBinding> fragment);

    /**
     * Never returns null, unlike getLaunchDarkly, so callers can use the client right away; all
     * five strings are required non-null.
     */
    @NotNull
    LDClient startLaunchDarkly(@NotNull BaseFragment<BasePresenter, BaseView, ViewBinding> fragment,
                               @NotNull String id,
                               @NotNull String appBuild,
                               @NotNull String appName,
                               @NotNull String appVersion,
                               @NotNull String appUserName);

    /**
     * May return null, so callers must check before using the client.
     */
    @Nullable
    LDClient getLaunchDarkly(@NotNull BaseFragment<BasePresenter, BaseView, ViewBinding> fragment);
}
