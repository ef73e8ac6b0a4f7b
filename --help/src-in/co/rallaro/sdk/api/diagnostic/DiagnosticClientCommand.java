package co.rallaro.sdk.api.diagnostic;

/**
 * An enum representing the available diagnostic client commands
 */
public enum DiagnosticClientCommand {
  /**
   * The value is a two-character hex string, not an int like the event codes.
   */
  START("01");

  private String value;

  DiagnosticClientCommand (String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
