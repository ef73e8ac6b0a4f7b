package com.dallanex.kastlesdk.services.api.common;

/**
 * Constants shared by the service layer.
 */
public interface KSServiceConstants {

    /**
     * HTTP method of a request; KSRequestProvider maps it to Volley's method code.
     */
    enum MethodType {
        GET,
        POST,
        PUT,
        DELETE
    }
}
