// Stand-in for the Dagger factory of AlSdkConfiguration of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlSdkConfiguration_Factory implements Factory<AlSdkConfiguration> {
    private final Provider<AlMutableSdkConfiguration> configurationProvider;
    private final Provider<AlServiceProvider> serviceProvider;
    private final Provider<AlActionProvider> actionProvider;

    public AlSdkConfiguration_Factory(Provider<AlMutableSdkConfiguration> configurationProvider,
            Provider<AlServiceProvider> serviceProvider, Provider<AlActionProvider> actionProvider) {
        this.configurationProvider = configurationProvider;
        this.serviceProvider = serviceProvider;
        this.actionProvider = actionProvider;
    }

    @Override
    public AlSdkConfiguration get() {
        return new AlSdkConfiguration(configurationProvider.get(), serviceProvider.get(), actionProvider.get());
    }

    public static AlSdkConfiguration_Factory create(Provider<AlMutableSdkConfiguration> configurationProvider,
            Provider<AlServiceProvider> serviceProvider, Provider<AlActionProvider> actionProvider) {
        return new AlSdkConfiguration_Factory(configurationProvider, serviceProvider, actionProvider);
    }
}
