package co.rallaro.sdk.api;

/**
 * Status and reason of a verification email, with its timestamp.
 */
public class VerificationEmail {
  public String status;
  public String reason;
  public String timestamp;

  public VerificationEmail(String status, String reason, String timestamp) {
    this.status = status;
    this.reason = reason;
    this.timestamp = timestamp;
  }
}
