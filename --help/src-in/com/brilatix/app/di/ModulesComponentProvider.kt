package com.brilatix.app.di

import com.renviren.di.GenericaComponent
import com.renviren.di.GenericaComponentProvider
import com.renviren.view.GenericaFragment
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponent
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponentProvider
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.modules.connectivity.warning.di.ConnectivityWarningDialogComponentProvider
import com.brilatix.core.modules.connectivity.warning.di.ConnectivityWarningDialogFragmentComponent
import com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment

/**
 * Lets the application hand out fragment subcomponents; implementers supply only getAppComponent,
 * and each provide call creates a new subcomponent bound to the given fragment.
 */
interface ModulesComponentProvider :
    GenericaComponentProvider,
    NoConnectionDialogComponentProvider,
    ConnectivityWarningDialogComponentProvider {

    /**
     * Each provide method calls this again, so it should return the same component every time.
     */
    fun getAppComponent(): AppComponent

    override fun provideGenericaComponent(fragment: GenericaFragment): GenericaComponent =
        getAppComponent().genericaComponent().create(fragment)

    override fun provideNoConnectionComponent(fragment: NoConnectionDialogFragment): NoConnectionDialogComponent =
        getAppComponent().noConnectionDialogComponent().create(fragment)

    override fun provideConnectivityWarningComponent(fragment: ConnectivityWarningDialogFragment): ConnectivityWarningDialogFragmentComponent =
        getAppComponent().connectivityWarningDialogComponent().create(fragment)
}
