package co.rallaro.sdk.api.diagnostic;

import java.util.HashMap;
import java.util.Map;

/**
 * An enum representing the available diagnostic events
 */
public enum DiagEventType {
  /**
   * Codes run 0x00 to 0x24 with no gaps; each code must be unique, since the reverse lookup map
   * keeps only the last constant put for a code.
   */
  DIAG_EV_RSSI(0x00),
  DIAG_EV_DISCOVERED(0x01),
  DIAG_EV_CONNECTING(0x02),
  DIAG_EV_CONNECTED(0x03),
  DIAG_EV_CONNECTED_BY_PEER(0x04),
  DIAG_EV_CONNECT_FAILED(0x05),
  DIAG_EV_CONNECT_TIMEOUT(0x06),
  DIAG_EV_DISCONNECTING(0x07),
  DIAG_EV_DISCONNECTED(0x08),
  DIAG_EV_DISCONNECTED_BY_PEER(0x09),
  DIAG_EV_DISCONNECT_FAILED(0x0A),
  DIAG_EV_DROPPED(0x0B),
  DIAG_EV_RANGE_ENTERED(0x0C),
  DIAG_EV_RANGE_EXITED(0x0D),
  DIAG_EV_INTENT_ENTERED(0x0E),
  DIAG_EV_INTENT_EXITED(0x0F),
  DIAG_EV_SCAN_STARTED(0x10),
  DIAG_EV_SCAN_STOPPED(0x11),
  DIAG_EV_RANGE_ENTERED_DISALLOW(0x12),
  DIAG_EV_RANGE_EXITED_DISALLOW(0x13),
  DIAG_EV_COMMAND_RECEIVED(0x14),
  DIAG_EV_COMMAND_TRIGGERED(0x15),
  DIAG_EV_COMMAND_RECEIVED_DISALLOW(0x16),
  DIAG_EV_COMMAND_TRIGGERED_DISALLOW(0x17),
  DIAG_EV_CHALLENGE_PENDING(0x18),
  DIAG_EV_CHALLENGE_FAILED(0x19),
  DIAG_EV_CHALLENGE_RESPONSE(0x1A),
  DIAG_EV_STATE_GREYLISTED(0x1B),
  DIAG_EV_STATE_WHITELISTED(0x1C),
  DIAG_EV_IOS_ROAMING_FAILED(0x1D),
  DIAG_EV_IOS_ROAMING_PENDING(0x1E),
  DIAG_EV_IOS_ROAMING_ENQUEUE_FAILED(0x1F),
  DIAG_EV_IOS_ROAMING_INCORRECT_LEN(0x20),
  DIAG_EV_IOS_ROAMING_FAILED_SVC_OR_CHAR(0x21),
  DIAG_EV_WEARABLE_HAS_DEVICE_ID(0x22),
  DIAG_EV_WEARABLE_RECEIVED_CLIENT_TOKEN(0x23),
  DIAG_EV_ERROR(0x24),
  /**
   * Fallback for any code not listed above; -1 can never match an event id decoded from a signed
   * byte unless the byte is 0xFF.
   */
  UNDEFINED(-1);

  private int value;
  DiagEventType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Built once when the class loads, keyed by code, so lookup by int costs no scan of values().
   */
  private static Map map = new HashMap<>();
  static {
    for (DiagEventType eventType : DiagEventType.values()) {
      map.put(eventType.value, eventType);
    }
  }

  /**
   * Overloads the enum's built-in valueOf(String); unknown codes return UNDEFINED instead of
   * throwing.
   */
  public static DiagEventType valueOf(int eventType) {
    if(map.get(eventType) != null) {
      return (DiagEventType) map.get(eventType);
    } else {
      return UNDEFINED;
    }
  }
}
