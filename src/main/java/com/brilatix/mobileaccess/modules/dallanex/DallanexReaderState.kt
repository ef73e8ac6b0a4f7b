package com.brilatix.mobileaccess.modules.dallanex

/**
 * Zone of a Dallanex reader relative to the phone, shown by DallanexCardView as the card colour.
 */
enum class DallanexReaderState {
    NONE,
    PRESENCE,
    ACTION,
    FAST_SCAN,
    SURE_SHOT,
    UNLOCKED,
    ORANGE
}
