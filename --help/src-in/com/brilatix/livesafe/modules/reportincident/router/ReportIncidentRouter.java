package com.brilatix.livesafe.modules.reportincident.router;

import com.brilatix.livesafe.modules.reportincident.contract.ReportIncidentContract;

import javax.inject.Inject;

/**
 * Router whose finish() is a no-op; it navigates nowhere.
 */
public final class ReportIncidentRouter
    implements ReportIncidentContract.Router {
  @Inject
  public ReportIncidentRouter() {
  }

  @Override
  public void finish() {
  }
}
