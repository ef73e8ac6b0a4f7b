// Stand-in for com.braze.ui.inappmessage.InAppMessageCloser of the Braze (Appboy) marketing SDK (no
// registry serves it): the handle that a message's click listener gets along with the click.
package com.braze.ui.inappmessage;

public class InAppMessageCloser {
}
