package com.dallanex.kastlecontroller;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Door-access operations exposed to callers; each returns nothing, so outcomes must arrive through
 * a separate channel such as a response listener.
 */
public interface DallanexInterface {
    void permissionRequest();

    void openDoorForIntentType();

    void generateTempPIN();

    void registerUserWithPin(@NotNull String pin);

    void validateUser(@Nullable String userId);

    void validateAuthorizedUser();

    void initDallanex();

    void setConfiguration();

    void initBle();

    void logout();

    void receiveRemoteReader();

    /**
     * readerType must be non-null; readerId is passed as a plain int with no range checked here.
     */
    void remoteUnlock(int readerId, @NotNull String readerType);

    void refreshReaderData();

    void registerReaderCallback();

    void unregisterReaderCallback();

}
