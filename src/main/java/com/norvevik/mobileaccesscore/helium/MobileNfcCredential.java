package com.norvevik.mobileaccesscore.helium;

/**
 * The NFC data of a user's mobile credential: the card application, its read key and the file
 * that holds the credential.
 */
public class MobileNfcCredential {
  public String appId;
  public int appReadKeyNumber;
  public String appReadKey;
  public int fileNumber;
  public int fileOffset;
  public String fileData;

  public MobileNfcCredential(String appId, int appReadKeyNumber, String appReadKey, int fileNumber, int fileOffset, String fileData) {
    this.appId = appId;
    this.appReadKeyNumber = appReadKeyNumber;
    this.appReadKey = appReadKey;
    this.fileNumber = fileNumber;
    this.fileOffset = fileOffset;
    this.fileData = fileData;
  }
}
