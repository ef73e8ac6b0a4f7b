package com.brilatix.modules.main;

/**
 * Lets a child screen ask the host to show or hide the notification badge.
 */
public interface BottomNavigationCallback {
    void manageNotificationIconBadge(boolean isVisible);
}
