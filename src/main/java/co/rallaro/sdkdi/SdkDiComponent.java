package co.rallaro.sdkdi;

import co.rallaro.sdk.dimodules.SdkScheduledTasksDependenciesModule;
import co.rallaro.sdk.tasks.advertiserguard.AdvertiserReStarterImpl;

/**
 * The SDK's own instances of the modules that its Dagger components take from outside.
 */
public final class SdkDiComponent {

    public static final SdkScheduledTasksDependenciesModule sdkScheduledTasksDependenciesModule =
            new SdkScheduledTasksDependenciesModule(new AdvertiserReStarterImpl());

    private SdkDiComponent() {
    }
}
