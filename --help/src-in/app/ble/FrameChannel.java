package app.ble;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FrameChannel {
    @Nullable
    String getErrorMessage();

    int getMaxFrameSize();

    boolean isOpen();

    boolean isReady();

    void close();

    @NotNull
    byte[] processFrame(@NotNull byte[] bArr);

    @Nullable
    byte[] readFrame();
}
