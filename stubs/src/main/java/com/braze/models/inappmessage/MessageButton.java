// Stand-in for com.braze.models.inappmessage.MessageButton of the Braze (Appboy) marketing SDK (no
// registry serves it): one button of an in-app message, handed to the click listener.
package com.braze.models.inappmessage;

public class MessageButton {
}
