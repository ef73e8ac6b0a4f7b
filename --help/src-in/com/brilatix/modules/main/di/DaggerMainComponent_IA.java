package com.brilatix.modules.main.di;

/**
 * Empty marker type passed as null to the component constructor.
 */
public final class DaggerMainComponent_IA {
  public DaggerMainComponent_IA() {
  }
}
