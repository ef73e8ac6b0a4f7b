package co.rallaro.sdk.api.diagnostic;

/**
 * Represents a diagnostic log published by a Proxy Reader.
 */
public interface ReaderDiagnosticLog {
  /**
   * Declared so every log gives a readable one-line form for printing.
   */
  String toString();
}
