// Stand-in for the Dagger factory of AlMutableSdkConfiguration of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import dagger.internal.Factory;

public final class AlMutableSdkConfiguration_Factory implements Factory<AlMutableSdkConfiguration> {
    private static final AlMutableSdkConfiguration_Factory INSTANCE = new AlMutableSdkConfiguration_Factory();

    @Override
    public AlMutableSdkConfiguration get() {
        return new AlMutableSdkConfiguration();
    }

    public static AlMutableSdkConfiguration_Factory create() {
        return INSTANCE;
    }
}
