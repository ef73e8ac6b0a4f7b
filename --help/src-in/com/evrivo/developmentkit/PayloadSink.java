package com.evrivo.developmentkit;

/**
 * Marker type; the task casts it to PayloadDispatcher before delivering.
 */
public interface PayloadSink {
}
