package com.daltadex.stubs;

import android.os.Bundle;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowRestrictionsManager;

/**
 * Stands in for what the device sets up before any app runs and the host lacks: the "AndroidKeyStore"
 * provider ({@link AndroidKeyStoreStandIn}, installed once), and the restrictions service, which on a device
 * without managed configuration answers an empty Bundle (Robolectric's answers null). Robolectric calls this
 * plugin (listed in META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin) as it sets up
 * the application state, before the Application is created.
 */
public class DeviceStandIns implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        AndroidKeyStoreStandIn.install();
        new ShadowRestrictionsManager().setApplicationRestrictions(new Bundle());
    }
}
