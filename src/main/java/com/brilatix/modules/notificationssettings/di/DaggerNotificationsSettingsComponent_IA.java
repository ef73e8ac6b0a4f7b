/*
 * Empty marker class typing the component constructor's third parameter, which receives null.
 */
package com.brilatix.modules.notificationssettings.di;

public final class DaggerNotificationsSettingsComponent_IA {}
