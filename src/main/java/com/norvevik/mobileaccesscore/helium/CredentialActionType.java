package com.norvevik.mobileaccesscore.helium;

public class CredentialActionType {
  public int id;
  public String name;
  public String command;

  public CredentialActionType(int id, String name, String command) {
    this.id = id;
    this.name = name;
    this.command = command;
  }
}
