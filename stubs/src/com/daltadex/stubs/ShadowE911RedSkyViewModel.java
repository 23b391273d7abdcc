package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.E911RedSkyAddress;
import com.daltadex.scf.commonhead.viewmodels.IE911RedSkyViewModelCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's emergency address behind IE911RedSkyViewModel: records the address
 * the app saves (NativeCalls) and keeps the callback the app registers, through which a test reports as the
 * core would (its reminder to set an address). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IE911RedSkyViewModel", isInAndroidSdk = false)
public class ShadowE911RedSkyViewModel {
    public static IE911RedSkyViewModelCallback callback;

    @Implementation
    protected void registerNative(IE911RedSkyViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void setUserLocationNative(E911RedSkyAddress address) {
        NativeCalls.record("e911RedSky.setUserLocation", address);
    }
}
