package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's hunt group behind IHuntGroupViewModel: records the sign-in toggles
 * the app hands it (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IHuntGroupViewModel", isInAndroidSdk = false)
public class ShadowHuntGroupViewModel {

    @Implementation
    protected void toggleHuntGroupLoginNative() {
        NativeCalls.record("huntGroup.toggleHuntGroupLogin");
    }
}
