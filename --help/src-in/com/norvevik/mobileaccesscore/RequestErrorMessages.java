package com.norvevik.mobileaccesscore;

import androidx.annotation.Nullable;

/**
 * <p>
 * Maps request result codes to user-facing error messages, titles,
 * fix suggestions and support article links.
 * </p>
 *
 */

public class RequestErrorMessages {

  /**
   * Returns null for any 2xx code. Unknown codes fall through the switch to the range check and
   * then to a generic message. requestType is only logged here; isAppInUse only changes the 474
   * text, and null counts as false.
   */
  public static String getErrorMessage(
    int intCode,
    @Nullable String requestType,
    @Nullable Boolean isAppInUse) {
    OpenpathLogging.d("getRequestErrorMessage is triggered [intCode] = " + intCode + " [requestType] = " + requestType);
    // The 2xx check runs before the switch, so no success code can reach a case below.
    if (intCode >= 200 && intCode < 300) {
      return null;
    }
    switch (intCode) {
      case 487:
        return "This feature is disabled on this entry.";
      case 476:
        return "This entry is disabled by the facility manager.";
      case 480:
      case 479:
        return "Your device may be too far from the entry.";
      case 494:
        return "Occupancy threshold for this space exceeded.";
      case 486:
        return "Anti-passback restriction in effect.";
      case 1567:
        return "Try again or notify your facility manager.";
      case 474:
        // A null isAppInUse gives the setup-in-progress text, the same as false.
        return (isAppInUse != null && isAppInUse ? "Account already in use on another device." : "App setup in progress.");
      case 477:
        return "Unlocking not allowed using this method.";
      case 490:
        return "This entry has an access schedule restriction.";
      case 492:
        return "This method is not allowed at this time.";
      case 491:
        return "Lockdown is in effect.";
      case -1:
        return "System is offline or device’s Bluetooth/Internet is unavailable.";
      default:
    }
    // Codes 1000 to 2999 that have no case of their own land here. 1567 is in this range but is
    // matched by the switch first, so it keeps its own text.
    if (intCode >=1000 && intCode < 3000)
      return "Failed connecting to or unlocking the Schlage lock.";
    return "Try again or notify support.";
  }

  /**
   * Uses the same code groups as getErrorMessage and returns null for 2xx. Every non-2xx code gets
   * a link, with "#other" as the fallback anchor.
   */
  public static String getSupportUrl(
    int intCode,
    @Nullable Boolean isAppInUse) {
    if (intCode >= 200 && intCode < 300) {
      return null;
    }

    switch (intCode) {
      case 487:
        return "https://support.accessapp.example/en_us/mobile-app-error-codes-HkEfaA3IO#487";
      case 476:
        return "https://support.accessapp.example/en_us/mobile-app-error-codes-HkEfaA3IO#476";
      case 480:
      case 479:
        return "https://support.accessapp.example/en_us/mobile-app-error-codes-HkEfaA3IO#479";
      case 494:
        return "https://support.accessapp.example/en_us/mobile-app-error-codes-HkEfaA3IO#494";
      case 486:
        return "https://support.accessapp.example/en_us/mobile-app-error-codes-HkEfaA3IO#486";
      case 1567:
        return "https://support.accessapp.example/mobile-app-error-codes-HkEfaA3IO#1567";
      case 477:
        return "https://support.accessapp.example/en_us/mobile-app-error-codes-HkEfaA3IO#477";
      case 474: {
        // The 474 anchor is "474b" when isAppInUse is true and "474a" when it is false or null.
        // This matches the two texts from getErrorMessage.
        return isAppInUse != null && isAppInUse ? "https://support.accessapp.example/en_us/mobile-app-error-codes-HkEfaA3IO#474b" : "https://support.accessapp.example/en_us/mobile-app-error-codes-HkEfaA3IO#474a";
      }
      case 490:
        return "https://support.accessapp.example/en_us/mobile-app-error-codes-HkEfaA3IO#490";
      case 492:
        return  "https://support.accessapp.example/en_us/mobile-app-error-codes-HkEfaA3IO#492";
      case 491:
        return "https://support.accessapp.example/en_us/mobile-app-error-codes-HkEfaA3IO#491";
      case -1:
        return "https://support.accessapp.example/en_us/mobile-app-error-codes-HkEfaA3IO#1timeout";
      default:
      }
      // Covers 1000 to 2999 except 1567, which returns from its own case above.
      if (intCode >= 1000 && intCode < 3000) {
        return  "https://support.accessapp.example/mobile-app-error-codes-HkEfaA3IO#1000-2000";
      }
      return "https://support.accessapp.example/en_us/mobile-app-error-codes-HkEfaA3IO#other";
  }

  /**
   * Returns null for 2xx. The wording for 477 depends on requestType, and only the exact string
   * "override" (case-sensitive) picks the shorter text. A null requestType gives the default text.
   */
  public static String getFixSuggestion(
    int intCode,
    @Nullable String requestType,
    @Nullable Boolean isAppInUse) {
    if (intCode >= 200 && intCode < 300) {
      return null;
    }
    switch (intCode) {
      case 487:
        return "View article on how to fix.";
      case 476:
        return "Ask your facility manager to change the configuration.";
      case 480:
      case 479:
        return "If by the door: Restart Bluetooth, then try Wave to Unlock or unlocking from the app. If remote: Request permission to unlock the door remotely.";
      case 494:
        return "Please wait until a few people leave, so that you can enter.";
      case 486:
        return "Leave this zone before reentering or ask your facility manager to reset your settings.";
      case 477:
        // equals is called on the literal, so a null requestType does not throw.
        return "override".equals(requestType) ? "Restart Bluetooth, then try Wave to Unlock." : "Restart Bluetooth, then try Wave to Unlock or unlocking from the app.";
      case 474:
        return (isAppInUse != null && isAppInUse ? "Log out of the app and log back in." : "Please wait a few minutes for setup to complete.");
      case 1567:
        return "Refresh your entries list and try again. Tap “Ask for Help” if this still doesn't work.";
      case 490:
        return "Request changes to the entry schedule.";
      case 492:
        return "Request changes to your access schedule.";
      case 491:
        return "Revert lockdown plan or request override permissions.";
      case -1:
        return "View article on how to fix.";
      default:
      }
      if (intCode >= 1000 && intCode < 3000) {
        return  "Restart Bluetooth. If error persists, tap “Ask for Help.”";
      }
      return "Tap “Ask for Help” if this still doesn't work.";
  }

  /**
   * Unlike the other lookups, a 2xx code returns "Success" here instead of null. Callers must not
   * treat a non-null title as meaning an error.
   */
  public static String getErrorTitle(int intCode) {
    if (intCode >= 200 && intCode < 300) {
      return "Success";
    }
    switch (intCode) {
      case 474:
      case 477:
      case 476:
      case 490:
      case 492:
      case 491:
      case 1567:
      case 486:
      case 494:
        return "Access Denied";
      case 480:
      case 479:
        return "Remote Unlock Denied";
      case 487:
        return "Missing Configuration";
      case -1:
        return "System Offline";
      default:
      }
      // Same 1000 to 2999 band as the other lookups, with 1567 already handled as Access Denied.
      if (intCode >= 1000 && intCode < 3000) {
        return "Device Error";
      }
      return "Oops! Error Occurred";
  }
}
