package com.brilatix.app.di;

import com.renviren.di.GenericaInjectionsProvider;
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogInjectionsProvider;
import com.brilatix.core.modules.connectivity.warning.di.ConnectivityWarningDialogInjectionsProvider;

/**
 * Aggregates the injection providers of several feature modules so one component can satisfy all
 * of them through a single type.
 */
public interface ModulesInjectionProvider extends GenericaInjectionsProvider,
		NoConnectionDialogInjectionsProvider,
		ConnectivityWarningDialogInjectionsProvider {
}
