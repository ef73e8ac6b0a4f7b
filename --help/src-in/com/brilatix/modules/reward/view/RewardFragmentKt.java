package com.brilatix.modules.reward.view;

/**
 * Holds no members, so it cannot be instantiated usefully or called.
 */
public final class RewardFragmentKt {
}
