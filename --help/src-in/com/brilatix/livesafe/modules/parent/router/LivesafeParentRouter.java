package com.brilatix.livesafe.modules.parent.router;

import com.brilatix.livesafe.modules.parent.contract.LivesafeParentContract;

import javax.inject.Inject;

/**
 * Router with no navigation; finish() does nothing, so closing the screen must happen elsewhere.
 */
public final class LivesafeParentRouter
    implements LivesafeParentContract.Router {
  @Inject
  public LivesafeParentRouter() {
  }

  @Override
  public void finish() {
  }
}
