package com.dallanex.kastlecontroller.di;

import dagger.Module;

/**
 * Bindings of the DallanexActivity subcomponent; the activity takes everything it uses from the
 * parent graph, so there are none of its own.
 */
@Module
public abstract class DallanexModule {
}
