/*
 * An empty final class with no members; DaggerSplashComponent.Factory's constructor takes it as a
 * parameter, and factory() passes null for it.
 */
package com.brilatix.modules.splash.di;

public final class DaggerSplashComponent$Factory_IA {
}
