package com.brilatix.macmanager.entities;

/**
 * Lifecycle states of a card. GECINA is used as it stands, with no ordering implied.
 */
public enum CardState {
    GENERATING,
    READY,
    ACTIVE,
    DONE,
    GECINA
}
