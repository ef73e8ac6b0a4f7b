package com.brilatix.mobileaccess.data.macmanager.manager;

/**
 * Holds no members.
 */
public final class OpenpathManagerKt {
}
