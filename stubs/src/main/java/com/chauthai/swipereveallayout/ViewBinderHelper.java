// Stand-in for the SwipeRevealLayout library (com.chauthai.swipereveallayout, served by no registry):
// keeps each recycled row's open state by item id; members the app calls only.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Remembers which item ids are open so a rebound row shows its item's state; with openOnlyOne,
 * opening one row closes the others.
 */
public class ViewBinderHelper {
    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void bind(final SwipeRevealLayout layout, final String id) {
        // A recycled layout drops the id it showed before.
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.stateListener = null;
        if (openIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        // Set after the state is restored, so restoring is not recorded as a user action.
        layout.stateListener = (changed, opened) -> {
            if (!opened) {
                openIds.remove(id);
                return;
            }
            if (openOnlyOne) {
                for (SwipeRevealLayout other : new java.util.ArrayList<>(layouts.values())) {
                    if (other != changed) {
                        other.close(true);
                    }
                }
                openIds.clear();
            }
            openIds.add(id);
        };
    }
}
