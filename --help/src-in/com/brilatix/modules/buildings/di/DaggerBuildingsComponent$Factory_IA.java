package com.brilatix.modules.buildings.di;

/**
 * Only a constructor parameter type, and it is always passed as null.
 */
public final class DaggerBuildingsComponent$Factory_IA {
}
