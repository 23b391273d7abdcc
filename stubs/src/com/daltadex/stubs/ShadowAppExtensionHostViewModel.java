package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.AppExtensionInstance;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's embedded-app host behind IAppExtensionHostViewModel: records the
 * app whose extension the app asks for (NativeCalls, "appExtensionHost.fetchAppExtension") and the
 * app an instance is made for ("appExtensionHost.createLocalAppExtensionInstance"), which gets a new
 * instance of that app. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModel", isInAndroidSdk = false)
public class ShadowAppExtensionHostViewModel {
    @Implementation
    protected void fetchAppExtensionNative(String appGuid) {
        NativeCalls.record("appExtensionHost.fetchAppExtension", appGuid);
    }

    @Implementation
    protected AppExtensionInstance createLocalAppExtensionInstanceNative(String appId) {
        NativeCalls.record("appExtensionHost.createLocalAppExtensionInstance", appId);
        AppExtensionInstance instance = new AppExtensionInstance(true);
        instance.appExtensionInstanceId = UUID.randomUUID();
        instance.appId = appId;
        return instance;
    }
}
