package com.telmetia.accesssdk.actions;

import android.app.Application;

import com.telmetia.accesssdk.enums.AlErrorCode;
import com.telmetia.accesssdk.exceptions.AlObjects;
import com.telmetia.accesssdk.models.AlConfig;

import java.util.HashMap;
import java.util.UUID;

public final class AlImmutableConfig {

  public UUID subscriptionKey;
  public Application application;
  public HashMap<String, String> pinSet;

  /**
   * The subscription key and the application are required and checked first, each failing with its
   * own error code.
   */
  public AlImmutableConfig(AlConfig alConfig) {
    //  do check first and assign
    this.subscriptionKey = AlObjects.requireNonNull(
        alConfig.getSubscriptionKey(),
        "An error has occurred accessing the SDK Configuration, make sure all parameters are set.",
        AlErrorCode.SDK_CONFIG_INVALID_SUB_KEY
    );

    this.application = AlObjects.requireNonNull(
        alConfig.getApplication(),
        "Application must not be null",
        AlErrorCode.SDK_CONFIG_INVALID_APPLICATION
    );

    // The pin set is not checked and may be null.
    this.pinSet = alConfig.getPinSet();

  }
}
