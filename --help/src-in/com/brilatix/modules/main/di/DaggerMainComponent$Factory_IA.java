package com.brilatix.modules.main.di;

/**
 * Empty marker type passed as null to the factory constructor.
 */
public final class DaggerMainComponent$Factory_IA {
  public DaggerMainComponent$Factory_IA() {
  }
}
