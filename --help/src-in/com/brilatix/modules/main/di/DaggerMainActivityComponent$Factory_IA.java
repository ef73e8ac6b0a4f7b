package com.brilatix.modules.main.di;

/**
 * Empty marker type used only as the factory's constructor parameter.
 */
public final class DaggerMainActivityComponent$Factory_IA {
  public DaggerMainActivityComponent$Factory_IA() {
  }
}
