package co.rallaro.sdk.api.diagnostic;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * An implementation of the {@link ReaderDiagnosticLog} interface.  Parses byte data and extracts relevant information.
 */

public class ReaderDiagnosticLogImpl implements ReaderDiagnosticLog {
  private static final String BINARY_FORMAT = "%02x";
  /**
   * Frames shorter than this stay at the -1 and NOT_DECODED defaults, with no exception.
   */
  private static final int DIAG_BYTE_SIZE_MIN = 12;
  private static final int DIAG_RSSI_BYTE = 10;
  private static final int DIAG_PARAMS_BYTE_START = 12;
  private static final int DIAG_EVENT_ID_BYTE = 11;
  /**
   * Range ends are exclusive: bytes 4 to 9 give a six-byte address, bytes 0 to 3 the timestamp.
   */
  private static final int[] DIAG_ADDRESS_BYTE_RANGE = new int[]{4,10};
  private static final int[] DIAG_TIME_BYTE_RANGE = new int[]{0,4};
  public int ts = -1;
  public int rssi = -1;
  public int eventId = -1;
  public int diagParamsLength = -1;
  public String address = "NOT_DECODED";
  public String diagParams = "NOT_DECODED";

  public ReaderDiagnosticLogImpl(byte[] logData) {
    if(logData.length >= DIAG_BYTE_SIZE_MIN) {
      ts = decodeTime(logData);
      rssi = decodeRssi(logData);
      address = decodeAddress(logData);
      eventId = decodeEventId(logData);
      diagParams = decodeDiagParams(logData);
      diagParamsLength = getDiagParamsLength();
    }
  }

  private static String bytesToMacAddressString(byte[] bytes) {
    String result = "";
    for (int i = 0; i < bytes.length; i++) {
      // Adding 0x100 and dropping the first digit pads to two hex digits, so byte 0x0A becomes
      // "0a", not "a".
      result += Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1);
      if(i < bytes.length - 1) {
        result += ":";
      }
    }
    return result;
  }

  private String decodeAddress(byte[] logData) {
    int start = DIAG_ADDRESS_BYTE_RANGE[0];
    int end = DIAG_ADDRESS_BYTE_RANGE[1];
    return bytesToMacAddressString(Arrays.copyOfRange(logData, start, end));
  }

  private String decodeDiagParams (byte[] logData) {
    // Everything after the header, possibly empty; a 12-byte frame yields "" and a length of 0.
    byte[] diagParamsBytes = Arrays.copyOfRange(logData, DIAG_PARAMS_BYTE_START, logData.length);
    StringBuilder sb = new StringBuilder();
    for (byte b : diagParamsBytes){
      sb.append(String.format(BINARY_FORMAT, b));
    }
    String diagParamsHex = sb.toString();
    return diagParamsHex;
  }

  private int decodeEventId(byte[] logData) {
    // Bytes are signed, so codes at 0x80 or above come out negative and map to UNDEFINED.
    return logData[DIAG_EVENT_ID_BYTE];
  }

  private int decodeRssi(byte[] logData) {
    // Read as a signed byte, so 0xC4 gives -60.
    return logData[DIAG_RSSI_BYTE];
  }

  private int decodeTime(byte[] logData) {
    int start = DIAG_TIME_BYTE_RANGE[0];
    int end = DIAG_TIME_BYTE_RANGE[1];
    ByteBuffer bb = ByteBuffer.wrap(Arrays.copyOfRange(logData, start, end));
    // Bytes 01 00 00 00 decode as 1, not 16777216.
    bb.order(ByteOrder.LITTLE_ENDIAN);
    return bb.getInt();
  }

  private int getDiagParamsLength() {
    // Two hex characters per byte, so this is the parameter byte count.
    return diagParams.length()/2;
  }

  private String getEventType() {
    return DiagEventType.valueOf(eventId).name();
  }

  @Override
  public String toString() {
    return "ts:" + ts + ", addr:" + this.address + ", " + "rssi:" + rssi + ", event=" + getEventType() + "(" + eventId + "), diag_params_len:" + diagParamsLength + ", diag_params:" + diagParams;
  }
}
