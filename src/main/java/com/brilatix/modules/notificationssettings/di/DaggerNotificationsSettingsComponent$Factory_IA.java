/*
 * Empty marker class whose type the Factory constructor takes; callers pass null.
 */
package com.brilatix.modules.notificationssettings.di;

public final class DaggerNotificationsSettingsComponent$Factory_IA {}
