package com.brilatix.app.di;

/**
 * Empty marker class, with no members or behaviour.
 */
public final class DaggerAppComponent$MenuItemComponentFactory_IA {
}
