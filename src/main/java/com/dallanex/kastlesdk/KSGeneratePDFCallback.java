package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.logging.model.KSPDFDataModel;

/**
 * Receives the result of a log export from KSPDFJobService.
 */
public interface KSGeneratePDFCallback {

    void onPDFFileGenerate(KSPDFDataModel model);
}
