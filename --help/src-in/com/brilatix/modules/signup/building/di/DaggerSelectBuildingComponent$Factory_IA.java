package com.brilatix.modules.signup.building.di;

/**
 * Empty marker type used only as the factory constructor argument.
 */
public final class DaggerSelectBuildingComponent$Factory_IA {
}
