package com.norvevik.mobileaccesscore.helium;

public class CredentialIdentity {
  public int id;
  public String fullName;
  public String email;

  public CredentialIdentity(int id, String fullName, String email) {
    this.id = id;
    this.fullName = fullName;
    this.email = email;
  }
}
