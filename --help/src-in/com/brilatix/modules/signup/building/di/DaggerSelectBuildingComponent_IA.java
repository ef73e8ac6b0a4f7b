package com.brilatix.modules.signup.building.di;

/**
 * Empty marker type used only as the component constructor argument.
 */
public final class DaggerSelectBuildingComponent_IA {
}
