package com.brilatix.modules.discover.di;

/**
 * Empty marker type used only to tell the Factory constructor apart.
 */
public final class DaggerDiscoverComponent$Factory_IA {
}
