package com.brilatix.modules.webview.combined.webinterface;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant carries the lowercase string used as its work mode.
 */
public enum HeaderPayloadWorkMode {

    /**
     * Other code reads getWorkMode(), so changing these strings changes the value that is
     * exchanged.
     */
    HISTORY("history"),
    CLOSE("close");

    @NotNull
    private final String workMode;

    HeaderPayloadWorkMode(String workMode) {
        this.workMode = workMode;
    }

    @NotNull
    public final String getWorkMode() {
        return workMode;
    }
}
