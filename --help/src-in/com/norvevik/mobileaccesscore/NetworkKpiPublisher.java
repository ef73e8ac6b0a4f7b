package com.norvevik.mobileaccesscore;

import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs one network usage record, resets the counters and schedules itself again.
 */
public class NetworkKpiPublisher implements Runnable {
    public final ConfigStore state;

    public NetworkKpiPublisher(ConfigStore state) {
        this.state = state;
    }

    @Override
    public void run() {
        OpenpathLogging.d("publishing network kpi");
        try {
            JSONObject kpiObj = new JSONObject();
            kpiObj.put("tag", "kpi");
            kpiObj.put("os", "android");
            // A missing package throws NameNotFoundException, so no record is logged, but the
            // counters below are still reset.
            int versionCode = state.context.getPackageManager()
                    .getPackageInfo(state.context.getPackageName(), 0).versionCode;
            kpiObj.put("build", versionCode);

            // startTime and endTime bound the window covered by these counters.
            kpiObj.put("startTime", state.startTime);
            kpiObj.put("endTime", System.currentTimeMillis());
            kpiObj.put("refreshCredentialsDataReceived", state.refreshCredentialsDataReceived);
            kpiObj.put("refreshCredentialsMessagesReceived",
                    state.refreshCredentialsMessagesReceived);
            kpiObj.put("syncMobileDataReceived", state.syncMobileDataReceived);
            kpiObj.put("syncMobileMessagesReceived", state.syncMobileMessagesReceived);
            kpiObj.put("totalMqttDataReceived", state.totalMqttDataReceived);
            kpiObj.put("totalMqttDataSent", state.totalMqttDataSent);
            kpiObj.put("shadowStateDataReceived", state.shadowStateDataReceived);
            kpiObj.put("shadowStateMessagesReceived", state.shadowStateMessagesReceived);
            kpiObj.put("unlockNotificationDataReceived", state.unlockNotificationDataReceived);
            kpiObj.put("unlockNotificationMessagesReceived",
                    state.unlockNotificationMessagesReceived);
            kpiObj.put("acuConfigDataReceived", state.acuConfigDataReceived);
            kpiObj.put("acuConfigMessagesReceived", state.acuConfigMessagesReceived);
            kpiObj.put("tokenDataReceived", state.tokenDataReceived);
            kpiObj.put("tokenMessagesReceived", state.tokenMessagesReceived);

            OpenpathLogging.i(kpiObj.toString());

        } catch (JSONException | PackageManager.NameNotFoundException e) {
            OpenpathLogging.e("error generating data usage kpi", e);
        }

        // The reset runs even when building the record failed, so counts from a failed window are
        // dropped.
        state.startTime = System.currentTimeMillis();
        state.refreshCredentialsDataReceived = 0;
        state.refreshCredentialsMessagesReceived = 0;
        state.syncMobileDataReceived = 0;
        state.syncMobileMessagesReceived = 0;
        state.totalMqttDataReceived = 0;
        state.totalMqttDataSent = 0;
        state.shadowStateDataReceived = 0;
        state.shadowStateMessagesReceived = 0;
        state.unlockNotificationDataReceived = 0;
        state.unlockNotificationMessagesReceived = 0;
        state.acuConfigDataReceived = 0;
        state.acuConfigMessagesReceived = 0;
        state.tokenDataReceived = 0;
        state.tokenMessagesReceived = 0;

        // Removing first keeps exactly one pending run when run is triggered early. 120 * 60 *
        // 1000 = 7,200,000 ms, two hours.
        state.handler.removeCallbacks(state.networkKpiTask);
        state.handler.postDelayed(state.networkKpiTask, 120 * 60 * 1000);
    }
}
