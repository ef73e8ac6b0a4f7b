// Stand-in for the Dagger factory of AlRightsService of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import dagger.internal.Factory;

public final class AlRightsService_Factory implements Factory<AlRightsService> {
    private static final AlRightsService_Factory INSTANCE = new AlRightsService_Factory();

    @Override
    public AlRightsService get() {
        return new AlRightsService();
    }

    public static AlRightsService_Factory create() {
        return INSTANCE;
    }
}
