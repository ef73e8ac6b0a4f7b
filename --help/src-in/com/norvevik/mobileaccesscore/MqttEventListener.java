package com.norvevik.mobileaccesscore;

import bo.app.D3Lambda1;

import java.io.UnsupportedEncodingException;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttEventListener implements MqttCallback {

    public final MqttConnection connection;

    public MqttEventListener(MqttConnection connection) {
        this.connection = connection;
    }

    /**
     * Called when the connection to the server has been lost.
     *
     * @param cause the reason behind the loss of connection.
     */
    @Override
    public void connectionLost(Throwable cause) {
        OpenpathLogging.v("mqtt connection lost", cause);
        // The reaction to the lost connection runs on the connection's handler after 200 ms
        // instead of on the client's callback thread.
        connection.handler.postDelayed(new D3Lambda1(this), 200L);
    }

  @Override
  public void deliveryComplete(IMqttDeliveryToken token) {
  }

   /**
   * A callback method for an incoming message.
   *
   * @param topic name of the topic on the message was published to
   * @param message the actual message.
   */
  @Override
  public void messageArrived(String topic, MqttMessage message) {
    try {
      String messageText = new String(message.getPayload(), "UTF-8");

      // The byte count is the decoded character count, which differs from the actual bytes for
      // multi-byte UTF-8.
      connection.stats.receivedBytes += messageText.length();

      connection.listener.onMessage(topic, messageText);
    } catch (UnsupportedEncodingException e) {
      OpenpathLogging.e("encoding error in mqtt callback", e);
    } catch (Exception e) {
      // Listener failures are logged and swallowed, so an exception never propagates back into the
      // MQTT client.
      OpenpathLogging.e("error in mqtt callback", e);
    }
  }
}
