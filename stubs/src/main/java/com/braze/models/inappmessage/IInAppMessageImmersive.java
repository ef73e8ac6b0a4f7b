// Stand-in for com.braze.models.inappmessage.IInAppMessageImmersive of the Braze (Appboy) marketing
// SDK (no registry serves it): an in-app message that may carry buttons.
package com.braze.models.inappmessage;

import java.util.List;

public interface IInAppMessageImmersive extends IInAppMessage {

    /** The message's buttons, in the order of their views; empty when it has none. */
    List<MessageButton> getMessageButtons();
}
