package com.dallanex.kastlesdk;

/**
 * Dallanex's logging methods.
 */
public interface KSLoggingInteractor {

    void exportLogs(KSGeneratePDFCallback callback);
}
