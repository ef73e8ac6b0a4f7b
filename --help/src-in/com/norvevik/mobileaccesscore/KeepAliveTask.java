package com.norvevik.mobileaccesscore;

import org.eclipse.paho.client.mqttv3.MqttException;

public class KeepAliveTask implements Runnable {
    public final MqttConnection connection;

    public KeepAliveTask(MqttConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        OpenpathLogging.v("keep alive " + connection.isConnected());
        // The ping is only re-armed while connected. After a disconnect the chain stops until
        // something posts keepAliveTask again.
        if (connection.isConnected()) {
            try {
                connection.client.checkPing(null, null);
            } catch (MqttException e) {
                OpenpathLogging.e("keep alive exception", e);
            }

            // 20 minutes, matching the 1200-second keep-alive interval set in connect.
            connection.handler.postDelayed(connection.keepAliveTask, 20 * 60 * 1000);
        }
    }
}
