package com.telmetia.accesssdk.actions;

import com.telmetia.accesshub.interfaces.IAlConfig;

/**
 * Marker interface tying SDK configuration to IAlConfig; it adds no members.
 */
@SuppressWarnings("squid:MaximumInheritanceDepth")
public interface IAlSdkConfiguration extends IAlConfig {
}
