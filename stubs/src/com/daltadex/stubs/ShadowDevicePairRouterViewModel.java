package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.DevicePairScene;
import com.daltadex.scf.commonhead.viewmodels.IDevicePairRouterViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's device pairing router behind IDevicePairRouterViewModel: it keeps the
 * callback the app registers and records when the app starts and stops looking for room and desk devices
 * (NativeCalls); when the app starts, the core reports on that callback the pairing scene it is in, as a test
 * gives it (scene: the model's first, None, by default; e.g. a device's PIN challenge). Its other natives
 * answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IDevicePairRouterViewModel", isInAndroidSdk = false)
public class ShadowDevicePairRouterViewModel {
    /** The pairing scene the core is in. */
    public static DevicePairScene scene = DevicePairScene.None;

    private IDevicePairRouterViewModelCallback callback;

    @Implementation
    protected void registerNative(IDevicePairRouterViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void startNative() {
        NativeCalls.record("devicePairRouter.start");
        if (callback != null) callback.onDevicePairSceneUpdatedNative(scene);
    }

    @Implementation
    protected void stopNative() {
        NativeCalls.record("devicePairRouter.stop");
    }

    @Implementation
    protected DevicePairScene getCurrentSceneNative() {
        return scene;
    }

    @Resetter
    public static void reset() {
        scene = DevicePairScene.None;
    }
}
