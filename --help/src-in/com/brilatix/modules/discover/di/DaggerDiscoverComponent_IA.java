package com.brilatix.modules.discover.di;

/**
 * Empty marker type used only to tell the component constructor apart.
 */
public final class DaggerDiscoverComponent_IA {
}
