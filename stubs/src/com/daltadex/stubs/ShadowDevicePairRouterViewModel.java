package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's device pairing router behind IDevicePairRouterViewModel: records
 * when the app starts and stops looking for room and desk devices (NativeCalls). Its other natives
 * answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IDevicePairRouterViewModel", isInAndroidSdk = false)
public class ShadowDevicePairRouterViewModel {

    @Implementation
    protected void startNative() {
        NativeCalls.record("devicePairRouter.start");
    }

    @Implementation
    protected void stopNative() {
        NativeCalls.record("devicePairRouter.stop");
    }
}
