// Stand-in for com.braze.models.inappmessage.IInAppMessage of the Braze (Appboy) marketing SDK (no
// registry serves it): the type of an in-app message, as the app's click handling receives it.
package com.braze.models.inappmessage;

public interface IInAppMessage {
}
