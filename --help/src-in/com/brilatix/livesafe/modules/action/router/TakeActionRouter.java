package com.brilatix.livesafe.modules.action.router;

import com.brilatix.livesafe.modules.action.contract.TakeActionContract;

import javax.inject.Inject;

/**
 * Router for this screen; it needs no dependencies, so the constructor is empty.
 */
public final class TakeActionRouter implements TakeActionContract.Router {

    @Inject
    public TakeActionRouter() {
    }

    /**
     * Does nothing, so finishing the flow through this router has no effect.
     */
    @Override
    public void finish() {

    }

}
