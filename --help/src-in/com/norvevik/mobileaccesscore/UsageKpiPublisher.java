package com.norvevik.mobileaccesscore;

import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs one usage record, resets the counters and schedules itself again.
 */
public class UsageKpiPublisher implements Runnable {
  public final ConfigStore state;

  public UsageKpiPublisher(ConfigStore state) {
    this.state = state;
  }

  @Override
  public void run() {
    OpenpathLogging.d("publishing usage kpi");
    try {
      JSONObject kpiObj = new JSONObject();
      kpiObj.put("tag", "kpi");
      kpiObj.put("os", "android");
      int versionCode = state.context.getPackageManager()
        .getPackageInfo(state.context.getPackageName(), 0).versionCode;
      kpiObj.put("build", versionCode);

      kpiObj.put("startTime", state.usageStartTime);
      kpiObj.put("endTime", System.currentTimeMillis());
      kpiObj.put("appStartCount", state.appStartCount);
      kpiObj.put("motionEventCount", state.motionEventCount);
      kpiObj.put("locationEventCount", state.locationEventCount);
      kpiObj.put("reloadTokensAndConfigsCount", state.reloadTokensAndConfigsCount);
      kpiObj.put("writeLogFilesCount", state.writeLogFilesCount);
      kpiObj.put("readWriteUserDataCount", state.readWriteUserDataCount);
      kpiObj.put("javascriptEventCount", state.javascriptEventCount);
      // Adds the running interval to the total and restarts it from now, so time is not counted
      // twice between windows.
      if (state.motionActive) {
        state.motionOnTime = state.motionOnTime + (System.currentTimeMillis() - state.motionActiveSince);
        state.motionActiveSince = System.currentTimeMillis();
      }
      kpiObj.put("motionOnTime", state.motionOnTime);

      if (state.locationActive) {
        state.locationOnTime = state.locationOnTime + (System.currentTimeMillis() - state.locationActiveSince);
        state.locationActiveSince = System.currentTimeMillis();
      }
      kpiObj.put("locationOnTime", state.locationOnTime);

      kpiObj.put("bleAdvertisementCount", state.bleAdvertisementCount);
      kpiObj.put("bleReaderConnectCount", state.bleReaderConnectCount);
      kpiObj.put("bleReaderTlsCount", state.bleReaderTlsCount);
      kpiObj.put("bleSendTokenCount", state.bleSendTokenCount);
      kpiObj.put("bleRequestCount", state.bleRequestCount);

      if (state.bleScanningActive) {
        state.bleScanningTime = state.bleScanningTime + (System.currentTimeMillis() - state.bleScanningSince);
        state.bleScanningSince = System.currentTimeMillis();
      }
      kpiObj.put("bleScanningTime", state.bleScanningTime);

      // A positive count means at least one reader is still connected, so the open interval is
      // closed out the same way.
      if (state.bleReaderConnectedCount > 0) {
        state.bleReaderConnectedTime = state.bleReaderConnectedTime + (System.currentTimeMillis() - state.bleReaderConnectedSince);
        state.bleReaderConnectedSince = System.currentTimeMillis();
      }
      kpiObj.put("bleReaderConnectedTime", state.bleReaderConnectedTime);

      kpiObj.put("heliumGetUserAwsCredentialsCount", state.heliumGetUserAwsCredentialsCount);
      kpiObj.put("heliumSyncMobileCount", state.heliumSyncMobileCount);
      kpiObj.put("mqttConnectTryCount", state.mqttConnectTryCount);
      kpiObj.put("mdnsFoundCount", state.mdnsFoundCount);
      kpiObj.put("mdnsRemoveCount", state.mdnsRemoveCount);
      kpiObj.put("cloudwatchLogsUploadCount", state.cloudwatchLogsUploadCount);
      kpiObj.put("wifiEventCount", state.wifiEventCount);
      kpiObj.put("alarmEventCount", state.alarmEventCount);

      if (state.mqttConnected) {
        state.mqttConnectedTime = state.mqttConnectedTime + (System.currentTimeMillis() - state.mqttConnectedSince);
        state.mqttConnectedSince = System.currentTimeMillis();
      }
      kpiObj.put("mqttConnectedTime", state.mqttConnectedTime);

      OpenpathLogging.i(kpiObj.toString());

    } catch (JSONException | PackageManager.NameNotFoundException e) {
      OpenpathLogging.e("error generating data usage kpi", e);
    }

    // The reset runs even if building the record failed; the active flags and their since values
    // are left as they are.
    state.usageStartTime = System.currentTimeMillis();
    state.appStartCount = 0;
    state.motionEventCount = 0;
    state.locationEventCount = 0;
    state.reloadTokensAndConfigsCount = 0;
    state.writeLogFilesCount = 0;
    state.readWriteUserDataCount = 0;
    state.javascriptEventCount = 0;

    // Safe to zero because the open intervals were cut at the current time above.
    state.motionOnTime = 0;
    state.locationOnTime = 0;

    state.bleAdvertisementCount = 0;
    state.bleReaderConnectCount = 0;
    state.bleReaderTlsCount = 0;
    state.bleSendTokenCount = 0;
    state.bleRequestCount = 0;
    state.bleScanningTime = 0;
    state.bleReaderConnectedTime = 0;

    state.heliumGetUserAwsCredentialsCount = 0;
    state.heliumSyncMobileCount = 0;
    state.mqttConnectTryCount = 0;
    state.mdnsFoundCount = 0;
    state.mdnsRemoveCount = 0;
    state.cloudwatchLogsUploadCount = 0;
    state.wifiEventCount = 0;
    state.alarmEventCount = 0;
    state.mqttConnectedTime = 0;

    // Reschedules every two hours, 7,200,000 ms, with one pending run kept.
    state.handler.removeCallbacks(state.usageKpiTask);
    state.handler.postDelayed(state.usageKpiTask, 120 * 60 * 1000);
  }
}
