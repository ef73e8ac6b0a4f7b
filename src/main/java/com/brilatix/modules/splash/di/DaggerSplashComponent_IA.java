/*
 * An empty final class; DaggerSplashComponent's constructor takes it as its third parameter, and
 * Factory.create always passes null for it.
 */
package com.brilatix.modules.splash.di;

public final class DaggerSplashComponent_IA {
}
