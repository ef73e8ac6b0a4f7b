package com.brilatix.livesafe.modules.reports.router;

import com.brilatix.livesafe.modules.reports.contract.ReportsContract;

import javax.inject.Inject;

/**
 * Router with a no-op finish().
 */
public final class ReportsRouter
    implements ReportsContract.Router {
  @Inject
  public ReportsRouter() {
  }

  @Override
  public void finish() {
  }
}
