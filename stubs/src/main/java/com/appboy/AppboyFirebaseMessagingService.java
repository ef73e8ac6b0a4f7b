// Stand-in for com.appboy.AppboyFirebaseMessagingService (Braze/Appboy SDK, not served by a
// registry): the older name of the engagement platform's Firebase messaging service.
package com.appboy;

import com.braze.push.BrazeFirebaseMessagingService;

public class AppboyFirebaseMessagingService extends BrazeFirebaseMessagingService {
}
