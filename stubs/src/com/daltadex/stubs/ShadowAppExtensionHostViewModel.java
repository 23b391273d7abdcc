package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's embedded-app host behind IAppExtensionHostViewModel: records the
 * app whose extension the app asks for (NativeCalls, "appExtensionHost.fetchAppExtension"). Its
 * other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModel", isInAndroidSdk = false)
public class ShadowAppExtensionHostViewModel {
    @Implementation
    protected void fetchAppExtensionNative(String appGuid) {
        NativeCalls.record("appExtensionHost.fetchAppExtension", appGuid);
    }
}
