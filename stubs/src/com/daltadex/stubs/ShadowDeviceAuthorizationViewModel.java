package com.daltadex.stubs;

import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's device-authorization view model behind
 * IDeviceAuthorizationViewModel: records the verification links the app hands it (NativeCalls), and
 * keeps the callback the app registers last, through which a test reports as the core would. Its
 * other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModel", isInAndroidSdk = false)
public class ShadowDeviceAuthorizationViewModel {
    public static IDeviceAuthorizationViewModelCallback callback;

    @Implementation
    protected void registerNative(IDeviceAuthorizationViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void handleVerificationUriNative(String uri) {
        NativeCalls.record("deviceAuthorization.handleVerificationUri", uri);
    }
}
