package com.brilatix.modules.discover.view;

/**
 * Empty holder class with no members.
 */
public final class DiscoverFragmentKt {

}
