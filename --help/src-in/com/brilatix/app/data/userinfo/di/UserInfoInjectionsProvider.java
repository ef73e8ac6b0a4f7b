package com.brilatix.app.data.userinfo.di;

import com.brilatix.services.UserInfoRepository;

import org.jetbrains.annotations.NotNull;

public interface UserInfoInjectionsProvider {

    /**
     * Exposes the user info repository to components that depend on this interface.
     */
    @NotNull
    UserInfoRepository userInfoRepository();
}
