package com.brilatix.app.di;

/**
 * Empty holder type with no fields or methods; nothing in the shown code creates or reads it.
 */
public final class DaggerAppComponent_IA {
}
