// Stand-in for com.braze.Braze of the Braze (Appboy) marketing SDK (no registry serves it, and its
// service can't be reached from here). It keeps the identified user of this device in memory, so
// the app's identify calls run; nothing is sent anywhere.
package com.braze;

import android.content.Context;

public final class Braze {
    private static Braze instance;

    private BrazeUser currentUser;

    private Braze() {
    }

    public static synchronized Braze getInstance(Context context) {
        if (instance == null) {
            instance = new Braze();
        }
        return instance;
    }

    /**
     * Switches to the user with this id; attributes set for another user are left behind with it.
     */
    public synchronized void changeUser(String userId) {
        if (currentUser == null || !currentUser.getUserId().equals(userId)) {
            currentUser = new BrazeUser(userId);
        }
    }

    /**
     * The identified user, or null before changeUser was called.
     */
    public synchronized BrazeUser getCurrentUser() {
        return currentUser;
    }
}
