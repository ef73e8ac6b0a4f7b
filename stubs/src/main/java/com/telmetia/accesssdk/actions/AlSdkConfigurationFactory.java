// Stand-in for the Dagger component interface of the SDK configuration of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

public interface AlSdkConfigurationFactory {
    AlSdkConfiguration sdkConfiguration();
}
