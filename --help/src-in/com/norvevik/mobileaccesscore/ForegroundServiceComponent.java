package com.norvevik.mobileaccesscore;

/**
 * Holds the service it was built for and adds nothing else to ReaderEventDispatcher.
 */
public class ForegroundServiceComponent extends ReaderEventDispatcher {

    public final OpenpathForegroundService service;

    public ForegroundServiceComponent(OpenpathForegroundService service) {
        this.service = service;
    }

}
